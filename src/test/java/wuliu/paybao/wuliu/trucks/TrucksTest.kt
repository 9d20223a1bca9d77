/*
 * Exercises the find-trucks tab (bottom tab 3) and the truck screens it leads to. Filter pickers
 * are never run: pick captures the intent a filter tap starts and answers it with chosen extras.
 * The search that results is then read through rows and shown, which lay the list out tall enough
 * that every row exists. The tests cover searching and the saved search, empty routes with their
 * fallback list, voice input and paging, the history screen, the truck detail with its contact,
 * favourite and share actions, and the login and VIP gates on contact details.
 */
package wuliu.paybao.wuliu.trucks

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import cn.sharesdk.onekeyshare.OnekeyShare
import com.iflytek.cloud.ui.RecognizerDialog
import org.robolectric.Shadows.shadowOf
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.LiShiCheActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.WuLiuShangDetilActivity
import wuliu.paybao.wuliu.activity.XuanZeCheXingCheChangActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.activity.ZhaoWuLiuShangActivity
import wuliu.paybao.wuliu.all
import wuliu.paybao.wuliu.fragment.FaBuFragment
import wuliu.paybao.wuliu.fragment.ZhaoCheFragment

/**
 * Runs under Robolectric with seeded server data; results from started activities are delivered
 * explicitly, and other activities are built from the intents they were started with.
 */
@RunWith(RobolectricTestRunner::class)
class TrucksTest {
    /** The app from its start, on the find-trucks tab. */
    private fun tab3(): MyActivity {
        val home = TestServer.home()
        // Child 3 of the bottom tab bar is the find-trucks tab, and its first load needs a settle.
        home.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(3).performClick()
        TestServer.settle()
        return home
    }

    /**
     * Index 3 of the fragment list is the find-trucks fragment.
     */
    private fun MyActivity.trucks() = mFragmentList[3] as ZhaoCheFragment

    /** The list's rows (headers, rows, footers) as a screen tall enough for all shows them; a shown "more" row loads the next page. */
    private fun rows(root: View): List<View> {
        val list = all(root).first { it is RecyclerView } as RecyclerView
        val layout = {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 20000)
        }
        // Two layout-then-settle rounds let a shown "more" row ask for up to two further pages;
        // the final layout binds whatever arrived. Unlike PublishKit.rows, this does not loop
        // until the list is stable.
        repeat(2) { layout(); TestServer.settle() }
        layout()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Opens the truck listing shown in the find-trucks list. */
    private fun openTruck(home: MyActivity, dep: String): CheXiangQingActivity {
        row(home.trucks().view!!, dep).findViewById<View>(R.id.item_lin).performClick()
        // The detail screen is built from the intent the row click started, then settled so its
        // data has loaded.
        val detail = Robolectric.buildActivity(CheXiangQingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        TestServer.settle()
        return detail
    }

    /**
     * Reads straight from the store without its lock.
     */
    private fun trans(infono: String) = TestServer.store().find("trans", "infono", infono)

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Truck rows shown as "dep→des", owner cards as "owner". */
    private fun shown(root: View) = rows(root).mapNotNull { r ->
        val truck = r.findViewById<View>(R.id.item_lin)
        val card = r.findViewById<View>(R.id.item_lin_2)
        // Rows showing neither a truck nor an owner card, such as headers and footers, map to null
        // and are dropped.
        if (truck?.visibility == View.VISIBLE) text(r, R.id.filed1) + "→" + text(r, R.id.filed2)
        else if (card?.visibility == View.VISIBLE) text(r, R.id.tv1_2) else null
    }

    /** The row that shows text. */
    private fun row(root: View, text: String) = rows(root).first { r -> all(r).any { it.isShown && it is TextView && it.text.toString() == text } }

    /**
     * Taps the first ClickableSpan in the text, which is how the tips open their screens.
     */
    private fun tapSpan(tv: TextView) = (tv.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(tv) }

    /** Taps a filter and answers the picker as it answers: its result extras. */
    private fun pick(home: MyActivity, id: Int, vararg extras: Pair<String, String>): Intent {
        home.trucks().view!!.findViewById<View>(id).performClick()
        // The intent the filter tap started is captured, so its target and extras can be checked.
        val asked = shadowOf(home).nextStartedActivityForResult.intent
        // Answers RESULT_OK with the given extras, as if the picker had been used; the settle lets
        // the new search load.
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, Intent().apply { extras.forEach { putExtra(it.first, it.second) } })
        TestServer.settle()
        return asked
    }

