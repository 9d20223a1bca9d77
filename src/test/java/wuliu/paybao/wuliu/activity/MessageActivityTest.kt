/*
 * Tests for the notification list opened from the bell on the Me tab, reading the store's
 * mynotices table. mine filters that table to one member, and the @After hook marks every notice
 * unread again, because opening the list marks them read and this class does not reset the store.
 * openFromTheBell selects tab 4, taps the bell and builds MessageActivity from the Intent that
 * started. The tests check the badge count, paging by scrolling, opening a notice, and that a
 * member sees only their own notices while a guest sees none.
 */
package wuliu.paybao.wuliu.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer

/** My notifications, from the Me tab's bell. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    /**
     * Reads under the store's lock, as every table access in these tests does, and matches notices
     * by the MemberNo of the user with this phone.
     */
    private fun mine(mob: String) = synchronized(TestServer.store()) {
        TestServer.store().table("mynotices").filter { it["MemberNo"] == TestServer.store().find("users", "Mob", mob)["MemberNo"] }
    }

    @After
    fun unread() = synchronized(TestServer.store()) { TestServer.store().table("mynotices").forEach { it["IsRead"] = "0" } }

    /**
     * Depth-first search for the first RecyclerView under a view, since the list's own id is on
     * the EasyRecyclerView wrapper.
     */
    private fun recycler(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    private fun openFromTheBell(a: MyActivity): MessageActivity {
        a.findViewById<ViewGroup>(R.id.my_tabs).getChildAt(4).performClick()
        a.mFragmentList[4].view!!.findViewById<View>(R.id.right_icon22).performClick()
        // The started Intent is taken from the home activity and used to build the real
        // MessageActivity, so its extras are the ones the bell sent.
        val m = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        TestServer.settle()
        return m
    }

    @Test
    fun readMyNotificationsPageByPage() {
        TestServer.login()
        val c = Robolectric.buildActivity(MyActivity::class.java).setup()
        TestServer.settle()
        val mes = c.get().mFragmentList[4].view!!.findViewById<TextView>(R.id.mes_num)
        val all = mine("13800000001").sortedByDescending { it["InptDate"] }
        // Before the list has been opened, the badge shows the count of all of this member's
        // notices.
        assertEquals("${all.size}", mes.text.toString())

        val m = openFromTheBell(c.get())
        // The first page holds the 10 newest notices by InptDate.
        assertEquals(all.take(10).map { it["InfoTitle"] }, m.adapter.allData.map { it.infoTitle })
        val list = recycler(m.window.decorView)!!
        // Each scroll to the last row loads the next page; after two scrolls every notice is in
        // the list, in the same order.
        list.scrollToPosition(m.adapter.itemCount - 1)
        TestServer.settle()
        list.scrollToPosition(m.adapter.itemCount - 1)
        TestServer.settle()
        assertEquals(all.map { it["Id"] }, m.adapter.allData.map { it.id })

        list.scrollToPosition(0)
        TestServer.settle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(m).nextStartedActivity.let {
            assertEquals(HuoXiangQingActivity::class.java.name, it.component!!.className)
            assertEquals(all[0]["InfoNo"], it.getStringExtra("infono"))
        }
        // Opening the list marks all of this member's notices read, so after the home screen
        // resumes the badge is hidden.
        assertTrue(mine("13800000001").all { it["IsRead"] == "1" })
        c.pause().resume()
        TestServer.settle()
        assertEquals(View.GONE, mes.visibility)
    }

    @Test
    fun aMemberSeesOnlyTheirOwnAndAGuestNone() {
        var m = openFromTheBell(TestServer.home())
        // A guest gets an empty list and the empty view.
        assertEquals(0, m.adapter.count)
        assertEquals(View.VISIBLE, m.findViewById<com.jude.easyrecyclerview.EasyRecyclerView>(R.id.recyclerView).emptyView!!.visibility)
        TestServer.login("13900000002", "654321")
        m = openFromTheBell(TestServer.home())
        assertEquals(mine("13900000002").map { it["Id"] }, m.adapter.allData.map { it.id })
    }
}
