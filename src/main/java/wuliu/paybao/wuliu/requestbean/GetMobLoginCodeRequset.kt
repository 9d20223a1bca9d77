/*
 * XStream writes this as a GetMobLoginCode element holding one mob child.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMobLoginCode")
class GetMobLoginCodeRequset :RequsetBean(){
    var mob: String = ""
}
