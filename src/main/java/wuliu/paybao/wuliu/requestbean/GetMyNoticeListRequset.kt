/*
 * XStream wraps these fields in GetMyNoticeList, so renaming a field changes the emitted element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyNoticeList")
class GetMyNoticeListRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var noticetype: String = ""
    var page: String = ""

}
