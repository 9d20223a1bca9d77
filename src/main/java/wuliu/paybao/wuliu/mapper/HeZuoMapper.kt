/*
 * Sends eight HeZuo operations to the appservice.asmx service, with one method per operation. Each
 * method posts the op that matches its own name. Each signs its request bean by overwriting
 * token3, serializes the bean with getXmlStr, and posts the XML as text/xml;charset=UTF-8. The
 * server's reply goes only to the caller's Callback<String>. The methods share no state and none
 * depends on another, so they can be called in any order.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

import okhttp3.MediaType

import wuliu.paybao.wuliu.requestbean.AddHeZuoInfoRequset
import wuliu.paybao.wuliu.requestbean.DelHezuoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetHeZuoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetHeZuoTypeRequset
import wuliu.paybao.wuliu.requestbean.GetMyHezuoInfoRequset
import wuliu.paybao.wuliu.requestbean.RefreshHeZuoInfoRequset
import wuliu.paybao.wuliu.requestbean.SearchHeZuoListRequset
import wuliu.paybao.wuliu.requestbean.SetHeZuoYXDateRequset
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

object HeZuoMapper {

    fun SearchHeZuoList(bean: SearchHeZuoListRequset, callback: Callback<String>) {
        // token3 comes from token + requestdate + token2, encrypted by JiaMi.EncryptAsDoNet.
        // Because the field is overwritten on every call, reusing a bean signs it again with
        // whatever requestdate it holds at that moment.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, SearchHeZuoListRequset::class.java)
        // The request is sent asynchronously through OkGo. Failures such as a lost connection
        // arrive in callback; they are not thrown from this method.
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=SearchHeZuoList")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetHeZuoInfo(bean: GetHeZuoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetHeZuoInfoRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetHeZuoInfo")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun GetHeZuoType(bean: GetHeZuoTypeRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetHeZuoTypeRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetHeZuoType")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * AddHeZuoInfo, SetHeZuoYXDate, RefreshHeZuoInfo and DelHezuoInfo differ from the lookups
     * above only in their op name and bean class. Nothing in this object treats reads differently
     * from writes.
     */
    fun AddHeZuoInfo(bean: AddHeZuoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, AddHeZuoInfoRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=AddHeZuoInfo")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * The op string is sent exactly as written, including the lowercase z in Hezuo, which matches
     * the method name.
     */
    fun GetMyHezuoInfo(bean: GetMyHezuoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, GetMyHezuoInfoRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=GetMyHezuoInfo")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun SetHeZuoYXDate(bean: SetHeZuoYXDateRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, SetHeZuoYXDateRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=SetHeZuoYXDate")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    fun RefreshHeZuoInfo(bean: RefreshHeZuoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, RefreshHeZuoInfoRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=RefreshHeZuoInfo")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    /**
     * DelHezuoInfo uses the same lowercase spelling. It is sent like every other call here, with
     * no confirmation step and no local state to update.
     */
    fun DelHezuoInfo(bean: DelHezuoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, "YOUR_KEY")
        val xml: String = getXmlStr(bean, DelHezuoInfoRequset::class.java)
        OkGo.post<String>("https://service.example:442/appservice.asmx?op=DelHezuoInfo")
                .upString(xml, MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }
}
