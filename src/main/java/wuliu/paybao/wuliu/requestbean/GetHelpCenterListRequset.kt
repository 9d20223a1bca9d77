/*
 * Help-center list request under the GetHelpCenterList element; TypeNo selects which help title's
 * entries are listed.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 获取帮助中心列表数据
 */
@XStreamAlias("GetHelpCenterList")
class GetHelpCenterListRequset : RequsetBean() {

    var Memberno = "" //	提交用户编号
    var Mob = ""	//提交用户手机号
    var TypeNo = "" // 帮助标题id

}
