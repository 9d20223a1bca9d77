package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * The alias names the XML root element; all values, including score and registertime, are sent as
 * strings.
 */
@XStreamAlias("AddNewReply") //发表回帖
class AddNewReplyRequset : RequsetBean() {
    var mymob = "" // 文档：属于哪个手机号（回帖人）
    var bbstypeno = "" // 文档：哪个二级分类
    var bbstype = "" // 文档：二级分类名称
    var bbstitle = "" // 文档：标题
    var bbsid = "" // 文档：标题index
    var floorid = "" // 文档：第几楼id
    var replycontent = "" // 文档：回复内容
    var memberno = "" // 文档：会员编号（会员）
    var company = "" // 文档：公司（公司名称）
    var userid = "" // 文档：用户ID
    var username = "" // 文档：用户名称
    var nick = "" // 文档：昵称
    var headsrc = "" // 文档：头像
    var score = "" // 文档：回复者总积分
    var registertime = "" // 文档：注册时间
    var replytoman = "" // 文档：回复谁（用户名）
    var imgurl = "" // 文档：回帖图片
}
