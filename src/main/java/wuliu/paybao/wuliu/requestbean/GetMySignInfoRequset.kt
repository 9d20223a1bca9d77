/*
 * Holds usermob and MemberNo, serialized by XStream inside a GetMySignInfo element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMySignInfo")
class GetMySignInfoRequset : RequsetBean(){
    var usermob: String = ""
    var MemberNo: String = ""

}
