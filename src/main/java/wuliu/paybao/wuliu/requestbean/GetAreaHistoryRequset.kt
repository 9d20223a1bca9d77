/*
 * XStream writes memberNo, usermob and TypeNo under GetAreaHistory; element names keep this
 * casing.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetAreaHistory")
class GetAreaHistoryRequset : RequsetBean() {
    var memberNo: String = ""
    var usermob: String = ""
    var TypeNo: String = ""
}
