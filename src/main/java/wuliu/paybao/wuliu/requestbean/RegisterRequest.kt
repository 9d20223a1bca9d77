/*
 * Fields of a Register request under the XStream alias Register; all five start as empty strings.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("Register")
class RegisterRequest : RequsetBean() {

    var mob: String = ""
    var code: String = ""
    var pwd: String = ""
    var name: String = ""
    var membertype: String = ""


}
