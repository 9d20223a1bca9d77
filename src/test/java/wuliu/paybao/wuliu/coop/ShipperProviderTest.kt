/*
 * Tests two search screens, ZhaoFaHuoShangActivity and ZhaoWuLiuShangActivity, and their profile
 * pages. They cover the area and vehicle filters, paging, the contact gate and posting a review.
 * Search rows are compared with counts taken straight from the TestServer store, so each assertion
 * follows the seeded data instead of a fixed number. Pickers are answered through PublishKit.pick.
 * The tab, rows, tap and shown helpers lay views out and settle requests before anything is read.
 * This class does not reset the store, so a test that adds rows removes them itself.
 */
package wuliu.paybao.wuliu.coop

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.FaHuoShangDetilActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.activity.WuLiuShangDetilActivity
import wuliu.paybao.wuliu.activity.XuanZeCheXingCheChangActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.activity.ZhaoFaHuoShangActivity
import wuliu.paybao.wuliu.activity.ZhaoWuLiuShangActivity
import wuliu.paybao.wuliu.all
import wuliu.paybao.wuliu.find
import wuliu.paybao.wuliu.publish.PublishKit.pick

@RunWith(RobolectricTestRunner::class)
class ShipperProviderTest {
    /**
     * Clicks the i-th tab through the bar's first child, the strip holding one view per tab, and
     * then settles.
     */
    private fun tab(a: Activity, i: Int) = ((a.findViewById<ViewGroup>(R.id.tabLayout)).getChildAt(0) as ViewGroup).getChildAt(i).performClick().also { TestServer.settle() }

    /**
     * The ttt1 prompt's link is a ClickableSpan inside its text. This calls the first span's
     * onClick with the view, and fails with an index error if the text has no span.
     */
    private fun spanClick(tv: TextView) = (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java)[0].onClick(tv)

    @Test
    fun findShipperFromHomeAndSeeProfile() {
        TestServer.login()
        val home = TestServer.home()
        val search = open(ZhaoFaHuoShangActivity::class.java, tap(home, home.findViewById(R.id.fra_3)))
        assertEquals("苏州华东货运有限公司", search.findViewById<TextView>(R.id.adv_tv1).text.toString())
        // F2 is listed before F1 before any filter is applied.
        assertEquals(listOf("F2", "F1"), search.adapter.allData.map { it.id2 })
        search.findViewById<View>(R.id.xuanzediqu2).performClick()
        // The area picked on xuanzediqu2 is the destination: the prompt below reads 全国到南京.
        pick(search, XuanZeDiQuActivity::class.java, "江苏", "南京")
        assertEquals("江苏南京", search.findViewById<TextView>(R.id.xuanzediqu2).text.toString())
        val store = TestServer.store()
        // Counts this member's cargo straight from the store; the row text and profile count are
        // checked against this number.
        val cargo = synchronized(store) { store.table("cargo").filter { it["MemberNo"] == "M100002" }.map { it["infono"] } }
        val rows = rows(search.findViewById(R.id.recyclerView))
        // The row's own text is the failure message, so a mismatch shows what was rendered.
        assertTrue(text(rows[0]), text(rows[0]).contains("李娜") && text(rows[0]).contains("发布货源数：${cargo.size} 条"))
        assertEquals(1, search.adapter.count)
        assertEquals("没找到您需要的货主？请直接发布 全国到南京 的车源", search.findViewById<TextView>(R.id.ttt1).text.toString())
        spanClick(search.findViewById(R.id.ttt1))
        val publish = shadowOf(search).nextStartedActivity
        assertEquals(MyActivity::class.java.name, publish.component!!.className)
        // The publish link carries the fabuche flag and the chosen destination as sheng2 and shi2.
        assertTrue(publish.getBooleanExtra("fabuche", false))
        assertEquals("江苏" to "南京", publish.getStringExtra("sheng2") to publish.getStringExtra("shi2"))

        val profile = open(FaHuoShangDetilActivity::class.java, tap(search, rows[0]))
        assertEquals("李娜", profile.findViewById<TextView>(R.id.tv1).text.toString())
        assertEquals("${cargo.size}条", profile.findViewById<TextView>(R.id.tv_huo).text.toString())
        tab(profile, 1)
        // The cargo tab holds at most 10 rows, hence take(10); the sets make the check ignore
        // order.
        assertEquals(cargo.take(10).toSet(), profile.adapter2.allData.map { it.infoNo }.toSet())
        assertEquals(listOf("货主简介", "货源", "车源"), tabTitles(profile))
        // With the screen laid out at phone size, the list must get a non-zero height, or its rows
        // would be invisible.
        assertTrue(shown(profile).findViewById<View>(R.id.recyclerView).height > 0)
        assertTrue(rows(profile.findViewById(R.id.recyclerView)).any { text(it).contains("山东济南历下区") })
        val dial = tap(profile, profile.findViewById(R.id.dianhuatv))
        assertEquals(Intent.ACTION_DIAL to "tel:13900000002", dial.action to dial.dataString)

        // The route searched is kept as this member's default: the screen opens on it next time.
        val again = open(ZhaoFaHuoShangActivity::class.java, Intent(home, ZhaoFaHuoShangActivity::class.java).putExtra("type", "1").putExtra("totalNum", "").putExtra("todayNum", ""))
        assertEquals("江苏南京", again.findViewById<TextView>(R.id.xuanzediqu2).text.toString())
        assertEquals(listOf("F1"), again.adapter.allData.map { it.id2 })
        // This acts on the first screen, not the reopened one. The vehicle label reads length then
        // type, and no line matches that vehicle.
        search.findViewById<View>(R.id.biaoqian_tv).performClick()
        pick(search, XuanZeCheXingCheChangActivity::class.java, "厢式", "9.6米")
        assertEquals("9.6米厢式", search.findViewById<TextView>(R.id.biaoqian_tv).text.toString())
        assertEquals(0, search.adapter.count)
    }

