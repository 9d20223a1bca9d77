/*
 * Fields of a PublishComment request, whose XStream alias sets the XML element name; each starts
 * as an empty string.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("PublishComment")
class PublishCommentRequset : RequsetBean() {
    var Memberno: String = ""
    var Mob: String = ""
    var Objmemberno: String = ""
    var Objcompany: String = ""
    var Content: String = ""
    var Commentstar: String = ""


}