    /** Each test starts from the seeded data (the tab's defaults come from the last saved search). */
    @Before
    fun seeded() = TestServer.reset()

    @Test
    fun searchTrucksByRouteAndVehicle() {
        // Logs in as the second member, whose saved searches are checked below.
        TestServer.login("13900000002", "654321")
        val home = tab3()
        val view = home.trucks().view!!
        assertTrue(shown(view).containsAll(listOf("江苏南京江宁区→上海上海浦东新区", "江苏南京→山东济南", "江苏苏州→上海上海")))
        // The seeded reverse route 山东济南→江苏南京 is not among the default list's trucks.
        assertTrue(!shown(view).contains("山东济南→江苏南京"))

        // An empty qu means a city-level area, shown as "江苏南京".
        val area = pick(home, R.id.diqu1_tv, "diqu" to "江苏南京", "sheng" to "江苏", "shi" to "南京", "qu" to "")
        assertEquals(XuanZeDiQuActivity::class.java.name, area.component!!.className)
        // The departure picker is asked with type 21 from this tab.
        assertEquals("21", area.getStringExtra("type"))
        assertEquals("江苏南京", text(view, R.id.diqu1_tv))
        // Once the departure is set, owner cards for that city appear among the truck rows, while
        // trucks leaving 苏州 drop out.
        assertTrue(shown(view).containsAll(listOf("江苏南京江宁区→上海上海浦东新区", "江苏南京→山东济南", "南京顺达物流有限公司")))
        assertTrue(shown(view).none { it.startsWith("江苏苏州") })
        val vehicle = pick(home, R.id.chexingchechang, "chexing" to "高栏", "chechang" to "9.6米")
        assertEquals(XuanZeCheXingCheChangActivity::class.java.name, vehicle.component!!.className)
        assertEquals("9.6米高栏", text(view, R.id.chexingchechang))
        assertTrue(shown(view).containsAll(listOf("江苏南京江宁区→上海上海浦东新区", "南京顺达物流有限公司")))
        // The vehicle filter drops the 济南 truck, but the owner card stays.
        assertTrue(!shown(view).contains("江苏南京→山东济南"))
        // Each search is saved under the member's mobile with TypeNo 2, holding the area strings
        // and the separate vehicle type and length.
        val saved = TestServer.store().table("searches").last { it["usermob"] == "13900000002" && it["TypeNo"] == "2" }
        assertEquals(listOf("江苏南京", "", "高栏", "9.6米", "江苏", "南京"),
            listOf(saved["Dep"], saved["Des"], saved["CarType"], saved["CarLength"], saved["deppro"], saved["deppre"]))

        row(view, "江苏南京江宁区").findViewById<View>(R.id.item_lin).performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(CheXiangQingActivity::class.java.name, detail.component!!.className)
        assertEquals("T1001", detail.getStringExtra("infono"))
        row(view, "南京顺达物流有限公司").findViewById<View>(R.id.item_lin_2).performClick()
        val owner = shadowOf(home).nextStartedActivity
        assertEquals(WuLiuShangDetilActivity::class.java.name, owner.component!!.className)
        // The owner card opens the owner's page with its member number and fromPage 1.
        assertEquals(listOf("M100001", "1"), listOf(owner.getStringExtra("huiyuan"), owner.getStringExtra("fromPage")))

        val owners = view.findViewById<TextView>(R.id.ttt4)
        // The tip is built from the chosen city: 南京 gives "南京到全国".
        assertEquals("2、您还可以查看 南京到全国 线路的长期车主！", owners.text.toString())
        tapSpan(owners)
        val wls = shadowOf(home).nextStartedActivity
        assertEquals(ZhaoWuLiuShangActivity::class.java.name, wls.component!!.className)
        assertEquals(listOf("1", "江苏", "南京"), listOf(wls.getStringExtra("typeKey"), wls.getStringExtra("sheng"), wls.getStringExtra("shi")))
        val publish = view.findViewById<TextView>(R.id.ttt1)
        assertEquals("1、没找到您需要的车？请直接发布 南京到全国 的货源", publish.text.toString())
        tapSpan(publish)
        TestServer.settle()
        val fabu = home.mFragmentList[2] as FaBuFragment
        assertTrue(fabu.isVisible && !home.trucks().isVisible)
        // Tapping the publish tip shows the publish tab and copies the departure into its fields:
        // the full area, the province and the city.
        assertEquals(listOf("江苏南京", "江苏", "南京"), listOf(fabu.diqu1, fabu.sheng1, fabu.shi1))
    }

