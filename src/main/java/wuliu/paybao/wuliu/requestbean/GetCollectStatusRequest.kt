/*
 * Maps to the GetCollectStatus element, and XStream uses the three field names, capitals included,
 * as child element names.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCollectStatus")
class GetCollectStatusRequest: RequsetBean() {
    var usermob :String=""
    var CollectionKey:String=""
    var MemberNo :String=""
}
