/*
 * XStream names this bean GetCargoDetail2, not GetCargoDetail, and all three fields start empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCargoDetail2")
class GetCargoDetailRequset : RequsetBean() {
    var InfoNo: String = ""
    var usermob: String = ""
    var memberno: String = ""
}
