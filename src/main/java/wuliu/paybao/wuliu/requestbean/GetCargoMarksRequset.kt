/*
 * Carries only memberno and usermob, which XStream serializes under the GetCargoMarks element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCargoMarks")
class GetCargoMarksRequset : RequsetBean() {
    var memberno: String = ""
    var usermob: String = ""
}
