/*
 * Serialized as GetIndexMenu, the same element name GetIndexMenuRequset uses, with the same two
 * fields.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 根据登录用户手机号获取对应代办事项数量
 */
@XStreamAlias("GetIndexMenu")
class GetIndexMenuRequest : RequsetBean() {

    var mymob = ""  //查询用户手机
    var mymemberno = "" //查询用户编号

}
