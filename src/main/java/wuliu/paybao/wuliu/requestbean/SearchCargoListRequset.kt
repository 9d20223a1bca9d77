package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * The alias ends in "2" while the class name does not, so the root element is SearchCargoList2.
 */
@XStreamAlias("SearchCargoList2")
class SearchCargoListRequset : RequsetBean() {
    /**
     * This is the only Int field, and it defaults to 0.
     */
    var isfirst: Int = 0//是否是快速加载
    var dep: String = ""//提货地
    var des: String = ""//目的地
    var carType: String = ""//车辆类型
    var carLength: String = ""//车辆长度
    /**
     * The page number and page size are strings, so the caller must format them as numbers.
     */
    var page: String = ""//页数
    var itemCount: String = ""//每页显示多少条
    var usermob: String = ""//用户手机号
    var memberno: String = ""//App用户套餐编号
}
