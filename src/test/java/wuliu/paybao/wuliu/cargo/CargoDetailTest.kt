/*
 * Tests for a cargo listing's detail screen and who may see the owner's phone number. Listings are
 * added with CargoTestKit.listing into a store that is reset before each test. Screens are opened
 * either from the cargo tab's row or through open, which builds the detail the way a row does. A
 * VIP member sees everything and the call is recorded; guests, non-VIP members and members who
 * have used up their free daily views get different locks, each leading to login or to a VIP
 * screen.
 */
package wuliu.paybao.wuliu.cargo

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.BuyVipActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.cargo.CargoTestKit.listing
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.fragment.ZhaoHuoFragment
import wuliu.paybao.wuliu.fragment.requireView
import java.time.LocalDate
import wuliu.paybao.wuliu.rows

/** A cargo listing's detail and its owner's contact, as the lock and the server's check allow. */
@RunWith(RobolectricTestRunner::class)
class CargoDetailTest {
    @Before
    fun fresh() = TestServer.reset()

    @Test
    fun vipMemberSeesTheDetailAndCallsTheOwner() {
        // IsDot 7 is shown as "8人已查看" and LinkNum 2 as "2人已联系". The owner's contact is not locked
        // for the default login.
        listing("infono" to "D1", "InptTime" to "2099-01-01 08:00", "CargoType" to "2", "GoodsType" to "钢材", "Weight" to "20",
            "Price" to "150", "PriceUnit" to "元/吨", "IsDot" to "7", "LinkNum" to "2")
        TestServer.login()
        val my = TestServer.home()
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(1).performClick()
        val list = (my.mFragmentList[1] as ZhaoHuoFragment).requireView().findViewById<View>(R.id.recyclerView)
        // The row is picked by its time text, because the store also holds other listings.
        rows(list).first { it.findViewById<TextView>(R.id.tv3)?.text == "2099-01-01 08:00" }.findViewById<View>(R.id.item_lin).performClick()
        val d = follow(my, HuoXiangQingActivity::class.java)
        assertEquals("D1", d.intent.getStringExtra("infono"))
        // CargoType "2" marks the listing as VIP-only.
        assertEquals(listOf("山东济南历下区", "江苏南京江宁区", "钢材 20吨", "150元/吨", "VIP专属"),
            listOf(R.id.diqu1_tv, R.id.diqu2_tv, R.id.tv1, R.id.tv6, R.id.vip_tv).map { d.findViewById<TextView>(it).text.toString() })
        assertEquals("8人已查看,2人已联系", d.findViewById<TextView>(R.id.lianxicishu_tv).text.toString())
        assertEquals("13900000002", d.findViewById<TextView>(R.id.tv1010).text.toString())
        assertTrue(rows(d.findViewById(R.id.recyclerView)).any { it.findViewById<TextView>(R.id.tv1)?.text?.isNotEmpty() == true })
        d.findViewById<View>(R.id.tv12).performClick()
        val dial = shadowOf(d).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000002", dial.dataString)
        // Settled after the dial so the contact record reaches the server: LinkNum goes from 2 to
        // 3, and a links row and a view row are written for M100001.
        TestServer.settle()
        val s = TestServer.store()
        synchronized(s) {
            assertEquals("3", s.find("cargo", "infono", "D1")["LinkNum"])
            assertTrue(s.table("links").any { it["infono"] == "D1" && it["MemberNo"] == "M100001" })
            assertEquals("D1", s.table("cargoviews").first { it["MemberNo"] == "M100001" }["infono"])
        }
    }

    @Test
    fun contactIsLockedForGuestsAndNonVipMembers() {
        // The three CargoType values get different locks below.
        listing("infono" to "D2", "CargoType" to "0")
        listing("infono" to "D3", "CargoType" to "1")
        listing("infono" to "D4", "CargoType" to "2")
        var d = open("D2")
        // A guest does not see the number on the ordinary listing, and the button leads to login.
        assertFalse(d.findViewById<TextView>(R.id.tv1010).text.contains("139"))
        assertEquals("登录后查看货主联系方式", d.findViewById<TextView>(R.id.tv12).text.toString())
        d.findViewById<View>(R.id.tv12).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        d = open("D3")
        // For CargoType "1" a guest gets the hot-listing login message instead.
        assertEquals("该货源是热门货源,请登录查看货主联系方式", d.findViewById<TextView>(R.id.tv1010).text.toString())

        TestServer.login("13900000002", "654321")
        d = open("D4")
        // A logged-in non-VIP member is asked to buy VIP for the VIP-only listing, yet sees the
        // number on D3.
        assertEquals("开通VIP查看联系方式", d.findViewById<TextView>(R.id.tv12).text.toString())
        d.findViewById<View>(R.id.tv12).performClick()
        assertEquals(BuyVipActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        d = open("D3")
        assertEquals("13900000002", d.findViewById<TextView>(R.id.tv1010).text.toString())
        val s = TestServer.store()
        synchronized(s) {
            // Two views dated today for M100002 are enough to use up the free daily views, so D2
            // is then locked and points to the VIP page with viptype "5".
            for (n in 1..2) s.table("contactviews").add(hashMapOf("MemberNo" to "M100002", "typeno" to "X$n", "Date" to LocalDate.now().toString()))
        }
        d = open("D2")
        assertTrue(d.findViewById<TextView>(R.id.tv1010).text.startsWith("今日免费查看次数已用完"))
        assertEquals("开通VIP，查看货主联系方式", d.findViewById<TextView>(R.id.tv12).text.toString())
        d.findViewById<View>(R.id.tv12).performClick()
        val vip = shadowOf(d).nextStartedActivity
        assertEquals(VIPWebActivity::class.java.name, vip.component!!.className)
        assertEquals("5", vip.getStringExtra("viptype"))
    }

    /** The detail screen as a list row opens it. */
    private fun open(infono: String): HuoXiangQingActivity {
        // The server is started before the screen is built; settling lets the detail request
        // finish before the test reads the views.
        TestServer.start()
        val d = Robolectric.buildActivity(HuoXiangQingActivity::class.java,
            HuoXiangQingActivity.getIntent(RuntimeEnvironment.getApplication(), infono, false, "")).setup().get()
        TestServer.settle()
        return d
    }
}
