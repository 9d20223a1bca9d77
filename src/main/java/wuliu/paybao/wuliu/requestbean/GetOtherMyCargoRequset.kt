/*
 * GetOtherMyCargo request pairing a mobile number with a page, both kept as strings.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//他人货源列表
@XStreamAlias("GetOtherMyCargo")

class GetOtherMyCargoRequset  : RequsetBean() {
    var mymob: String=""
    var page: String=""
}
