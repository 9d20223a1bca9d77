/*
 * Comment statistics request with the same three fields as GetMemberBaseInfoRequset, under the
 * GetMemberCommentTJ element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 获取会员评价统计
 */
@XStreamAlias("GetMemberCommentTJ")
class GetMemberCommentTJRequset : RequsetBean() {

    var Memberno = "" //	提交用户编号
    var Mob = ""	//提交用户手机号
    var ObjMemberNo = ""	//会员编号
}
