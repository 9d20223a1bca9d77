/*
 * Written as GetFHSCargoInfo2, holding mymemberno and mymob alongside mob, memberno, membertype
 * and a String page, each empty until set.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetFHSCargoInfo2")
class GetFHSCargoInfoRequest : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var mob: String = ""
    var page: String = ""
    var membertype: String = ""
    var memberno: String = ""
}
