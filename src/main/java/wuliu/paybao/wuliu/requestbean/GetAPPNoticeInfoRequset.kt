/*
 * XStream wraps mymemberno, mymob and accesspage strings in a GetAPPNoticeInfo element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetAPPNoticeInfo")
class GetAPPNoticeInfoRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var accesspage: String = ""
}
