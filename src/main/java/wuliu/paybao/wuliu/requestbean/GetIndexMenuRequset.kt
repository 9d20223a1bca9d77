/*
 * A second request class for the GetIndexMenu element; both classes send the same two fields.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetIndexMenu")
class GetIndexMenuRequset : RequsetBean() {

    var mymemberno = "" //查询用户编号
    var mymob = ""  //查询用户手机
}
