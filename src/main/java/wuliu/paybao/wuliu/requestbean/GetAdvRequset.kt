/*
 * Same fields as GetAdvIndexRequset; only the XStream element name, GetAdv, differs.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetAdv")
class GetAdvRequset : RequsetBean() {
    var type: String = ""
    var area1: String = ""
    var area2: String = ""
}
