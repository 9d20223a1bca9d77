/*
 * Has the same five fields as GetCargoAreaRequset, but XStream writes them under the GetFHSArea2
 * element instead.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetFHSArea2")
class GetFHSAreaRequset : RequsetBean() {
    var memberno: String = ""
    var usermob: String = ""
    var addr: String = ""
    var posx: String = ""
    var posy: String = ""
}
