/*
 * XStream names the root GetMyIDStatus and writes each field as a same-named child.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyIDStatus")
class GetMyIDStatusRequset :RequsetBean (){
    var usermob: String = ""
    var MemberNo: String = ""
    var Page: String = ""
}
