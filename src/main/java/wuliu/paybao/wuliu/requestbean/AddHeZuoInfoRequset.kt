package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * The alias names the XML root element; the property names deppreture and depcountry are sent as
 * written, so they must not be renamed.
 */
@XStreamAlias("AddHeZuoInfo") // 发布合作信息
class AddHeZuoInfoRequset : RequsetBean() {
    var mymemberno = "" // 文档：属于哪个用户
    var mymob = "" // 文档：属于 发信息的手机号
    var fabutype = "" // 文档：信息归属
    var infono = "" // 文档：标题index
    var infotypeno = "" // 文档：哪个二级分类
    var infotype = "" // 文档：二级分类名称
    var infotitle = "" // 文档：标题
    var infocontent = "" // 文档：内容
    var yxdate = "" // 文档：有效时间
    var depprovince = "" // 文档：所在省
    var deppreture = "" // 文档：所在市
    var depcountry = "" // 文档：所在区
    var linkman = "" // 文档：联系人
    var linkmob = "" // 文档：联系电话
}
