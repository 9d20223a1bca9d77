/*
 * Request bean for LoadPreCargoInfo, holding only mymemberno, which is empty until set.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("LoadPreCargoInfo")
class LoadPreCargoInfoRequset : RequsetBean() {
    var mymemberno = ""
}
