package wuliu.paybao.wuliu.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * 获取合作区域列表
 */
@XStreamAlias("GetHeZuoArea")
class GetHeZuoAreaRequset : RequsetBean() {

    var memberno = "" //提交用户编号
    var usermob = ""  // 提交用户手机号

    /**
     * Address text is sent alongside the coordinates; both are plain strings, so no numeric
     * validation happens here.
     */
    var addr = "" //所在地址
    var posx = "" //纬度
    var posy = "" //经度
}
