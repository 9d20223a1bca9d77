/*
 * Sends one request per server operation for cargo listings, history, ads, cargo status changes
 * and pre-arranged vehicle records. Each method does the same three steps in order. It first fills
 * the caller's request bean's token3 from JiaMi.EncryptAsDoNet over token, requestdate and token2.
 * It then serializes the bean to XML with getXmlStr and posts it as text/xml to one
 * appservice.asmx endpoint, with the op query parameter naming the operation. The reply comes back
 * as a String through the supplied OkGo Callback, never as a return value.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

import okhttp3.MediaType

import wuliu.paybao.wuliu.requestbean.AddCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.AddPreCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.DelPreTransInfoRequset
import wuliu.paybao.wuliu.requestbean.DeleteCargoRequset
import wuliu.paybao.wuliu.requestbean.GetAdvIndexRequset
import wuliu.paybao.wuliu.requestbean.GetAdvRequset
import wuliu.paybao.wuliu.requestbean.GetCargoDetailRequset
import wuliu.paybao.wuliu.requestbean.GetCargoMarksRequset
import wuliu.paybao.wuliu.requestbean.GetCargoModelRequset
import wuliu.paybao.wuliu.requestbean.GetCargoNameRequest
import wuliu.paybao.wuliu.requestbean.GetCargoViewHistoryRequset
import wuliu.paybao.wuliu.requestbean.GetMatchCargoInfoFor2Requset
import wuliu.paybao.wuliu.requestbean.GetMatchCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMyCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMyCollectionCargoRequset
import wuliu.paybao.wuliu.requestbean.GetOtherMyTransRequset
import wuliu.paybao.wuliu.requestbean.GetSearchHistoryRequset
import wuliu.paybao.wuliu.requestbean.LinkCargoRequset
import wuliu.paybao.wuliu.requestbean.LoadPreTransInfoRequset
import wuliu.paybao.wuliu.requestbean.RefleshCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.SearchCargoListRequset
import wuliu.paybao.wuliu.requestbean.SetCargoIsDealRequset
import wuliu.paybao.wuliu.requestbean.SetCargoIsYXRequset
import wuliu.paybao.wuliu.requestbean.YYSearchCargoRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

/**
 * A stateless singleton: it declares no fields, so the only state any call changes is the token3
 * property of the bean passed in, which is overwritten on every call.
 */
object ZhaoHuoMapper {

