/*
 * XStream request bean serialized under the YYSearchCargo element; every field defaults to an
 * empty string.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("YYSearchCargo")
class YYSearchCargoRequset : RequsetBean() {

    var str: String = ""
    var usermob: String = ""
    var memberno: String = ""
}
