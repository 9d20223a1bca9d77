package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 获取会员基础数据列表
 */
@XStreamAlias("GetMemberList")
class GetMemberListRequset : RequsetBean() {

    var Memberno = "" //	提交用户编号
    var Mob = ""	//提交用户手机号

    /**
     * Paging and filters are plain strings; leaving them empty sends empty elements.
     */
    var page = ""	//页码
    var area = ""	//区域
    var keywords = ""	//关键字
}
