/*
 * Maps to GetFAQ and carries one QuesID field, which starts empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetFAQ")
class GetFAQRequset : RequsetBean() {
    var QuesID:String=""
}
