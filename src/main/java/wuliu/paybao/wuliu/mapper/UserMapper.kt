/*
 * Sends the app's requests to one .asmx web service, one method per service operation named in the
 * op query parameter. Each method signs the caller's request bean by writing token3, which is
 * token + requestdate + token2 encrypted with SIGN_KEY through JiaMi.EncryptAsDoNet. It then turns
 * the bean into XML with getXmlStr and posts that text as text/xml. The reply reaches the caller's
 * Callback<String> once it arrives. No state is kept between calls. The one required order,
 * signing before serializing, is handled inside each method.
 */
package wuliu.paybao.wuliu.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

import okhttp3.MediaType

import wuliu.paybao.wuliu.requestbean.BindUnionLoginRequset
import wuliu.paybao.wuliu.requestbean.CheckAddInfoRequset
import wuliu.paybao.wuliu.requestbean.CheckViewInfoRequset
import wuliu.paybao.wuliu.requestbean.CheckViewInfoRequset2
import wuliu.paybao.wuliu.requestbean.CollectAddOPRequest
import wuliu.paybao.wuliu.requestbean.EditPwdRequset
import wuliu.paybao.wuliu.requestbean.GetAPPNoticeInfoRequset
import wuliu.paybao.wuliu.requestbean.GetAppAboutUsRequset
import wuliu.paybao.wuliu.requestbean.GetCSLinkRequset
import wuliu.paybao.wuliu.requestbean.GetCollectStatusRequest
import wuliu.paybao.wuliu.requestbean.GetEditPwdCodeRequset
import wuliu.paybao.wuliu.requestbean.GetListMatchPushRequset
import wuliu.paybao.wuliu.requestbean.GetMobLoginCodeRequset
import wuliu.paybao.wuliu.requestbean.GetPersonalInfoRequset
import wuliu.paybao.wuliu.requestbean.GetPersonalNewInfoRequset
import wuliu.paybao.wuliu.requestbean.GetRegInfoRequset
import wuliu.paybao.wuliu.requestbean.GetRegisterCodeRequset
import wuliu.paybao.wuliu.requestbean.GetUnionCodeRequset
import wuliu.paybao.wuliu.requestbean.GetVipInfoRequest
import wuliu.paybao.wuliu.requestbean.LoginAccountRequset
import wuliu.paybao.wuliu.requestbean.LoginMobCodeRequest
import wuliu.paybao.wuliu.requestbean.Login_QQUnionRequset
import wuliu.paybao.wuliu.requestbean.Login_WXUnionRequset
import wuliu.paybao.wuliu.requestbean.PageDotRequset
import wuliu.paybao.wuliu.requestbean.PostMyInfoRequset
import wuliu.paybao.wuliu.requestbean.ReLoginRequset
import wuliu.paybao.wuliu.requestbean.RegisterPWDRequset
import wuliu.paybao.wuliu.requestbean.RegisterRequest
import wuliu.paybao.wuliu.requestbean.SetAppNoticeIsReadRequset
import wuliu.paybao.wuliu.requestbean.SharedInfoRequset
import wuliu.paybao.wuliu.requestbean.UpdateMemberUserInfoRequset
import wuliu.paybao.wuliu.requestbean.UploadMemberUserImgRequest
import wuliu.paybao.wuliu.utils.JiaMi
import wuliu.paybao.wuliu.utils.httpcomponent.getXmlStr

// Key used to sign token + requestdate + token2 into token3
private const val SIGN_KEY = "KEY_HERE"

/**
 * A stateless singleton with no fields. Its methods share only SIGN_KEY and the host, port and
 * path written into every URL, so changing the service address means editing each method's URL.
 */
