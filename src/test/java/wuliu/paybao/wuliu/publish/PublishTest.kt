/*
 * Publishes cargo, trucks and cooperation posts through the publish tab's form, reached by tapping
 * bottom tab 2 of the home activity. Every field is filled through the same picker activities a
 * user would use, and PublishKit delivers their results back. Each test then checks the row
 * appended to the matching store table, the success or error dialog or toast, and the cleared
 * form. It finishes by running the matching search tab or screen to confirm that the new listing
 * is found there.
 */
package wuliu.paybao.wuliu.publish

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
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
import wuliu.paybao.wuliu.activity.LiShiFaBuActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.RiLiActivity
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.activity.XuanZeBiaoQianActivity
import wuliu.paybao.wuliu.activity.XuanZeCheXingCheChangActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.activity.XuanZeHuoWuActivity
import wuliu.paybao.wuliu.activity.XuanZeShuLiangActivity
import wuliu.paybao.wuliu.activity.ZhaoHeZuoActivity
import wuliu.paybao.wuliu.all
import wuliu.paybao.wuliu.find
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.fragment.FaBuFragment
import wuliu.paybao.wuliu.fragment.ZhaoCheFragment
import wuliu.paybao.wuliu.fragment.ZhaoHuoFragment
import wuliu.paybao.wuliu.fragment.requireView
import wuliu.paybao.wuliu.publish.PublishKit.dialog
import wuliu.paybao.wuliu.publish.PublishKit.pick
import wuliu.paybao.wuliu.publish.PublishKit.rows
import wuliu.paybao.wuliu.publish.PublishKit.tap
import java.time.LocalDate

/** Publishing on tab 2: cargo, trucks, cooperation posts, behind the login gate and the publishing quota. */
@RunWith(RobolectricTestRunner::class)
class PublishTest {
    private fun publishTab(my: MyActivity): View {
        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(2).performClick()
        // The fragment's view exists only once its tab has been shown, so the click must come
        // first.
        return (my.mFragmentList[2] as FaBuFragment).requireView()
    }

    /**
     * Collects the text of every shown TextView in the latest dialog; the predicate always returns
     * false, so find visits every view.
     */
    private fun dialogText(): List<String> = mutableListOf<String>().also { texts ->
        find(dialog()) { if (it is TextView && it.isShown) texts.add(it.text.toString()); false }
    }

    @Before
    fun seedData() = TestServer.reset()

    @Test
    fun publishesCargoThatTheCargoSearchThenFinds() {
        TestServer.login()
        val my = TestServer.home()
        val v = publishTab(my)
        v.findViewById<View>(R.id.diqu1_tv).performClick()
        // Each area pick taps province, city, then district, and the form shows the joined result.
        pick(my, XuanZeDiQuActivity::class.java, "广东", "广州", "天河区")
        v.findViewById<View>(R.id.diqu2_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "江苏", "南京", "玄武区")
        v.findViewById<View>(R.id.chexingchechang1).performClick()
        pick(my, XuanZeCheXingCheChangActivity::class.java, "高栏", "9.6米")
        v.findViewById<View>(R.id.huowumingcheng_tbn).performClick()
        pick(my, XuanZeHuoWuActivity::class.java, "建材")
        v.findViewById<View>(R.id.biaoqian_tv).performClick()
        pick(my, XuanZeBiaoQianActivity::class.java, "长期货源", "重货")
        v.findViewById<View>(R.id.riqi1_tv).performClick()
        // Accepts the calendar's default date with right_text, which is why StartDate below is
        // expected to be today.
        pick(my, RiLiActivity::class.java) { it.findViewById<View>(R.id.right_text).performClick() }
        v.findViewById<EditText>(R.id.zhongliang).setText("12")
        v.findViewById<EditText>(R.id.baojia_ed).setText("150")
        v.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()

        val s = TestServer.store()
        val row = synchronized(s) { s.table("cargo").last() }
        val today = LocalDate.now().let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" }
        // Only the listed columns are compared. The vehicle length is stored without its 米 unit,
        // and Marks holds seven semicolon slots: the two picked tags followed by five empty ones.
        assertEquals(mapOf("MemberNo" to "M100001", "DepPro" to "广东", "DepCou" to "天河区", "DesPro" to "江苏", "DesPre" to "南京",
            "CarType" to "高栏", "CarLength" to "9.6", "GoodsType" to "建材", "Weight" to "12", "WeightUnit" to "吨", "Price" to "150",
            "PriceUnit" to "元/吨", "Marks" to "长期货源;重货;;;;;", "StartDate" to today, "LinkMan" to "张伟", "Mob" to "13800000001",
            "State" to "交易中"), row.filterKeys { it in setOf("MemberNo", "DepPro", "DepCou", "DesPro", "DesPre", "CarType", "CarLength",
            "GoodsType", "Weight", "WeightUnit", "Price", "PriceUnit", "Marks", "StartDate", "LinkMan", "Mob", "State") })
        // The success dialog names the new listing number and the route as "district到district的货源".
        assertTrue(dialogText().containsAll(listOf("发布成功", row["infono"], "天河区到玄武区的货源")))
        // A successful publish clears the weight field, so the next listing starts empty.
        assertEquals("", v.findViewById<EditText>(R.id.zhongliang).text.toString())
        // The top-placement offer in that dialog starts the VIP page with this listing's number as
        // topinfono.
        tap(dialog(), "开通置顶VIP")
        val top = shadowOf(my).nextStartedActivity
        assertEquals(VIPWebActivity::class.java.name, top.component!!.className)
        assertEquals(listOf("6", "1", row["infono"]), listOf("viptype", "infotype", "topinfono").map { top.getStringExtra(it) })

        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(1).performClick()
        val search = (my.mFragmentList[1] as ZhaoHuoFragment).requireView()
        search.findViewById<View>(R.id.diqu1_tv).performClick()
        // Searching with only the province as departure must still find the new listing in 天河区,
        // because a wider area matches a narrower one.
        pick(my, XuanZeDiQuActivity::class.java, "广东")
        search.findViewById<View>(R.id.diqu2_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "江苏", "南京")
        val found = rows(search.findViewById(R.id.recyclerView)).filter { it.findViewById<View>(R.id.item_lin)?.visibility == View.VISIBLE }
        // Exactly one visible cargo row is expected, so no seeded cargo lies on this route.
        assertEquals(listOf("广东广州天河区>江苏南京玄武区 " + row["InptTime"]),
            found.map { it.findViewById<TextView>(R.id.tv1).text.toString() + ">" + it.findViewById<TextView>(R.id.tv2).text + " " + it.findViewById<TextView>(R.id.tv3).text })
        // The distance shown is a positive whole number of kilometres.
        assertTrue(found[0].findViewById<TextView>(R.id.tvkm).text.matches(Regex("[1-9][0-9]*公里")))
    }

