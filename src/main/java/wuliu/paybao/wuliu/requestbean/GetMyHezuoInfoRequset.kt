/*
 * Holds the GetMyHezuoInfo parameters; empty defaults mean unset fields still appear as empty
 * elements.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetMyHezuoInfo")
class GetMyHezuoInfoRequset : RequsetBean(){
    var mymemberno: String = ""
    var mymob: String = ""
    var infostatus: String = ""
    var page: String = ""
}