object UserMapper {
    /**
     * One of six methods (with Login_MobCode, Login_QQUnion, Login_WXUnion, GetUnionCode and
     * BindUnionLogin) that run replace("__", "_") on the serialized XML. The replace covers the
     * whole text, values included, left to right and without overlap: "a__b" becomes "a_b", and
     * "a___b" becomes "a__b".
     */
    fun login(bean: LoginAccountRequset, callback: Callback<String>) {
        // This must run before getXmlStr, because the XML is built from the bean's fields at that
        // moment; moved later, the request would carry whatever token3 the bean held before. For
        // example, token "t", requestdate "d" and token2 "u" give the input "tdu". The bean is
        // changed in place, so a caller reusing it gets token3 rewritten on each call.
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        // execute(callback) starts the request and returns at once. Success and failure are both
        // delivered through callback, so this method never returns the response itself.
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=Login_Account")
            .upString(getXmlStr(bean, LoginAccountRequset::class.java).replace("__", "_"),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Sends the XML exactly as getXmlStr produced it, with no underscore collapsing, like every
     * method outside the six noted above.
     */
    fun GetPersonalInfo(bean: GetPersonalInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetPersonalInfo")
            .upString(getXmlStr(bean, GetPersonalInfoRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Uses its own request type and op name but the same sign-then-post steps as GetPersonalInfo.
     */
    fun GetPersonalNewInfo(bean: GetPersonalNewInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetPersonalNewInfo")
            .upString(getXmlStr(bean, GetPersonalNewInfoRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * The method name and the server operation differ: this posts to op=GetVIPState.
     */
    fun GetVipInfo(bean: GetVipInfoRequest, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetVIPState")
            .upString(getXmlStr(bean, GetVipInfoRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Posts to op=GetRegInfo; the method name shares no wording with the operation it calls.
     */
    fun zhucexieyi(bean: GetRegInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetRegInfo")
            .upString(getXmlStr(bean, GetRegInfoRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts the bean unchanged after serialization; the collapsing step appears only in
     * the login call that follows.
     */
    fun GetMobLoginCode(bean: GetMobLoginCodeRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetMobLoginCode")
            .upString(getXmlStr(bean, GetMobLoginCodeRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Unlike GetMobLoginCode just above, this collapses double underscores in its XML, matching
     * login.
     */
    fun Login_MobCode(bean: LoginMobCodeRequest, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=Login_MobCode")
            .upString(getXmlStr(bean, LoginMobCodeRequest::class.java).replace("__", "_"),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Same steps as GetMobLoginCode, aimed at op=GetRegisterCode.
     */
    fun GetRegisterCode(bean: GetRegisterCodeRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetRegisterCode")
            .upString(getXmlStr(bean, GetRegisterCodeRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Posts the signed RegisterRequest to op=Register with no change to the XML.
     */
    fun Register(bean: RegisterRequest, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=Register")
            .upString(getXmlStr(bean, RegisterRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    @Throws(Exception::class)
    fun RegisterPWD(bean: RegisterPWDRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=RegisterPWD")
            .upString(getXmlStr(bean, RegisterPWDRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=GetEditPwdCode.
     */
    fun GetEditPwdCode(bean: GetEditPwdCodeRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetEditPwdCode")
            .upString(getXmlStr(bean, GetEditPwdCodeRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=EditPwd; the new password travels inside the serialized bean.
     */
    fun EditPwd(bean: EditPwdRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=EditPwd")
            .upString(getXmlStr(bean, EditPwdRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=GetCSLink.
     */
    fun GetCSLink(bean: GetCSLinkRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetCSLink")
            .upString(getXmlStr(bean, GetCSLinkRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * The bean goes out as one XML string through upString, not as a multipart upload. Whatever
     * image data it holds must already be part of its serialized fields.
     */
    fun UploadMemberUserImg(bean: UploadMemberUserImgRequest, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=UploadMemberUserImg")
            .upString(getXmlStr(bean, UploadMemberUserImgRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Shares CollectAddOPRequest with CollectCelOP. The two requests differ only in the op value,
     * so one bean type serves both operations.
     */
    fun CollectAddOP(bean: CollectAddOPRequest, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=CollectAddOP")
            .upString(getXmlStr(bean, CollectAddOPRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Same body as CollectAddOP, posted to op=CollectCelOP.
     */
    fun CollectCelOP(bean: CollectAddOPRequest, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=CollectCelOP")
            .upString(getXmlStr(bean, CollectAddOPRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=GetCollectStatus.
     */
    fun GetCollectStatus(bean: GetCollectStatusRequest, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetCollectStatus")
            .upString(getXmlStr(bean, GetCollectStatusRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Collapses double underscores like login before posting to op=Login_QQUnion.
     */
    fun Login_QQUnion(bean: Login_QQUnionRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=Login_QQUnion")
            .upString(getXmlStr(bean, Login_QQUnionRequset::class.java).replace("__", "_"),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Same steps as Login_QQUnion, with its own request type, aimed at op=Login_WXUnion.
     */
    fun Login_WXUnion(bean: Login_WXUnionRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=Login_WXUnion")
            .upString(getXmlStr(bean, Login_WXUnionRequset::class.java).replace("__", "_"),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Also collapses double underscores, matching the login calls next to it.
     */
    fun GetUnionCode(bean: GetUnionCodeRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetUnionCode")
            .upString(getXmlStr(bean, GetUnionCodeRequset::class.java).replace("__", "_"),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Last of the six methods that collapse double underscores in the XML before posting.
     */
    fun BindUnionLogin(bean: BindUnionLoginRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=BindUnionLogin")
            .upString(getXmlStr(bean, BindUnionLoginRequset::class.java).replace("__", "_"),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=PostMyInfo without changing the XML.
     */
    fun PostMyInfo(bean: PostMyInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=PostMyInfo")
            .upString(getXmlStr(bean, PostMyInfoRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=SharedInfo.
     */
    fun SharedInfo(bean: SharedInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=SharedInfo")
            .upString(getXmlStr(bean, SharedInfoRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=UpdateMemberUserInfo.
     */
    fun UpdateMemberUserInfo(bean: UpdateMemberUserInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=UpdateMemberUserInfo")
            .upString(getXmlStr(bean, UpdateMemberUserInfoRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=GetAppAboutUs.
     */
    fun GetAppAboutUs(bean: GetAppAboutUsRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetAppAboutUs")
            .upString(getXmlStr(bean, GetAppAboutUsRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    @Throws(Exception::class)
    fun ReLogin(bean: ReLoginRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=ReLogin")
            .upString(getXmlStr(bean, ReLoginRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * The only method here that sets a header: a Cookie with a fixed value, added to this one
     * request before the body. Other requests do not get it from this code.
     */
    fun PageDot(bean: PageDotRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=PageDot")
            .headers("Cookie","aaaaaaaa")
            .upString(getXmlStr(bean, PageDotRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=GetAPPNoticeInfo.
     */
    fun GetAPPNoticeInfo(bean: GetAPPNoticeInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetAPPNoticeInfo")
            .upString(getXmlStr(bean, GetAPPNoticeInfoRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=GetListMatchPush.
     */
    fun GetListMatchPush(bean: GetListMatchPushRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=GetListMatchPush")
            .upString(getXmlStr(bean, GetListMatchPushRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=SetAppNoticeIsRead.
     */
    fun SetAppNoticeIsRead(bean: SetAppNoticeIsReadRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=SetAppNoticeIsRead")
            .upString(getXmlStr(bean, SetAppNoticeIsReadRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    @Throws(Exception::class)
    fun CheckViewInfo(bean: CheckViewInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=CheckViewInfo")
            .upString(getXmlStr(bean, CheckViewInfoRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Takes CheckViewInfoRequset2 but posts to op=CheckViewInfo3. The bean type, method name and
     * operation each carry a different suffix, so match them by this code rather than by name.
     */
    fun CheckViewInfo2(bean: CheckViewInfoRequset2, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=CheckViewInfo3")
            .upString(getXmlStr(bean, CheckViewInfoRequset2::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Signs and posts to op=CheckAddInfo.
     */
    fun CheckAddInfo(bean: CheckAddInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token + bean.requestdate + bean.token2, SIGN_KEY)
        OkGo.post<String>("https://api.service.example:442/appservice.asmx?op=CheckAddInfo")
            .upString(getXmlStr(bean, CheckAddInfoRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }


}
