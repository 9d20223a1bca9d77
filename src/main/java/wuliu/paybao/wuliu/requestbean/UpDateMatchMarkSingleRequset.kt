/*
 * XStream writes this as UpDateMatchMarkSingle. It selects one InfoNo for the member given by
 * MemberNo and usermob.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("UpDateMatchMarkSingle")
class UpDateMatchMarkSingleRequset:RequsetBean() {
    var MemberNo :String =""
    var usermob : String =""
    var InfoNo : String= ""
}
