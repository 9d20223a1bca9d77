/*
 * Same fields as GetProductListRequset, sent under the GetProductService element instead.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetProductService")
class GetProductServiceRequset : RequsetBean(){
    var Memberno: String=""
    var Mob: String=""
}
