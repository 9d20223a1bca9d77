/*
 * Holds the typeno, memberno and usermob fields of a CheckAddInfo XML request.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("CheckAddInfo")
class CheckAddInfoRequset: RequsetBean() {
    var typeno : String = ""
    var memberno : String = ""
    var usermob : String = ""
}
