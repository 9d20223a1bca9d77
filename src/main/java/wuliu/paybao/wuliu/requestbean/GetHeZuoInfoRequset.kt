package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 根据合作 id 获取信息 以及登录用户可用的操作列表
 * */
@XStreamAlias("GetHeZuoInfo")
class GetHeZuoInfoRequset : RequsetBean() {

    var mymemberno = "" //查询用户编号
    var mymob = ""  //查询用户手机

    /**
     * The notice number is kept as a string, so leading zeros survive serialization.
     */
    var infono = "" //通告编号
}
