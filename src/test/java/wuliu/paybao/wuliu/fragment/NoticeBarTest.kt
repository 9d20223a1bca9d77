/*
 * Checks the notice bar that each of the five tab fragments shows. The bars are driven by notices
 * rows keyed by AccessPage and by noticereads rows that record closes. Before and after every
 * test, BaseActivity.hashMap and the noticereads table are cleared and the extra notice with Id 99
 * is removed, so each bar's state starts from the stored notices alone. Every store read and write
 * here runs inside synchronized on the store object.
 */
package wuliu.paybao.wuliu.fragment

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.activity.WebActivity
import wuliu.paybao.wuliu.base.BaseActivity

/** The app notice bar of the five tab pages. */
@RunWith(RobolectricTestRunner::class)
class NoticeBarTest {
    /**
     * Tab order: a page's index in this list is both its child index in my_tabs and its index in
     * mFragmentList.
     */
    private val pages = listOf("ShouYeFragment", "ZhaoHuoFragment", "FaBuFragment", "ZhaoCheFragment", "WoDeFragmentSecond")

    @Before @After
    fun fresh() {
        // hashMap holds a per-page flag that turns false once a notice is tapped or closed. It is
        // cleared so that one test's closes cannot hide bars in the next test.
        BaseActivity.hashMap.clear()
        synchronized(TestServer.store()) {
            TestServer.store().table("noticereads").clear()
            TestServer.store().table("notices").removeIf { it["Id"] == "99" }
        }
    }

    private fun bar(a: MyActivity, tab: Int) = a.mFragmentList[tab].view!!.findViewById<View>(R.id.tongzhi_lin)

    private fun notice(page: String) = synchronized(TestServer.store()) { TestServer.store().find("notices", "AccessPage", page) }

    /**
     * Returns the MemberNo of a notice's read row: the member number when it was closed while
     * logged in, an empty string when closed as a guest, and null when it was never closed.
     */
    private fun closed(id: String) = synchronized(TestServer.store()) { TestServer.store().find("noticereads", "Id", id)?.get("MemberNo") }

    @Test
    fun eachPageShowsItsNoticeAndATapOpensIt() {
        TestServer.login()
        val a = TestServer.home()
        pages.forEachIndexed { tab, page ->
            val n = notice(page)
            a.findViewById<android.view.ViewGroup>(R.id.my_tabs).getChildAt(tab).performClick()
            assertEquals(View.VISIBLE, bar(a, tab).visibility)
            assertEquals(n["InfoContent"], a.mFragmentList[tab].view!!.findViewById<TextView>(R.id.tongzhi_tv).text.toString())
            bar(a, tab).performClick()
            TestServer.settle()
            val started = shadowOf(a).nextStartedActivity
            // A notice with an empty SubType opens WebActivity with its Url. Any other SubType
            // opens VIPWebActivity and passes the SubType as the viptype extra.
            if (n["SubType"]!!.isEmpty()) {
                assertEquals(WebActivity::class.java.name, started.component!!.className)
                assertEquals(n["Url"], started.getStringExtra("url"))
            } else {
                assertEquals(VIPWebActivity::class.java.name, started.component!!.className)
                assertEquals(n["SubType"], started.getStringExtra("viptype"))
            }
            assertEquals(View.GONE, bar(a, tab).visibility)
            assertEquals(false, BaseActivity.hashMap[page])
            assertEquals("M100001", closed(n["Id"]!!))
        }
    }

    @Test
    fun aClosedNoticeStaysClosed() {
        // There is no login here, so closing the bar with tongzhi_dele writes a read row whose
        // MemberNo is an empty string.
        var a = TestServer.home()
        a.mFragmentList[3].view!!.findViewById<View>(R.id.tongzhi_dele).performClick()
        TestServer.settle()
        assertEquals(View.GONE, bar(a, 3).visibility)
        assertEquals("", closed(notice("ZhaoCheFragment")["Id"]!!))
        synchronized(TestServer.store()) {
            TestServer.store().table("notices").add(0, mutableMapOf("Id" to "99", "AccessPage" to "ZhaoCheFragment", "InfoContent" to "新通知", "SubType" to ""))
        }
        // The page is still flagged closed in hashMap, so the new notice 99 stays hidden on tab 3
        // while tab 1 still shows its own bar.
        a = TestServer.home()
        assertEquals(View.GONE, bar(a, 3).visibility)
        assertEquals(View.VISIBLE, bar(a, 1).visibility)

        // With the flag cleared and notice 99 gone, tab 3 stays hidden only because of the guest's
        // noticereads row; the other four pages still show their bars.
        BaseActivity.hashMap.clear()
        synchronized(TestServer.store()) { TestServer.store().table("notices").removeIf { it["Id"] == "99" } }
        a = TestServer.home()
        assertEquals(View.GONE, bar(a, 3).visibility)
        assertTrue(listOf(0, 1, 2, 4).all { bar(a, it).visibility == View.VISIBLE })
    }
}
