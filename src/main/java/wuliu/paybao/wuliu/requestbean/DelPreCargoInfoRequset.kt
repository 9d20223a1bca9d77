/*
 * Sends lineid and myusername through XStream inside an element named DelPreCargoInfo.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 常发货删除
 */
@XStreamAlias("DelPreCargoInfo")
class DelPreCargoInfoRequset : RequsetBean() {
    var lineid: String = ""
    var myusername: String = ""
}
