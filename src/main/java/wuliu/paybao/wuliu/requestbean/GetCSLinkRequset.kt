package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 客服链接
 */
@XStreamAlias("GetCSLink")
class GetCSLinkRequset : RequsetBean()
