/*
 * Carries the search filters for GetMyCargoInfo, written by XStream with each field as a child
 * element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyCargoInfo")
class GetMyCargoInfoRequset : RequsetBean() {
     var searchType:String = ""
     var depProvince:String = ""
     var depPrefecture:String = ""
     var depCounty:String = ""
     var desProvince:String = ""
     var desPrefecture:String = ""
     var desCounty:String = ""
     /**
      * Dates stay plain strings here, so no format is checked or enforced by this class.
      */
     var startdate:String = ""
     var enddate:String = ""
     var page:String = ""
     var memberno:String = ""
     var usermob:String = ""
}
