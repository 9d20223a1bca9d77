/*
 * GetUpdtGuide request sending versionno with the user's id and mobile, all as strings.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//版本更新
@XStreamAlias("GetUpdtGuide")
class GetUpdtGuideRequset  : RequsetBean() {
    var versionno: String = ""
    var memberno: String = ""//用户id
    var usermob: String = ""//登录账户
}
