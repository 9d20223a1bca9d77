/*
 * Request bean for Login_MobCode; mob and code are non-null strings that stay empty until set.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

// 手机和验证码登录
@XStreamAlias("Login_MobCode")
class LoginMobCodeRequest : RequsetBean() {
    var mob: String = ""
    var code: String = ""
}
