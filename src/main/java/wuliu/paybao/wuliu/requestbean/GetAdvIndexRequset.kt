/*
 * XStream writes type, area1 and area2 as children of a GetAdvIndex element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetAdvIndex")
class GetAdvIndexRequset : RequsetBean() {
    var type: String = ""
    var area1: String = ""
    var area2: String = ""
}
