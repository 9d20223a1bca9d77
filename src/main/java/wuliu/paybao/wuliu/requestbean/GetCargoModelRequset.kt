/*
 * Three empty-string fields, which XStream serializes as children of a GetCargoModel element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCargoModel")
class GetCargoModelRequset : RequsetBean() {
   var usermob : String = ""
   var memberno : String = ""
   var infono : String = ""
}
