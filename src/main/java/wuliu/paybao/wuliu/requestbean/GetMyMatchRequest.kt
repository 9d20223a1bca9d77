/*
 * Holds GetMyMatch query strings; field names are written as element names exactly, including
 * case.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyMatch")
class GetMyMatchRequest : RequsetBean() {
    var usermob: String = ""
    var InfoType: String = ""
    var Page: String = ""
    var MemberNo: String = ""

}
