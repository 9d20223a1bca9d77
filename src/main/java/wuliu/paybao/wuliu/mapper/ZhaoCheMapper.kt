/*
 * Sends freight-search and cargo requests as XML POSTs to one web service, choosing the operation
 * with the op query parameter. Every method takes the same two steps. It first overwrites the
 * bean's token3 with the JiaMi.EncryptAsDoNet result of token, requestdate and token2 joined in
 * that order under a fixed key. It then serializes the bean with getXmlStr and hands the request
 * to OkGo. No method returns a result; the reply or the failure reaches the Callback<String> the
 * caller passed in, after the method has already returned.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

import okhttp3.MediaType

import wuliu.paybao.wuliu.requestbean.AddPreTransInfoRequset
import wuliu.paybao.wuliu.requestbean.AddTransInfoRequset
import wuliu.paybao.wuliu.requestbean.DelPreCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.DeleteTransRequset
import wuliu.paybao.wuliu.requestbean.GetAreaHistoryRequset
import wuliu.paybao.wuliu.requestbean.GetAreaInfoRequest
import wuliu.paybao.wuliu.requestbean.GetCarLengthRequest
import wuliu.paybao.wuliu.requestbean.GetCarTypeRequest
import wuliu.paybao.wuliu.requestbean.GetMatchTransInfoFor2Requset
import wuliu.paybao.wuliu.requestbean.GetMatchTransInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMyCollectionTransRequset
import wuliu.paybao.wuliu.requestbean.GetMyTransInfoRequset
import wuliu.paybao.wuliu.requestbean.GetOtherMyCargoRequset
import wuliu.paybao.wuliu.requestbean.GetSearchHistoryRequset
import wuliu.paybao.wuliu.requestbean.GetTransDetailRequset
import wuliu.paybao.wuliu.requestbean.GetTransMarksRequset
import wuliu.paybao.wuliu.requestbean.GetTransModelRequset
import wuliu.paybao.wuliu.requestbean.GetTransViewHistoryRequset
import wuliu.paybao.wuliu.requestbean.LinkTransRequset
import wuliu.paybao.wuliu.requestbean.LoadPreCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.RefleshTransInfoRequset
import wuliu.paybao.wuliu.requestbean.SearchTransListRequset
import wuliu.paybao.wuliu.requestbean.SetTransIsDealRequset
import wuliu.paybao.wuliu.requestbean.SetTransIsYXRequset
import wuliu.paybao.wuliu.requestbean.YYSearchTransRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

/**
 * Declared as an object with no fields, so every value a request uses comes from the bean passed
 * in and calls never share state through this type.
 */
