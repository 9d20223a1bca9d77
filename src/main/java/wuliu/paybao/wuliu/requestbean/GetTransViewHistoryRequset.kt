/*
 * GetTransViewHistory request; paged, with memberNo in camel case as its element name.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//谁看过我的车源货源
@XStreamAlias("GetTransViewHistory")

class GetTransViewHistoryRequset  : RequsetBean() {
    var page: String=""
    var usermob: String=""
    var memberNo: String=""//登录账户id
}
