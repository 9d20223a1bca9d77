/*
 * XStream request bean for GetVIPProductURL; both fields default to empty strings, never null.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetVIPProductURL")
class GetVIPProductURLRequset : RequsetBean() {
    var memberno = ""
    var usermob = "" // 请求用户的手机号
}
