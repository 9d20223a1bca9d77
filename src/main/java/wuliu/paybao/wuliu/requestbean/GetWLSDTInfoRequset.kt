/*
 * Request bean serialized as GetWLSDTInfo, with six string fields, including page as text.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetWLSDTInfo")
class GetWLSDTInfoRequset : RequsetBean() {
    var mymemberno = ""
    var mymob = ""
    var memberno = ""
    var membertype = ""
    var mob = ""
    var page = ""
}
