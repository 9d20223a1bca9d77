/*
 * Request bean carrying member number and mobile under the GetMyVisitor element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//查看用户访客
@XStreamAlias("GetMyVisitor")
class GetMyVisitorRequset  : RequsetBean() {
    var memberno: String=""
    var usermob: String=""
}
