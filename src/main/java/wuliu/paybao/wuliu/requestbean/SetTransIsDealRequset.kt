/*
 * XStream writes this as SetTransIsDeal. Property names become element names, so renaming a field
 * changes the XML that is sent.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("SetTransIsDeal")
class SetTransIsDealRequset : RequsetBean() {
    var memberno: String = ""
    var infono: String="" //车辆的InfoNo
    var usermob: String= ""

}
