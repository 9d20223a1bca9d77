/*
 * A ReLogin request holding only a username, empty by default.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("ReLogin")
class ReLoginRequset : RequsetBean() {
    var username: String = ""

}
