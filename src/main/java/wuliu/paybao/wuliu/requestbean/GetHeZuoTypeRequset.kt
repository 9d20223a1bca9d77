/*
 * Request for the GetHeZuoType element, carrying only the querying user's number and mobile.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 获取合作类型数据
 */
@XStreamAlias("GetHeZuoType")
class GetHeZuoTypeRequset : RequsetBean() {
    var mymemberno = "" //查询用户编号
    var mymob = ""  //查询用户手机
}
