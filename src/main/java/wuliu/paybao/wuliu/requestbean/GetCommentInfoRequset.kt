/*
 * Goes out as GetCommentInfo; besides the member fields it carries CommentNo, ObjCompany and a
 * page held as a String.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCommentInfo")
class GetCommentInfoRequset : RequsetBean() {
    var MemberNo:String=""
    var usermob:String=""
    var CommentNo:String=""
    var ObjCompany:String=""
    var page:String=""
}
