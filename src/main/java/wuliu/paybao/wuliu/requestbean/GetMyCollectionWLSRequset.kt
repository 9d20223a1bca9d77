/*
 * Carries usermob, MemberNo and Page strings that XStream nests inside GetMyCollectionWLS2.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyCollectionWLS2")
class GetMyCollectionWLSRequset :RequsetBean (){
    var usermob: String = ""
    var MemberNo: String = ""
    var Page: String = ""
}
