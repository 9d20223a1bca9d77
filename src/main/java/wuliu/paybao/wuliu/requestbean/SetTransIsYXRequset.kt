/*
 * XStream writes this as SetTransIsYX. It holds the same memberno, infono and usermob fields as
 * SetTransIsDealRequset.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//置为无效
@XStreamAlias("SetTransIsYX")
class SetTransIsYXRequset : RequsetBean() {

    var memberno: String = ""
    var infono: String = ""//车辆的InfoNo
    var usermob: String = ""

}
