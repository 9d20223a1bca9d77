/*
 * Shows either a remote page or an HTML string passed in the intent, optionally with a VIP signup
 * button. When isUrl is set, the url extra is unescaped and loaded. A client then keeps link
 * navigation inside the WebView and sends tel: links to the dialer. Otherwise the html extra is
 * rendered with no base URL. The isVip flag swaps the toolbar for left_icon2 and shows tijiao,
 * which leads to login or to the VIP flow.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.utils.AndroidBug5497Workaround
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.GotoCuoheVIP

class WebActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun startAction() {
        AndroidBug5497Workaround.assistActivity(this)
        showLeftBackButton()
        setTitleCenter(intent.getStringExtra("title"))
        var settings = findViewById<WebView>(R.id.webView).settings
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        // From API 21, HTTP subresources on HTTPS pages are always blocked.
        if(Build.VERSION.SDK_INT >= 21){
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        if(intent.getBooleanExtra("isUrl",false)){
            // The url extra must be present when isUrl is true, because replace is called on it
            // directly. Replacing &amp; with & makes an address like a=1&amp;b=2 load as a=1&b=2.
            findViewById<WebView>(R.id.webView).loadUrl(intent.getStringExtra("url").replace("&amp;","&"))
            findViewById<WebView>(R.id.webView).webViewClient = object :WebViewClient(){

                // tel: links go to the dialer with the number filled in, and nothing is loaded in
                // the WebView.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && url.startsWith("tel:")) {

                        val intent= Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        startActivity(intent)
                        return true;
                    }

                    // Every other link is loaded by this WebView itself, and returning true keeps
                    // the original navigation from also being handled.
                    view?.loadUrl(url)
                    return true
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    if(Build.VERSION.SDK_INT >= 21){
                        findViewById<WebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    }
                }
            }
        }else{
            // With a null base URL the page's origin defaults to about:blank, so relative links in
            // the HTML have nothing to resolve against.
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null,intent.getStringExtra("html"),"text/html","UTF-8",null)
        }
        if(intent.getBooleanExtra("isVip",false)){
            findViewById<TextView>(R.id.tijiao).visibility = View.VISIBLE
            var toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.visibility = View.GONE
            findViewById<ImageView>(R.id.left_icon2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.left_icon2 ).setOnClickListener { finish() }

            findViewById<TextView>(R.id.tijiao).setOnClickListener{
                // Users who are not signed in go to LoginActivity, and GotoCuoheVIP is reached
                // only by signed-in users.
                if(!userIsLogined(this)){
                    var inn = Intent(this,LoginActivity::class.java)
                    startActivity(inn)
                }else{
                    GotoCuoheVIP(this)
                }
            }
        }
    }
}
