/*
 * GetUnionCode request holding a single mobile field, empty by default.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetUnionCode")

class GetUnionCodeRequset : RequsetBean() {
    var mob: String = ""
}
