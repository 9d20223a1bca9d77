/*
 * GetTransArea request sending addr, posx and posy as strings alongside the member fields.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//获取订单附近司机
@XStreamAlias("GetTransArea")
class GetTransAreaRequset  : RequsetBean() {
    var memberno: String=""
    var usermob: String=""
    var addr: String=""
    var posx: String=""
    var posy: String=""
}
