package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetTransFee")

class GetTransFeeRequest  : RequsetBean() {
    var mymemberno: String=""//---我的用户id
    var mymob: String=""//---我的联系方式
    /**
     * Every place field holds a region code, not a name. Each end has a province, a city and a
     * county code. Any level left empty is sent as an empty element.
     */
    var depprovince: String = ""//--出发地省级code
    var deppreture: String = "" //--出发地市级code
    var depcountry: String = ""//--出发地区县级code
    var desprovince: String = ""//--目的地 省级code
    var despreture: String = ""//--目的地 市级code
    var descountry: String = "" //--目的地 区县级code
    /**
     * The weight is also a String, so its units and format come from the caller.
     */
    var weight: String = ""     //--车源/货源 载量
}
