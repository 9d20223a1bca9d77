/*
 * Shows one of two server-supplied texts, chosen by the intent extra xieyi_type. When it equals
 * "0", the registration text is requested and shown as plain text in zhuceweb_tv. Any other value,
 * including a missing extra, requests the about-us text and renders it as HTML in the WebView.
 * startAction configures the WebView, sends the request through UserMapper and installs a
 * WebViewClient. Each success callback makes its own view visible and hides the other, so only one
 * is on screen.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.bean.GetAppAboutUs
import wuliu.paybao.wuliu.bean.GetRegInfo
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.GetAppAboutUsRequset
import wuliu.paybao.wuliu.requestbean.GetRegInfoRequset
import wuliu.paybao.wuliu.utils.AndroidBug5497Workaround
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ZhuceWebActivity : BaseActivity() {

    /**
     * Assigned in startAction before either request is sent, so the success callbacks can use it.
     */
    lateinit var zhuceweb_tv:TextView

    override fun setLayoutId(): Int {
        return R.layout.activity_zhuceweb
    }

    override fun startAction() {
        AndroidBug5497Workaround.assistActivity(this)
        showLeftBackButton()
        val webView =   findViewById<WebView>(R.id.webView)
        val webSettings = webView.settings
        // JavaScript and network images are enabled for the fetched HTML. On API 21 and up, mixed
        // content is refused, so http resources inside an https page do not load.
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        zhuceweb_tv = findViewById<TextView>(R.id.zhuceweb_tv)

        val xieyi_type = intent.getStringExtra("xieyi_type")
        // The literal comes first, so a null extra compares false and takes the privacy branch
        // instead of throwing.
        if("0" == xieyi_type){
            setTitleCenter("用户协议")
            val getRegInfoRequset = GetRegInfoRequset()
            getRegInfoRequset.mob = ""
            UserMapper.zhucexieyi(getRegInfoRequset,object:OkGoStringCallBack<GetRegInfo>(this,GetRegInfo::class.java,false,true,false){
                override fun onSuccess2Bean(bean: GetRegInfo) {
                    findViewById<WebView>(R.id.webView).visibility = View.GONE
                    zhuceweb_tv.visibility = View.VISIBLE
                    // Set as plain text, so any markup in infoContent appears literally rather
                    // than rendered.
                    zhuceweb_tv.setText(bean.infoContent)
                }
            })
        }else{
            setTitleCenter("隐私保护")
            val getAppAboutUsRequset = GetAppAboutUsRequset()
            getAppAboutUsRequset.usermob = ""
            getAppAboutUsRequset.memberno = ""
            getAppAboutUsRequset.InfoType = "3"
            UserMapper.GetAppAboutUs(getAppAboutUsRequset,object:OkGoStringCallBack<GetAppAboutUs>(this,GetAppAboutUs::class.java,false,true,false){
                override fun onSuccess2Bean(bean: GetAppAboutUs) {
                    findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
                    zhuceweb_tv.visibility = View.GONE
                    val webView = findViewById<WebView>(R.id.webView)
                    // Loaded as an HTML string rather than fetched from a URL, decoded as UTF-8,
                    // with no base URL.
                    webView.loadDataWithBaseURL(null, bean.infocontent, "text/html", "UTF-8", null)
                }
            })
        }
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            // A tel: link goes to the dialer through ACTION_DIAL, which fills in the number
            // without placing the call. Every other URL is loaded into this same WebView.
            // Returning true in both cases stops the WebView from navigating by itself, so tapping
            // tel:123 opens the dialer and leaves the page unchanged.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url!!.startsWith("tel:")) {
                    var intent= Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                }else{
                    view?.loadUrl(url)
                }
                return true
            }


            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                if (Build.VERSION.SDK_INT >= 21) {
                    val webSettings = findViewById<WebView>(R.id.webView).settings
                    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
            }
        }

    }
}
