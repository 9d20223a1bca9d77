/*
 * XStream writes this request under the element GetFHSTransInfo2, not its class name; every field
 * defaults to an empty string.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 发货人用车查询
 */
@XStreamAlias("GetFHSTransInfo2")
class GetFHSTransInfoRequset : RequsetBean() {

    var mymemberno = "" //查询用户编号
    var mymob = ""  //查询用户手机
    var memberno = ""       //提交信息用户编号
    var page = "" //当前页码
    var mob = ""            //提交信息用户手机号


}
