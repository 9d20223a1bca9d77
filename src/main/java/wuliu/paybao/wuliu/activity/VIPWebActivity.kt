/*
 * Shows a membership page in a WebView whose address comes from the server, and lets that page
 * start Alipay or WeChat payments through a JavaScript bridge. startAction sets up the WebView and
 * builds a request from the signed-in user and the intent extras. When the request succeeds, it
 * loads the returned URL and remembers it in activityPageUri. Bridge methods move to the UI thread
 * and act only while isActivityPage matches the WebView's current address against that URL. Alipay
 * runs on a worker thread and reports back through mHandler, while WeChat requests go through api.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Handler
import android.os.Message
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetUserActivityUrl
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.GetUserActivityUrlRequset
import wuliu.paybao.wuliu.utils.AndroidBug5497Workaround
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.wxapi.WXPayEntryActivity

class VIPWebActivity :BaseActivity(){
    /**
     * Assigned and registered at the end of startAction; getWechatPayInfo sends through it, so
     * that method must not run before then.
     */
    lateinit var api: IWXAPI
    val appIDWX = "YOUR_WECHAT_APP_ID"
    /**
     * Message.what value that marks an Alipay result posted from the worker thread in
     * getAliPayInfo.
     */
    val SDK_PAY_FLAG = 9999
    /**
     * Null until the server returns the page URL; while null, isActivityPage returns false and
     * both payment bridge methods do nothing.
     */
    private var activityPageUri: Uri? = null
    override fun setLayoutId(): Int {


       return R.layout.activity_vipweb
    }
   /**
    * Created with the activity on the main thread, so messages sent from the payment thread are
    * handled there, where a Toast can be shown.
    */
   val mHandler:  Handler=object :  Handler(){
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)

            when(msg?.what){
                SDK_PAY_FLAG ->{
                    try {
                        //获取返回结果
                        val resultStatus = msg.obj.toString()
                        Toast.makeText(this@VIPWebActivity, resultStatus, Toast.LENGTH_LONG).show()

                    }catch (e:Throwable){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun startAction() {
        AndroidBug5497Workaround.assistActivity(this)
        showLeftBackButton()
        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The standard toolbar is hidden, and left_icon2 takes over the back action by finishing
        // the activity.
        toolbar.visibility = View.GONE
        findViewById<ImageView>(R.id.left_icon2).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.left_icon2 ).setOnClickListener { finish() }
        setTitleCenter(intent.getStringExtra("title"))

        var settings = findViewById<WebView>(R.id.webView).settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.blockNetworkImage = false

        // Mixed content mode exists only from API 21; compatibility mode lets the HTTPS page load
        // some HTTP resources.
        if(Build.VERSION.SDK_INT >= 21){
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Page scripts reach the payment methods of jsToAndroid through this name.
        findViewById<WebView>(R.id.webView).addJavascriptInterface(jsToAndroid(), "jsToAndroid")
        findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()
        findViewById<WebView>(R.id.webView).webViewClient = object :WebViewClient(){

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // tel: links open the dialer with the number filled in; returning true keeps the
                // WebView from loading them.
                if (url != null && url.startsWith("tel:")) {

                    val intent= Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true;
                }

                view?.loadUrl(url)
                return false
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                if(Build.VERSION.SDK_INT >= 21){
                    findViewById<WebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
        }
        var getUserActivityUrlRequset = GetUserActivityUrlRequset()
        // The !! throws if no user is stored, so this screen needs a signed-in user.
        getUserActivityUrlRequset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getUserActivityUrlRequset.mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getUserActivityUrlRequset.type = intent.getStringExtra("viptype")
        // Each optional extra is read in its own try, so a failure leaves only that field as it
        // was and the rest are still filled.
        try{
            getUserActivityUrlRequset.infotype = intent.getStringExtra("infotype")
        }catch (e:Exception){

        }
        try{
            getUserActivityUrlRequset.topinfono = intent.getStringExtra("topinfono")
        }catch (e:Exception){

        }
        try{
            getUserActivityUrlRequset.dep = intent.getStringExtra("dep")
        }catch (e:Exception){

        }
        try{
            getUserActivityUrlRequset.des = intent.getStringExtra("des")
        }catch (e:Exception){

        }
        try{
            getUserActivityUrlRequset.cartype = intent.getStringExtra("cartype")
        }catch (e:Exception){

        }
        Log.e("asd","----------getUserActivityUrlRequset:"+getUserActivityUrlRequset.infotype+getUserActivityUrlRequset.topinfono+getUserActivityUrlRequset.dep+getUserActivityUrlRequset.des+getUserActivityUrlRequset.cartype)

        // The url in the response is both the page to load and the origin that bridge calls are
        // checked against.
        WoDeMapper.ZhiBoJianUrl(getUserActivityUrlRequset,object:OkGoStringCallBack<GetUserActivityUrl>(this,GetUserActivityUrl::class.java,false){
            override fun onSuccess2Bean(bean: GetUserActivityUrl) {
                Log.e("asd",bean.url.toString())
                activityPageUri = Uri.parse(bean.url)
                findViewById<WebView>(R.id.webView).loadUrl(bean.url)

            }

        })
        WXPayEntryActivity.resultCode = 100
        api = WXAPIFactory.createWXAPI(this, appIDWX)

        api.registerApp(appIDWX)
    }

    /**
     * Compares only the scheme and host (ignoring case) and the port of the current URL with
     * activityPageUri, so any path on the same origin passes. For example, if both addresses are
     * https on the same host with no explicit port, both ports are -1 and the result is true;
     * after navigating to another host it is false.
     */
    private fun isActivityPage(): Boolean {
        val expected = activityPageUri ?: return false
        val current = findViewById<WebView>(R.id.webView).url ?: return false
        val uri = Uri.parse(current)
        return uri.scheme.equals(expected.scheme, true) && uri.host.equals(expected.host, true) && uri.port == expected.port
    }



    /**
     * Page JavaScript calls these methods on a WebView background thread, so each one moves to the
     * UI thread before it reads the WebView's URL.
     */
    inner class jsToAndroid{
        @android.webkit.JavascriptInterface
        fun getAliPayInfo(orderinfo: String) {

            runOnUiThread{
                if (!isActivityPage()) return@runOnUiThread
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
                // result comes back through mHandler.
                val payRunnable = Runnable{
                    val alipay = PayTask(this@VIPWebActivity)
                    var orderinfo1 = orderinfo
                    try {
                        // Turns HTML-escaped ampersands back into plain ones, so a=1&amp;b=2
                        // becomes a=1&b=2 before the order string goes to Alipay.
                        orderinfo1 = orderinfo1.replace("&amp;","&")
                    }catch (e:Exception){

                    }

                    val result = alipay.payV2(orderinfo1, true)


                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler?.sendMessage(msg)


                }


                val payThread = Thread(payRunnable)
                payThread.start()
            }
        }


        @android.webkit.JavascriptInterface
        fun getWechatPayInfo(partnerId: String, prepayId: String, packageValue: String, nonceStr: String, timeStamp: String,sign: String,appid: String,out_trade_no: String){
            runOnUiThread{
                if (!isActivityPage()) return@runOnUiThread

                var request = PayReq()
                request.appId = appIDWX
                //你的PartnerId
                request.partnerId = partnerId
                //预付款ID
                request.prepayId = prepayId
                //商家根据财付通文档填写的数据和签名
                request.packageValue = packageValue //根据财付通文档填写的数据和签名
                //随机串，防重发
                request.nonceStr = nonceStr
                //时间戳，防重发
                request.timeStamp = timeStamp
                //商家根据微信开放平台文档对数据做的签名
                request.sign = sign
                Log.e("asd",appIDWX + "---" + partnerId + "---" + prepayId + "---" + packageValue + "---" + nonceStr + "---" + timeStamp + "---" + sign)
                // The returned boolean is only logged; it tells whether the request was sent, not
                // whether the payment succeeded.
                val f = api.sendReq(request)
                Log.e("asd","$f")
            }

        }
    }
}
