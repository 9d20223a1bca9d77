/*
 * XStream writes mymemberno, mymob, type and page under a GetBBSList element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetBBSList")
class GetBBSListRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var type: String = ""
    var page: String = ""
}
