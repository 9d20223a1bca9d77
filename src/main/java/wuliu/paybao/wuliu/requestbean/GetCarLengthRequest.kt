/*
 * Declares no fields, so XStream emits a GetCarLength element with only inherited content.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCarLength")
class GetCarLengthRequest() : RequsetBean() {

}