    @Test
    fun cargoNeedsLoginRouteWeightAndQuota() {
        // Starts logged out, so the first submit must stop at the login check.
        val my = TestServer.home()
        val v = publishTab(my)
        v.findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())

        TestServer.login("13900000002", "654321")
        val s = TestServer.store()
        // Records the table size, so the test can check that hitting the quota adds nothing.
        val before = synchronized(s) { s.table("cargo").size }
        v.findViewById<View>(R.id.sure_btn).performClick()
        // Address, then weight, are checked locally in that order, so these toasts appear without
        // a settle.
        assertEquals("需要地址", ShadowToast.getTextOfLatestToast())
        v.findViewById<View>(R.id.diqu1_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "江苏")
        v.findViewById<View>(R.id.diqu2_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "上海")
        v.findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("需要重量", ShadowToast.getTextOfLatestToast())
        v.findViewById<EditText>(R.id.zhongliang).setText("3")
        v.findViewById<View>(R.id.sure_btn).performClick()
        // The quota check needs the server's reply, unlike the local checks above.
        TestServer.settle()
        assertTrue(dialogText().containsAll(listOf("发布已达上限", "免费会员最多同时发布2条信息，开通 VIP会员 可不限条数，咨询电话 4006008000 ")))
        // The cargo table size is unchanged, so the refused listing was never stored.
        assertEquals(before, synchronized(s) { s.table("cargo").size })
        tap(dialog(), "开通VIP")
        assertEquals("5", shadowOf(my).nextStartedActivity.getStringExtra("viptype"))
    }

    @Test
    fun publishesTrucksThatTheTruckSearchThenFinds() {
        TestServer.login()
        val my = TestServer.home()
        val v = publishTab(my)
        // Switches the form to trucks through its segment control.
        tap(v.findViewById(R.id.title_SegmentTabLayout), "发布车源")
        v.findViewById<View>(R.id.diqu1_tv).performClick()
        // The area picker opened from the truck form is asked with type 23.
        assertEquals("23", pick(my, XuanZeDiQuActivity::class.java, "山东", "青岛", "市南区").intent.getStringExtra("type"))
        v.findViewById<View>(R.id.diqu2_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "江苏", "苏州", "昆山市")
        v.findViewById<View>(R.id.chexingchechang).performClick()
        // Picking 平板 then 13米 is stored as the single goods type "13米平板".
        pick(my, XuanZeCheXingCheChangActivity::class.java, "平板", "13米")
        v.findViewById<View>(R.id.sure_btn).performClick()
        // The quantity is still missing, so the form refuses with a generic message.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast())
        v.findViewById<View>(R.id.shuliang_danwei).performClick()
        // The picked quantity is stored in the trans table's weight column.
        pick(my, XuanZeShuLiangActivity::class.java, "2")
        v.findViewById<View>(R.id.biaoqian_tv).performClick()
        pick(my, XuanZeBiaoQianActivity::class.java, "长期车源", "个体车主", "可开票")
        v.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()

        val row = synchronized(TestServer.store()) { TestServer.store().table("trans").last() }
        assertEquals(listOf("M100001", "山东", "市南区", "江苏", "昆山市", "2", "13米平板", "交易中"),
            listOf("userno", "depPro", "depCou", "desPro", "desCou", "weight", "goodstype", "TransState").map { row[it] })
        assertTrue(row["content"]!!.contains("长期车源"))
        assertTrue(dialogText().containsAll(listOf("发布成功", row["infono"], "市南区到昆山市的车源")))
        // The quantity field is cleared after a successful publish.
        assertEquals("", v.findViewById<EditText>(R.id.shuliang_tv).text.toString())

        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(3).performClick()
        // Bottom tab 3 holds the truck search; only its departure is set, to province and city.
        val search = (my.mFragmentList[3] as ZhaoCheFragment).requireView()
        search.findViewById<View>(R.id.diqu1_tv).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "山东", "青岛")
        val found = rows(search.findViewById(R.id.recyclerView)).first { r -> r.findViewById<View>(R.id.item_lin)?.visibility == View.VISIBLE &&
            r.findViewById<TextView>(R.id.filed1).text.toString() + r.findViewById<TextView>(R.id.filed2).text == "山东青岛市南区江苏苏州昆山市" }
        // The row's tag views are read in order, skipping empty ones, and must be exactly the
        // three tags picked.
        assertEquals(listOf("长期车源", "个体车主", "可开票"), all(found.findViewById(R.id.linlin)).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() })
    }

    @Test
    fun publishesCooperationPostsThatTheCooperationSearchThenFinds() {
        TestServer.login()
        val my = TestServer.home()
        val v = publishTab(my)
        tap(v.findViewById(R.id.title_SegmentTabLayout), "发布合作")
        v.findViewById<View>(R.id.hezuo_tv_1).performClick()
        TestServer.settle()
        // The type list opens in a dialog whose RecyclerView has no rows until it is measured and
        // laid out by hand.
        val types = find(dialog()) { it is RecyclerView } as RecyclerView
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        types.layout(0, 0, 480, 4000)
        tap(types, "报关报检")
        v.findViewById<EditText>(R.id.hezuo_tv_2).setText("青岛港报关代理")
        v.findViewById<EditText>(R.id.hezuo_tv_3).setText("专业报关，当天放行")
        v.findViewById<View>(R.id.hezuo_tv_5).performClick()
        pick(my, XuanZeDiQuActivity::class.java, "山东", "青岛", "市南区")
        v.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()

        assertEquals("信息已发布成功", ShadowToast.getTextOfLatestToast())
        val row = synchronized(TestServer.store()) { TestServer.store().table("hezuo").last() }
        // 报关报检 is stored with type number 3, and the area is saved hyphen-joined down to the
        // district.
        assertEquals(listOf("M100001", "3", "报关报检", "青岛港报关代理", "专业报关，当天放行", "山东-青岛-市南区", "张伟", "交易中"),
            listOf("userno", "infotypeno", "infotype", "infotitle", "infocontent", "dept", "linkman", "InfoStatusDec").map { row[it] })
        assertEquals("", v.findViewById<EditText>(R.id.hezuo_tv_2).text.toString())
        // The form was cleared on success, so a second submit right away is refused.
        v.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast())

        my.findViewById<LinearLayout>(R.id.my_tabs).getChildAt(0).performClick()
        // Opens the cooperation search from a home-tab entry rather than from the publish tab.
        my.findViewById<View>(R.id.lin5).performClick()
        val coop = follow(my, ZhaoHeZuoActivity::class.java)
        coop.findViewById<EditText>(R.id.guanjianci).setText("青岛港")
        coop.findViewById<View>(R.id.guanjianci_btn).performClick()
        TestServer.settle()
        assertTrue(rows(coop.findViewById(R.id.recyclerView)).any { it.findViewById<TextView>(R.id.tv1)?.text == "青岛港报关代理" })

        // v still belongs to the publish fragment, whose history icon opens the member's listings
        // from the home activity.
        v.findViewById<View>(R.id.right_icon2).performClick()
        val mine = follow(my, LiShiFaBuActivity::class.java)
        // Expiring the post through my listings must remove it from the cooperation keyword search
        // once that search is run again.
        rows(mine.findViewById(R.id.recyclerView)).first { it.findViewById<TextView>(R.id.tv1)?.text == "青岛港报关代理" }.findViewById<View>(R.id.tv7).performClick()
        tap(dialog(), "确定")
        TestServer.settle()
        coop.findViewById<View>(R.id.guanjianci_btn).performClick()
        TestServer.settle()
        assertTrue(rows(coop.findViewById(R.id.recyclerView)).none { it.findViewById<TextView>(R.id.tv1)?.text == "青岛港报关代理" })
    }
}
