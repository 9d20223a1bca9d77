/*
 * GetPersonalInfo request; the capitalised MemberNo becomes the element name exactly as written.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//获取个人信息
@XStreamAlias("GetPersonalInfo")


class GetPersonalInfoRequset : RequsetBean() {
    var usermob: String = ""
    var MemberNo: String = ""//我的用户id
}
