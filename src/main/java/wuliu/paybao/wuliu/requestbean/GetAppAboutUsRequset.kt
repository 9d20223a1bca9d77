/*
 * XStream writes InfoType, memberno and usermob under a GetAppAboutUs element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetAppAboutUs")
class GetAppAboutUsRequset : RequsetBean() {

    var InfoType: String = ""
    var memberno: String = ""
    var usermob: String = ""
}
