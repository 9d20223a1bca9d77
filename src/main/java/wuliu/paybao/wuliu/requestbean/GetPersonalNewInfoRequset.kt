/*
 * Same fields as GetPersonalInfoRequset, but XStream writes them under GetPersonalNewInfo.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetPersonalNewInfo")


class GetPersonalNewInfoRequset : RequsetBean() {
    var usermob: String = ""
    var MemberNo: String = ""//我的用户id
}
