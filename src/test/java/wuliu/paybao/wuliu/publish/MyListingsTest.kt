/*
 * Drives the "my published listings" screen the way a user reaches it: log in, open the publish
 * tab, tap its history icon. Each test first resets the server and seeds extra listings into the
 * shared store under its lock. It then acts on rows found by their remark text and reads the
 * outcome two ways: from the store (states, times, row counts) and from the rows shown once every
 * page has loaded. Dialog confirmations and server replies only land after TestServer.settle, so
 * every action is followed by a settle before anything is asserted.
 */
package wuliu.paybao.wuliu.publish

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.FaBuCheActivity
import wuliu.paybao.wuliu.activity.FaBuHeZuoActivity
import wuliu.paybao.wuliu.activity.FaBuHuoActivity
import wuliu.paybao.wuliu.activity.LiShiFaBuActivity
import wuliu.paybao.wuliu.activity.LiShiFaBuSouSuoActivity
import wuliu.paybao.wuliu.activity.RiLi2Activity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.find
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.fragment.FaBuFragment
import wuliu.paybao.wuliu.fragment.requireView
import wuliu.paybao.wuliu.publish.PublishKit.dialog
import wuliu.paybao.wuliu.publish.PublishKit.pick
import wuliu.paybao.wuliu.publish.PublishKit.rows
import wuliu.paybao.wuliu.publish.PublishKit.tap
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** My published listings: the lists and their filters, the search, edit and republish, the row actions. */
@RunWith(RobolectricTestRunner::class)
class MyListingsTest {
    /** A cargo listing of 张伟's published now, remark (shown in the row) as given. */
    private fun cargo(infono: String, remark: String, vararg fields: Pair<String, String>) = TestServer.store().let { s ->
        synchronized(s) {
            // Copies seeded listing C0902 so every other column keeps its values; only the listing
            // number, remark, state and input time are replaced, and then any extra fields given
            // override those too.
            s.table("cargo").add(LinkedHashMap(s.find("cargo", "infono", "C0902")).apply {
                // The input time is set to now, minute precision, so a search restricted to
                // today's publishing date matches the new listing.
                putAll(mapOf("infono" to infono, "Contents" to remark, "State" to "交易中", "InptTime" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))))
                putAll(fields)
            })
        }
    }

    /** My cargo listings, opened from the publish tab as a user does. */
    private fun myCargo(login: Boolean = true): LiShiFaBuActivity {
        // Passing false lets a caller open the screen logged out, or after logging in as another
        // member itself.
        if (login) TestServer.login()
        val my = TestServer.home()
        // Child 2 of the bottom tab bar is the publish tab; its fragment must be shown before its
        // view can be looked up.
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(2).performClick()
        (my.mFragmentList[2] as FaBuFragment).requireView().findViewById<View>(R.id.right_icon2).performClick()
        // The icon starts the listings activity by intent, and follow brings up whatever activity
        // that tap started.
        return follow(my, LiShiFaBuActivity::class.java)
    }

    /** Shown rows as "dep>des state remark". */
    private fun shown(a: LiShiFaBuActivity) = rows(a.findViewById(R.id.recyclerView)).filter { it.findViewById<View>(R.id.lisih_tv1) != null }
        .map { r -> listOf(R.id.lisih_tv1, R.id.lisih_tv2, R.id.tv2, R.id.tv3).joinToString(" ") { r.findViewById<TextView>(it).text.toString() } }

    /**
     * Matches on the end of tv3, because the row text there ends with the remark after the cargo
     * details.
     */
    private fun row(a: LiShiFaBuActivity, remark: String) =
        rows(a.findViewById(R.id.recyclerView)).first { it.findViewById<TextView>(R.id.tv3)?.text?.endsWith(remark) == true }

    /**
     * Every test starts from freshly seeded data, so listings added by one test never show up in
     * another.
     */
    @Before
    fun seedData() = TestServer.reset()

    /**
     * Returns null once the listing has been deleted from the store.
     */
    private fun state(infono: String) = synchronized(TestServer.store()) { TestServer.store().find("cargo", "infono", infono)?.get("State") }

    @Test
    fun listsMyCargoByStateAndSearchesByRouteAndDate() {
        // Marks holds semicolon-separated slots whose tags may be comma-joined; the row shows them
        // as one list, so "临时货源;泡货,托盘;;现金" reads "临时货源，泡货，托盘，现金" with the empty slot dropped.
        cargo("MY1", "今日南京货", "DepPre" to "南京", "DepCou" to "江宁区", "Marks" to "临时货源;泡货,托盘;;现金")
        val a = myCargo()
        // The expected tab counts come from the store, so they follow whatever seed data exists:
        // with 4 rows for M100001 of which 1 is 未通过, the tabs must read 全部(4) and 未通过(1).
        val mine = synchronized(TestServer.store()) { TestServer.store().table("cargo").filter { it["MemberNo"] == "M100001" }.map { it["State"] } }
        assertEquals(listOf("全部(${mine.size})", "未通过(${mine.count { it == "未通过" }})"),
            listOf(R.id.tab1, R.id.tab5).map { a.findViewById<TextView>(it).text.toString() })
        // A stored state of 交易中 is shown as 有效 in the row.
        assertTrue(shown(a).contains("江苏南京江宁区 上海上海浦东新区 有效 日用品，5吨，4.2米厢式，800元/车，临时货源，泡货，托盘，现金，今日南京货"))
        // The 未通过 tab reloads from the server, hence the settle before reading its rows.
        a.findViewById<View>(R.id.tab5).performClick()
        TestServer.settle()
        assertTrue(shown(a).contains("江苏苏州姑苏区 上海上海浦东新区 未通过 日用品，5吨，4.2米厢式，800元/车，临时货源，需要尾板"))
        assertTrue(shown(a).all { it.contains(" 未通过 ") })

        // Returns to the all-states tab before searching, so the search result is not also
        // filtered to rejected listings.
        a.findViewById<View>(R.id.tab1).performClick()
        a.findViewById<View>(R.id.right_icon).performClick()
        val search = follow(a, LiShiFaBuSouSuoActivity::class.java)
        search.findViewById<View>(R.id.diqu1_tv).performClick()
        pick(search, XuanZeDiQuActivity::class.java, "江苏", "南京", "江宁区")
        search.findViewById<View>(R.id.faburiqi).performClick()
        val day = LocalDate.now().dayOfMonth.toString()
        // Tapping today's day twice makes a one-day range; this picker confirms through right_text
        // rather than sure_btn.
        pick(search, RiLi2Activity::class.java, day, day) { it.findViewById<View>(R.id.right_text).performClick() }
        // Month and day are not zero-padded here, matching how the search screen formats the
        // range.
        val today = LocalDate.now().let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" }
        assertEquals("${today}到$today", search.findViewById<TextView>(R.id.faburiqi).text.toString())
        search.findViewById<View>(R.id.sure_btn).performClick()
        // The search screen reports back by activity result, so its code and intent are delivered
        // to the listings screen explicitly.
        shadowOf(a).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        TestServer.settle()
        // Only MY1 is both in 江宁区 and published today, so the filtered list holds exactly that
        // row.
        assertEquals(listOf("江苏南京江宁区 上海上海浦东新区 有效 日用品，5吨，4.2米厢式，800元/车，临时货源，泡货，托盘，现金，今日南京货"), shown(a))
    }

    @Test
    fun myListsNeedLoginAndLoadPageByPage() {
        // Opening the list logged out must stop at the login toast.
        myCargo(false)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // Twelve listings for the second member, each input time one day later than the last, so
        // the list order can be checked.
        for (i in 1..12) cargo("P$i", "第${i}条", "MemberNo" to "M100002", "InptTime" to "2026-11-%02d 08:00".format(i))
        TestServer.login("13900000002", "654321")
        val a = myCargo(false)
        val shown = shown(a)
        // The newest input time comes first: 第12条 down to 第1条, with the remark taken after the
        // last full-width comma.
        assertEquals((12 downTo 1).map { "第${it}条" }, shown.filter { it.contains("条") }.map { it.substringAfterLast("，") })
        // The tab count matching the shown rows proves that paging has loaded every listing and
        // duplicated none.
        assertEquals("全部(${shown.size})", a.findViewById<TextView>(R.id.tab1).text.toString())
        // The final row is the end-of-list footer, either the text view itself or a layout that
        // contains it.
        assertTrue(rows(a.findViewById(R.id.recyclerView)).last().let { it is TextView && it.text == "没有更多了" || find(it) { v -> v is TextView && v.text == "没有更多了" } != null })
    }

    @Test
    fun rowActionsExpireDealRefreshAndDelete() {
        // MY4 gets an old input time, so a successful refresh visibly moves it to today.
        cargo("MY2", "待过期")
        cargo("MY3", "待成交")
        cargo("MY4", "待刷新", "InptTime" to "2024-01-01 08:00")
        // A top-placement listing whose VIP date is five days ahead; the delete dialog must warn
        // that 5 days remain.
        cargo("MY5", "待删除", "IsTopAdv" to "1", "viptopdate" to LocalDate.now().plusDays(5).toString())
        val a = myCargo()
        // tv7 expires, tv8 marks as dealt, tv9 refreshes and tv10 deletes; each asks for
        // confirmation in a dialog before calling the server.
        row(a, "待过期").findViewById<View>(R.id.tv7).performClick()
        tap(dialog(), "确定")
        TestServer.settle()
        // The store holds 已过期, while the row shows the shorter 过期.
        assertEquals("已过期", state("MY2"))
        assertTrue(shown(a).any { it.endsWith(" 过期 日用品，5吨，4.2米厢式，800元/车，临时货源，待过期") })

        row(a, "待成交").findViewById<View>(R.id.tv8).performClick()
        tap(dialog(), "确定")
        TestServer.settle()
        assertEquals("已成交", state("MY3"))

        row(a, "待刷新").findViewById<View>(R.id.tv9).performClick()
        tap(dialog(), "确定")
        TestServer.settle()
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast())
        // After a refresh, the row's date line must show the new stored time, so the list is
        // re-read and not left with stale text.
        assertEquals("发布日期：" + TestServer.store().find("cargo", "infono", "MY4")["InptTime"], row(a, "待刷新").findViewById<TextView>(R.id.tv4).text)
        assertTrue(TestServer.store().find("cargo", "infono", "MY4")["InptTime"]!!.startsWith(LocalDate.now().toString()))

        row(a, "待删除").findViewById<View>(R.id.tv10).performClick()
        val dialog = dialog()
        assertEquals("5", dialog.findViewById<TextView>(R.id.vip_delete_day).text.toString())
        tap(dialog, "确定")
        TestServer.settle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // A delete removes the store row entirely, rather than changing its state.
        assertNull(state("MY5"))
        assertTrue(shown(a).none { it.endsWith("待删除") })
    }

    @Test
    fun editKeepsTheListingAndATemplateMakesANewOne() {
        // A rejected listing offers 编辑 on tv6; a listing that is trading offers 按此模板发布 instead
        // (checked further down).
        cargo("MY6", "待修改", "State" to "未通过")
        val a = myCargo()
        val r = row(a, "待修改")
        assertEquals("编辑", r.findViewById<TextView>(R.id.tv6).text.toString())
        r.findViewById<View>(R.id.tv6).performClick()
        val edit = follow(a, FaBuHuoActivity::class.java)
        // The edit form is pre-filled from the listing: areas are joined with hyphens, and the
        // weight and remark are copied across.
        assertEquals(listOf("江苏-苏州-姑苏区", "上海-上海-浦东新区", "5", "待修改"),
            listOf(R.id.diqu1_tv, R.id.diqu2_tv, R.id.zhongliang, R.id.remark_ed).map { edit.findViewById<TextView>(it).text.toString() })
        edit.findViewById<EditText>(R.id.zhongliang).setText("8")
        edit.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        val s = TestServer.store()
        synchronized(s) {
            // Editing updates MY6 in place: there is still one row with that remark, its weight
            // changes from 5 to 8, it returns to 待审核, and the untouched vehicle and price fields
            // keep their old values.
            assertEquals(1, s.table("cargo").count { it["Contents"] == "待修改" })
            assertEquals(listOf("8", "待审核", "4.2", "厢式", "元/车"),
                listOf("Weight", "State", "CarLength", "CarType", "PriceUnit").map { s.find("cargo", "infono", "MY6")[it] })
        }
        edit.finish()

        cargo("MY7", "做模板")
        // MY7 was added after the list loaded, so a refresh is needed before its row exists.
        a.onRefresh()
        TestServer.settle()
        val t = row(a, "做模板")
        assertEquals("按此模板发布", t.findViewById<TextView>(R.id.tv6).text.toString())
        t.findViewById<View>(R.id.tv6).performClick()
        val again = follow(a, FaBuHuoActivity::class.java)
        again.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        synchronized(s) {
            val made = s.table("cargo").filter { it["Contents"] == "做模板" }
            // Publishing from a template leaves MY7 first and unchanged, and appends a second row
            // with the same remark that starts out 交易中.
            assertEquals(listOf("MY7", "交易中"), listOf(made[0]["infono"], made[1]["State"]))
            assertEquals(2, made.size)
        }
    }

    @Test
    fun trucksAndCooperationPostsInTheirSegments() {
        val s = TestServer.store()
        synchronized(s) {
            // A truck copied from T0912 with its own id and number, placed at the top with a VIP
            // date three days ahead, so the delete dialog should show 3.
            s.table("trans").add(LinkedHashMap(s.find("trans", "infono", "T0912")).apply {
                putAll(mapOf("id" to "913", "infono" to "TM1", "content" to "待删车源", "TransState" to "交易中", "IsTopAdv" to "1", "viptopdate" to LocalDate.now().plusDays(3).toString()))
            })
            s.table("hezuo").add(LinkedHashMap(s.find("hezuo", "infono", "H0921")).apply { putAll(mapOf("id" to "923", "infono" to "HM1", "infotitle" to "待过期合作")) })
        }
        val a = myCargo()
        // Switching the segment reloads the list with truck listings, hence the settle.
        tap(a.findViewById(R.id.title_SegmentTabLayout), "我发布的车源")
        TestServer.settle()
        // The seeded pending truck is found by the 临时车源 tag in its detail text.
        val pending = rows(a.findViewById(R.id.recyclerView)).first { it.findViewById<TextView>(R.id.tv3)?.text?.contains("临时车源") == true }
        assertEquals(listOf("待审核", "编辑"), listOf(R.id.tv2, R.id.tv6).map { pending.findViewById<TextView>(it).text.toString() })
        pending.findViewById<View>(R.id.tv6).performClick()
        val truck = follow(a, FaBuCheActivity::class.java)
        assertEquals(listOf("江苏-南京-玄武区", "9.6米高栏", "1"), listOf(R.id.diqu1_tv, R.id.chexingchechang, R.id.shuliang_tv).map { truck.findViewById<TextView>(it).text.toString() })
        truck.findViewById<EditText>(R.id.shuliang_tv).setText("3")
        truck.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        // Editing the truck keeps its id 912 and stores the edited count in the weight column; its
        // state stays 待审核.
        synchronized(s) { assertEquals(listOf("912", "3", "待审核"), listOf("id", "weight", "TransState").map { s.find("trans", "infono", "T0912")[it] }) }
        truck.finish()
        rows(a.findViewById(R.id.recyclerView)).first { it.findViewById<TextView>(R.id.tv3)?.text?.contains("待删车源") == true }.findViewById<View>(R.id.tv10).performClick()
        assertEquals("3", dialog().findViewById<TextView>(R.id.vip_delete_day).text.toString())
        tap(dialog(), "确定")
        TestServer.settle()
        assertNull(s.find("trans", "infono", "TM1"))

        tap(a.findViewById(R.id.title_SegmentTabLayout), "我发布的合作")
        TestServer.settle()
        // Looks the post up again on every call, because each reload rebuilds the rows.
        val post = { title: String -> rows(a.findViewById(R.id.recyclerView)).first { it.findViewById<TextView>(R.id.tv1)?.text == title } }
        post("待过期合作").findViewById<View>(R.id.tv7).performClick()
        tap(dialog(), "确定")
        TestServer.settle()
        // As with cargo, the stored 已过期 is shown as 过期 on the cooperation row.
        assertEquals("过期", post("待过期合作").findViewById<TextView>(R.id.tv2).text.toString())
        assertEquals("已过期", s.find("hezuo", "infono", "HM1")["InfoStatusDec"])
        post("中欧班列拼箱").findViewById<View>(R.id.tv6).performClick()
        val coop = follow(a, FaBuHeZuoActivity::class.java)
        assertEquals(listOf("国际物流", "江苏-南京"), listOf(R.id.hezuo_tv_1, R.id.hezuo_tv_5).map { coop.findViewById<TextView>(it).text.toString() })
        coop.findViewById<EditText>(R.id.hezuo_tv_2).setText("中欧班列拼箱(每周二)")
        coop.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        assertEquals("信息已发布成功", ShadowToast.getTextOfLatestToast())
        synchronized(s) {
            // The edited seeded post H0922 keeps its type number and area; only the title changes,
            // and the post goes back to 待审核.
            assertEquals(listOf("中欧班列拼箱(每周二)", "待审核", "2", "江苏-南京"), listOf("infotitle", "InfoStatusDec", "infotypeno", "dept").map { s.find("hezuo", "infono", "H0922")[it] })
        }
    }
}
