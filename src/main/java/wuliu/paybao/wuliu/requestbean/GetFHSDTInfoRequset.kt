/*
 * Serialized as GetFHSDTInfo, it has the same six field names as GetFHSCargoInfoRequest, but its
 * alias has no trailing 2.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetFHSDTInfo")
class GetFHSDTInfoRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var memberno: String = ""
    var membertype: String = ""
    var mob: String = ""
    var page: String = ""
}
