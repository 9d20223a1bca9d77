/*
 * Drives the VIP and payment screens end to end against TestServer. Covered are the Me tab's VIP
 * rows and counters, order creation from BuyVipActivity and QueRenDingDanActivity, and
 * VIPWebActivity's JavaScript bridge. A tap returns the Intent read from the shadow of the
 * activity held in shown, and open() builds that target and settles the server. Results are
 * checked by reading the store's tables under its lock. Each screen's IWXAPI is replaced with a
 * recording proxy so the PayReq it sends can be compared with the prepay row the server stored.
 */
package wuliu.paybao.wuliu.vip

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.BuyVipActivity
import wuliu.paybao.wuliu.activity.BuyVipSecondActivity
import wuliu.paybao.wuliu.activity.CuoHeActivity
import wuliu.paybao.wuliu.activity.GeRenXinXiActivity
import wuliu.paybao.wuliu.activity.GuanZhuListActivity
import wuliu.paybao.wuliu.activity.LiShiFaBuActivity
import wuliu.paybao.wuliu.activity.LiShiLiuLanActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MessageActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.QianDaoActivity
import wuliu.paybao.wuliu.activity.QueRenDingDanActivity
import wuliu.paybao.wuliu.activity.SettingActivity
import wuliu.paybao.wuliu.activity.ShiMingActivity
import wuliu.paybao.wuliu.activity.ShouCangActivity
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.activity.WebActivity
import wuliu.paybao.wuliu.testPay.TestActivity
import wuliu.paybao.wuliu.wxapi.WXPayEntryActivity
import java.lang.reflect.Proxy
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * Every PayReq passed to sendReq through any proxy from record, in call order; tests use
     * single() to assert exactly one request went out.
     */
    private val sent = mutableListOf<PayReq>()

    /** The app's IWXAPI with its sendReq calls recorded (WeChat is not installed: sendReq answers false). */
    private fun record(api: IWXAPI) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
        if (m.name == "sendReq") sent += a[0] as PayReq
        // Calls are still forwarded to the wrapped api, so its own return value reaches the
        // caller; a null argument array, as for no-argument methods, is spread as empty.
        m.invoke(api, *(a ?: arrayOf()))
    } as IWXAPI

    /**
     * The activity whose shadow View.tap reads nextStartedActivity from; meTab, open and
     * Activity.tap keep it current, so a tap on a view of another screen must come after one of
     * these.
     */
    private var shown: Activity? = null

    /**
     * Resets TestServer before each test; orders() and count() read its store afterwards.
     */
    @Before
    fun fresh() = TestServer.reset()

    /** The Me tab's view (its ids recur in the other tabs and the title bar). */
    private fun meTab(): View = TestServer.home().let {
        // Set before clicking so taps on the Me tab read Intents started by the home activity.
        shown = it
        // The fifth child of my_tabs is clicked and the fragment at index 4 is read back, so the
        // tab order and mFragmentList order must line up.
        it.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(4).performClick()
        it.mFragmentList[4].view!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns null when the click started no activity, which the guest test relies on.
     */
    private fun View.tap(id: Int): Intent? { findViewById<View>(id).performClick(); return shadowOf(shown).nextStartedActivity }
    private fun Activity.text(id: Int) = window.decorView.text(id)
    /**
     * Sets shown first so the Intent is read from this activity's shadow rather than the previous
     * screen's.
     */
    private fun Activity.tap(id: Int): Intent? { shown = this; return window.decorView.tap(id) }
    private fun <T : Activity> open(cls: Class<T>, intent: Intent?): T {
        // Fails fast when a tap launched a different screen than expected, before anything is
        // built.
        assertEquals(cls.name, intent!!.component!!.className)
        // settle lets requests fired during setup finish before the test reads views or tables.
        return Robolectric.buildActivity(cls, intent).setup().get().also { TestServer.settle(); shown = it }
    }
    /**
     * Read under the store's monitor, the lock shared with the server thread that writes the
     * tables; rows come back in stored order, which drop(before) and last() rely on.
     */
    private fun orders(member: String) = synchronized(TestServer.store()) { TestServer.store().table("orders").filter { it["MemberNo"] == member } }
    /**
     * Returns a String so it compares directly with TextView text; more filters further, e.g.
     * unread notices are counted as rows whose IsRead is not "1".
     */
    private fun count(table: String, col: String, value: String, more: (Map<String, String>) -> Boolean = { true }) =
        synchronized(TestServer.store()) { TestServer.store().table(table).count { it[col] == value && more(it) }.toString() }
    /**
     * The wxpay row for an order number, or null when no prepay was made, as asserted after the
     * offline application.
     */
    private fun prepay(no: String) = synchronized(TestServer.store()) { TestServer.store().find("wxpay", "out_trade_no", no) }

    @Test
    fun meTabShowsVipStateCountersAndOpensItsScreens() {
        TestServer.login()
        val me = meTab()
        assertEquals("我的搜索VIP", me.text(R.id.sousuovip_title))
        assertEquals("2030-06-30到期", me.text(R.id.sousuovip_content))
        assertEquals("我的撮合VIP", me.text(R.id.cuohevip_title))
        assertEquals("开通置顶VIP", me.text(R.id.zhidingvip_title))
        assertEquals("开通后发布的信息置顶显示", me.text(R.id.zhidingvip_content))
        assertEquals(synchronized(TestServer.store()) { TestServer.store().find("users", "MemberNo", "M100001")!!["Name"] }, me.text(R.id.tv1))
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.vipimg).visibility)
        // p1 shows the sum of the member's cargo, trans and hezuo rows; for instance 2, 1 and 0
        // rows give "3".
        assertEquals(listOf(count("cargo", "MemberNo", "M100001"), count("trans", "userno", "M100001"), count("hezuo", "userno", "M100001")).sumOf { it.toInt() }.toString(), me.text(R.id.p1))
        assertEquals("您还未实名认证，去认证", me.text(R.id.noviptv))
        assertEquals(count("mynotices", "MemberNo", "M100001") { it["IsRead"] != "1" }, me.text(R.id.mes_num))
        assertEquals(count("collect", "MemberNo", "M100001"), me.text(R.id.p4))
        // Each VIP row opens VIPWebActivity with a viptype; huiyuanhuiyuan shares type 7 with
        // cuohe_ll.
        for ((id, type) in listOf(R.id.sousuo_ll to "5", R.id.cuohe_ll to "7", R.id.zhiding_ll to "6", R.id.huiyuanhuiyuan to "7")) {
            val inn = me.tap(id)!!
            assertEquals(VIPWebActivity::class.java.name, inn.component!!.className)
            assertEquals(type, inn.getStringExtra("viptype"))
        }
        val buy = me.tap(R.id.buhuiyuanhuiyuan)!!
        assertEquals(BuyVipActivity::class.java.name, buy.component!!.className)
        // The member's VIP state and expiry date travel to BuyVipActivity as extras.
        assertTrue(buy.getBooleanExtra("isVip", false))
        assertEquals("2030-06-30", buy.getStringExtra("time"))
        for ((id, cls) in listOf(R.id.wodetouxiang to GeRenXinXiActivity::class.java, R.id.qiandao to QianDaoActivity::class.java,
                R.id.right_icon22 to MessageActivity::class.java, R.id.right_icon2 to SettingActivity::class.java,
                R.id.lin1 to LiShiFaBuActivity::class.java, R.id.lin2 to CuoHeActivity::class.java, R.id.lin4 to ShouCangActivity::class.java,
                R.id.lin44 to GuanZhuListActivity::class.java, R.id.lin5 to LiShiLiuLanActivity::class.java, R.id.noviptv to ShiMingActivity::class.java))
            assertEquals(cls.name, me.tap(id)!!.component!!.className)
    }

    @Test
    fun meTabOfANonMemberOffersVipAndAGuestsRowsDoNothing() {
        val guest = meTab()
        // Before any login these rows start no activity, so tap returns null.
        assertNull(guest.tap(R.id.sousuo_ll))
        assertNull(guest.tap(R.id.zhiding_ll))
        TestServer.login("13900000002", "654321")
        val me = meTab()
        assertEquals("开通搜索VIP", me.text(R.id.sousuovip_title))
        assertEquals("开通后可查看全部货主、车主联系方式", me.text(R.id.sousuovip_content))
        assertEquals("开通撮合VIP", me.text(R.id.cuohevip_title))
        assertEquals(View.GONE, me.findViewById<View>(R.id.vipimg).visibility)
        // The default true would pass only if the extra were missing, so this checks it is sent as
        // false.
        assertEquals(false, me.tap(R.id.buhuiyuanhuiyuan)!!.getBooleanExtra("isVip", true))
    }

    @Test
    fun buyVipWithWeChatPayLeavesAnUnpaidOrder() {
        TestServer.login("13900000002", "654321")
        val buy = open(BuyVipActivity::class.java, meTab().tap(R.id.buhuiyuanhuiyuan))
        assertEquals("当前未开通56云VIP", buy.text(R.id.viptv))
        assertEquals("立即支付", buy.text(R.id.tijiao))
        val list = buy.findViewById<RecyclerView>(R.id.list_recycler_view)
        assertEquals(3, list.adapter!!.itemCount)
        val before = orders("M100002").size
        buy.tap(R.id.tijiao)
        // Submitting with nothing selected only toasts; the settle and unchanged count below show
        // no order request was sent.
        assertEquals("请选择购买时长", ShadowToast.getTextOfLatestToast())
        TestServer.settle()
        assertEquals(before, orders("M100002").size)
        // The RecyclerView needs a measure and layout pass before findViewHolderForAdapterPosition
        // returns holders; position 1 is the 6-month, 1000 product the order row confirms.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("￥1000", buy.text(R.id.zongji))
        buy.tap(R.id.tijiao)
        // Installed after the tap but before settle, so the pay request made when the server's
        // reply arrives goes through the proxy.
        buy.api = record(buy.api)
        TestServer.settle()
        // drop(before) skips the member's existing orders, and single() proves the tap created
        // exactly one.
        val order = orders("M100002").drop(before).single()
        assertEquals("6" to "1000", order["ProMonth"] to order["ProFee"])
        val req = sent.single()
        assertEquals(prepay(order["OrderNo"]!!)!!["prepay_id"], req.prepayId)
        assertEquals(listOf("YOUR_WECHAT_APP_ID", "1900000001", "Sign=WXPay"), listOf(req.appId, req.partnerId, req.packageValue))
        // total_fee is stored as 100 times ProFee: 1000 becomes 100000. The order stays unpaid.
        assertEquals("NOTPAY" to "100000", prepay(order["OrderNo"]!!)!!.let { it["trade_state"] to it["total_fee"] })
        assertEquals(100, WXPayEntryActivity.resultCode)
        // Reopening still shows the non-member text, since an unpaid order does not grant VIP.
        assertEquals("当前未开通56云VIP", open(BuyVipActivity::class.java, Intent(buy, BuyVipActivity::class.java)).text(R.id.viptv))
        open(BuyVipSecondActivity::class.java, Intent(buy, BuyVipSecondActivity::class.java))
    }

    @Test
    fun aMemberRenewsAGuestIsRefusedByTheServerAndTheServicePageLeadsToMatchVip() {
        val guestBuy = open(BuyVipActivity::class.java, Intent(TestServer.home(), BuyVipActivity::class.java))
        val list = guestBuy.findViewById<RecyclerView>(R.id.list_recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // A guest can still pick a product; the refusal comes from the server after submit, not
        // from the screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        guestBuy.tap(R.id.tijiao)
        TestServer.settle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        guestBuy.findViewById<View>(R.id.viptequan_btn).performClick()
        TestServer.settle()
        // The service page opened from viptequan_btn sends a guest's submit to LoginActivity.
        val guestWeb = open(WebActivity::class.java, shadowOf(guestBuy).nextStartedActivity)
        assertEquals(LoginActivity::class.java.name, guestWeb.tap(R.id.tijiao)!!.component!!.className)
        TestServer.login()
        val buy = open(BuyVipActivity::class.java, Intent(guestBuy, BuyVipActivity::class.java))
        assertEquals("2030-06-30过期,续费后有效期将顺延", buy.text(R.id.viptv))
        assertEquals("立即续费", buy.text(R.id.tijiao))
        buy.findViewById<View>(R.id.viptequan_btn).performClick()
        TestServer.settle()
        val web = open(WebActivity::class.java, shadowOf(buy).nextStartedActivity)
        // After login the page URL carries type 9 and the member number.
        assertTrue(shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/vip/page?type=9&memberno=M100001"))
        // From the logged-in service page, submit leads on to viptype 7.
        assertEquals("7", web.tap(R.id.tijiao)!!.getStringExtra("viptype"))
    }

    @Test
    fun confirmAnOrderPayOnlineOrApplyOffline() {
        TestServer.login("13900000002", "654321")
        val intent = Intent(TestServer.home(), QueRenDingDanActivity::class.java).putExtra("month", "6").putExtra("money", "1000")
            .putExtra("comp", "济南鸿运货运部").putExtra("name", "李娜").putExtra("phone", "13900000002")
        val confirm = open(QueRenDingDanActivity::class.java, intent)
        // The confirm screen shows fee 1200 minus discount 200 giving the 1000 passed in as money.
        assertEquals(listOf("¥1200", "-¥200", "¥1000"), listOf(confirm.text(R.id.fuwufei), confirm.text(R.id.youhui), confirm.text(R.id.zongjia)))
        assertTrue(confirm.text(R.id.text_xieyi).startsWith("56云VIP服务协议"))
        val before = orders("M100002").size
        // Both buttons only toast while the agreement box is unchecked, and no order is created.
        for (id in listOf(R.id.zaixian_btn, R.id.shenqing_btn)) {
            confirm.tap(id)
            assertEquals("请先阅读并同意《56云VIP服务协议》！", ShadowToast.getTextOfLatestToast())
        }
        TestServer.settle()
        assertEquals(before, orders("M100002").size)
        confirm.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // Applying offline stores an order carrying the company and contact extras but no wxpay
        // row, then goes to MyActivity.
        confirm.tap(R.id.shenqing_btn)
        TestServer.settle()
        assertEquals("已提交申请", ShadowToast.getTextOfLatestToast())
        assertEquals(MyActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
        val applied = orders("M100002").last()
        assertEquals(listOf("6", "1000", "济南鸿运货运部", "李娜"), listOf(applied["ProMonth"], applied["ProFee"], applied["companyname"], applied["linkman"]))
        assertNull(prepay(applied["OrderNo"]!!))
        confirm.api = record(confirm.api)
        // Paying online adds another order, and its prepay_id is the one sent in the single
        // PayReq.
        confirm.tap(R.id.zaixian_btn)
        TestServer.settle()
        val paying = orders("M100002").last()
        assertEquals(prepay(paying["OrderNo"]!!)!!["prepay_id"], sent.single().prepayId)
        assertEquals("NOTPAY", prepay(paying["OrderNo"]!!)!!["trade_state"])
        // its direct order to the payment provider (dev code, no caller) reaches the payment stand-in
        confirm.aaaa()
        // aaaa's request is checked through the newest wxpay row: total_fee 1, unpaid, matching
        // the last PayReq; IsVip stays "0" because nothing was paid.
        TestServer.settle()
        val wx = synchronized(TestServer.store()) { TestServer.store().table("wxpay").last() }
        assertEquals("1" to "NOTPAY", wx["total_fee"] to wx["trade_state"])
        assertEquals(wx["prepay_id"], sent.last().prepayId)
        assertEquals("0", synchronized(TestServer.store()) { TestServer.store().find("users", "MemberNo", "M100002")!!["IsVip"] })
    }

    @Test
    fun vipPagePaysThroughItsBridgeOnlyOnItsOwnHost() {
        TestServer.login("13900000002", "654321")
        val page = open(VIPWebActivity::class.java, meTab().tap(R.id.sousuo_ll))
        val web = page.findViewById<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        // start() hands back the running server, whose baseUrl the page URL must begin with.
        assertEquals(TestServer.start().baseUrl() + "/vip/page?type=5&memberno=M100002", url)
        val html = URL(url).readText()
        assertTrue(html.contains("<h3>搜索VIP</h3><p>未开通</p>") && html.contains("jsToAndroid.getWechatPayInfo"))
        // what the page's script does for 微信支付 / 支付宝支付 of the half-year product
        fun order(way: String) = Regex("\"(\\w+)\":\"([^\"]*)\"").findAll(URL(url.replace("page?", "order?") + "&month=6&way=$way").readText())
            .associate { it.groupValues[1] to it.groupValues[2] }
        val o = order("wx")
        page.api = record(page.api)
        // The bridge is the object the activity registered under the name jsToAndroid.
        val bridge = shadowOf(web).getJavascriptInterface("jsToAndroid") as VIPWebActivity.jsToAndroid
        bridge.getWechatPayInfo(o["partnerid"]!!, o["prepayid"]!!, o["package"]!!, o["noncestr"]!!, o["timestamp"]!!, o["sign"]!!, o["appid"]!!, o["out_trade_no"]!!)
        assertEquals(o["prepayid"], sent.single().prepayId)
        val order = synchronized(TestServer.store()) { TestServer.store().find("orders", "OrderNo", o["out_trade_no"]!!)!! }
        // The stored order records Kind 5 from the page's type alongside the 6-month, 1000
        // product.
        assertEquals(listOf("5", "6", "1000"), listOf(order["Kind"], order["ProMonth"], order["ProFee"]))
        assertEquals("NOTPAY", prepay(o["out_trade_no"]!!)!!["trade_state"])
        // Alipay through the bridge: the served SDK runs here and answers, never paid (resultStatus 5000)
        bridge.getAliPayInfo(order("ali")["orderinfo"]!!)
        // The Alipay answer comes back asynchronously as a toast, so the test waits for one that
        // mentions resultStatus.
        TestServer.idleUntil { ShadowToast.getTextOfLatestToast()?.contains("resultStatus") == true }
        assertTrue(!ShadowToast.getTextOfLatestToast().contains("resultStatus=9000"))
        // Cleared so the null check below sees only toasts raised after leaving the page's host.
        ShadowToast.reset()
        // Once the WebView shows another host, both bridge methods do nothing: sent stays at one
        // request and no toast appears.
        web.loadUrl("http://example.invalid/vip.html")
        bridge.getWechatPayInfo("p", "wx1", "Sign=WXPay", "n", "1", "s", "a", "o")
        bridge.getAliPayInfo("app_id=1")
        assertEquals(1, sent.size)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun testPayScreenSendsItsPayRequest() {
        val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        test.api = record(test.api)
        // No settle is needed: the request is sent during the tap itself, through the proxy
        // installed just before.
        test.tap(R.id.zaixian_btn)
        // The compared id is the literal TestActivity sends, not a prepay row from the store.
        assertEquals("wx18115117292113d9f9103b4a3114548341", sent.single().prepayId)
        assertEquals(100, WXPayEntryActivity.resultCode)
    }
}
