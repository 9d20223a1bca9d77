/*
 * Tests for MyActivity, the five-tab host whose fragments sit in mFragmentList, with exactly one
 * fragment shown at a time. The first test switches tabs through the tab bar and by sliding, and
 * checks that a recreated activity does not leave extra fragments visible. deliver starts the
 * host, then hands it a new Intent the way a singleTask activity receives one. The route extras
 * must then fill the cargo tab or the publish tab.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.fragment.FaBuFragment

@RunWith(RobolectricTestRunner::class)
class MyActivityTest {
    /**
     * The indices of the fragments that are not hidden, which the tests expect to be a single
     * entry.
     */
    private fun shown(a: MyActivity) = a.mFragmentList.indices.filter { !a.mFragmentList[it].isHidden }

    private fun text(a: MyActivity, tab: Int, id: Int) = a.mFragmentList[tab].view!!.findViewById<TextView>(id).text.toString()

    @Test
    fun tabsByTheTabBarAndBySlide() {
        val a = TestServer.home()
        assertEquals(listOf(0), shown(a))
        // The last page-visit row the home screen logged must be the home page.
        assertEquals("首页", synchronized(TestServer.store()) { TestServer.store().table("pagedots").last()["pageNameCN"] })
        val bar = a.findViewById<LinearLayout>(R.id.my_tabs)
        // Each tab is tapped, then the test slides two tabs on: 4 to 1, 1 to 3, 3 to 0, 2 to 4 and
        // 0 to 2, so every tab is reached both ways.
        for (i in listOf(4, 1, 3, 2, 0)) {
            bar.getChildAt(i).performClick()
            assertEquals(listOf(i), shown(a))
            a.slide((i + 2) % 5)
            assertEquals(listOf((i + 2) % 5), shown(a))
        }
        val c = Robolectric.buildActivity(MyActivity::class.java).setup()
        TestServer.settle()
        // After a recreate, only tab 0 may be visible in the container; fragments restored from
        // saved state must not show alongside it.
        val again = c.recreate().get()
        TestServer.settle()
        assertEquals(listOf(again.mFragmentList[0]), again.supportFragmentManager.fragments.filter { it.id == R.id.my_container && !it.isHidden })
    }

    /** The running host gets the Intent a search-history row or a detail page's prompt starts (singleTask). */
    private fun deliver(extras: Intent.() -> Unit): MyActivity {
        TestServer.start()
        val c = Robolectric.buildActivity(MyActivity::class.java).setup()
        TestServer.settle()
        // Delivered between pause and resume, like an Intent a running singleTask activity
        // receives.
        c.pause().newIntent(Intent(c.get(), MyActivity::class.java).apply(extras)).resume()
        TestServer.settle()
        return c.get()
    }

    /**
     * diqu holds the combined place text and sheng, shi and qu hold its parts, with qu left empty.
     */
    private fun Intent.route() {
        putExtra("diqu1", "江苏南京"); putExtra("sheng1", "江苏"); putExtra("shi1", "南京"); putExtra("qu1", "")
        putExtra("diqu2", "山东济南"); putExtra("sheng2", "山东"); putExtra("shi2", "济南"); putExtra("qu2", "")
        putExtra("chexing", "高栏"); putExtra("chechang", "9.6米")
    }

    @Test
    fun cargoSearchFromHistoryOpensTheCargoTabWithTheRoute() {
        val a = deliver { putExtra("type", "2"); route() }
        assertEquals(listOf(1), shown(a))
        assertEquals("江苏南京", text(a, 1, R.id.diqu1_tv))
        assertEquals("山东济南", text(a, 1, R.id.diqu2_tv))
        // Length comes before type: "9.6米" plus "高栏" gives "9.6米高栏".
        assertEquals("9.6米高栏", text(a, 1, R.id.chexingchechang))
    }

    @Test
    fun publishTruckPromptOpensThePublishTabOnTheTruckSegmentPrefilled() {
        val a = deliver { putExtra("fabu", true); putExtra("fabuche", true); route() }
        assertEquals(listOf(2), shown(a))
        // Segment 1 is the truck segment, whose quantity label reads "车辆数量".
        assertEquals(1, (a.mFragmentList[2] as FaBuFragment).title_SegmentTabLayout_tmp!!.currentTab)
        assertEquals("车辆数量", text(a, 2, R.id.tv2))
        assertEquals("江苏南京", text(a, 2, R.id.diqu1_tv))
        assertEquals("山东济南", text(a, 2, R.id.diqu2_tv))
        assertEquals("9.6米高栏", text(a, 2, R.id.chexingchechang))
    }
}
