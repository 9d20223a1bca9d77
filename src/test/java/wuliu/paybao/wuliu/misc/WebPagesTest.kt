/*
 * Checks two web-facing screens under Robolectric against the shared test server. The banner test
 * builds a banner page straight from the pager adapter and taps it, then follows the started
 * WebActivity. It compares the WebView's last loaded address with the server's base URL plus the
 * member's query, and fetches that address over HTTP to check the page body. It then hands links
 * to the page's WebViewClient: a tel: link must become a dial intent, and any other link must load
 * in place. The agreement test builds its screen directly from an intent.
 */
package wuliu.paybao.wuliu.misc

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import view.BannerView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.WebActivity
import wuliu.paybao.wuliu.activity.YongHuXieYiActivity
import wuliu.paybao.wuliu.follow
import java.net.URL

/** Web pages: WebActivity loads the address its caller hands it; YongHuXieYiActivity (opened by nothing) shows the text handed in "xieyi". */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @Test
    fun aBannersPageLoadsFromTheServerAndDialsItsPhoneLinks() {
        TestServer.login()
        val home = TestServer.home()
        // Position 1 is instantiated through the adapter, so no pager layout or swipe is needed
        // before clicking it.
        home.findViewById<BannerView>(R.id.banner1).let { (it.adapter!!.instantiateItem(it, 1) as View).performClick() }
        TestServer.settle()
        val page = follow(home, WebActivity::class.java)
        assertEquals("56云VIP服务", page.findViewById<TextView>(R.id.title_text).text.toString())
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        val url = web.lastLoadedUrl
        assertEquals(TestServer.start().baseUrl() + "/vip/page?type=9&memberno=M100001", url)
        assertTrue(URL(url).readText().contains("<h3>56云VIP服务</h3>"))
        web.webViewClient.shouldOverrideUrlLoading(page.findViewById(R.id.webView), "tel:4000000000")
        shadowOf(page).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:4000000000", it.action to it.dataString) }
        // A non-tel link starts no activity: the client loads it in the same WebView, which moves
        // lastLoadedUrl to it.
        web.webViewClient.shouldOverrideUrlLoading(page.findViewById(R.id.webView), "$url&x=1")
        assertEquals("$url&x=1", web.lastLoadedUrl)
    }

    @Test
    fun theAgreementScreenShowsTheTextHandedIn() {
        // The expected text is the seeded texts row whose InfoType is reg, so the screen is
        // compared with stored content rather than a literal.
        val reg = TestServer.store().find("texts", "InfoType", "reg")["Content"]
        val a = Robolectric.buildActivity(YongHuXieYiActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), YongHuXieYiActivity::class.java).putExtra("xieyi", reg)).setup().get()
        assertEquals(listOf("用户协议", reg), listOf(R.id.title_text, R.id.tv1).map { a.findViewById<TextView>(it).text.toString() })
    }
}
