/*
 * GetOtherMyTrans request; same two fields as the cargo listing request.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//他人车源列表
@XStreamAlias("GetOtherMyTrans")

class GetOtherMyTransRequset  : RequsetBean() {
    var mymob: String=""
    var page: String=""
}
