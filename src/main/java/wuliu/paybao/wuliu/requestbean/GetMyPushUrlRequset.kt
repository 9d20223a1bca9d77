/*
 * XStream writes this as GetMyPushUrl with children uesrmob and MemberNo.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyPushUrl")
class GetMyPushUrlRequset : RequsetBean(){
    var uesrmob: String = ""
    var MemberNo: String = ""
}
