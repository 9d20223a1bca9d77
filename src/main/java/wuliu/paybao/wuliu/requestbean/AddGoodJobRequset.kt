/*
 * Like-request bean; XStreamAlias names its XML element AddGoodJob, and every field starts as an
 * empty string.
 */
package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("AddGoodJob") //话题点赞
class AddGoodJobRequset : RequsetBean() {
    var mymemberno = "" // 文档：属于哪个用户（点赞者）
    var mymob = "" // 文档：属于点赞者手机号
    var bbsid = "" // 文档：话题楼主id
    var floorid = "" // 文档：属于标题哪个楼层
    var username = "" // 文档：用户名
}
