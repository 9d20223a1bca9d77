/*
 * Carries GetMyTransInfo search filters with the same field set as GetMyCargoInfoRequset, each
 * written by XStream as a child element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyTransInfo")
class GetMyTransInfoRequset : RequsetBean() {
    var searchType:String = ""
    var depProvince:String = ""
    var depPrefecture:String = ""
    var depCounty:String = ""
    var desProvince:String = ""
    var desPrefecture:String = ""
    var desCounty:String = ""
    var startdate:String = ""
    var enddate:String = ""
    /**
     * The page number is held as a string, so numeric values must be converted before assignment.
     */
    var page:String = ""
    var memberno:String = ""
    var usermob:String = ""
}
