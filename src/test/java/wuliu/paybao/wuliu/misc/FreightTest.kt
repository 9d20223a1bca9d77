/*
 * Tests the price screen reached from the home card lin3 and from the tv8 link on cargo and truck
 * details. screen builds that screen from the Intent the card started and returns the controller,
 * so tests can pause and resume it. pick drives the area picker as a result round trip. A priced
 * query writes one feequeries row, and the WebView's last loaded data is checked against that
 * row's GuidePrice and TotalMiles. A guest is sent to log in once, and the screen finishes if they
 * come back still a guest.
 */
package wuliu.paybao.wuliu.misc

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.ChaYunJiaActivity
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.collect.CollectKit.tab
import wuliu.paybao.wuliu.collect.CollectKit.tap
import wuliu.paybao.wuliu.follow

/** Checking a freight price (查运价) from the home card and from a listing's detail. */
@RunWith(RobolectricTestRunner::class)
class FreightTest {
    @Before
    fun fresh() = TestServer.reset()

    /**
     * Builds the screen from the Intent the card actually started, so any extras the app put on it
     * reach the price screen.
     */
    private fun screen(home: MyActivity): ActivityController<ChaYunJiaActivity> {
        home.tab(0).findViewById<View>(R.id.lin3).performClick()
        return Robolectric.buildActivity(ChaYunJiaActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { TestServer.settle() }
    }

    private fun open(home: MyActivity) = screen(home).get()

    private fun web(a: Activity) = shadowOf(a.findViewById<WebView>(R.id.webView))

    /** Taps the field, picks the area's cells in the picker it starts, confirms and hands the result back. */
    private fun pick(a: ChaYunJiaActivity, field: Int, vararg cells: String) {
        a.findViewById<View>(field).performClick()
        // Peeks rather than pops, so the started Intent stays queued for follow; the request's
        // intent is kept for delivering the result.
        val asked = shadowOf(a).peekNextStartedActivityForResult()
        val picker = follow(a, XuanZeDiQuActivity::class.java)
        // Cells are tapped in order, from the top level down. Fewer cells pick a broader area, as
        // the tests do with two cells and with one.
        cells.forEach { tap(picker.window.decorView, it) }
        picker.findViewById<View>(R.id.sure_btn).performClick()
        // Robolectric does not route the picker's result back by itself, so its result code and
        // Intent are handed to the price screen here.
        shadowOf(a).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestServer.settle()
    }

    @Test
    fun worksOutThePriceOfARouteAndWeight() {
        TestServer.login()
        val c = screen(TestServer.home())
        val a = c.get()
        assertTrue(web(a).lastLoadDataWithBaseURL.data.contains("选择出发地和目的地"))
        pick(a, R.id.diqu1_tv, "江苏", "南京", "江宁区")
        pick(a, R.id.diqu2_tv, "山东", "济南", "历下区")
        a.findViewById<EditText>(R.id.zhongliang_ed).setText("20")
        a.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        val q = synchronized(TestServer.store()) { TestServer.store().table("feequeries").single() }
        // Dep and Des are the picked cells joined with no separator, and Weight is the typed text
        // unchanged.
        assertEquals(listOf("M100001", "江苏南京江宁区", "山东济南历下区", "20"), listOf(q["MemberNo"], q["Dep"], q["Des"], q["Weight"]))
        val price = web(a).lastLoadDataWithBaseURL.data
        // The page shows the per-ton guide price and the total for the weight. For example, a
        // guide price of 120 at weight 20 shows 2400.
        assertTrue(price, price.contains("参考运价${q["GuidePrice"]}元/吨") && price.contains("20吨约${q["GuidePrice"]!!.toLong() * 20}元"))
        assertTrue(price.contains("里程约${q["TotalMiles"]}公里"))
        // GuidePrice is TotalMiles times 0.3, rounded. For example, 1000 gives 300 and 1005 gives
        // 302.
        assertEquals(Math.round(q["TotalMiles"]!!.toLong() * 0.3).toString(), q["GuidePrice"])
        // A pause and resume makes the screen show the last query, with both places and the guide
        // price.
        c.pause().resume()
        TestServer.settle()
        assertTrue(web(a).lastLoadDataWithBaseURL.data.contains("上次查询：江苏南京江宁区至山东济南历下区，参考运价${q["GuidePrice"]}元/吨"))
    }

    @Test
    fun bothPlacesAreRequiredAndTheWeightMayBeLeftOut() {
        TestServer.login()
        val a = open(TestServer.home())
        // With no place picked the screen shows this toast, and it shows the same toast again with
        // only the departure set.
        a.findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        pick(a, R.id.diqu1_tv, "江苏", "苏州")
        a.findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        pick(a, R.id.diqu2_tv, "上海")
        a.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        // With both places but no weight, the page shows the route with a spaced separator and
        // leaves out the weight total.
        assertTrue(web(a).lastLoadDataWithBaseURL.data.let { it.contains("江苏苏州 至 上海") && !it.contains("吨约") })
    }

    @Test
    fun aGuestIsSentToLogInOnceAndTheScreenClosesIfStillAGuest() {
        val home = TestServer.home()
        home.tab(0).findViewById<View>(R.id.lin3).performClick()
        val asked = shadowOf(home).nextStartedActivity
        val c = Robolectric.buildActivity(ChaYunJiaActivity::class.java, asked).setup()
        // A guest is sent to LoginActivity as soon as the screen is set up. Resuming while still a
        // guest finishes the screen and starts nothing more, so login is asked for only once.
        assertEquals(LoginActivity::class.java.name, shadowOf(c.get()).nextStartedActivity.component!!.className)
        c.pause().resume()
        assertTrue(c.get().isFinishing)
        assertEquals(null, shadowOf(c.get()).nextStartedActivity)

        tap(home.tab(1), "山东济南历下区")
        val detail = follow(home, HuoXiangQingActivity::class.java)
        // A guest tapping the price link on a cargo detail is also sent to log in.
        detail.findViewById<View>(R.id.tv8).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // Rebuilt from the same Intent. The login request it starts on setup is popped and
        // dropped, then the member logs in before resume, so the screen stays open and shows its
        // empty prompt.
        val d = Robolectric.buildActivity(ChaYunJiaActivity::class.java, asked).setup()
        shadowOf(d.get()).nextStartedActivity
        TestServer.login()
        d.pause().resume()
        TestServer.settle()
        assertTrue(!d.get().isFinishing && web(d.get()).lastLoadDataWithBaseURL.data.contains("选择出发地和目的地"))
    }

    @Test
    fun aListingsDetailLinksToThePriceTool() {
        TestServer.login()
        val home = TestServer.home()
        tap(home.tab(1), "山东济南历下区")
        val detail = follow(home, HuoXiangQingActivity::class.java)
        detail.findViewById<View>(R.id.tv8).performClick()
        assertEquals(ChaYunJiaActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        tap(home.tab(3), "江苏南京江宁区")
        val truck = follow(home, CheXiangQingActivity::class.java)
        truck.findViewById<View>(R.id.tv8).performClick()
        assertEquals(ChaYunJiaActivity::class.java.name, shadowOf(truck).nextStartedActivity.component!!.className)
    }
}
