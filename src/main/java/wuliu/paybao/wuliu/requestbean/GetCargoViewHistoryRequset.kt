/*
 * Serialized under GetCargoViewHistory; page is held as a String and, like every field here,
 * starts empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCargoViewHistory")
class GetCargoViewHistoryRequset : RequsetBean() {
    var page:String=""
    var usermob : String = ""
    var memberNo : String = ""
}
