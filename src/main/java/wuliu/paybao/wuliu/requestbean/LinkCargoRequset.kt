/*
 * Request bean for LinkCargo, sending infono together with memberno and usermob.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("LinkCargo")
class LinkCargoRequset : RequsetBean() {
    var infono = ""
    var memberno = ""
    var usermob = ""
}
