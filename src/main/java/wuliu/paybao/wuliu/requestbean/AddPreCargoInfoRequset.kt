/*
 * Holds the fields of an AddPreCargoInfo XML request, and XStream writes each property as a child
 * element with the same name.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("AddPreCargoInfo")
class AddPreCargoInfoRequset : RequsetBean() {
    /**
     * Every property starts as an empty string, not null, so XStream writes an empty element for
     * it instead of leaving the element out.
     */
    var mymemberid: String = ""
    var mymemberno: String = ""
    var myusername: String = ""
    var mymob: String = ""
    var cartype: String = ""
    var carlenth: String = ""
    var depprovince: String = ""
    var deppreture: String = ""
    var depcountry: String = ""
    var desprovince: String = ""
    var despreture: String = ""
    var descountry: String = ""
}
