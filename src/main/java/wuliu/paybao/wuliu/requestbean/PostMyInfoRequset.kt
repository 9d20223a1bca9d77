/*
 * Fields of a PostMyInfo request, whose XStream alias sets the XML element name; all default to
 * empty strings.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("PostMyInfo")
class PostMyInfoRequset : RequsetBean() {
    var RealName: String = ""       //姓名
    var IDNo: String = ""
    var ImgData0: String = ""       //营业执照照片（Base64string）
    var ImgData1: String = ""
    var usermob: String = ""        //App用户手机号
    var MemberNo: String = ""       //App用户编号
}
