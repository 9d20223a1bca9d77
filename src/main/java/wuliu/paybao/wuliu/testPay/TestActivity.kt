/*
 * Screen that sends a WeChat payment request when its online-pay button is tapped. The WeChat API
 * is created and registered with the app id in startAction, before the button's listener can call
 * sendReq. Every request field is a fixed literal, so each tap sends the same order, and only the
 * send result is logged.
 */
package wuliu.paybao.wuliu.testPay

import android.util.Log
import android.widget.TextView

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.wxapi.WXPayEntryActivity

class TestActivity : BaseActivity() {

    lateinit var  api : IWXAPI
    companion object {
        val appIDWX: String = "YOUR_WECHAT_APP_ID"
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_que_ren_ding_dan
    }

    override fun startAction() {
        // Set on the shared static field before any request is sent, so it already holds 100 when
        // the payment result comes back to WXPayEntryActivity.
        WXPayEntryActivity.resultCode = 100;
        api = WXAPIFactory.createWXAPI(this, appIDWX);
        // Registration must happen before sendReq, or WeChat will not accept requests from this
        // app.
        api.registerApp(appIDWX)
        setTitleCenter("确认订单")
        findViewById<TextView>(R.id.zaixian_btn).setOnClickListener {
            var request = PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = "YOUR_PARTNER_ID";
            request.prepayId = "wx18115117292113d9f9103b4a3114548341";
            request.packageValue = "Sign=WXPay";
            request.nonceStr = "xry7lldayecw5gb8qmu4njpi250uz746";
            request.timeStamp = "1531885877";
            request.sign = "YOUR_PAY_SIGN";

            // This only reports whether the request was handed to WeChat; the payment outcome
            // arrives separately.
            val f = api.sendReq(request)

            Log.e("asd" ,   f.toString())

        }


    }
}
