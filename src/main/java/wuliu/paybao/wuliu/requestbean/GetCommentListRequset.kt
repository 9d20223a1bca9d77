/*
 * Written as GetCommentList, holding page, keywords and area alongside the member fields, each
 * starting as an empty string.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCommentList")
class GetCommentListRequset : RequsetBean() {
    var page:String=""
    var keywords:String=""
    var memberno:String=""
    var usermob:String=""
    var area:String=""
}
