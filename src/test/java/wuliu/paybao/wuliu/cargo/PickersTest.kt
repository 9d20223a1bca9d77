/*
 * Drives the app's shared choice screens from the publish form and the find-cargo tab, and checks
 * that each screen's choice is written back into the calling fragment's views or fields. Each test
 * logs in through TestServer and opens a home tab by clicking a child of my_tabs. It then taps a
 * form field that starts a picker and hands that picker to PublishKit.pick, with the texts to tap
 * or a block that acts on the picker before it returns. TestServer.reset runs before each test and
 * BaseApplication's place fields are blanked after each one.
 */
package wuliu.paybao.wuliu.cargo

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.RiLiActivity
import wuliu.paybao.wuliu.activity.XuanZeBiaoQianActivity
import wuliu.paybao.wuliu.activity.XuanZeCheXingCheChangActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.activity.XuanZeHuoWuActivity
import wuliu.paybao.wuliu.activity.XuanZeShuLiangActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.fragment.FaBuFragment
import wuliu.paybao.wuliu.fragment.ZhaoHuoFragment
import wuliu.paybao.wuliu.fragment.requireView
import wuliu.paybao.wuliu.publish.PublishKit.pick
import wuliu.paybao.wuliu.publish.PublishKit.tap
import java.util.GregorianCalendar