    @Test
    fun shipperContactNeedsVipOrLoginAndListsPage() {
        // A guest sees a login prompt on the profile, and the link in the search prompt also goes
        // to LoginActivity.
        val guest = open(FaHuoShangDetilActivity::class.java, Intent().putExtra("lineid", "F1").putExtra("type", "1").putExtra("huiyuan", "M100002"))
        assertEquals("登录后查看货主联系方式", guest.findViewById<TextView>(R.id.dianhuatv).text.toString())
        assertEquals(LoginActivity::class.java.name, tap(guest, guest.findViewById(R.id.dianhuatv)).component!!.className)
        val guestSearch = open(ZhaoFaHuoShangActivity::class.java, Intent().putExtra("type", "1").putExtra("totalNum", "").putExtra("todayNum", ""))
        spanClick(guestSearch.findViewById(R.id.ttt1))
        assertEquals(LoginActivity::class.java.name, shadowOf(guestSearch).nextStartedActivity.component!!.className)

        TestServer.login("13900000002", "654321")
        val plain = open(FaHuoShangDetilActivity::class.java, Intent().putExtra("lineid", "F2").putExtra("type", "2").putExtra("huiyuan", "M200001"))
        assertEquals("开通VIP，查看货主联系方式", plain.findViewById<TextView>(R.id.dianhuatv).text.toString())
        // A logged-in non-VIP is sent to VIPWebActivity instead of seeing the number.
        assertEquals(VIPWebActivity::class.java.name, tap(plain, plain.findViewById(R.id.dianhuatv)).component!!.className)

        val store = TestServer.store()
        // Adds 11 FHS lines for M200001, all departing 广东深圳, to force a second page.
        synchronized(store) {
            for (i in 1..11) store.table("lines").add(hashMapOf("id2" to "P$i", "Kind" to "FHS", "MemberNo" to "M200001", "Dep" to "广东深圳",
                "Des" to "", "GoodsType3" to "", "CarLength" to "", "LastPublishDate" to "2026-01-0$i", "IsTopAdv" to "0"))
        }
        val search = open(ZhaoFaHuoShangActivity::class.java, Intent().putExtra("typeKey", "1").putExtra("sheng", "广东").putExtra("shi", "深圳")
            .putExtra("qu", "").putExtra("sheng1", "").putExtra("shi1", "").putExtra("qu1", "").putExtra("totalNum", "").putExtra("todayNum", ""))
        // The first page holds 10 rows.
        assertEquals(10, search.adapter.count)
        // Loading more brings the 11th row, and the end-of-list footer appears exactly once.
        search.onLoadMore()
        TestServer.settle()
        assertEquals(11, search.adapter.count)
        assertEquals(1, rows(search.findViewById(R.id.recyclerView)).count { text(it) == "没有更多了" })
        // Removes the added rows, because this class does not reset the store between tests.
        synchronized(store) { store.table("lines").removeIf { it["id2"]!!.startsWith("P") } }
    }

