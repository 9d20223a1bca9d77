/*
 * Exercises the dashboard on the home tab: the banner pager, the cargo and truck counters, and the
 * cards that either switch tabs or start another screen. tapFor always reselects tab 0, clicks,
 * settles and pops the next started Intent, so a null result means the click switched tabs or
 * started nothing. The store's config row NeedLogin decides whether a guest is sent to log in;
 * tests change it with setNeedLogin, and the After hook puts it back to 1. The last test makes the
 * server fail and checks that no card reacts.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import view.BannerView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.ChaYunJiaActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.WebActivity
import wuliu.paybao.wuliu.activity.ZhaoFaHuoShangActivity
import wuliu.paybao.wuliu.activity.ZhaoHeZuoActivity
import wuliu.paybao.wuliu.activity.ZhaoWuLiuShangActivity
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ShouYeFragmentTest {
    @After
    fun needLogin() = setNeedLogin("1")

    /**
     * Changes the config row in place under the store lock. The tests reload home after calling
     * this, before relying on the new value.
     */
    private fun setNeedLogin(v: String) = synchronized(TestServer.store()) { TestServer.store().find("config", "Key", "NeedLogin")["Value"] = v }

    private fun text(a: MyActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** From the home tab, taps the view and returns the Intent the app then starts (null: none). */
    private fun tapFor(a: MyActivity, id: Int): Intent? {
        a.findViewById<ViewGroup>(R.id.my_tabs).getChildAt(0).performClick()
        a.findViewById<View>(id).performClick()
        TestServer.settle()
        return shadowOf(a).nextStartedActivity
    }

    /**
     * Returns only the class name of the started screen, or null when nothing was started.
     */
    private fun tap(a: MyActivity, id: Int) = tapFor(a, id)?.component?.className

    /**
     * instantiateItem builds the page view for index i, so the page can be clicked without
     * scrolling the pager.
     */
    private fun bannerTap(a: MyActivity, i: Int) = a.findViewById<BannerView>(R.id.banner1).let { (it.adapter!!.instantiateItem(it, i) as View).performClick() }

    /**
     * Counts the rows whose state column is the trading value, and how many of those have a time
     * column starting with today's date. For example, 5 trading rows with 2 stamped today give 5
     * to 2. The cargo and trans tables name these columns differently, hence the parameters.
     */
    private fun onOffer(table: String, state: String, time: String): Pair<Int, Int> = synchronized(TestServer.store()) {
        val rows = TestServer.store().table(table).filter { it[state] == "交易中" }
        rows.size to rows.count { it[time]!!.startsWith(SimpleDateFormat("yyyy-MM-dd").format(Date())) }
    }

    @Test
    fun dashboardShowsBannersCountsAndOpensEachCard() {
        TestServer.login()
        val a = TestServer.home()
        // The pager holds one page per banners row.
        assertEquals(TestServer.store().table("banners").size, a.findViewById<BannerView>(R.id.banner1).adapter!!.count)
        bannerTap(a, 0)
        shadowOf(a).nextStartedActivity.let {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            // Banner 0 opens a plain WebActivity at a fixed url without any settle. Banners 1 and
            // 2 need a settle and open the vip page of type 9, with isVip true only for banner 2.
            assertEquals("https://www.example.com/notice.html", it.getStringExtra("url"))
        }
        for (i in 1..2) {
            bannerTap(a, i)
            TestServer.settle()
            shadowOf(a).nextStartedActivity.let {
                assertEquals(WebActivity::class.java.name, it.component!!.className)
                assertTrue(it.getStringExtra("url").contains("/vip/page?type=9"))
                assertEquals(i == 2, it.getBooleanExtra("isVip", false))
            }
        }
        val (cargo, cargoToday) = onOffer("cargo", "State", "InptTime")
        val (trucks, trucksToday) = onOffer("trans", "TransState", "inpttime")
        assertEquals("海量真实货源", text(a, R.id.tv111))
        assertEquals("共 $cargo 条,今日 +$cargoToday 条", text(a, R.id.tv11))
        assertEquals("共 $trucks 条,今日 +$trucksToday 条", text(a, R.id.tv22))
        // The same totals reach the cargo and truck tab fragments as str1.
        assertEquals("$cargo", (a.mFragmentList[1] as ZhaoHuoFragment).str1)
        assertEquals("$trucks", (a.mFragmentList[3] as ZhaoCheFragment).str1)

        // lin1 and lin2 start nothing: both show the publish tab at index 2, each with a different
        // tv2 label. fra_1 and fra_2 switch to tabs 1 and 3.
        assertNull(tap(a, R.id.lin1))
        assertEquals(2, a.mFragmentList.indexOfFirst { !it.isHidden })
        assertEquals("重量体积", a.mFragmentList[2].view!!.findViewById<TextView>(R.id.tv2).text.toString())
        assertNull(tap(a, R.id.lin2))
        assertEquals("车辆数量", a.mFragmentList[2].view!!.findViewById<TextView>(R.id.tv2).text.toString())
        assertNull(tap(a, R.id.fra_1))
        assertEquals(1, a.mFragmentList.indexOfFirst { !it.isHidden })
        assertNull(tap(a, R.id.fra_2))
        assertEquals(3, a.mFragmentList.indexOfFirst { !it.isHidden })
        assertEquals(ChaYunJiaActivity::class.java.name, tap(a, R.id.lin3))
        assertEquals(ZhaoHeZuoActivity::class.java.name, tap(a, R.id.lin5))
        // Counts distinct members with FHS lines, so several lines from one member count once.
        // fra_3 must pass this count as totalNum, with type 1.
        val shippers = synchronized(TestServer.store()) { TestServer.store().table("lines").filter { it["Kind"] == "FHS" }.map { it["MemberNo"] }.toSet().size }
        tapFor(a, R.id.fra_3)!!.let {
            assertEquals(ZhaoFaHuoShangActivity::class.java.name, it.component!!.className)
            assertEquals("1", it.getStringExtra("type"))
            assertEquals("$shippers", it.getStringExtra("totalNum"))
        }
        assertEquals(ZhaoWuLiuShangActivity::class.java.name, tap(a, R.id.fra_4))
    }

    @Test
    fun guestsAreSentToLogInWhereTheServerSaysSo() {
        // As a guest with NeedLogin at 1, fra_1 to fra_4 and lin5 all lead to LoginActivity and
        // the visible tab stays 0. lin3 still opens the price screen, while banner 1 asks for
        // login.
        var a = TestServer.home()
        for (id in listOf(R.id.fra_1, R.id.fra_2, R.id.fra_3, R.id.fra_4, R.id.lin5)) assertEquals(LoginActivity::class.java.name, tap(a, id))
        assertEquals(0, a.mFragmentList.indexOfFirst { !it.isHidden })
        assertEquals(ChaYunJiaActivity::class.java.name, tap(a, R.id.lin3))
        bannerTap(a, 1)
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // With NeedLogin at 0 and home reloaded, a guest reaches the shipper list and the tab
        // switch that a member gets.
        setNeedLogin("0")
        a = TestServer.home()
        assertEquals(ZhaoFaHuoShangActivity::class.java.name, tap(a, R.id.fra_3))
        assertNull(tap(a, R.id.fra_1))
        assertEquals(1, a.mFragmentList.indexOfFirst { !it.isHidden })
    }

    @Test
    fun cardsStayDeadWhenTheServerFails() {
        // withReply answers with this ReturnCode 0 reply while the block runs.
        TestServer.withReply("""<Root xmlns=""><ReturnCode>0</ReturnCode><ReturnDesc>系统繁忙</ReturnDesc></Root>""") {
            // Built directly and settled, so its first requests meet the failing reply.
            val a = Robolectric.buildActivity(MyActivity::class.java).setup().get()
            TestServer.settle()
            for (id in listOf(R.id.lin1, R.id.lin3, R.id.fra_1, R.id.fra_3)) assertNull(tap(a, id))
            assertEquals(0, a.mFragmentList.indexOfFirst { !it.isHidden })
            // The adapter may be absent; a missing adapter and an empty one both count as zero
            // pages.
            assertEquals(0, a.findViewById<BannerView>(R.id.banner1).adapter?.count ?: 0)
        }
    }
}
