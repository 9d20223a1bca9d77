/*
 * Wraps a set of operations on one XML web service, with one method per operation and all of them
 * following the same path. Each method first builds token3 from the bean's token, requestdate and
 * token2 through JiaMi.EncryptAsDoNet with a fixed key, and stores it on the bean. It then
 * serializes the bean with getXmlStr, posts that text/xml body to appservice.asmx with the
 * operation named in the op query parameter, and passes the response to the caller's
 * Callback<String>. The object keeps no state between calls; its only side effect is overwriting
 * token3 on the caller's bean, which should already hold token, requestdate and token2.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import okhttp3.MediaType
import wuliu.paybao.wuliu.requestbean.CheckMobRegRequset
import wuliu.paybao.wuliu.requestbean.GetFAQRequset
import wuliu.paybao.wuliu.requestbean.GetHelpCenterInfoRequset
import wuliu.paybao.wuliu.requestbean.GetHelpCenterListRequset
import wuliu.paybao.wuliu.requestbean.GetIndexMenuRequest
import wuliu.paybao.wuliu.requestbean.GetMyIDStatusRequset
import wuliu.paybao.wuliu.requestbean.GetMyMatchBaseRequest
import wuliu.paybao.wuliu.requestbean.GetMyMatchRequest
import wuliu.paybao.wuliu.requestbean.GetMyNoticeListRequset
import wuliu.paybao.wuliu.requestbean.GetMyPushUrlRequset
import wuliu.paybao.wuliu.requestbean.GetMySignInfoRequset
import wuliu.paybao.wuliu.requestbean.GetNeedLoginViewRequest
import wuliu.paybao.wuliu.requestbean.GetSimpleInfoRequset
import wuliu.paybao.wuliu.requestbean.GetTransFeeRequest
import wuliu.paybao.wuliu.requestbean.GetUpdtGuideRequset
import wuliu.paybao.wuliu.requestbean.GetUserActivityUrlRequset
import wuliu.paybao.wuliu.requestbean.GetVIPProductURLRequset
import wuliu.paybao.wuliu.requestbean.GetVersionInfoRequset
import wuliu.paybao.wuliu.requestbean.LoadTransFeeRequest
import wuliu.paybao.wuliu.requestbean.SaveSuggestionRequset
import wuliu.paybao.wuliu.requestbean.UpDateMatchMarkSingleRequset
import wuliu.paybao.wuliu.requestbean.UpDtOLInfoRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

/**
 * A singleton with no fields, so calls from different screens share nothing, and any number of
 * requests can be in flight at once.
 */
object WoDeMapper {

