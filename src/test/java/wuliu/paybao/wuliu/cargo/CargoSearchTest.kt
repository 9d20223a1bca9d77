/*
 * Tests for finding cargo on tab 1, run against TestServer with the store reset before each test.
 * The route and vehicle are picked through the picker screens with PublishKit.pick, and the rows
 * are read back with cargoRows as "departure>destination time" strings. The tests cover paging,
 * pull-to-refresh, greying of viewed rows and the platform's matched-cargo row. They also cover
 * recommendations for an empty route, replaying a search from history through a new Intent to the
 * host, and voice search through RecognizerDialog.
 */
package wuliu.paybao.wuliu.cargo

import android.Manifest
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.iflytek.cloud.ui.RecognizerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.LiShiHuoActivity
import wuliu.paybao.wuliu.activity.LiShiLiuLanActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.XuanZeCheXingCheChangActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.cargo.CargoTestKit.cargoRows
import wuliu.paybao.wuliu.cargo.CargoTestKit.item
import wuliu.paybao.wuliu.cargo.CargoTestKit.listing
import wuliu.paybao.wuliu.find
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.fragment.ZhaoHuoFragment
import wuliu.paybao.wuliu.fragment.requireView
import wuliu.paybao.wuliu.publish.PublishKit.pick
import wuliu.paybao.wuliu.publish.PublishKit.tap
import wuliu.paybao.wuliu.rows

/** Finding cargo on tab 1: by route and vehicle, from the search history, by voice. */
@RunWith(RobolectricTestRunner::class)
class CargoSearchTest {
    @Before
    fun fresh() = TestServer.reset()

    /**
     * The route fields spread into every listing; gz is the row text up to the last minute digit,
     * so "${gz}4" is the G4 row at 10:04.
     */
    private val route = arrayOf("DepPro" to "广东", "DepPre" to "广州", "DepCou" to "天河区", "DesPro" to "上海", "DesPre" to "上海", "DesCou" to "浦东新区")
    private val gz = "广东广州天河区>上海上海浦东新区 2026-12-14 10:0"

    @Test
    fun searchesByRouteAndVehiclePageByPage() {
        for (i in 1..4) listing("infono" to "G$i", "InptTime" to "2026-12-14 10:0$i", *route)
        // G9 is a 冷藏 truck, so the 高栏 filter keeps it out of every result below.
        listing("infono" to "G9", "InptTime" to "2026-12-14 10:09", "CarType" to "冷藏", *route)
        synchronized(TestServer.store()) {
            // A match pushed to M100001, the default login, which the list shows as a separate
            // row.
            TestServer.store().table("matchpush").add(hashMapOf("MemberNo" to "M100001", "InfoNo" to "C2026004", "Type" to "1",
                "MatchDate" to "2026-12-14", "IsRead" to "0", "TipStr" to "平台为您撮合的货源"))
        }
        TestServer.login()
        val my = TestServer.home()
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(1).performClick()
        val v = (my.mFragmentList[1] as ZhaoHuoFragment).requireView()
        v.findViewById<View>(R.id.diqu1_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "广东", "广州", "天河区") {}
        v.findViewById<View>(R.id.diqu2_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "上海")
        v.findViewById<View>(R.id.chexingchechang).performClick()
        pick(my, XuanZeCheXingCheChangActivity::class.java, "高栏", "9.6米")
        assertEquals("9.6米高栏", v.findViewById<TextView>(R.id.chexingchechang).text.toString())
        // The hint names the picked departure county and the destination.
        assertEquals("1、没找到您需要的货？请直接发布 天河区到上海 的车源", v.findViewById<TextView>(R.id.ttt1).text.toString())
        val list = v.findViewById<View>(R.id.recyclerView)
        // The first page has three rows; settling loads the next page, which adds G1 and ends with
        // "没有更多了".
        assertEquals(listOf("${gz}4", "${gz}3", "${gz}2"), cargoRows(list))
        TestServer.settle()
        assertEquals(listOf("${gz}4", "${gz}3", "${gz}2", "${gz}1"), cargoRows(list))
        assertNotNull(find(list) { it is TextView && it.text == "没有更多了" })
        TestServer.settle()

        rows(list).first { it.findViewById<TextView>(R.id.tv3)?.text == "2026-12-14 10:04" }.findViewById<View>(R.id.item_lin).performClick()
        assertEquals("G4", shadowOf(my).nextStartedActivity.getStringExtra("infono"))
        listing("infono" to "G5", "InptTime" to "2026-12-14 10:05", *route)
        val swipe = find(list) { it is SwipeRefreshLayout }!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestServer.settle()
        val shown = rows(list).filter { item(it) && it.findViewById<View>(R.id.item_lin).visibility == View.VISIBLE }
        // After the refresh the list starts again from the newest, now including G5.
        assertEquals(listOf("${gz}5", "${gz}4", "${gz}3"), cargoRows(list))
        val hint = ContextCompat.getColor(my, R.color.texthintcolor)
        // Only the row opened before, G4, is drawn in the hint color.
        assertEquals(listOf(false, true, false), shown.map { it.findViewById<TextView>(R.id.tv1).currentTextColor == hint })
        val match = find(list) { it.id == R.id.diqu1 && (it as TextView).text == "山东青岛市南区" }!!
        assertEquals("平台为您撮合的货源", (find(list) { it.id == R.id.biaoti_tv } as TextView).text.toString())
        var row = match
        // The match row's click listener sits on an ancestor, so the test climbs parents until it
        // finds one.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertEquals("C2026004", shadowOf(my).nextStartedActivity.getStringExtra("infono"))
        TestServer.settle()
        synchronized(TestServer.store()) {
            assertEquals("1", TestServer.store().table("matchpush")[0]["IsRead"])
            // The search the member ran must be saved with its route and vehicle.
            assertTrue(TestServer.store().table("searches").last { it["TypeNo"] == "1" && it["usermob"] == "13800000001" }
                .entries.containsAll(mapOf("Dep" to "广东广州天河区", "Des" to "上海", "CarType" to "高栏", "CarLength" to "9.6米").entries))
        }
    }

