/*
 * Request bean for Login_Account; both fields are nullable, and XStream leaves null fields out of
 * the XML.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

// 用户名和密码登录
@XStreamAlias("Login_Account")
class LoginAccountRequset : RequsetBean() {
    var username: String? = ""
    var pwd: String? = ""
}
