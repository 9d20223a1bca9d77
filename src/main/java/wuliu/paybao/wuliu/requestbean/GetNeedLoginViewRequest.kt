/*
 * GetNeedLoginView request; both fields stay empty strings unless the caller sets them.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetNeedLoginView")

class GetNeedLoginViewRequest : RequsetBean() {
    var mymob: String = ""//我的联系方式（登录账户手机号）
    var mymemberno: String = ""//我的用户id
}
