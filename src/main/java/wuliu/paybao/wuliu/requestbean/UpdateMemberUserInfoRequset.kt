/*
 * XStream writes this as UpdateMemberUserInfo. It carries one NameType and NameValue pair for the
 * user given by Memberno, Mob and userid.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//修改固定人信息
@XStreamAlias("UpdateMemberUserInfo")
class UpdateMemberUserInfoRequset : RequsetBean() {
    var Memberno: String = ""//partner表的WLMemberNo
    var Mob: String = ""//既可以是手机号码，也可以是email
    var userid: String = ""//既partner表的ID
    var NameType: String = ""//属性名称
    /**
     * The value is sent as a string, whatever the attribute holds.
     */
    var NameValue: String = ""

}
