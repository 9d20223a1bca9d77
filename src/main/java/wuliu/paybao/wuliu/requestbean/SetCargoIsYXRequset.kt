/*
 * XStream writes this as SetCargoIsYX. It has the same three fields as SetCargoIsDealRequset and
 * differs only in the element name.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//置为无效
@XStreamAlias("SetCargoIsYX")
class SetCargoIsYXRequset : RequsetBean() {
    var memberno: String = ""
    var infono: String = ""
    var usermob: String = ""
}
