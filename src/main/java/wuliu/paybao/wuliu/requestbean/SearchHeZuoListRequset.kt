/*
 * Holds paged search filters, which XStream writes as SearchHeZuoList. Every field is a string
 * that defaults to empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("SearchHeZuoList")
class SearchHeZuoListRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var area: String = ""
    var keywords: String = ""
    /**
     * The page number is sent as text.
     */
    var page: String = ""
}
