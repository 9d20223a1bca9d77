/*
 * Request bean serialized as GetWLSTransInfo2; every field defaults to an empty string rather than
 * null.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetWLSTransInfo2")
class GetWLSTransInfoRequset : RequsetBean() {
    var mymemberno = ""
    var mymob = ""
    var memberno = ""
    var page = ""
    var mob = ""
}
