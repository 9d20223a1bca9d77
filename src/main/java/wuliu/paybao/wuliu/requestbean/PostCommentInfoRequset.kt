/*
 * Fields of a PostCommentInfo request, whose XStream alias sets the XML element name; all start
 * empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("PostCommentInfo")
class PostCommentInfoRequset : RequsetBean() {
    var MemberNo: String = ""           //App用户编号
    var usermob: String = ""            //App用户手机号码
    var ObjName: String = ""            //回复用户名称
    var ObjNo: String = ""              //回复公司编号
    /**
     * Kept as text, so no numeric range is checked here.
     */
    var star: String = ""               //分数
    var CommentInfo: String = ""        //评论内容
}
