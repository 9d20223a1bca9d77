/*
 * Mirrors DeleteCargoRequset field for field; only the XStream element name DeleteTrans differs.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("DeleteTrans")
class DeleteTransRequset : RequsetBean() {
    var infono: String = ""
    var memberno: String = ""
    var usermob: String = ""
}