    @Test
    fun aRouteWithoutCargoShowsRecommendations() {
        val my = TestServer.home()
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(1).performClick()
        val v = (my.mFragmentList[1] as ZhaoHuoFragment).requireView()
        v.findViewById<View>(R.id.diqu1_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "上海")
        v.findViewById<View>(R.id.diqu2_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "江苏")
        val list = v.findViewById<View>(R.id.recyclerView)
        // A route with no cargo shows the sold-out message, three recommended rows from other
        // departures, and no publish hint.
        assertNotNull(find(list) { it is TextView && it.text.toString() == "抱歉，该线路货源已被抢光。" })
        assertEquals(3, cargoRows(list).size)
        assertTrue(cargoRows(list).none { it.startsWith("上海") })
        assertEquals(View.GONE, v.findViewById<View>(R.id.ttt1).visibility)
    }

    @Test
    fun historyRowsRunTheSearchAgainOnTheCargoTab() {
        TestServer.login("13900000002", "654321")
        val s = TestServer.store()
        // Seeds one viewed listing for this member, which appears later in the browsing history.
        synchronized(s) { s.table("cargoviews").add(hashMapOf("MemberNo" to "M100002", "infono" to "C2026004")) }
        val c = Robolectric.buildActivity(MyActivity::class.java).setup()
        TestServer.settle()
        val my = c.get()
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(1).performClick()
        val f = my.mFragmentList[1] as ZhaoHuoFragment
        f.requireView().findViewById<View>(R.id.diqu1_tv).performClick()
        // Two departure picks make two history entries, and the newest comes first.
        pick(my, XuanZeDiQuActivity::class.java, "山东", "济南")
        f.requireView().findViewById<View>(R.id.diqu1_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "青岛")
        f.requireView().findViewById<View>(R.id.right_icon2).performClick()
        // The home activity is paused and stopped while the history screen is in front.
        c.pause().stop()
        val h = follow(my, LiShiHuoActivity::class.java)
        val texts = rows(h.findViewById(R.id.recyclerView)).mapNotNull { it.findViewById<TextView>(R.id.tv1)?.text?.toString() }
        assertEquals(listOf("山东青岛 至 全国,", "山东济南 至 全国,"), texts.take(2))
        tap(h.findViewById(R.id.recyclerView), "山东济南 至 全国,")
        val again = shadowOf(h).nextStartedActivity
        assertTrue(h.isFinishing)
        // The history row's Intent is delivered to the same host, which reruns the search with
        // that departure.
        c.newIntent(again).restart().resume()
        TestServer.settle()
        assertEquals("山东济南", f.requireView().findViewById<TextView>(R.id.diqu1_tv).text.toString())
        assertTrue(cargoRows(f.requireView().findViewById(R.id.recyclerView)).all { it.startsWith("山东济南") })

        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(4).performClick()
        my.mFragmentList[4].requireView().findViewById<View>(R.id.lin5).performClick()
        val b = follow(my, LiShiLiuLanActivity::class.java)
        // The seeded view shows up in the browsing history as its row text.
        assertEquals(listOf("山东青岛市南区>广东广州天河区 2026-12-13 10:05"), cargoRows(b.findViewById(R.id.recyclerView)))
    }

    @Test
    fun voiceSearchRunsTheRouteTheServerHeard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        TestServer.login("13900000002", "654321")
        val my = TestServer.home()
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(1).performClick()
        val f = my.mFragmentList[1] as ZhaoHuoFragment
        val v = f.requireView()
        // Sets the text the recognizer returns on the next tap; the text names both cities and the
        // vehicle, which the screen parses into the route.
        RecognizerDialog.nextResult = "从济南到南京的高栏9.6米"
        v.findViewById<View>(R.id.yuyinzhaoche_btn).performClick()
        TestServer.settle()
        assertEquals(listOf("山东济南", "江苏南京", "9.6米高栏"), listOf(R.id.diqu1_tv, R.id.diqu2_tv, R.id.chexingchechang).map { v.findViewById<TextView>(it).text.toString() })
        val found = cargoRows(v.findViewById(R.id.recyclerView))
        assertTrue(found.isNotEmpty() && found.all { it.startsWith("山东济南历下区>江苏南京江宁区") })

        // Text without a route is refused; the third tap, with no result set, gives the failure
        // toast, and the route found earlier stays.
        RecognizerDialog.nextResult = "今天天气不错"
        v.findViewById<View>(R.id.yuyinzhaoche_btn).performClick()
        TestServer.settle()
        assertEquals("没有听清您要找的线路和车型", ShadowToast.getTextOfLatestToast())
        v.findViewById<View>(R.id.yuyinzhaoche_btn).performClick()
        TestServer.settle()
        assertEquals("听写失败", ShadowToast.getTextOfLatestToast())
        assertEquals("山东济南", v.findViewById<TextView>(R.id.diqu1_tv).text.toString())
    }
}
