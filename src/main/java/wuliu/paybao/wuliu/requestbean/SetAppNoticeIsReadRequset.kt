/*
 * XStream writes this as SetAppNoticeIsRead. It names one notice by noticeid, together with the
 * member number and mobile.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("SetAppNoticeIsRead")
class SetAppNoticeIsReadRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var noticeid:String=""
}
