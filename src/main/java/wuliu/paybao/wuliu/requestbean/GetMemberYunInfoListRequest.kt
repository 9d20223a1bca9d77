/*
 * Carries string parameters that XStream writes as children of a GetMemberYunInfoList element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMemberYunInfoList")
class GetMemberYunInfoListRequest : RequsetBean() {
    var Memberno: String = ""
    var Mob: String = ""
    var ObjMemberNo: String = ""
    var page:String = ""
}
