/*
 * XStream request bean serialized under the UploadMemberUserImg element, carrying member, mobile
 * and image fields as strings that default to empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("UploadMemberUserImg")
class UploadMemberUserImgRequest : RequsetBean() {

    var Type: String = ""
    var Mob: String = ""
    var Memberno: String = ""
    var Company: String = ""
    var ImgData: String = ""

}
