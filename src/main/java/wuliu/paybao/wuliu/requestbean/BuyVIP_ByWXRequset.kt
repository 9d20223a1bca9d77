/*
 * Holds a BuyVIP_ByWX request, and XStream writes each property as an element with the same name.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("BuyVIP_ByWX")
class BuyVIP_ByWXRequset : RequsetBean() {
    var orderno : String = ""
    var profee : String = ""
    var Memberno: String = ""
    var Mob: String = ""
}
