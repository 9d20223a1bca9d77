/*
 * Maps to GetEditPwdCode and carries a single mob field, initially empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetEditPwdCode")
class GetEditPwdCodeRequset : RequsetBean() {
    var mob:String=""
}
