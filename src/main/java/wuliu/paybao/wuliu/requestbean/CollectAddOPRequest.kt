/*
 * Carries a favorite operation's fields, serialized by XStream into an XML element named
 * CollectAddOP.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 收藏操作
 */
@XStreamAlias("CollectAddOP")
class CollectAddOPRequest : RequsetBean() {

    var usermob = ""
    var CollectionKey = ""//收藏key
    var CollectType = ""//收藏操作类型
    var MemberNo = ""
}
