/*
 * Holds the fields of a BindUnionLogin XML request, which XStream writes as elements with the same
 * names.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("BindUnionLogin")
class BindUnionLoginRequset : RequsetBean() {
    var UnionType: String = ""
    var OpenId: String = ""
    var mob: String = ""
    var code: String = ""
}
