/*
 * The element name on the wire is GetBBSInfo2, set by the alias, not the class name.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetBBSInfo2")
class GetBBSInfoRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var bbsid: String = ""
    var page: String = ""
}
