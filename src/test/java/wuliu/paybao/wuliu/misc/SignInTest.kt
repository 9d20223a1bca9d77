/*
 * Checks sign-in from the Me tab: the day counter on the tab, the rows written to the signs table,
 * the score, the texts and dialog on the sign-in screen, and the calendar marks. The Before hook
 * resets the server and sets the static MyActivity.isFirst back to true, since a static field
 * outlives a single test. Today and yesterday are year-month-day strings taken from the device
 * clock, so they move with the run date, and the month count allows for a run on the first of a
 * month.
 */
package wuliu.paybao.wuliu.misc

import android.view.View
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.QianDaoActivity
import wuliu.paybao.wuliu.collect.CollectKit.seed
import wuliu.paybao.wuliu.collect.CollectKit.tab
import wuliu.paybao.wuliu.follow
import java.text.SimpleDateFormat
import java.util.Date

/** Daily sign-in (每日签到) from the Me tab. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun fresh() {
        TestServer.reset()
        MyActivity.isFirst = true
    }

    private val day = SimpleDateFormat("yyyy-MM-dd")
    private val today = day.format(Date())
    /**
     * 86400000 ms is 24 hours before now.
     */
    private val yesterday = day.format(Date(System.currentTimeMillis() - 86400000L))

    private fun signIn(home: MyActivity): QianDaoActivity {
        home.tab(4).findViewById<View>(R.id.qiandao).performClick()
        return follow(home, QianDaoActivity::class.java)
    }

    private fun QianDaoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun signs(no: String) = synchronized(TestServer.store()) { TestServer.store().table("signs").filter { it["MemberNo"] == no }.map { it["signdate"] } }

    /** The calendar's marks of the day: S signed, T today. */
    private fun marks(a: QianDaoActivity, date: String): String {
        // dayViewDecorators is private, so it is read by reflection; the list keeps the order in
        // which decorators were added.
        val f = MaterialCalendarView::class.java.getDeclaredField("dayViewDecorators").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val all = f.get(a.findViewById(R.id.calendarView)) as List<DayViewDecorator>
        val d = CalendarDay.from(day.parse(date))
        // A matching HighlightWeekendsDecorator is written S and any other matching decorator T,
        // in list order. A signed today therefore reads TS, and a day with no match reads as an
        // empty string.
        return all.filter { it.shouldDecorate(d) }.joinToString("") { if (it is QianDaoActivity.HighlightWeekendsDecorator) "S" else "T" }
    }

    @Test
    fun signsInForTodayAndTheCalendarMarksTheSignedDays() {
        seed("signs", mapOf("MemberNo" to "M100001", "signdate" to yesterday))
        TestServer.login()
        val home = TestServer.home()
        // The counter reads 3: the two rows the store already holds for this member plus the
        // seeded row for yesterday. It reads 4 once today is signed.
        assertEquals("3", home.tab(4).findViewById<TextView>(R.id.qiandaotianshu).text.toString())
        val a = signIn(home)
        assertEquals(listOf("2024-05-01", "2024-05-02", yesterday, today), signs("M100001"))
        // One sign-in adds 5 points, taking the score to 125.
        assertEquals("125", TestServer.store().find("users", "MemberNo", "M100001")["BBSScore"])
        assertEquals("签到成功，积分+5", a.text(R.id.tv))
        // The streak is 2 because yesterday and today are consecutive; the two older rows are not
        // part of it.
        assertEquals("已连续签到2天", a.text(R.id.tv2))
        // take(7) compares the year and month prefix, so the month count is 1 when today is the
        // first of a month.
        assertEquals("本月已签到${if (yesterday.take(7) == today.take(7)) 2 else 1}天", a.text(R.id.tv1))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.dialog_fra).visibility)
        a.findViewById<View>(R.id.dialog_fra).performClick()
        assertEquals(View.GONE, a.findViewById<View>(R.id.dialog_fra).visibility)
        assertEquals(listOf("TS", "S", "S", ""), listOf(today, yesterday, "2024-05-01", "2024-05-03").map { marks(a, it) })
        assertEquals("4", TestServer.home().tab(4).findViewById<TextView>(R.id.qiandaotianshu).text.toString())
    }

    @Test
    fun aSecondVisitTheSameDaySignsNothingMoreAndAGuestIsRefused() {
        TestServer.login()
        signIn(TestServer.home())
        val again = signIn(TestServer.home())
        assertEquals("今天已经签到过了", again.text(R.id.tv))
        assertEquals(View.GONE, again.findViewById<View>(R.id.dialog_fra).visibility)
        // Two visits still leave only one row for today, and the score stays at 125.
        assertEquals(listOf("2024-05-01", "2024-05-02", today), signs("M100001"))
        assertEquals("125", TestServer.store().find("users", "MemberNo", "M100001")["BBSScore"])

        wuliu.paybao.wuliu.utils.loginOut(again)
        signIn(TestServer.home())
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // Three rows remain, the two older ones and today's; the guest's attempt adds none.
        assertEquals(3, synchronized(TestServer.store()) { TestServer.store().table("signs").size })
    }
}
