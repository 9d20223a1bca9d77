/*
 * Wraps a single mob value in a CheckMobReg XML request.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("CheckMobReg")
class CheckMobRegRequset : RequsetBean() {
    /**
     * Its String type is inferred from the empty default.
     */
    var mob = ""
}
