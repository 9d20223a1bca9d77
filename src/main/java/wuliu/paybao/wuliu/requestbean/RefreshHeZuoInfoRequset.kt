/*
 * Fields of a RefreshHeZuoInfo request, each an empty string until assigned.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("RefreshHeZuoInfo")
class RefreshHeZuoInfoRequset : RequsetBean() {

    var mymemberno: String = ""
    var mymob: String = ""
    var infono: String = ""

}
