/*
 * XStream emits these three fields, by their exact names, inside GetMyCollectionTrans.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyCollectionTrans")
class GetMyCollectionTransRequset : RequsetBean(){
    var Page: String = ""
    var MemBerNo: String = ""
    var usermob: String = ""
}
