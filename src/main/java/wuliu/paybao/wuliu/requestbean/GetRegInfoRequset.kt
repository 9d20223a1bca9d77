/*
 * GetRegInfo request carrying only a mobile number, empty by default.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetRegInfo")
class GetRegInfoRequset : RequsetBean(){
    var mob: String=""
}
