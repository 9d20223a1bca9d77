/*
 * Serialized as GetFHSBaseInfo2, it carries mymemberno and mymob, a separate memberno, and
 * membertype and fromPage, all empty by default.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetFHSBaseInfo2")
class GetFHSBaseInfoRequest : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var memberno: String = ""
    var membertype: String = ""
    var fromPage: String = ""
}
