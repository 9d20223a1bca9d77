/*
 * XStream writes these four string fields as child elements of a DelHezuoInfo element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("DelHezuoInfo")
class DelHezuoInfoRequset : RequsetBean() {
    var mymemberno: String = ""
    var mymob: String = ""
    var infono: String = ""
    var username: String = ""
}
