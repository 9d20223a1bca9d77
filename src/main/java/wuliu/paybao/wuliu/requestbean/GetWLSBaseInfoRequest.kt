/*
 * Request bean serialized as GetWLSBaseInfo2; all five fields start empty, so unset ones are still
 * written as empty elements.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

// 个人信息
@XStreamAlias("GetWLSBaseInfo2")
class GetWLSBaseInfoRequest : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var memberno: String = ""
    var membertype: String = ""
    var fromPage: String = ""
}
