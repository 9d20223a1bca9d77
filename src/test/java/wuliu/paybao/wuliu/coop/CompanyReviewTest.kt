/*
 * Drives the company and review screens against TestServer: a company list opened straight from
 * its Intent, a keyword filter, the company page and its tabs, then a star review whose stored row
 * is read back. The review screen test does the same from the review list and detail page, first
 * as a guest and then logged in. Every click that can start a request is followed by
 * TestServer.settle(), so adapters and toasts are checked only after replies land. The company
 * page rates through two MaterialDialogs in turn, a star list and then a text input. The review
 * detail page uses one custom dialog with img1..img5 stars and sure_btn. Login persists within a
 * test, so guest checks must come first.
 */
package wuliu.paybao.wuliu.coop

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.ChaDianPingActivity
import wuliu.paybao.wuliu.activity.ChaDianPingXiangQingActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.QiYeActivity
import wuliu.paybao.wuliu.activity.QiYeXiangQingActivity

/** Companies and reviews: no screen of the app opens QiYeActivity or ChaDianPingActivity; started by the Intents they read. */
@RunWith(RobolectricTestRunner::class)
class CompanyReviewTest {
    /**
     * Clicks the i-th tab. It reaches it through the bar's first child, the strip holding one view
     * per tab. Index 1 is the second of the three titles that tabTitles reports, and the click
     * settles before returning.
     */
    private fun tab(a: Activity, i: Int) = ((a.findViewById<ViewGroup>(R.id.tabLayout)).getChildAt(0) as ViewGroup).getChildAt(i).performClick().also { TestServer.settle() }

    /**
     * Copies the newest comments row while holding the store's lock, so the later lookups by key
     * read a stable map.
     */
    private fun lastComment(): Map<String, String> = TestServer.store().let { synchronized(it) { HashMap(it.table("comments").last()) } }

