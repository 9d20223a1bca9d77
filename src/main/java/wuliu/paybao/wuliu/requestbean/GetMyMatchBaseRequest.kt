/*
 * Sends only memberno and usermob, wrapped by XStream in a GetMyMatchBase element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyMatchBase")
class GetMyMatchBaseRequest :RequsetBean(){
    var memberno: String = ""
    var  usermob: String = ""

}
