/*
 * Sends shipper search, shipper detail and comment requests to one XML web service over HTTPS.
 * Each method runs the same two steps. First it derives token3 by encrypting the bean's token,
 * requestdate and token2, joined in that order. Then it turns the bean into XML with getXmlStr and
 * posts it, and the op query parameter picks the service operation. Results reach the caller only
 * through the Callback<String> it passes in, and every method mutates that caller's bean by
 * writing token3.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

import okhttp3.MediaType

import wuliu.paybao.wuliu.requestbean.GetCommentCompanyInfoRequset
import wuliu.paybao.wuliu.requestbean.GetCommentInfoRequset
import wuliu.paybao.wuliu.requestbean.GetCommentListRequset
import wuliu.paybao.wuliu.requestbean.GetCommentsQuickReplyRequest
import wuliu.paybao.wuliu.requestbean.GetFHSBaseInfoRequest
import wuliu.paybao.wuliu.requestbean.GetFHSCargoInfoRequest
import wuliu.paybao.wuliu.requestbean.GetFHSDTInfoRequset
import wuliu.paybao.wuliu.requestbean.GetFHSTransInfoRequset
import wuliu.paybao.wuliu.requestbean.PostCommentInfoRequset
import wuliu.paybao.wuliu.requestbean.SearchFHSListRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

/**
 * @Description:找发货商相关接口
 */
object ZhaoFaHuoShangMapper {
    /**
     * @Description:搜索发货商列表
     */
    fun SearchFHSList(bean: SearchFHSListRequset, callback: Callback<String>) {
        // The three fields are joined with no separator, so token "a", requestdate "b" and token2
        // "c" are encrypted as "abc". token3 is assigned before getXmlStr reads the bean, so the
        // body is built from the updated object.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // execute hands the request to OkGo and returns at once. The response or any failure
        // arrives later through callback, never as a return value here.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=SearchFHSList3")
                .upString(bean.getXmlStr(SearchFHSListRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }


    /**
     * @Description:获取发货商基本信息
     */

    fun GetFHSBaseInfo(bean: GetFHSBaseInfoRequest, callback: Callback<String>) {
        // Uses the same derivation as SearchFHSList, so any change to token, requestdate or token2
        // after this line would leave token3 out of step with them.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // The body is sent as text/xml in UTF-8, the same content type every method in this object
        // uses.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetFHSBaseInfo2")
                .upString(bean.getXmlStr(GetFHSBaseInfoRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * @Description:获取发货商运输信息
     */
    fun GetFHSTransInfo(bean: GetFHSTransInfoRequset, callback: Callback<String>) {
        // token3 must be written before the XML is built on the next line, because getXmlStr reads
        // the bean as it stands then.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // Only the op value and the bean class passed to getXmlStr differ from the other methods.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetFHSTransInfo2")
                .upString(bean.getXmlStr(GetFHSTransInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * @Description:获取发货商货物信息
     */

    fun GetFHSCargoInfo(bean: GetFHSCargoInfoRequest, callback: Callback<String>) {
        // Overwrites any token3 already on the bean, so reusing a bean for a second call
        // recomputes the value.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // getXmlStr is given the bean's own class, which must match the bean's type.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetFHSCargoInfo2")
                .upString(bean.getXmlStr(GetFHSCargoInfoRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * @Description:获取发货商DT信息
     */
    @Throws(Exception::class)
    fun GetFHSDTInfo(bean: GetFHSDTInfoRequset, callback: Callback<String>) {
        // @Throws only declares Exception in the JVM signature for Java callers. The body follows
        // the same steps as the other methods.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // The callback receives the raw response text, and parsing it is left to the caller.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetFHSDTInfo")
                .upString(bean.getXmlStr(GetFHSDTInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * @Description:获取发货商评论列表
     */
    fun GetCommentList(bean: GetCommentListRequset, callback: Callback<String>) {
        // Same token3 step; the order token, requestdate, token2 must stay identical across all
        // methods.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // Posts the comment list request in the same way as the shipper lookups.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetCommentList")
                .upString(bean.getXmlStr(GetCommentListRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * @Description:发货商评论内容
     */
    fun GetCommentCompanyInfo(bean: GetCommentCompanyInfoRequset, callback: Callback<String>) {
        // Derives token3 before serialization, as in the other methods.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // The request is asynchronous, so the caller must not expect results on return.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetCommentCompanyInfo")
                .upString(bean.getXmlStr(GetCommentCompanyInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * @Description:发货商评论回复列表
     */

    fun GetCommentInfo(bean: GetCommentInfoRequset, callback: Callback<String>) {
        // Same concatenate-then-encrypt step as every other method.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // Posts the reply list request as UTF-8 XML.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetCommentInfo")
                .upString(bean.getXmlStr(GetCommentInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * @Description:发送评论或者回复
     */
    fun PostCommentInfo(bean: PostCommentInfoRequset, callback: Callback<String>) {
        // The comment or reply bean is mutated here before it is sent.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // Sends the new comment or reply, and the outcome arrives only through callback.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=PostCommentInfo")
                .upString(bean.getXmlStr(PostCommentInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * @Description:获取快捷回复模板
     */

    fun GetCommentsQuickReply(bean: GetCommentsQuickReplyRequest, callback: Callback<String>) {
        // token3 is recomputed from the current field values on each call.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "KEY_PLACEHOLDER")
        // Requests the quick reply templates through the same POST path.
        OkGo.post<String>("https://api.example:442/appservice.asmx?op=GetCommentsQuickReply")
                .upString(bean.getXmlStr(GetCommentsQuickReplyRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }


}
