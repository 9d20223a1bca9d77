/*
 * Adds floorid to the GetBBSInfoRequset fields; XStream emits them all under GetBBSFloorInfo.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetBBSFloorInfo")
class GetBBSFloorInfoRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var bbsid: String = ""
    var floorid: String = ""
    var page: String = ""
}