    @Test
    fun emptyRouteVoiceAndPagingEnd() {
        val home = tab3()
        val view = home.trucks().view!!
        // The test is logged out here, and no trucks are seeded on this route.
        pick(home, R.id.diqu1_tv, "diqu" to "广东广州", "sheng" to "广东", "shi" to "广州", "qu" to "")
        val header = rows(view)[0]
        // An empty route gets an apology header instead of nothing, and the list below falls back
        // to other trucks.
        assertEquals("抱歉，该线路车源已被抢光。", text(header, R.id.empty_contenet))
        assertTrue(shown(view).contains("江苏南京江宁区→上海上海浦东新区"))
        // The publish tip under the list is hidden; the header's own publish link replaces it.
        assertEquals(View.GONE, view.findViewById<View>(R.id.ttt1).visibility)
        val publish = header.findViewById<TextView>(R.id.tv22)
        assertEquals("您可以发布 广州-全国 的货源,让车主主动联系您!", publish.text.toString())
        publish.performClick()
        // Publishing requires login, so the link opens the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val owners = view.findViewById<TextView>(R.id.ttt4)
        assertEquals("2、您还可以查看 广州到全国 线路的长期车主！", owners.text.toString())
        tapSpan(owners)
        assertEquals("广东", shadowOf(home).nextStartedActivity.getStringExtra("sheng"))

        // The voice button needs storage and audio permissions, granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
        RecognizerDialog.nextResult = "南京到上海的9.6米高栏车"
        view.findViewById<View>(R.id.yuyinzhaoche_btn).performClick()
        TestServer.settle()
        // The recognised sentence "南京到上海的9.6米高栏车" is parsed into departure 江苏南京, destination 上海上海
        // and vehicle 9.6米高栏, all filled into the filters.
        assertEquals(listOf("江苏南京", "上海上海", "9.6米高栏"), listOf(text(view, R.id.diqu1_tv), text(view, R.id.diqu2_tv), text(view, R.id.chexingchechang)))
        assertTrue(shown(view).contains("江苏南京江宁区→上海上海浦东新区"))
        // No new recognizer result is set before this second tap, and the expected outcome is the
        // dictation-failed toast.
        view.findViewById<View>(R.id.yuyinzhaoche_btn).performClick()
        TestServer.settle()
        assertEquals("听写失败", ShadowToast.getTextOfLatestToast())

        synchronized(TestServer.store()) {
            // Twelve cold-chain trucks from 广州 to 上海, with input times on consecutive days; they
            // are added straight to the store.
            for (i in 1..12) TestServer.store().table("trans").add(mutableMapOf("infono" to "TP$i", "userno" to "M100002", "depPro" to "广东",
                "depPre" to "广州", "desPro" to "上海", "desPre" to "上海", "goodstype" to "17.5米冷藏", "inpttime" to "2026-11-%02d 08:00:00".format(i), "TransState" to "交易中"))
        }
        // The vehicle is set first, so the 广州 departure search that follows lists only these
        // twelve.
        pick(home, R.id.chexingchechang, "chexing" to "冷藏", "chechang" to "17.5米")
        pick(home, R.id.diqu1_tv, "diqu" to "广东广州", "sheng" to "广东", "shi" to "广州", "qu" to "")
        val list = shown(view)
        assertEquals((12 downTo 1).map { "广东广州→上海上海" }, list)
        // The adapter must hold twelve distinct listing numbers, so paging repeats none.
        assertEquals(12, home.trucks().adapter.allData.map { it.infono }.distinct().size)
        // Exactly one end-of-list footer is expected once every page has loaded.
        assertEquals(1, rows(view).count { r -> all(r).any { it is TextView && it.text == "没有更多了" } })
        home.trucks().onRefresh()
        TestServer.settle()
        // A pull-to-refresh reloads from the first page and still shows twelve trucks, without
        // adding to the earlier rows.
        assertEquals(12, shown(view).size)
    }

