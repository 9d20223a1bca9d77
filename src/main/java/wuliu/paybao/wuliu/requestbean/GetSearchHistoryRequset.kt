/*
 * GetSearchHistory request; memberNo's camel case differs from the MemberNo used in sibling
 * requests.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//查询信息
@XStreamAlias("GetSearchHistory")

class GetSearchHistoryRequset  : RequsetBean() {
    var usermob: String = ""
    var memberNo: String = ""//登录账户id
    var TypeNo: String = ""
}