    fun GetNeedLoginView(bean: GetNeedLoginViewRequest, callback: Callback<String>) {
        // The three parts are joined with no separator, so token "ab", requestdate "123" and
        // token2 "cd" give "ab123cd", which is then passed to JiaMi.EncryptAsDoNet. token3 is set
        // before getXmlStr runs so the value is already on the bean when the bean is serialized.
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        // upString sends the serialized bean as the raw request body with a text/xml UTF-8 media
        // type. execute runs the request asynchronously and reports success or failure only
        // through callback, so this method returns before any response exists.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetNeedLoginView")
                .upString(getXmlStr(bean, GetNeedLoginViewRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Same request shape as GetNeedLoginView, for the GetMyMatchBase operation. The caller's bean
     * is changed in place because its token3 is overwritten.
     */
    fun GetMyMatchBase(bean: GetMyMatchBaseRequest, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetMyMatchBase")
                .upString(getXmlStr(bean, GetMyMatchBaseRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    @Throws(Exception::class)
    fun GetSimpleInfo(bean: GetSimpleInfoRequset,callback: Callback<String>){
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetSimpleInfo")
                .upString(getXmlStr(bean, GetSimpleInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    @Throws(Exception::class)
    fun GetFAQ(bean: GetFAQRequset,callback: Callback<String>){
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetFAQ")
                .upString(getXmlStr(bean, GetFAQRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Reusing one bean for several calls is possible because token3 is recomputed each time from
     * the bean's current token, requestdate and token2.
     */
    fun SaveSuggestion(bean: SaveSuggestionRequset,callback: Callback<String>){
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=SaveSuggestion")
                .upString(getXmlStr(bean, SaveSuggestionRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetMyPushUrl; any response body or error is left to the callback to interpret.
     */
    fun GetMyPushUrl(bean: GetMyPushUrlRequset,callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetMyPushUrl")
                .upString(getXmlStr(bean, GetMyPushUrlRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * LoadTransFee and GetTransFee below target two separate operations with separate request
     * classes, so each one hits its own op value.
     */
    fun LoadTransFee(bean: LoadTransFeeRequest, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=LoadTransFee")
                .upString(getXmlStr(bean, LoadTransFeeRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * The class passed to getXmlStr matches the parameter type. Changing a bean type here means
     * updating both the parameter and the ::class.java argument together.
     */
    fun GetTransFee(bean: GetTransFeeRequest, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetTransFee")
                .upString(getXmlStr(bean, GetTransFeeRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetIndexMenu using the shared token3 and XML steps.
     */
    fun GetIndexMenu(bean: GetIndexMenuRequest, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetIndexMenu")
                .upString(getXmlStr(bean, GetIndexMenuRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetMyMatch, which is a different operation from GetMyMatchBase above.
     */
    fun GetMyMatch(bean: GetMyMatchRequest, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetMyMatch")
                .upString(getXmlStr(bean, GetMyMatchRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)

    }

    /**
     * Posts to GetMySignInfo with the same token derivation.
     */
    fun GetMySignInfo(bean: GetMySignInfoRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetMySignInfo")
                .upString(getXmlStr(bean, GetMySignInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetMyIDStatus; as with every method here, nothing is returned directly.
     */
    fun GetMyIDStatus(bean: GetMyIDStatusRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetMyIDStatus")
                .upString(getXmlStr(bean, GetMyIDStatusRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetUpdtGuide.
     */
    fun GetUpdtGuide(bean: GetUpdtGuideRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetUpdtGuide")
                .upString(getXmlStr(bean, GetUpdtGuideRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetVersionInfo; the request is built entirely from the bean, and the method adds no
     * fields of its own besides token3.
     */
    fun GetVersionInfo(bean: GetVersionInfoRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetVersionInfo")
                .upString(getXmlStr(bean, GetVersionInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to UpDateMatchMarkSingle, one of the operations here whose name suggests a write
     * rather than a read. It is sent the same way as the others, so the callback gets whatever
     * string the service returns.
     */
    fun UpDateMatchMarkSingle(bean: UpDateMatchMarkSingleRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=UpDateMatchMarkSingle")
                .upString(getXmlStr(bean, UpDateMatchMarkSingleRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetHelpCenterList.
     */
    fun GetHelpCenterList(bean: GetHelpCenterListRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetHelpCenterList")
                .upString(getXmlStr(bean, GetHelpCenterListRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetHelpCenterInfo; paired with GetHelpCenterList, but each call is independent and
     * shares no state.
     */
    fun GetHelpCenterInfo(bean: GetHelpCenterInfoRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetHelpCenterInfo")
                .upString(getXmlStr(bean, GetHelpCenterInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetMyNoticeList.
     */
    fun GetMyNoticeList(bean: GetMyNoticeListRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetMyNoticeList")
                .upString(getXmlStr(bean, GetMyNoticeListRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to CheckMobReg, using the same token derivation as the other operations.
     */
    fun CheckMobReg(bean: CheckMobRegRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=CheckMobReg")
                .upString(getXmlStr(bean, CheckMobRegRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * The Kotlin name differs from the remote operation: this posts op=UpDtOLInfo with an
     * UpDtOLInfoRequset body. Renaming or searching by operation must account for that mismatch.
     */
    @Throws(Exception::class)
    fun ZhiBoJian(bean: UpDtOLInfoRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=UpDtOLInfo")
                .upString(getXmlStr(bean, UpDtOLInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Also named differently from its operation: this sends a GetUserActivityUrlRequset to
     * op=GetUserActivityUrl.
     */
    fun ZhiBoJianUrl(bean: GetUserActivityUrlRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetUserActivityUrl")
                .upString(getXmlStr(bean, GetUserActivityUrlRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Posts to GetVIPProductURL. The host, port 442 and path are repeated literally in every
     * method, so a change of endpoint has to be made in each of them.
     */
    fun GetVIPProductURL(bean: GetVIPProductURLRequset, callback: Callback<String>) {
        bean.setToken3(JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY"))
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetVIPProductURL")
                .upString(getXmlStr(bean, GetVIPProductURLRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }
}