    @Test
    fun historyRunsTheSearchAgain() {
        TestServer.login("13900000002", "654321")
        val home = tab3()
        // The destination search is saved to history, and opening a truck records a browse.
        pick(home, R.id.diqu2_tv, "diqu" to "山东济南", "sheng" to "山东", "shi" to "济南", "qu" to "")
        openTruck(home, "江苏南京").finish()
        home.trucks().view!!.findViewById<View>(R.id.right_icon2).performClick()
        // The history screen is built from the intent that the history icon started.
        val history = Robolectric.buildActivity(LiShiCheActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        TestServer.settle()
        val root = history.window.decorView
        assertEquals("平台为您保留最近一周的搜索记录", text(root, R.id.linlin_tv))
        // Loading more must not add a second copy of the same saved search.
        history.onLoadMore()
        TestServer.settle()
        assertEquals(1, rows(root).count { r -> all(r).any { it is TextView && it.text.toString().contains("山东济南") } })
        rows(root)[0].performClick()
        val again = shadowOf(history).nextStartedActivity
        // Tapping a saved search restarts the home activity with type 1 and the saved destination
        // fields, and the history screen finishes.
        assertEquals(listOf("1", "山东济南", "山东", "济南"), listOf("type", "diqu2", "sheng2", "shi2").map { again.getStringExtra(it) })
        assertTrue(history.isFinishing)
        // Building the home activity from that intent opens the truck tab with the destination
        // already filled in and searched.
        val home2 = Robolectric.buildActivity(MyActivity::class.java, again).setup().get()
        TestServer.settle()
        assertTrue(home2.trucks().isVisible)
        assertEquals("山东济南", text(home2.trucks().view!!, R.id.diqu2_tv))
        assertTrue(shown(home2.trucks().view!!).contains("江苏南京→山东济南"))

        // Built with an empty intent; the browse tab is then reached by climbing to its clickable
        // parent, as PublishKit.tap does.
        val browse = Robolectric.buildActivity(LiShiCheActivity::class.java, Intent()).setup().get()
        TestServer.settle()
        var tab = all(browse.window.decorView).first { it is TextView && it.text == "历史浏览记录" }
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        TestServer.settle()
        assertEquals("平台为您保留最近一周的浏览记录", text(browse.window.decorView, R.id.linlin_tv))
        val seen = row(browse.window.decorView, "江苏南京")
        assertEquals("江苏南京→山东济南", text(seen, R.id.filed1) + "→" + text(seen, R.id.filed2))
        seen.performClick()
        // The browsed row is the truck opened earlier, which reopens by its listing number.
        assertEquals("T1002", shadowOf(browse).nextStartedActivity.getStringExtra("infono"))
    }

    @Test
    fun truckDetailWithTheOwnersContact() {
        TestServer.login("13800000001", "123456")
        val home = tab3()
        pick(home, R.id.diqu1_tv, "diqu" to "江苏南京江宁区", "sheng" to "江苏", "shi" to "南京", "qu" to "江宁区")
        // The view and contact counters are read before the detail opens, because opening it adds
        // one view and dialling adds one contact.
        val (dots, links) = trans("T1001")!!.let { num(it["IsDot"]) to num(it["LinkNum"]) }
        val detail = openTruck(home, "江苏南京江宁区")
        val root = detail.window.decorView
        // Fields are read by id in one pass: areas, count, vehicle, price, tags, remark and owner
        // name.
        assertEquals(listOf("江苏南京江宁区", "上海上海浦东新区", "2", "9.6米高栏", "面议", "回程车，可拼车，准时发车", "车况良好，可提供发票", "南京顺达物流有限公司"),
            listOf(R.id.diqu1_tv, R.id.diqu2_tv, R.id.tv101010, R.id.tv3, R.id.tv6, R.id.tv5, R.id.baizhu_tv, R.id.tv9).map { text(root, it) })
        assertEquals("${dots + 1}人已查看,${links}人已联系", text(root, R.id.lianxicishu_tv))
        assertTrue(text(root, R.id.tv7).matches(Regex("[1-9][0-9]*公里")))
        // Logged in, the full contact number is shown rather than masked.
        assertEquals("13800000001", text(root, R.id.tv11))
        root.findViewById<View>(R.id.tv12).performClick()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:13800000001"), listOf(dial.action, dial.dataString))
        TestServer.settle()
        // Dialling adds one to the stored contact count and records a transviews row for this
        // member and listing.
        assertEquals(links + 1, num(trans("T1001")!!["LinkNum"]))
        assertTrue(TestServer.store().table("transviews").any { it["MemberNo"] == "M100001" && it["infono"] == "T1001" })

        root.findViewById<View>(R.id.right_icon).performClick()
        TestServer.settle()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // A truck favourite is stored with CollectType 2 and the listing number as its key.
        assertTrue(TestServer.store().table("collect").any { it["MemberNo"] == "M100001" && it["CollectType"] == "2" && it["CollectionKey"] == "T1001" })
        // Sets which platform the share sheet picks; the shared link must end with type 2 and this
        // listing's number.
        OnekeyShare.nextPlatform = "Wechat"
        root.findViewById<View>(R.id.right_icon_fenxiang).performClick()
        TestServer.settle()
        assertTrue(OnekeyShare.lastShare.params.url.endsWith("type=2&no=T1001"))
        // A related truck row in the detail opens that truck's own detail.
        row(root, "江苏苏州").performClick()
        assertEquals("T1003", shadowOf(detail).nextStartedActivity.getStringExtra("infono"))
        tapSpan(root.findViewById(R.id.ttt3))
        val publish = shadowOf(detail).nextStartedActivity
        assertEquals(listOf(true, true), listOf(publish.getBooleanExtra("fabu", false), publish.getBooleanExtra("fabuhuo", false)))
        // The publish intent carries only the district as diqu1, with province and city in
        // separate extras, along with the truck's vehicle type and length.
        assertEquals(listOf("江宁区", "江苏", "南京", "高栏", "9.6米"), listOf("diqu1", "sheng1", "shi1", "chexing", "chechang").map { publish.getStringExtra(it) })
    }

    @Test
    fun contactNeedsLoginThenVipAndAMissingListingSaysSo() {
        // Logged out, the contact line asks for login and the number is masked.
        var detail = openTruck(tab3(), "江苏南京江宁区")
        var root = detail.window.decorView
        assertEquals("登录后查看车主联系方式", text(root, R.id.tv12))
        assertTrue(!text(root, R.id.tv11).contains("138"))
        root.findViewById<View>(R.id.tv12).performClick()
        val login = shadowOf(detail).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login screen is passed the listing number along with the request.
        assertEquals("T1001", login.getStringExtra("infono"))
        tapSpan(root.findViewById(R.id.ttt3))
        // The publish tip is also gated behind login.
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        TestServer.login("13900000002", "654321")
        detail = openTruck(tab3(), "江苏南京")
        root = detail.window.decorView
        // The second member is logged in but not VIP, so the contact button offers VIP, requested
        // with viptype 5.
        assertEquals("开通VIP，查看货主联系方式", text(root, R.id.tv12))
        assertTrue(!text(root, R.id.tv11).contains("138"))
        root.findViewById<View>(R.id.tv12).performClick()
        assertEquals("5", shadowOf(detail).nextStartedActivity.getStringExtra("viptype"))

        // Opening a listing number that is not in the store must end in a "does not exist" toast.
        Robolectric.buildActivity(CheXiangQingActivity::class.java, CheXiangQingActivity.getIntent(detail, "T9999", false, "")).setup()
        TestServer.settle()
        assertTrue(ShadowToast.showedToast("该车源不存在"))
    }

    /**
     * Treats a missing or non-numeric counter as 0, so the before and after arithmetic above still
     * works.
     */
    private fun num(v: String?) = v?.toIntOrNull() ?: 0
}
