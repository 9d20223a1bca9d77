package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * （发货人、承运人）已推荐列表 1推荐. 2.询价 3已发送
 */
@XStreamAlias("GetListMatchPush")
class GetListMatchPushRequset : RequsetBean() {

    var MemberNo = "" //当前查询人编号
    var usermob = ""  //当前查询人手机号

    /**
     * Kept as a string, so the type code is sent exactly as set, without numeric checks.
     */
    var infoType = ""	//1 发货人通告
}
