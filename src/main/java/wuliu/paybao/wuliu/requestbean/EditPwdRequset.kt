/*
 * XStream sends mob, code and newpwd inside an EditPwd element; each defaults to empty.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("EditPwd")
class EditPwdRequset : RequsetBean() {
    var mob: String = ""
    var code: String = ""
    var newpwd: String = ""
}
