/*
 * Same two fields as the cargo variant, but XStream tags them DelPreTransInfo.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("DelPreTransInfo")
class DelPreTransInfoRequset : RequsetBean() {
    var lineid: String = ""
    var myusername: String = ""
}
