/*
 * A RegisterPWD request carrying mob and pwd, both empty by default.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("RegisterPWD")
class RegisterPWDRequset : RequsetBean() {

    var mob: String = ""
    var pwd: String = ""

}
