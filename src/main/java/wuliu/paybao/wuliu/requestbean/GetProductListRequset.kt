/*
 * GetProductList request; field names keep their capitals, which XStream copies into element
 * names.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//获取产品列表接口
@XStreamAlias("GetProductList")
class GetProductListRequset : RequsetBean(){
    var Memberno: String=""
    var Mob: String=""
}
