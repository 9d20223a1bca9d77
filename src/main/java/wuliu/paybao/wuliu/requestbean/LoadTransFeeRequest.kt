/*
 * Request bean for LoadTransFee, carrying mymemberno and mymob as plain strings.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("LoadTransFee")
class LoadTransFeeRequest : RequsetBean() {
    var mymemberno = ""
    var mymob = ""
}
