/*
 * Declares no fields, so XStream emits a GetCarType element with only inherited content.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("GetCarType")
class GetCarTypeRequest() : RequsetBean() {

}
