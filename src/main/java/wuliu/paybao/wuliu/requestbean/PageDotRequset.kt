/*
 * Fields of a PageDot request, whose XStream alias sets the XML element name.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("PageDot")
class PageDotRequset : RequsetBean() {
    var pageName: String = ""//页面名称
    var pageNameCN: String = ""//页面名称中文名称
    var mob: String = ""//手机号码
    var memberno: String = ""//会员套餐编号
    /**
     * Only field preset to a non-empty value; every other field here starts as an empty string.
     */
    var version: String = "1.0.0"//版本号
    var jgregid: String = ""//极光ID
}
