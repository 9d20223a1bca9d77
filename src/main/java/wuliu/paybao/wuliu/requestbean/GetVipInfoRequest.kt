/*
 * Request bean serialized under the GetVIPState element name rather than the class name.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

// 获取VIP信息
@XStreamAlias("GetVIPState")
class GetVipInfoRequest : RequsetBean() {
    var memberno = ""
    var usermob = ""
}
