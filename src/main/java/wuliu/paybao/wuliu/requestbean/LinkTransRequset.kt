/*
 * Request bean for LinkTrans, with the same three string fields as LinkCargoRequset.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("LinkTrans")
class LinkTransRequset : RequsetBean() {
    var infono = ""
    var memberno = ""
    var usermob = ""
}
