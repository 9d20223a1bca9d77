package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 发货人用车查询
 */
@XStreamAlias("GetMatchTransInfo")
class GetMatchTransInfoRequset:RequsetBean(){
    var lineid = ""	//从通告推荐中传入对应通告 id
    var mymemberno = "" //查询用户编号
    var mymob = ""  //查询用户手机
    /**
     * Page is a string, so an unset page goes out empty rather than as zero.
     */
    var page = ""	//当前页码
}
