/*
 * Checks the matching screen reached from the me tab's lin2, which lists cargo and truck listings
 * that fall on a member's subscribed routes. route() seeds a subscription row for the second
 * member in precargo or pretrans, with every area field blank except those given. The tests then
 * read the title, the count text and the row texts on each tab, and check which detail screen a
 * row starts. A seeded match push is also opened from the find-cargo tab and must be marked read
 * in the store.
 */
package wuliu.paybao.wuliu.collect

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.CuoHeActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.collect.CollectKit.seed
import wuliu.paybao.wuliu.collect.CollectKit.started
import wuliu.paybao.wuliu.collect.CollectKit.tab
import wuliu.paybao.wuliu.coop.tabTitles
import wuliu.paybao.wuliu.collect.CollectKit.tap
import wuliu.paybao.wuliu.collect.CollectKit.texts
import wuliu.paybao.wuliu.find
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.rows

/** The matches the platform finds on the member's subscribed routes (我的 → 我可能需要的信息). */
@RunWith(RobolectricTestRunner::class)
class CuoHeTest {
    @Before
    fun fresh() = TestServer.reset()

    /**
     * The id joins the table name with the number of area pairs given, so route("pretrans", two
     * pairs) gets id pretrans2.
     */
    private fun route(table: String, vararg area: Pair<String, String>) = seed(table, mapOf("id" to "$table${area.size}",
        "MemberNo" to "M100002", "UserName" to "李娜", "Mob" to "13900000002", "DepPro" to "", "DepPre" to "", "DepCou" to "",
        "DesPro" to "", "DesPre" to "", "DesCou" to "", "CarType" to "", "CarLength" to "") + area)

    private fun matches(home: MyActivity): CuoHeActivity {
        home.tab(4).findViewById<View>(R.id.lin2).performClick()
        return follow(home, CuoHeActivity::class.java)
    }

    @Test
    fun seesTheListingsOnMyRoutesAndOpensThem() {
        // One cargo route constrained by departure province only, and one truck route constrained
        // by departure province and city.
        route("precargo", "DepPro" to "江苏")
        route("pretrans", "DepPro" to "江苏", "DepPre" to "南京")
        TestServer.login("13900000002", "654321")
        val cuohe = matches(TestServer.home())
        val screen = cuohe.window.decorView
        assertEquals("我可能需要的信息", cuohe.findViewById<TextView>(R.id.title_text).text.toString())
        // The count text reports two matches of each kind, one number per seeded route table.
        assertEquals("共收到2条撮合货源，2条撮合车源", cuohe.findViewById<TextView>(R.id.tv_match).text.toString())
        assertEquals(listOf("江苏南京玄武区", "江苏苏州昆山市"), texts(screen, R.id.tv1))
        rows(screen)[0].performClick()
        assertEquals(listOf("HuoXiangQingActivity", "C2026002"), started(cuohe, "infono"))
        // The truck tab's rows come from the pretrans route. The second row opens listing T1002.
        tap(screen, "收到的撮合运力")
        assertEquals(listOf("江苏南京江宁区", "江苏南京"), texts(screen, R.id.tv1))
        rows(screen)[1].performClick()
        assertEquals(listOf("CheXiangQingActivity", "T1002"), started(cuohe, "infono"))
    }

    @Test
    fun vipTitlesComeFromTheStoredUserAndNoRouteFindsNothing() {
        TestServer.login()
        val cuohe = matches(TestServer.home())
        assertEquals("VIP专属车货源", cuohe.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("暂未收到撮合信息", cuohe.findViewById<TextView>(R.id.tv_match).text.toString())
        assertEquals(listOf("VIP专属货源/货主", "VIP专属车源/车主"), tabTitles(cuohe))
        tap(cuohe.window.decorView, "VIP专属车源/车主")
        assertEquals(listOf<String>(), texts(cuohe.window.decorView, R.id.tv1))
    }

    @Test
    fun aGuestIsAskedToLogIn() {
        matches(TestServer.home())
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMatchPushOpenedOnTheCargoTabIsMarkedRead() {
        val push = mapOf("MemberNo" to "M100001", "InfoNo" to "C2026001", "Type" to "1", "IsRead" to "0", "MatchDate" to "12-14", "TipStr" to "")
        seed("matchpush", push)
        TestServer.login()
        val home = TestServer.home()
        val list = home.tab(1)
        // rows lays out the find-cargo list, so cuohe_lin inside it can be found.
        rows(list)
        (find(list) { it.id == R.id.cuohe_lin } as ViewGroup).getChildAt(0).performClick()
        TestServer.settle()
        assertEquals(listOf("HuoXiangQingActivity", "C2026001"), started(home, "infono"))
        assertEquals("1", TestServer.store().table("matchpush")[0]["IsRead"])
    }
}
