/*
 * GetSimpleInfo request; Page and MemberNo are capitalised, unlike the page fields in other
 * requests.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

//查看简单信息
@XStreamAlias("GetSimpleInfo")


class GetSimpleInfoRequset  : RequsetBean() {
    var usermob: String=""
    var Page: String=""
    var MemberNo: String=""
}
