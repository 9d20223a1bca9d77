/*
 * XStream serializes infono, memberno and usermob as children of a DeleteCargo element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("DeleteCargo")
class DeleteCargoRequset : RequsetBean() {
    var infono: String = ""
    var memberno: String = ""
    var usermob: String = ""
}
