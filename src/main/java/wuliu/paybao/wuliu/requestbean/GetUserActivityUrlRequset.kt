/*
 * Request bean whose eight string fields, all empty by default, XStream writes as child elements
 * of GetUserActivityUrl.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetUserActivityUrl")
class GetUserActivityUrlRequset : RequsetBean() {
    var memberno = ""
    var mob = ""
    var type = ""
    var topinfono = ""
    var infotype = ""
    var dep = ""
    var des = ""
    var cartype = ""
}
