/*
 * Request for GetMatchCargoInfoFor2 that sends only lineid, with no user or page fields.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 承运人用货查询
 */
@XStreamAlias("GetMatchCargoInfoFor2")
class GetMatchCargoInfoFor2Requset:RequsetBean(){

    var lineid = ""	//从通告推荐中传入对应通告 id
}
