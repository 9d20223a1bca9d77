/*
 * Has the same fields as CheckViewInfoRequset, but XStream writes it under the element name
 * CheckViewInfo3.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("CheckViewInfo3")
class CheckViewInfoRequset2 : RequsetBean(){
    var typeno : String = ""
    var memberno : String = ""
    var usermob : String = ""
}
