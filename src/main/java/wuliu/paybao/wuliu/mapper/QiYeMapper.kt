/*
 * Sends member, comment and collection requests to the appservice.asmx web service, one method per
 * server operation. Each method runs the same sequence. It computes token3 on the caller's bean by
 * passing token, requestdate and token2 through JiaMi.EncryptAsDoNet, serialises the bean with
 * getXmlStr against its class, and posts the XML as text/xml with the op query naming the
 * operation. Results reach the caller asynchronously as a raw String through the supplied OkGo
 * Callback; nothing is returned or parsed here. The methods share no state with each other; the
 * only thing they have in common is the key string passed to every encryption call.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import okhttp3.MediaType
import wuliu.paybao.wuliu.requestbean.GetMemberBaseInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMemberCommentListRequset
import wuliu.paybao.wuliu.requestbean.GetMemberCommentTJRequset
import wuliu.paybao.wuliu.requestbean.GetMemberHeadInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMemberListRequset
import wuliu.paybao.wuliu.requestbean.GetMemberYunInfoListRequest
import wuliu.paybao.wuliu.requestbean.GetMyCollectionFHSRequset
import wuliu.paybao.wuliu.requestbean.GetMyCollectionWLSRequset
import wuliu.paybao.wuliu.requestbean.PublishCommentRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

/**
 * Declares no fields, and each method builds a fresh OkGo request on every call.
 */
object QiYeMapper{

    fun GetMemberList(bean: GetMemberListRequset, callback: Callback<String>) {
        // The three token fields are joined by plain string concatenation in the order token,
        // requestdate, token2. For example, token "a", requestdate "b" and token2 "c" encrypt the
        // string "abc", so reordering the operands changes token3.
        bean.token3 =
            JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // The op query value is the only part of the URL that differs between methods; the host,
        // port 442 and path are repeated literally in each one.
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMemberList")
                .upString(
                        getXmlStr(bean, GetMemberListRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetMemberHeadInfo(bean: GetMemberHeadInfoRequset, callback: Callback<String>) {
        bean.token3 =
                JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMemberHeadInfo")
                .upString(
                        getXmlStr(bean, GetMemberHeadInfoRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetMemberBaseInfo(bean: GetMemberBaseInfoRequset, callback: Callback<String>) {
        bean.token3 =
                JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMemberBaseInfo")
                .upString(
                        getXmlStr(bean, GetMemberBaseInfoRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetMemberYunInfoList(bean: GetMemberYunInfoListRequest, callback: Callback<String>) {
        bean.token3 =
                JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMemberYunInfoList")
                .upString(
                        getXmlStr(bean, GetMemberYunInfoListRequest::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * Serialises with GetMemberCommentListRequset::class.java, so getXmlStr must be given the same
     * class as the bean for its fields to be written.
     */
    fun GetMemberCommentList(bean: GetMemberCommentListRequset, callback: Callback<String>) {
        bean.token3 =
                JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMemberCommentList")
                .upString(
                        getXmlStr(bean, GetMemberCommentListRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * The Kotlin method is named GetMyCollectionFHS, but the request goes to the
     * GetMyCollectionFHS2 operation, while the body is still serialised as a
     * GetMyCollectionFHSRequset.
     */
    fun GetMyCollectionFHS(bean: GetMyCollectionFHSRequset, callback: Callback<String>) {
        bean.token3 =
                JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMyCollectionFHS2")
                .upString(
                        getXmlStr(bean, GetMyCollectionFHSRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }


    /**
     * Likewise, this method posts to the GetMyCollectionWLS2 operation while serialising a
     * GetMyCollectionWLSRequset.
     */
    fun GetMyCollectionWLS(bean: GetMyCollectionWLSRequset, callback: Callback<String>) {
        bean.token3 =
                JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMyCollectionWLS2")
                .upString(
                        getXmlStr(bean, GetMyCollectionWLSRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * This method follows the same steps as the list calls; only the op name GetMemberCommentTJ
     * and the bean class differ.
     */
    fun GetMemberCommentTJ(bean: GetMemberCommentTJRequset, callback: Callback<String>) {
        bean.token3 =
                JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMemberCommentTJ")
                .upString(
                        getXmlStr(bean, GetMemberCommentTJRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }


    /**
     * Uses the same token3 step as the read calls. The callback gets whatever String the service
     * returns, and nothing here checks whether the comment was accepted.
     */
    fun PublishComment(bean: PublishCommentRequset, callback: Callback<String>) {
        bean.token3 =
                JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=PublishComment")
                .upString(
                        getXmlStr(bean, PublishCommentRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }
}
