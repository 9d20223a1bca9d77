/*
 * GetTransModel request; lower-case infono here differs from InfoNo in GetTransDetailRequset.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//查看订单模板
@XStreamAlias("GetTransModel")

class GetTransModelRequset  : RequsetBean() {
    var usermob: String=""
    var memberno: String=""
    var infono: String=""
}
