/*
 * GetRegisterCode request; like GetRegInfoRequset it holds just one mobile field.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//验证码
@XStreamAlias("GetRegisterCode")
class GetRegisterCodeRequset : RequsetBean(){
    var mob: String=""
}
