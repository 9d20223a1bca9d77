/*
 * Holds posx and posy as strings, written by XStream inside a GetAreaByPos element.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetAreaByPos")
class GetAreaByPosRequset : RequsetBean() {
    var posx: String = ""
    var posy: String = ""
}
