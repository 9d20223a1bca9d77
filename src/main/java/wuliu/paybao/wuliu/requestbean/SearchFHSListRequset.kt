/*
 * Holds paged list search filters, which XStream writes as an XML element named SearchFHSList3.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("SearchFHSList3")
class SearchFHSListRequset : RequsetBean() {
    /**
     * Starts at 0, while isfirst in the trans and WLS searches starts at 1.
     */
    var isfirst = 0
    var mymemberno: String = ""
    var mymob: String = ""
    var area: String = ""
    var keywords: String = ""
    var page: String = ""
    var dep : String = ""
    var des : String = ""
    var carType : String = ""
    var carLength : String = ""
}
