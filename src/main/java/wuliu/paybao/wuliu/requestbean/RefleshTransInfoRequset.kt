/*
 * Fields of a RefleshTransInfo request, whose XStream alias sets the XML element name; all three
 * start empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("RefleshTransInfo")
class RefleshTransInfoRequset : RequsetBean() {
    var memberno: String = ""                   //App用户套餐编号
    var infono: String = ""                     //运力编号
    var usermob: String = ""                    //App用户手机号码

}
