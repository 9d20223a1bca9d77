/*
 * XStream writes this as SharedInfo. InfoType and InfoNo keep their capitals, so their XML element
 * names are capitalised too.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//转发信息
@XStreamAlias("SharedInfo")
class SharedInfoRequset : RequsetBean() {


    var InfoType: String = ""
    var InfoNo: String = ""//货单号，或者货主发布的车辆信息
    var memberno: String = ""
    var usermob: String = ""


}
