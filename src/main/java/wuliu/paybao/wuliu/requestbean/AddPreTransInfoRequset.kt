/*
 * Holds the fields of an AddPreTransInfo XML request, and XStream writes each property as a child
 * element with the same name.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("AddPreTransInfo")
class AddPreTransInfoRequset : RequsetBean() {
    var mymemberid : String = ""
    var mymemberno : String = ""
    var myusername : String = ""
    var mymob : String= ""
    var depprovince : String = ""
    var deppreture : String = ""
    var depcountry : String = ""
    var desprovince : String = ""
    var despreture : String = ""
    var descountry : String = ""
    /**
     * Property names are also the element names, so renaming one, such as carlenth, changes the
     * XML that is produced.
     */
    var cartype : String = ""
    var carlenth : String = ""
}
