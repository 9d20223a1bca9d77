/*
 * XStream writes this as SetHeZuoYXDate. It carries infono and uses the mymemberno and mymob names
 * that the search requests use.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("SetHeZuoYXDate")
class SetHeZuoYXDateRequset : RequsetBean() {

    var mymemberno: String = ""
    var mymob: String = ""
    var infono: String = ""
}