    /**
     * 获取货源列表
     */
    fun SearchCargoList(bean : SearchCargoListRequset, callback: Callback<String>)
    {
        // token3 is derived from plain concatenation with no separator. For example, token "a1",
        // requestdate "b2" and token2 "c3" give the input "a1b2c3", which is encrypted with the
        // key argument.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        // Every method here posts to this same host, port and path. Only the op value differs, and
        // for this method it is SearchCargoList2 rather than the method's own name.
        var url = "https://cargo.example:442/appservice.asmx?op=SearchCargoList2"
        // OkGo.post is typed as String, so the callback receives the raw response body. upString
        // sends the XML as the body with the given UTF-8 text/xml media type.
        OkGo.post<String>(url)
                .upString(bean.getXmlStr(SearchCargoListRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 获取货源浏览记录（"浏览-进入详情里面的浏览记录"）
     */
    fun GetCargoViewHistory(bean : GetCargoViewHistoryRequset, callback: Callback<String>)
    {
        // token3 is assigned before getXmlStr runs, so the XML built from the bean already carries
        // the new value. Reversing these steps would send whatever token3 held before.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        // Reads the records of cargo that was viewed. The op value matches the method name
        // exactly.
        var url = "https://cargo.example:442/appservice.asmx?op=GetCargoViewHistory"
        OkGo.post<String>(url)
                .upString(bean.getXmlStr(GetCargoViewHistoryRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 获取历史搜索记录（"输入行点击两个下拉后的“历史记录”"）
     */
    fun GetSearchHistory(bean : GetSearchHistoryRequset, callback: Callback<String>)
    {
        // Same steps as the methods above. Only the bean type, the class passed to getXmlStr and
        // the op value differ.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetSearchHistory"
        OkGo.post<String>(url)
                .upString(bean.getXmlStr(GetSearchHistoryRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 获取货源详情
     */
    fun GetCargoDetail(bean : GetCargoDetailRequset, callback: Callback<String>) {
        // Each of these three inputs is read from the bean at call time, so the caller must set
        // token, requestdate and token2 before calling.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // As with the search call, the op value carries a 2 suffix: GetCargoDetail2 is what the
        // server receives, not GetCargoDetail.
        var url = "https://cargo.example:442/appservice.asmx?op=GetCargoDetail2"
        OkGo.post<String>(url)
                .upString(bean.getXmlStr(GetCargoDetailRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 获取货源中的货物名，作为模糊搜索提交
     */
    fun GetCargoName(bean : GetCargoNameRequest, callback: Callback<String>)
    {
        // The class literal given to getXmlStr names the same type as the bean parameter,
        // GetCargoNameRequest. The other methods spell their request types with "Requset".
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetCargoName"
        OkGo.post<String>(url)
                .upString(bean.getXmlStr(GetCargoNameRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 发货
     */
    fun AddCargoInfo(bean : AddCargoInfoRequset, callback: Callback<String>)
    {
        // Calling again with the same bean recomputes and overwrites token3 from its current
        // fields. Nothing from an earlier call is reused.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=AddCargoInfo"
        // Builds the request into a local first and then executes it. The effect is the same as
        // the chained form used in the first five methods.
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(AddCargoInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 获取我的发货
     */
    fun GetMyCargoInfo(bean : GetMyCargoInfoRequset, callback: Callback<String>)
    {
        // Fetches the caller's own posted cargo. Which user is meant can only come from the bean's
        // fields, because nothing else is sent.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetMyCargoInfo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(GetMyCargoInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 首页广告
     */
    fun GetAdv(bean : GetAdvRequset, callback: Callback<String>)
    {
        // The method returns as soon as the request is handed to OkGo. Callers must update any
        // view from the callback, not from code after this call.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetAdv"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(GetAdvRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 首页广告以外的其它内容
     */
    fun GetAdvIndex(bean : GetAdvIndexRequset, callback: Callback<String>)
    {
        // Companion to GetAdv. It uses its own bean type, GetAdvIndexRequset, and the op
        // GetAdvIndex.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetAdvIndex"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(GetAdvIndexRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 发布货源后标记有效和无效
     */
    fun SetCargoIsYX(bean : SetCargoIsYXRequset, callback: Callback<String>)
    {
        // Marks posted cargo as valid or invalid. Which one is decided by the fields set on
        // SetCargoIsYXRequset, not by anything in this method.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=SetCargoIsYX"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(SetCargoIsYXRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 标记完结2（已联系到车）
     */
    fun SetCargoIsDeal(bean : SetCargoIsDealRequset, callback: Callback<String>)
    {
        // Marks a cargo as dealt. This is a separate op from SetCargoIsYX, so each state change
        // needs its own call.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=SetCargoIsDeal"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(SetCargoIsDealRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 刷新货源
     */
    fun RefleshCargoInfo(bean : RefleshCargoInfoRequset, callback: Callback<String>)
    {
        // The op value keeps the method's spelling, RefleshCargoInfo, and the server receives
        // exactly that text.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=RefleshCargoInfo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(RefleshCargoInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 获取收藏货源
     */
    fun GetMyCollectionCargo(bean : GetMyCollectionCargoRequset, callback: Callback<String>)
    {
        // Same token and post sequence, using GetMyCollectionCargoRequset.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetMyCollectionCargo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(GetMyCollectionCargoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * (找货)获取货型
     */
    fun GetCargoModel(bean : GetCargoModelRequset, callback: Callback<String>)
    {
        // Fetches cargo types for the cargo-finding screens. The reply handling is left wholly to
        // the callback.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetCargoModel"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(GetCargoModelRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 加载预配车辆的记录
     */
    fun LoadPreTransInfo(bean : LoadPreTransInfoRequset, callback: Callback<String>)
    {
        // Loads pre-arranged vehicle records. Deleting them goes through DelPreTransInfo, and
        // adding goes through AddCarGoTransInfo.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=LoadPreTransInfo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(LoadPreTransInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /***预配车辆记录
     */
    fun GetOtherMyTrans(bean : GetOtherMyTransRequset, callback: Callback<String>)
    {
        // Same steps, using the GetOtherMyTrans op and its request type.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetOtherMyTrans"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(GetOtherMyTransRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 发车-添加
     */
    fun AddCarGoTransInfo(bean : AddPreCargoInfoRequset, callback: Callback<String>)
    {
        // This method's name differs from both its bean type and its op. It takes an
        // AddPreCargoInfoRequset and sends op AddPreCarGoInfo.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        // The op text uses the mixed case AddPreCarGoInfo, and the server receives exactly this
        // spelling.
        var url = "https://cargo.example:442/appservice.asmx?op=AddPreCarGoInfo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(AddPreCargoInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 配货-搜索预配车与货
     */
    fun GetMatchCargoInfoFor2(bean : GetMatchCargoInfoFor2Requset, callback: Callback<String>)
    {
        // Sends a GetMatchCargoInfoFor2Requset. The separate GetMatchCargoInfo method uses a
        // different bean and op, so the two are not interchangeable.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetMatchCargoInfoFor2"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(GetMatchCargoInfoFor2Requset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 删除预配车辆记录
     */
    fun DelPreTransInfo(bean : DelPreTransInfoRequset, callback: Callback<String>)
    {
        // Removes a pre-arranged vehicle record. The record is identified only by what the bean
        // carries.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=DelPreTransInfo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(DelPreTransInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 配货系统，查查看货源点查看
     */
    fun GetMatchCargoInfo(bean : GetMatchCargoInfoRequset, callback: Callback<String>)
    {
        // Shares the matching flow with GetMatchCargoInfoFor2 but posts op GetMatchCargoInfo.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetMatchCargoInfo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(GetMatchCargoInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 预约车上寻货源
     */
    @Throws(Exception::class)
    fun YYSearchCargo(bean : YYSearchCargoRequset, callback: Callback<String>)
    {
        // The @Throws annotation on this method only declares Exception for Java callers. The
        // steps themselves are identical to the other methods.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=YYSearchCargo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(YYSearchCargoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 预约，查看预约结果须显示的数据
     */
    fun GetCargoMarks(bean : GetCargoMarksRequset, callback: Callback<String>)
    {
        // Posts op GetCargoMarks with its request bean. The marks come back in the callback's
        // String body.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=GetCargoMarks"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(GetCargoMarksRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 删除货源
     */
    fun DeleteCargo(bean : DeleteCargoRequset, callback: Callback<String>)
    {
        // Deletes a cargo listing on the server. Unlike SetCargoIsYX, which marks validity, this
        // is its own op.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=DeleteCargo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(DeleteCargoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

    /**
     * 对接货源
     */
    fun LinkCargo(bean : LinkCargoRequset, callback: Callback<String>)
    {
        // The last op on the shared endpoint, LinkCargo. It follows the same
        // token3-then-serialize-then-post order as every method above.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2,"YOUR_KEY")
        var url = "https://cargo.example:442/appservice.asmx?op=LinkCargo"
        var request = OkGo.post<String>(url).upString(bean.getXmlStr(LinkCargoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
        request.execute(callback)
    }

}