    @Test
    fun browseCompaniesSeeOneAndReviewIt() {
        // The member logged in here is the one stored as MemberNo M100002 in the final assertion.
        TestServer.login("13900000002", "654321")
        // totalNum 3 matches the three rows the list holds before filtering.
        val list = open(QiYeActivity::class.java, Intent().putExtra("type", "2").putExtra("totalNum", "3").putExtra("todayNum", "0"))
        assertEquals("广州南粤物流有限公司", list.findViewById<TextView>(R.id.adv_tv1).text.toString())
        assertEquals(3, list.adapter.count)
        // Typing alone refilters, with no search button: after settle the count drops from 3 to 1.
        list.findViewById<EditText>(R.id.guanjianci).setText("顺达")
        TestServer.settle()
        val row = rows(list.findViewById(R.id.recyclerView)).first { text(it).contains("南京顺达物流有限公司") }
        assertEquals(1, list.adapter.count)
        val page = open(QiYeXiangQingActivity::class.java, tap(list, row))
        assertEquals("南京顺达物流有限公司", page.findViewById<TextView>(R.id.tv1).text.toString())
        assertEquals("张伟 13800000001", listOf(R.id.tab_tv3, R.id.tab_tv4).joinToString(" ") { page.findViewById<TextView>(it).text.toString() })
        tab(page, 1)
        // Rows are keyed by infoNo followed by type, so C20260021 is C2026002 of type 1 and T10012
        // is T1001 of type 2.
        assertTrue(page.adapter.allData.map { it.infoNo + it.type }.containsAll(listOf("C20260021", "C20260031", "T10012")))
        val listed = rows(page.findViewById(R.id.recyclerView))
        val cargo = listed.first { text(it).contains("江苏苏州昆山市") }
        // A field absent from the reply must not render as the literal text null.
        assertTrue(listed.none { text(it).contains("null") })
        assertEquals(listOf("企业首页", "车源货源", "服务点评"), tabTitles(page))
        // The cargo row opens HuoXiangQingActivity with infono C2026003, the same row keyed
        // C20260031 above.
        assertEquals(HuoXiangQingActivity::class.java.name to "C2026003", tap(page, cargo).let { it.component!!.className to it.getStringExtra("infono") })
        tab(page, 2)
        assertEquals(2, page.adapter2.count)
        // Two reviews averaging 4.5; the stars below draw four full and one empty, so a half point
        // is not shown as a star.
        assertEquals("共收到2条评价,综合评分 4.5", page.findViewById<TextView>(R.id.tab3_tv).text.toString() + " " + page.findViewById<TextView>(R.id.pingfen_tv).text)
        assertEquals(listOf(R.mipmap.xingxin_xiao, R.mipmap.xingxin_xiao, R.mipmap.xingxin_xiao, R.mipmap.xingxin_xiao, R.mipmap.xingxing_xiao_default),
            listOf(R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5).map { shadowOf(page.findViewById<ImageView>(it).drawable).createdFromResId })

        page.findViewById<View>(R.id.qupingjia).performClick()
        val stars = ShadowDialog.getLatestDialog() as MaterialDialog
        // Rows in the star list map to star counts from the top: index 3 is stored as StarAll 4.
        rows(stars.recyclerView)[3].performClick()
        val input = ShadowDialog.getLatestDialog() as MaterialDialog
        // An empty input is refused with a toast, and nothing is added to comments.
        input.getActionButton(DialogAction.POSITIVE).performClick()
        TestServer.settle()
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast())
        input.inputEditText!!.setText("车况好，守时")
        input.getActionButton(DialogAction.POSITIVE).performClick()
        TestServer.settle()
        assertEquals("评论成功,请等待审核", ShadowToast.getTextOfLatestToast())
        // ObjMemberNo is the reviewed company's member and MemberNo is the poster; Status 0 goes
        // with the toast saying the comment awaits review.
        assertEquals(listOf("M100001", "M100002", "4", "车况好，守时", "0"), listOf("ObjMemberNo", "MemberNo", "StarAll", "Description", "Status").map { lastComment()[it] })
    }

    @Test
    fun browseReviewsAndPostOne() {
        val guestList = open(ChaDianPingActivity::class.java, Intent().putExtra("area", "江苏").putExtra("key", ""))
        assertEquals(listOf("价格合理", "准时到达，服务好"), guestList.adapter.allData.map { it.description })
        assertEquals("平台当前共有 2 条点评,今日新增 0 条", guestList.findViewById<TextView>(R.id.tv11).text.toString())
        val review = tap(guestList, rows(guestList.findViewById(R.id.recyclerView))[0])
        // The block opens a detail page while TestServer gives the canned ReturnCode 0 reply; the
        // review dialog must still open, and its ed field is checked after the block.
        TestServer.withReply("""<Root xmlns=""><ReturnCode>0</ReturnCode><ReturnDesc>系统繁忙</ReturnDesc></Root>""") {
            val busy = Robolectric.buildActivity(ChaDianPingXiangQingActivity::class.java, review).setup().get()
            TestServer.settle()
            busy.findViewById<View>(R.id.pingjia_btn).performClick()
        }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.ed).isShown)
        val guestDetail = open(ChaDianPingXiangQingActivity::class.java, review)
        guestDetail.findViewById<View>(R.id.pingjia_btn).performClick()
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.ed).setText("好")
        // A guest can type and pick five stars, yet sending is refused with a login toast.
        dialog.findViewById<View>(R.id.img5).performClick()
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())

        TestServer.login("13900000002", "654321")
        // An empty area with key 南粤 narrows the list to a single company.
        val list = open(ChaDianPingActivity::class.java, Intent().putExtra("area", "").putExtra("key", "南粤"))
        val detail = open(ChaDianPingXiangQingActivity::class.java, tap(list, rows(list.findViewById(R.id.recyclerView))[0]))
        assertEquals("广州南粤物流有限公司", detail.findViewById<TextView>(R.id.tv1).text.toString())
        // One review of 3 stars renders as 3.0.
        assertEquals("共收到1条评价，综合评分3.0分", detail.findViewById<TextView>(R.id.tv2).text.toString())
        assertEquals(listOf("结款及时"), detail.adapter.allData.map { it.description })
        detail.findViewById<View>(R.id.pingjia_btn).performClick()
        dialog = ShadowDialog.getLatestDialog()
        val send = dialog.findViewById<View>(R.id.sure_btn)
        // Validation runs locally and in order, content first and then stars: these toasts are
        // checked without settle.
        send.performClick()
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.ed).setText("装卸快")
        send.performClick()
        assertEquals("请选择星级", ShadowToast.getTextOfLatestToast())
        // Tapping img2 stores StarAll 2.
        dialog.findViewById<View>(R.id.img2).performClick()
        send.performClick()
        TestServer.settle()
        assertEquals("评论成功,请等待审核", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("M300001", "M100002", "2", "装卸快", "0"), listOf("ObjMemberNo", "MemberNo", "StarAll", "Description", "Status").map { lastComment()[it] })
        // The new comment has Status 0 and stays out of the list, so the count stays at 1.
        assertEquals(1, detail.adapter.count)
    }
}
