/*
 * Holds the fields XStream writes under a GetCargoArea element; each defaults to an empty string
 * until set.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCargoArea")
class GetCargoAreaRequset : RequsetBean() {
    var memberno: String = ""
    var usermob: String = ""
    var addr: String = ""
    var posx: String = ""
    var posy: String = ""
}
