/*
 * Request bean sent as GetVersionInfo, carrying only curVersion, which is empty by default.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetVersionInfo")
class GetVersionInfoRequset : RequsetBean() {
    var curVersion = ""
}
