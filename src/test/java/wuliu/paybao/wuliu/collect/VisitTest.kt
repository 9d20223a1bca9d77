/*
 * Checks the browsing-history and visitors screens reached from the me tab. Opening detail screens
 * from the find-cargo and truck tabs leaves entries that lin5's history screen lists per kind. A
 * listing viewed by another member shows up on its owner's visitors screen, reached through lin44.
 * Each test then reads row texts and checks which screen a row tap starts.
 */
package wuliu.paybao.wuliu.collect

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.GuanZhuListActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.LiShiLiuLanActivity
import wuliu.paybao.wuliu.collect.CollectKit.started
import wuliu.paybao.wuliu.collect.CollectKit.tab
import wuliu.paybao.wuliu.collect.CollectKit.tap
import wuliu.paybao.wuliu.collect.CollectKit.texts
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.rows

/** My browsing history and who viewed me, from the me tab. */
@RunWith(RobolectricTestRunner::class)
class VisitTest {
    @Before
    fun fresh() = TestServer.reset()

    @Test
    fun listingsOpenedBeforeShowInMyHistory() {
        TestServer.login()
        val home = TestServer.home()
        // One cargo detail and one truck detail are opened, so each history tab has exactly one
        // entry.
        tap(home.tab(1), "山东济南历下区")
        follow(home, HuoXiangQingActivity::class.java)
        tap(home.tab(3), "江苏南京江宁区")
        follow(home, CheXiangQingActivity::class.java)
        home.tab(4).findViewById<View>(R.id.lin5).performClick()
        val activity = follow(home, LiShiLiuLanActivity::class.java)
        val history = activity.window.decorView
        assertEquals(listOf("山东济南历下区"), texts(history, R.id.tv1))
        // The truck history tab shows its area in filed1 rather than tv1.
        tap(history, "车源浏览记录")
        assertEquals(listOf("江苏南京江宁区"), texts(history, R.id.filed1))
        rows(history)[0].performClick()
        assertEquals(listOf("CheXiangQingActivity", "T1001"), started(activity, "infono"))
    }

    @Test
    fun seesWhoViewedMyListings() {
        // The second member views the first member's truck listing, and only then does the first
        // member log in to see the visit.
        TestServer.login("13900000002", "654321")
        val other = TestServer.home()
        tap(other.tab(3), "江苏南京江宁区")
        follow(other, CheXiangQingActivity::class.java)
        TestServer.login()
        val home = TestServer.home()
        home.tab(4).findViewById<View>(R.id.lin44).performClick()
        val visitors = follow(home, GuanZhuListActivity::class.java)
        // ttt1 counts the new visits as +1.
        assertEquals("+1", visitors.findViewById<TextView>(R.id.ttt1).text.toString())
        assertEquals(listOf("李娜"), texts(visitors.window.decorView, R.id.tv1))
        // The visit line names the kind and the listing's route, departure 至 destination.
        assertEquals(listOf("浏览了您的车源：江苏南京江宁区至上海上海浦东新区"), texts(visitors.window.decorView, R.id.tv2))
        rows(visitors.window.decorView)[0].performClick()
        // Tapping the visitor opens their profile, with the member number passed as huiyuan.
        assertEquals(listOf("FaHuoShangDetilActivity", "M100002"), started(visitors, "huiyuan"))
    }

    @Test
    fun aGuestSeesNoVisitors() {
        // A guest gets a login toast and an empty visitors list.
        val home = TestServer.home()
        home.tab(4).findViewById<View>(R.id.lin44).performClick()
        val visitors = follow(home, GuanZhuListActivity::class.java)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<String>(), texts(visitors.window.decorView, R.id.tv1))
    }
}
