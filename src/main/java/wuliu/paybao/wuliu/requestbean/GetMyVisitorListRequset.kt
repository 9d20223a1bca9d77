/*
 * Request bean whose fields XStream writes as child elements of GetMyVisitorList2.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//访客列表请求
@XStreamAlias("GetMyVisitorList2")

class GetMyVisitorListRequset : RequsetBean(){
    var memberno: String=""
    var usermob: String=""
    var page: String=""
}
