/*
 * Holds area, keyword, route and vehicle filters for a paged search, which XStream writes as
 * SearchWLSList3.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("SearchWLSList3")
class SearchWLSListRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var area: String = ""
    var keywords: String = ""
    var page: String = ""
    var dep: String = ""
    var des: String = ""
    var carType: String = ""
    var carLength: String = ""

    /**
     * Typed Int explicitly and starts at 1, whereas SearchFHSListRequset starts isfirst at 0.
     */
    var isfirst: Int = 1
}
