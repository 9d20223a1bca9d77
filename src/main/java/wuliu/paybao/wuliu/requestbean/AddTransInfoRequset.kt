/*
 * Holds an AddTransInfo XML request, and XStream writes each property, all of them plain strings,
 * as a child element named after the property.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("AddTransInfo")
class AddTransInfoRequset : RequsetBean() {
    var id: String = ""
    /**
     * Element names keep the case of the property, so depProvince comes out in camelCase while
     * weightunit stays lowercase.
     */
    var depProvince: String = ""
    var depPrefecture: String = ""
    var depCounty: String = ""
    var desProvince: String = ""
    var desPrefecture: String = ""
    var desCounty: String = ""
    /**
     * Weight and price are plain text, and nothing here parses or checks them as numbers.
     */
    var weight: String = ""
    var weightunit: String = ""
    var goodstype: String = ""
    var price: String = ""
    var priceunit: String = ""
    var startdate: String = ""
    var yxdate: String = ""
    var remark: String = ""
    var linkman: String = ""
    var linkmob: String = ""
    var memberno: String = ""
    var usermob: String = ""
    var marks: String = ""

}
