/*
 * Request bean for GetWLSArea2; posx and posy are held as strings, so callers format coordinates
 * before assigning them.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetWLSArea2")
class GetWLSAreaRequset : RequsetBean() {
    var memberno = ""
    var usermob = ""
    var addr = ""
    var posx = ""
    var posy = ""

}
