/*
 * Member head-info request under GetMemberHeadInfo; ObjMemberNo names the member whose data is
 * wanted, apart from the submitter.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 获取会员基础数据
 */
@XStreamAlias("GetMemberHeadInfo")
class GetMemberHeadInfoRequset : RequsetBean() {

    var Memberno = "" //	提交用户编号
    var Mob = ""	//提交用户手机号
    var ObjMemberNo = ""	//会员编号
}
