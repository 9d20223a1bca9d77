/*
 * Paged comment-list request for ObjMemberNo; page is a string, so callers must turn the page
 * number into text themselves.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 获取会员评价
 */
@XStreamAlias("GetMemberCommentList")
class GetMemberCommentListRequset : RequsetBean() {

    var Memberno = "" //	提交用户编号
    var Mob = ""	//提交用户手机号
    var ObjMemberNo = ""	//会员编号
    var page = ""	//页码
}
