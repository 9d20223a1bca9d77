/*
 * Fields of a SaveSuggestion request, whose XStream alias sets the XML element name; all five
 * start as empty strings.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("SaveSuggestion")
class SaveSuggestionRequset : RequsetBean() {

    var AskMan: String = ""            // 联系人
    var AskManLink: String = ""        // 联系电话
    var Contents: String = ""          // 建议内容
    var MemberNo: String = ""          // App用户套餐编号
    var usermob: String = ""           // App用户手机号码

}
