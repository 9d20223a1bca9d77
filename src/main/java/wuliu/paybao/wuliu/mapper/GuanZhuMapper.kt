/*
 * Sends visitor and area queries to one appservice.asmx web service, with one method per
 * operation. Each method runs the same three steps on the request bean it is given. It signs the
 * bean by writing token3, serializes the bean to XML with getXmlStr, and posts that XML as a
 * text/xml body, naming the operation in the op query parameter. Replies reach the caller only
 * through the Callback<String> it supplies; nothing is returned or kept here.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

import okhttp3.MediaType

import wuliu.paybao.wuliu.requestbean.GetAreaByPosRequset
import wuliu.paybao.wuliu.requestbean.GetCargoAreaRequset
import wuliu.paybao.wuliu.requestbean.GetFHSAreaRequset
import wuliu.paybao.wuliu.requestbean.GetHeZuoAreaRequset
import wuliu.paybao.wuliu.requestbean.GetMyVisitorListRequset
import wuliu.paybao.wuliu.requestbean.GetMyVisitorRequset
import wuliu.paybao.wuliu.requestbean.GetTransAreaRequset
import wuliu.paybao.wuliu.requestbean.GetWLSAreaRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

/**
 * Holds no fields, so the only state a call changes is the token3 of the bean passed in.
 */
object GuanZhuMapper {


    fun GetMyVisitor(bean: GetMyVisitorRequset, callback: Callback<String>) {
        // token3 is built from token, requestdate and token2, joined in that order with no
        // separator, then encrypted by JiaMi.EncryptAsDoNet under a fixed key. For token "a",
        // requestdate "b" and token2 "c", the input is "abc". It is assigned before getXmlStr
        // runs, so the bean already holds it when it is serialized.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetMyVisitorRequset::class.java)
        // OkGo's execute is asynchronous, so this method returns before the reply arrives; success
        // or failure is reported only through callback.
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMyVisitor")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }


    fun GetMyVisitorList(bean: GetMyVisitorListRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetMyVisitorListRequset::class.java)
        // The operation requested is GetMyVisitorList2, not the method's own name, so renaming the
        // method does not change which server operation is called.
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMyVisitorList2")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }


    fun GetCargoArea(bean: GetCargoAreaRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetCargoAreaRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetCargoArea")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetTransArea(bean: GetTransAreaRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetTransAreaRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetTransArea")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetFHSArea(bean: GetFHSAreaRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetFHSAreaRequset::class.java)
        // This method also posts a suffixed operation, GetFHSArea2; the suffix appears only in the
        // URL.
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetFHSArea2")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetHeZuoArea(bean: GetHeZuoAreaRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetHeZuoAreaRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetHeZuoArea")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetWLSArea(bean: GetWLSAreaRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetWLSAreaRequset::class.java)
        // Likewise, this method sends op=GetWLSArea2 rather than its own name.
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetWLSArea2")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetAreaByPos(bean: GetAreaByPosRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        // The class passed to getXmlStr matches the bean's own type, as it does in every method
        // here. A new call needs its bean class and its op name changed together.
        val xml: String = getXmlStr(bean, GetAreaByPosRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetAreaByPos")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

}
