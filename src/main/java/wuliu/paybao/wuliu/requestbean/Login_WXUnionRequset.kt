/*
 * Fields of a Login_WXUnion request under that XStream alias; each starts as an empty string.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("Login_WXUnion")
class Login_WXUnionRequset : RequsetBean() {

    var openid: String = ""
    var nickname: String = ""
    var sex: String = ""
    var province: String = ""
    var city: String = ""
    var imgsrc: String = ""

}
