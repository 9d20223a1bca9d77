/*
 * Holds the fields of an ApplyVIP XML request and its fee.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("ApplyVIP")
class ApplyVIPRequset : RequsetBean() {
    /**
     * Memberno and Mob begin with capitals, and their element names keep that case.
     */
    var Memberno: String = ""
    var Mob: String = ""
    var companyname: String = ""
    var linkman: String = ""
    var linkmob: String = ""
    var promonth: String = ""
    var profee: String = ""
}
