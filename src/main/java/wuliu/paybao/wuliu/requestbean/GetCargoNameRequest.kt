package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**货物名称
 */
@XStreamAlias("GetCargoName")
class GetCargoNameRequest : RequsetBean() {

}
