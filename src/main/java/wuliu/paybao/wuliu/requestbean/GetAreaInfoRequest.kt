/*
 * Carries arealevel, province and prefecture, serialized by XStream as a GetAreaInfo element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetAreaInfo")
class GetAreaInfoRequest : RequsetBean() {
    var arealevel: String = ""
    var province: String = ""
    var prefecture: String = ""
}
