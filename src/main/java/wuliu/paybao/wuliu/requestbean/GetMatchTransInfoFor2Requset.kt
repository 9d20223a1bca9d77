/*
 * Request for GetMatchTransInfoFor2 that sends only lineid, with no user or page fields.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 发货人用车查询
 */
@XStreamAlias("GetMatchTransInfoFor2")
class GetMatchTransInfoFor2Requset:RequsetBean(){
    var lineid = ""	//从通告推荐中传入对应通告 id
}
