/*
 * XStream request bean serialized under the YYSearchTrans element, with empty-string defaults.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("YYSearchTrans")
class YYSearchTransRequset: RequsetBean(){

    var str: String = ""
    var usermob: String = ""

}
