package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * The alias becomes the XML root element name, so it has to match the service operation.
 */
@XStreamAlias("AddCargoInfo") // 发布自有货源
class AddCargoInfoRequset : RequsetBean() {
    /**
     * Every field defaults to an empty string, so an unset field is sent as an empty element
     * rather than left out.
     */
    var id = ""
    var cartype = "" // 文档：要求的车型
    var depProvince = "" // 文档：出发地-省
    var depPrefecture = "" // 文档：出发地-市
    var depCounty = "" // 文档：出发地-区
    var desProvince = "" // 文档：目的地-省
    var desPrefecture = "" // 文档：目的地-地市
    var desCounty = "" // 文档：目的地-区
    var weight = "" // 文档：货物重量，数值
    var weightunit = "" // 文档：货物重量单位
    var goodstype = "" // 文档：货物类型
    var price = "" // 文档：价格，数值
    var priceunit = "" // 文档：价格单位
    var startdate = "" // 文档：开具时间
    var yxdate = "" // 文档：有效时间
    var remark = "" // 文档：备注
    var linkman = "" // 文档：联系人姓名
    var linkmob = "" // 文档：联系人电话
    var memberno = "" // 文档：会员编号
    var usermob = "" // 文档：用户手机号
    var marks = "" // 文档：自有属性标识
}
