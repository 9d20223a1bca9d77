/*
 * Serialized as GetCommentsQuickReply with only MemberNo and usermob, both starting empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCommentsQuickReply")
class GetCommentsQuickReplyRequest : RequsetBean() {

    var MemberNo: String = ""
    var usermob: String = ""

}
