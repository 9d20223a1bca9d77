/*
 * GetTransMarks request carrying only member number and mobile.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetTransMarks")
class GetTransMarksRequset  : RequsetBean() {
    var memberno: String=""
    var usermob: String=""
}
