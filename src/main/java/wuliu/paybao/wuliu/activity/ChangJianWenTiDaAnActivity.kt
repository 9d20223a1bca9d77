package wuliu.paybao.wuliu.activity

import android.webkit.WebView
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity

/**
 * Shows one question and its HTML answer passed in by ChangJianWenTiActivity.
 */
class ChangJianWenTiDaAnActivity:BaseActivity() {
    override fun setLayoutId(): Int
        = R.layout.activity_changjianwenti_daan

    override fun startAction() {
        val titler = intent.getStringExtra("title")
        setTitleCenter(titler)
        showLeftBackButton()
        val wenti = findViewById<TextView>(R.id.tv)
        wenti.text = intent.getStringExtra("wenti")
        val webView = findViewById<WebView>(R.id.webView)
        val html = intent.getStringExtra("html")
        // Answer is raw HTML from the server; it is loaded as-is with UTF-8 as the
        // encoding.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
