/*
 * XStream writes this as UpDtOLInfo. It carries only a member number and a mobile.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("UpDtOLInfo")
class UpDtOLInfoRequset:RequsetBean() {
    var MemberNo : String=""
    var usermob : String =""
}
