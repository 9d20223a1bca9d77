/*
 * Serialised under the GetTransDetail2 alias, which differs from the class name's GetTransDetail.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//订单详情
@XStreamAlias("GetTransDetail2")

class GetTransDetailRequset : RequsetBean() {
    var InfoNo: String = ""
    var usermob: String = ""
    var memberno: String = ""//登录用户id
}
