/*
 * Sends forum requests to the appservice.asmx web service, one method per operation, and every
 * method follows the same three steps. It first stamps the caller's request bean with token3,
 * which it gets by encrypting token, requestdate and token2 joined in that order. It then
 * serialises the whole bean to XML with getXmlStr and posts it as text/xml to the URL whose op
 * query names the operation. The reply body reaches the caller as a String through the OkGo
 * callback it passed in, not as a return value.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import okhttp3.MediaType
import wuliu.paybao.wuliu.requestbean.AddGoodJobRequset
import wuliu.paybao.wuliu.requestbean.AddNewReplyRequset
import wuliu.paybao.wuliu.requestbean.GetBBSFloorInfoRequset
import wuliu.paybao.wuliu.requestbean.GetBBSInfoRequset
import wuliu.paybao.wuliu.requestbean.GetBBSListRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

object LuntanMapper {
    fun GetBBSList(bean: GetBBSListRequset, callback: Callback<String>) {
        // token3 must be set before getXmlStr runs, because the XML is built from the bean's
        // current fields. The caller's bean is changed in place, so calling again with the same
        // bean recomputes and overwrites token3.
        bean.token3 =
            JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // OkGo's execute(callback) does not block, so both the response and any error come back
        // only through the callback.
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetBBSList")
            .upString(getXmlStr(bean, GetBBSListRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    fun GetBBSInfo(bean: GetBBSInfoRequset, callback: Callback<String>) {
        bean.token3 =
            JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetBBSInfo")
            .upString(getXmlStr(bean, GetBBSInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    fun AddGoodJob(bean: AddGoodJobRequset, callback: Callback<String>) {
        bean.token3 =
            JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=AddGoodJob")
            .upString(getXmlStr(bean, AddGoodJobRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    fun AddNewReply(bean: AddNewReplyRequset, callback: Callback<String>) {
        bean.token3 =
            JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=AddNewReply")
            .upString(getXmlStr(bean, AddNewReplyRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Only the op name and the bean class differ from the other methods, and the class given to
     * getXmlStr matches the bean's declared type.
     */
    fun GetBBSFloorInfo(bean: GetBBSFloorInfoRequset, callback: Callback<String>) {
        bean.token3 =
            JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetBBSFloorInfo")
            .upString(getXmlStr(bean, GetBBSFloorInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }
}
