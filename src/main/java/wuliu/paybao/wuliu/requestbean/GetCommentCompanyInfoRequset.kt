/*
 * Serialized as GetCommentCompanyInfo, carrying MemberNo, usermob, CommentNo and CommentName, all
 * empty until the caller sets them.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCommentCompanyInfo")
class GetCommentCompanyInfoRequset : RequsetBean() {
    var MemberNo:String=""
    var usermob:String=""
    var CommentNo:String=""
    var CommentName:String=""
}