/** The shared pickers, asked from the publish and cargo tabs: each hands its choice back. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
    @Before
    fun fresh() = TestServer.reset()

    /**
     * BaseApplication holds the address and coordinates at class level, so they would outlive a
     * test. They are blanked after every test, and the area picker test expects no place at its
     * start.
     */
    @After
    fun noPlace() { BaseApplication.address = ""; BaseApplication.lat = 0.0; BaseApplication.lon = 0.0 }

    @Test
    fun publishFormGetsGoodsQuantityDateTagsAndVehicles() {
        TestServer.login()
        val my = TestServer.home()
        // Child 2 of my_tabs is the publish tab, and its fragment sits at the same index in
        // mFragmentList.
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(2).performClick()
        // The fragment's view is read once and reused, since every picker result below must land
        // in this same view.
        val v = (my.mFragmentList[2] as FaBuFragment).requireView()
        v.findViewById<View>(R.id.huowumingcheng_tbn).performClick()
        // The goods picker is given one text to choose, and the form's goods field is then
        // expected to show exactly that text.
        pick(my, XuanZeHuoWuActivity::class.java, "建材")
        assertEquals("建材", v.findViewById<TextView>(R.id.huowumingcheng).text.toString())
        v.findViewById<View>(R.id.shuliang_danwei).performClick()
        pick(my, XuanZeShuLiangActivity::class.java, "30")
        assertEquals("30", v.findViewById<TextView>(R.id.shuliang_tv).text.toString())
        v.findViewById<View>(R.id.riqi1_tv).performClick()
        // The date picker is driven through its calendar view and confirmed with right_text.
        // GregorianCalendar months count from zero, so month 0 shows as 1, and neither month nor
        // day is zero-padded.
        pick(my, RiLiActivity::class.java, confirm = {
            it.findViewById<MaterialCalendarView>(R.id.calendarView).setSelectedDate(GregorianCalendar(2027, 0, 5).time)
            it.findViewById<View>(R.id.right_text).performClick()
        })
        assertEquals("2027-1-5", v.findViewById<TextView>(R.id.riqi1_tv).text.toString())
        v.findViewById<View>(R.id.biaoqian_tv).performClick()
        // Five tags are tapped. Only the second of the first two survives, so those two are
        // alternatives and the later tap replaces the earlier. The two payment tags are both kept,
        // joined by a comma. Groups are split by semicolons, and groups with nothing chosen stay
        // empty.
        pick(my, XuanZeBiaoQianActivity::class.java, "长期货源", "临时货源", "现金", "回单付", "每天")
        assertEquals("临时货源;;;现金,回单付;;每天;", v.findViewById<TextView>(R.id.biaoqian_tv).text.toString())
        v.findViewById<View>(R.id.chexingchechang1).performClick()
        // Four vehicle types are tapped, but the expected text holds only the first three, joined
        // by 、, so the fourth tap must not be kept. The length is placed before the types.
        pick(my, XuanZeCheXingCheChangActivity::class.java) { p ->
            for (t in listOf("高栏", "平板", "厢式", "冷藏")) tap(p.findViewById(R.id.gl1), t)
            tap(p.findViewById(R.id.gl2), "13米")
            p.findViewById<View>(R.id.sure_btn).performClick()
        }
        assertEquals("13米高栏、平板、厢式", v.findViewById<TextView>(R.id.chexingchechang1).text.toString())
    }

    @Test
    fun areaPickerOffersLevelsHistoryAndTheCurrentPlace() {
        TestServer.login()
        val my = TestServer.home()
        // Child 1 of my_tabs is the find-cargo tab, whose fragment keeps the chosen origin split
        // into diqu1, sheng1, shi1 and qu1.
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(1).performClick()
        val f = my.mFragmentList[1] as ZhaoHuoFragment
        val origin = f.requireView().findViewById<TextView>(R.id.diqu1_tv)
        origin.performClick()
        // A province-and-city choice fills the display text, province and city fields, and leaves
        // the district empty.
        pick(my, XuanZeDiQuActivity::class.java, "江苏南京")
        assertEquals(listOf("江苏南京", "江苏", "南京", ""), listOf(f.diqu1, f.sheng1, f.shi1, f.qu1))
        origin.performClick()
        // 返回上一级 steps back one level. So 青岛 is chosen under 山东, then undone, and 济南 followed by
        // 历下区 replaces it. The block checks the running label before the pick ends.
        pick(my, XuanZeDiQuActivity::class.java, "返回上一级", "山东", "青岛", "返回上一级", "济南", "历下区") { picker ->
            assertEquals("山东济南历下区", picker.findViewById<TextView>(R.id.sheng_tv).text.toString())
        }
        assertEquals("山东济南历下区", origin.text.toString())
        origin.performClick()
        // Backing out two levels and choosing 全国 clears all four fields to empty, the same as
        // choosing no area.
        pick(my, XuanZeDiQuActivity::class.java, "返回上一级", "返回上一级", "全国") {}
        assertEquals(listOf("", "", "", ""), listOf(f.diqu1, f.sheng1, f.shi1, f.qu1))

        origin.performClick()
        pick(my, XuanZeDiQuActivity::class.java) { picker ->
            assertTrue(picker.findViewById<TextView>(R.id.danqian_tv).text.startsWith("获取定位失败"))
            // The AMap listener is called by hand with a built fix. The label drops the trailing 省
            // and 市 from province and city but keeps the district whole, so 江苏省/南京市/江宁区 becomes
            // 江苏南京江宁区.
            picker.mLocationListener!!.onLocationChanged(AMapLocation("gps").apply {
                longitude = 118.85; latitude = 31.94; address = "江苏省南京市江宁区天元中路"; province = "江苏省"; city = "南京市"; district = "江宁区"
            })
            TestServer.settle()
            assertEquals("江苏南京江宁区", picker.findViewById<TextView>(R.id.danqian_tv).text.toString())
            // Tapping aaa takes the current place as the choice, filling the origin text and the
            // three split fields.
            picker.findViewById<View>(R.id.aaa).performClick()
        }
        assertEquals(listOf("江苏南京江宁区", "江苏", "南京", "江宁区"), listOf(origin.text.toString(), f.sheng1, f.shi1, f.qu1))
    }

    @Test
    fun pickersWantAChoiceAndClearingGivesNone() {
        // Logs in as the second test account, so the checks below hold for a member other than the
        // default one.
        TestServer.login("13900000002", "654321")
        val my = TestServer.home()
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(2).performClick()
        val v = (my.mFragmentList[2] as FaBuFragment).requireView()
        v.findViewById<View>(R.id.huowumingcheng_tbn).performClick()
        val goods = follow(my, XuanZeHuoWuActivity::class.java)
        // Confirming the goods picker with nothing chosen toasts a prompt, and the picker stays
        // open rather than finishing.
        goods.findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("请选择", ShadowToast.getTextOfLatestToast())
        assertTrue(!goods.isFinishing)
        v.findViewById<View>(R.id.chexingchechang1).performClick()
        // Clearing the vehicle picker after a choice returns an empty field instead of keeping the
        // earlier choice.
        pick(my, XuanZeCheXingCheChangActivity::class.java, "高栏") { it.findViewById<View>(R.id.qingkong).performClick() }
        assertEquals("", v.findViewById<TextView>(R.id.chexingchechang1).text.toString())
        v.findViewById<View>(R.id.diqu1_tv).performClick()
        // Clearing the area picker still finishes with RESULT_OK, and the caller then writes an
        // empty text.
        val picker = pick(my, XuanZeDiQuActivity::class.java, "江苏") { it.findViewById<View>(R.id.qingkong_btn).performClick() }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("", v.findViewById<TextView>(R.id.diqu1_tv).text.toString())
    }
}
