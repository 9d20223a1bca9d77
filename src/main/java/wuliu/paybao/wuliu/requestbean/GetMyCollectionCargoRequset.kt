/*
 * XStream writes these paging and member fields under a GetMyCollectionCargo element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyCollectionCargo")
class GetMyCollectionCargoRequset :RequsetBean (){
    var Page:String = ""
    var MemBerNo: String = ""
    var usermob: String = ""
}