object ZhaoCheMapper {
    /**
     * 搜索
     */
    fun SearchTransList(bean: SearchTransListRequset, callback: Callback<String>) {
        // token3 is derived from the other three fields, so token, requestdate and token2 must be
        // filled before the call; with token "t1", requestdate "d1" and token2 "t2" the encrypted
        // input is "t1d1t2". It is assigned before getXmlStr runs because the body is built from
        // the bean only afterwards.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Posts to operation SearchTransList2, not to an op named after the method. The body is
        // sent as text/xml in UTF-8, and execute queues the call so the callback later gets the
        // raw response string.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=SearchTransList2")
                .upString(bean.getXmlStr(SearchTransListRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 请求按车类型搜索中的车类型列表
     */
    fun GetCarType(bean: GetCarTypeRequest, callback: Callback<String>) {
        // Overwrites any token3 the caller set, so a value prepared elsewhere is never the one
        // sent.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // The class literal given to getXmlStr names the bean's own request type; a new method
        // copied from this one has to change both the bean type and this literal.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetCarType")
                .upString(bean.getXmlStr(GetCarTypeRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 请求按车类型搜索中的车长度类型
     */
    fun GetCarLength(bean: GetCarLengthRequest, callback: Callback<String>) {
        // Nothing here checks the token fields for emptiness, so whatever they hold is
        // concatenated as is.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Uses op GetCarLength; the response string is passed to the callback without any parsing
        // in this object.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetCarLength")
                .upString(bean.getXmlStr(GetCarLengthRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 请求地区选择列表
     */
    fun GetAreaInfo(bean: GetAreaInfoRequest, callback: Callback<String>) {
        // The caller's bean is changed in place, so code that inspects token3 after this call sees
        // the derived value.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Goes to op GetAreaInfo on the same endpoint and port as every other method here.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetAreaInfo")
                .upString(bean.getXmlStr(GetAreaInfoRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 请求地区选择 历史选择
     */
    fun GetAreaHistory(bean: GetAreaHistoryRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation GetAreaHistory; like the others it relies on OkGo having been set up by the
        // application before the first request.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetAreaHistory")
                .upString(bean.getXmlStr(GetAreaHistoryRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 请求找车首页下方 货源动态记录
     */
    fun GetTransViewHistory(bean: GetTransViewHistoryRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Uses op GetTransViewHistory. Success or failure is reported only through the callback,
        // so a caller that ignores its error path gets no other signal.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetTransViewHistory")
                .upString(bean.getXmlStr(GetTransViewHistoryRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 获取搜索历史
     */
    fun GetSearchHistory(bean: GetSearchHistoryRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation GetSearchHistory.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetSearchHistory")
                .upString(bean.getXmlStr(GetSearchHistoryRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 请求货源详情
     */
    fun GetTransDetail(bean: GetTransDetailRequset, callback: Callback<String>) {
        // Same derivation of token3; the XML body is built on the next line only after this
        // assignment.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Targets op GetTransDetail2, a different operation name from the method's own.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetTransDetail2")
                .upString(bean.getXmlStr(GetTransDetailRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 新增货源
     */
    fun AddTransInfo(bean: AddTransInfoRequset, callback: Callback<String>) {
        // Because the body is built from the whole bean, every field the server expects for a new
        // record must be set before this call; only token3 is filled in here.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation AddTransInfo.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=AddTransInfo")
                .upString(bean.getXmlStr(AddTransInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 获取自己发的货源
     */
    fun GetMyTransInfo(bean: GetMyTransInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation GetMyTransInfo; the bean's token fields decide whose records the server sees,
        // since no other identity is added here.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetMyTransInfo")
                .upString(bean.getXmlStr(GetMyTransInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 设置找车是否有效
     */
    fun SetTransIsYX(bean: SetTransIsYXRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Op SetTransIsYX changes a record's state on the server. Calling it twice sends two
        // separate requests, and nothing here collapses them.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=SetTransIsYX")
                .upString(bean.getXmlStr(SetTransIsYXRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 设置找车是否成交
     */
    fun SetTransIsDeal(bean: SetTransIsDealRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Op SetTransIsDeal. Like every state-changing call here, it sends the request once; any
        // retry happens only if the caller starts another call.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=SetTransIsDeal")
                .upString(bean.getXmlStr(SetTransIsDealRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 刷新找车
     */
    fun RefleshTransInfo(bean: RefleshTransInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation RefleshTransInfo, spelled as the server expects, so the op name must not be
        // corrected on its own.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=RefleshTransInfo")
                .upString(bean.getXmlStr(RefleshTransInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 请求我的常用找车
     */
    fun GetMyCollectionTrans(bean: GetMyCollectionTransRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation GetMyCollectionTrans.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetMyCollectionTrans")
                .upString(bean.getXmlStr(GetMyCollectionTransRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 获取货源快捷模板列表
     */
    fun GetTransModel(bean: GetTransModelRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Op GetTransModel returns the template list; LoadPreCargoInfo below is a separate request
        // for one template's detail.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetTransModel")
                .upString(bean.getXmlStr(GetTransModelRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 获取货源快捷模板详细
     */
    fun LoadPreCargoInfo(bean: LoadPreCargoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation LoadPreCargoInfo.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=LoadPreCargoInfo")
                .upString(bean.getXmlStr(LoadPreCargoInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 获取别人发的货蓝
     */
    fun GetOtherMyCargo(bean: GetOtherMyCargoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation GetOtherMyCargo.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetOtherMyCargo")
                .upString(bean.getXmlStr(GetOtherMyCargoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 快捷发货源
     */
    fun AddPreTransInfo(bean: AddPreTransInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Op AddPreTransInfo is a separate server operation from AddTransInfo, even though both
        // add records.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=AddPreTransInfo")
                .upString(bean.getXmlStr(AddPreTransInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 货源请求匹配货源2
     */
    fun GetMatchTransInfoFor2(bean: GetMatchTransInfoFor2Requset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Op GetMatchTransInfoFor2 is distinct from the GetMatchTransInfo operation further down,
        // and each takes its own request type.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetMatchTransInfoFor2")
                .upString(bean.getXmlStr(GetMatchTransInfoFor2Requset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 删除用户货蓝
     */
    fun DelPreCargoInfo(bean: DelPreCargoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Op DelPreCargoInfo removes data on the server; the callback is the only place the
        // outcome can be checked.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=DelPreCargoInfo")
                .upString(bean.getXmlStr(DelPreCargoInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 找车请求匹配货
     */
    fun GetMatchTransInfo(bean: GetMatchTransInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation GetMatchTransInfo.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetMatchTransInfo")
                .upString(bean.getXmlStr(GetMatchTransInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 一次匹配
     */
    fun YYSearchTrans(bean: YYSearchTransRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation YYSearchTrans.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=YYSearchTrans")
                .upString(bean.getXmlStr(YYSearchTransRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 找车说明
     */
    fun GetTransMarks(bean: GetTransMarksRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Sends to op GetCargoMarks even though the method and bean are named for trans marks, so
        // the server operation name does not follow the method name here.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=GetCargoMarks")
                .upString(bean.getXmlStr(GetTransMarksRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 删除自己的货源
     */
    fun DeleteTrans(bean: DeleteTransRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Op DeleteTrans; with a bean reused from an earlier request, its fields are sent as they
        // stand except token3, which is recomputed.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=DeleteTrans")
                .upString(bean.getXmlStr(DeleteTransRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * 沟通
     */
    fun LinkTrans(bean: LinkTransRequset, callback: Callback<String>) {
        // As in every method, the token fields are concatenated without separators, so the order
        // token, requestdate, token2 is part of what the server checks against.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // Operation LinkTrans, the last of the requests that all share this encrypt-then-post
        // pattern.
        OkGo.post<String>("https://api.freight.example:442/appservice.asmx?op=LinkTrans")
                .upString(bean.getXmlStr(LinkTransRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }
}
