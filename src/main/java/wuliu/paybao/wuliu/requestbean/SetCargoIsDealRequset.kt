/*
 * XStream writes this as SetCargoIsDeal. It names one record by infono for the given memberno and
 * usermob.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("SetCargoIsDeal")
class SetCargoIsDealRequset : RequsetBean() {
    var memberno: String = ""
    var infono: String = ""
    var usermob: String = ""
}
