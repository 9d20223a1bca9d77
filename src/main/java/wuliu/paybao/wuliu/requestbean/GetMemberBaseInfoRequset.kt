/*
 * Member base-info request: Memberno and Mob identify the submitting user, and ObjMemberNo names
 * the member looked up.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 获取会员基本信息
 */
@XStreamAlias("GetMemberBaseInfo")
class GetMemberBaseInfoRequset : RequsetBean() {

    var Memberno = "" //	提交用户编号
    var Mob = ""	//提交用户手机号
    var ObjMemberNo = ""	//会员编号
}
