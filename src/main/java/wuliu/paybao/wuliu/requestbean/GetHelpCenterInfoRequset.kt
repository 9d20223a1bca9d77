/*
 * Help-center detail request whose capitalized field names become capitalized XML element names
 * under XStream's default field mapping.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 获取帮助中心详情数据
 */
@XStreamAlias("GetHelpCenterInfo")
class GetHelpCenterInfoRequset : RequsetBean() {

    var Memberno = "" //	提交用户编号
    var Mob = ""	//提交用户手机号
    var InfoId = ""	//通告 id
}
