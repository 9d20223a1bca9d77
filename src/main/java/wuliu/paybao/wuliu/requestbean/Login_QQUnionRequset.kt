/*
 * Request bean for Login_QQUnion with six string fields; XStream's default name coder writes the
 * underscore in the alias doubled.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("Login_QQUnion")
class Login_QQUnionRequset : RequsetBean() {
    var openid = ""
    var nickname = ""
    var gender = ""
    var province = ""
    var city = ""
    var imgsrc = ""
}