    @Test
    fun findProviderAndReviewIt() {
        TestServer.login("13900000002", "654321")
        val home = TestServer.home()
        val search = open(ZhaoWuLiuShangActivity::class.java, tap(home, home.findViewById(R.id.fra_4)))
        // With no area chosen, both ends of the prompt read 全国.
        assertEquals("没找到您需要的车主？请直接发布 全国 到全国 的货源", search.findViewById<TextView>(R.id.ttt1).text.toString())
        spanClick(search.findViewById(R.id.ttt1))
        // From this screen the publish link sets fabuhuo rather than fabuche.
        assertTrue(shadowOf(search).nextStartedActivity.getBooleanExtra("fabuhuo", false))
        val row = rows(search.findViewById(R.id.recyclerView)).first { text(it).contains("张伟") }
        assertTrue(text(row).contains("车型：厢式"))
        val profile = open(WuLiuShangDetilActivity::class.java, tap(search, row))
        assertEquals("张伟", profile.findViewById<TextView>(R.id.tv1).text.toString())
        // Two reviews averaging 4.5, shown with one decimal.
        assertEquals("共收到2条评价，综合评分4.5分", profile.findViewById<TextView>(R.id.tv22).text.toString())
        assertEquals("开通VIP，查看车主联系方式", profile.findViewById<TextView>(R.id.dianhuatv).text.toString())
        tab(profile, 1)
        assertTrue(profile.adapter1.allData.map { it.infoNo }.containsAll(listOf("T1001", "T1002", "T1003")))
        assertTrue(tabTitles(profile).contains("车源"))
        assertTrue(shown(profile).findViewById<View>(R.id.recyclerView).height > 0)

        profile.findViewById<View>(R.id.pingjia_btn).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val send = dialog.findViewById<View>(R.id.sure_btn)
        send.performClick()
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast())
        // The dialog must hold exactly one EditText, or single() throws.
        val box = all(dialog.window!!.decorView).filterIsInstance<EditText>().single()
        box.setText("司机很好")
        // Tapping a quick phrase in linlin appends it plus a comma to the typed text: 司机很好 then
        // 准时到达 then a comma.
        find(dialog.findViewById(R.id.linlin)) { it is TextView && it.text == "准时到达" }!!.performClick()
        assertEquals("司机很好准时到达,", box.text.toString())
        send.performClick()
        assertEquals("请选择星级", ShadowToast.getTextOfLatestToast())
        // Tapping img4 stores StarAll 4; as on the review page, content is checked first and stars
        // second.
        dialog.findViewById<View>(R.id.img4).performClick()
        send.performClick()
        TestServer.settle()
        assertEquals("评论成功,请等待审核", ShadowToast.getTextOfLatestToast())
        val store = TestServer.store()
        synchronized(store) {
            val c = store.table("comments").last()
            assertEquals(listOf("M100001", "M100002", "4", "司机很好准时到达,", "0"), listOf("ObjMemberNo", "MemberNo", "StarAll", "Description", "Status").map { c[it] })
        }
    }
}
