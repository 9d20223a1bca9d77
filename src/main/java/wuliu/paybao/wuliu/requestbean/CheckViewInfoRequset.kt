/*
 * Holds the typeno, memberno and usermob fields of a CheckViewInfo XML request.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("CheckViewInfo")
class CheckViewInfoRequset : RequsetBean(){
    var typeno : String = ""
    var memberno : String = ""
    var usermob : String = ""
}
