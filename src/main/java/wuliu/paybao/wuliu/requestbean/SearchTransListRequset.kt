/*
 * Holds route and vehicle filters for a paged search, which XStream writes as SearchTransList2.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("SearchTransList2")
class SearchTransListRequset : RequsetBean() {
    var dep: String = ""
    var des: String = ""
    var carType: String = ""
    var carLength: String = ""
    var page: String = ""

    var itemCount: String = ""
    var usermob: String = ""
    /**
     * This is the only non-string field here, and it starts at 1.
     */
    var isfirst = 1
}
