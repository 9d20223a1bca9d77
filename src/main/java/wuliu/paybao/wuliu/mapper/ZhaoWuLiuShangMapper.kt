/*
 * Sends logistics-provider lookup requests to one .asmx web service: each method signs the request
 * bean, serializes it to XML and posts it as text/xml to its own operation. Signing overwrites
 * bean.token3 with JiaMi.EncryptAsDoNet of token, requestdate and token2 joined in that order,
 * under a fixed key, so those three fields must be filled before the call. The bean is changed in
 * place, and OkGo hands the server's reply, or the failure, to the given callback instead of
 * returning it.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import okhttp3.MediaType
import wuliu.paybao.wuliu.requestbean.GetWLSBaseInfoRequest
import wuliu.paybao.wuliu.requestbean.GetWLSCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetWLSDTInfoRequset
import wuliu.paybao.wuliu.requestbean.GetWLSTransInfoRequset
import wuliu.paybao.wuliu.requestbean.SearchWLSListRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

/**
 * Holds no state; the five methods differ only in URL and bean type, so a change to signing or
 * content type has to be made in each of them.
 */
object ZhaoWuLiuShangMapper {
    fun SearchWLSList(bean: SearchWLSListRequset, callback: Callback<String>) {
        val url = "https://api.service.example:442/appservice.asmx?op=SearchWLSList3"
        // For example, token "a", requestdate "b" and token2 "c" encrypt the string "abc"; this
        // runs before getXmlStr, so the XML is built from the bean with token3 already set.
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        (OkGo.post<String>(url).upString(
            getXmlStr(bean, SearchWLSListRequset::class.java),
            MediaType.parse("text/xml;charset=UTF-8")
        )).execute(callback)
    }

    fun GetWLSTransInfo(
        bean: GetWLSTransInfoRequset,
        callback: Callback<String>
    ) {
        val url = "https://api.service.example:442/appservice.asmx?op=GetWLSTransInfo2"
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        (OkGo.post<String>(url).upString(
            getXmlStr(bean, GetWLSTransInfoRequset::class.java),
            MediaType.parse("text/xml;charset=UTF-8")
        )).execute(callback)
    }

    fun GetWLSBaseInfo(
        bean: GetWLSBaseInfoRequest,
        callback: Callback<String>
    ) {
        val url = "https://api.service.example:442/appservice.asmx?op=GetWLSBaseInfo2"
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        (OkGo.post<String>(url).upString(
            getXmlStr(bean, GetWLSBaseInfoRequest::class.java),
            MediaType.parse("text/xml;charset=UTF-8")
        )).execute(callback)
    }

    fun GetWLSCargoInfo(
        bean: GetWLSCargoInfoRequset,
        callback: Callback<String>
    ) {
        val url = "https://api.service.example:442/appservice.asmx?op=GetWLSCargoInfo2"
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        (OkGo.post<String>(url).upString(
            getXmlStr(bean, GetWLSCargoInfoRequset::class.java),
            MediaType.parse("text/xml;charset=UTF-8")
        )).execute(callback)
    }

    fun GetWLSDTInfo(
        bean: GetWLSDTInfoRequset,
        callback: Callback<String>
    ) {
        // Unlike the other operations, this operation name has no numeric suffix.
        val url = "https://api.service.example:442/appservice.asmx?op=GetWLSDTInfo"
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        (OkGo.post<String>(url).upString(
            getXmlStr(bean, GetWLSDTInfoRequset::class.java),
            MediaType.parse("text/xml;charset=UTF-8")
        )).execute(callback)
    }
}
