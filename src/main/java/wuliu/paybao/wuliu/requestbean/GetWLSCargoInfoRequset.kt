/*
 * Request bean for GetWLSCargoInfo2; page is a string, so a page number must be converted before
 * assignment.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

// 获取货源
@XStreamAlias("GetWLSCargoInfo2")
class GetWLSCargoInfoRequset : RequsetBean() {
    var mymemberno = ""
    var mymob = ""
    var mob = ""
    var page = "" // 页数
    var membertype = ""
    var memberno = ""
}
