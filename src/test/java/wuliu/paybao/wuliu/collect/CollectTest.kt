/*
 * Checks collecting and sharing listings from detail screens, and the collections screen's tabs
 * and paging, against the rows TestServer's collect table holds. Each test logs in, reaches a
 * detail screen by tapping a text on a home tab, and acts on its star or share icon. It then reads
 * the toast, the star's drawable and the store, and collections() reopens the list from the me tab
 * to see the same rows.
 */
package wuliu.paybao.wuliu.collect

import android.view.View
import android.widget.ImageView
import cn.sharesdk.onekeyshare.OnekeyShare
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
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.FaHuoShangDetilActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.ShouCangActivity
import wuliu.paybao.wuliu.collect.CollectKit.seed
import wuliu.paybao.wuliu.collect.CollectKit.started
import wuliu.paybao.wuliu.collect.CollectKit.tab
import wuliu.paybao.wuliu.collect.CollectKit.tap
import wuliu.paybao.wuliu.collect.CollectKit.texts
import wuliu.paybao.wuliu.find
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.rows

@RunWith(RobolectricTestRunner::class)
class CollectTest {
    @Before
    fun fresh() = TestServer.reset()

    /**
     * Lists every collect row as CollectType:CollectionKey. For example, 1:C2026001 is a type-1
     * row for that listing number.
     */
    private fun collected() = TestServer.store().table("collect").map { it["CollectType"] + ":" + it["CollectionKey"] }

    /**
     * Reads which drawable resource the star icon was created from, so it can be compared with
     * shoucan_default or shoucan_selcet.
     */
    private fun star(a: android.app.Activity, id: Int = R.id.right_icon) = shadowOf(a.findViewById<ImageView>(id).drawable).createdFromResId

    /** From the find-cargo tab, the detail of the listing from 山东济南历下区. */
    private fun cargoDetail(home: MyActivity): HuoXiangQingActivity {
        // Tapping this departure area on the find-cargo tab opens that listing's detail screen.
        tap(home.tab(1), "山东济南历下区")
        return follow(home, HuoXiangQingActivity::class.java)
    }

    private fun collections(home: MyActivity, tab: String): ShouCangActivity {
        // lin4 on the me tab, index 4, opens the collections screen. The tab texts then pick the
        // kind, and they contain a full-width space.
        home.tab(4).findViewById<View>(R.id.lin4).performClick()
        return follow(home, ShouCangActivity::class.java).also { tap(it.window.decorView, tab) }
    }

    @Test
    fun collectsACargoListingSeesItInMyCollectionsAndUncollectsIt() {
        TestServer.login()
        val home = TestServer.home()
        val detail = cargoDetail(home)
        assertEquals(R.mipmap.shoucan_default, star(detail))
        // The star collects only after the server answers. The toast, the icon swap and a stored
        // type-1 row then all appear.
        detail.findViewById<View>(R.id.right_icon).performClick()
        TestServer.settle()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.shoucan_selcet, star(detail))
        assertEquals(listOf("1:C2026001"), collected())

        val mine = collections(home, "货　源")
        assertEquals(listOf("山东济南历下区"), texts(mine.window.decorView, R.id.tv1))
        // Opening a collected row starts the cargo detail with the listing number as infono.
        rows(mine.window.decorView)[0].performClick()
        assertEquals(listOf("HuoXiangQingActivity", "C2026001"), started(mine, "infono"))

        // A second tap on the same star uncollects it: the icon reverts, the row is removed, and
        // the reopened list is empty.
        detail.findViewById<View>(R.id.right_icon).performClick()
        TestServer.settle()
        assertEquals(R.mipmap.shoucan_default, star(detail))
        assertEquals(listOf<String>(), collected())
        assertEquals(listOf<String>(), texts(collections(home, "货　源").window.decorView, R.id.tv1))
    }

    @Test
    fun sharesTheListingAfterTheServerGivesItsCard() {
        TestServer.login()
        // nextPlatform chooses the platform the share goes to, and lastShare keeps what was
        // shared, so its params can be read here.
        OnekeyShare.nextPlatform = "QQ"
        cargoDetail(TestServer.home()).findViewById<View>(R.id.right_icon_fenxiang).performClick()
        TestServer.settle()
        val p = OnekeyShare.lastShare.params
        // The title reads departure 至 destination 的货源. The link ends with the listing's kind and
        // number.
        assertEquals("山东济南历下区至江苏南京江宁区的货源", p.title)
        assertTrue(p.titleUrl.endsWith("type=1&no=C2026001"))
    }

    @Test
    fun eachTabListsItsKindPageByPageAndAProfileStarUncollects() {
        TestServer.login()
        val home = TestServer.home()
        // Collects a truck listing from tab 3, which stores it as a type-2 row keyed by its
        // number.
        tap(home.tab(3), "江苏南京江宁区")
        val truck = follow(home, CheXiangQingActivity::class.java)
        truck.findViewById<View>(R.id.right_icon).performClick()
        TestServer.settle()
        // Rows of kinds 3 and 4 are added straight to the store, so the owner and shipper tabs
        // have something to list.
        seed("collect", mapOf("MemberNo" to "M100001", "CollectType" to "3", "CollectionKey" to "F1", "AddDate" to ""),
            mapOf("MemberNo" to "M100001", "CollectType" to "4", "CollectionKey" to "13800000001", "AddDate" to ""))
        val mine = collections(home, "车　源")
        assertEquals(listOf("江苏南京江宁区"), texts(mine.window.decorView, R.id.tv1))
        tap(mine.window.decorView, "车　主")
        assertEquals(listOf("张伟"), texts(mine.window.decorView, R.id.tv2))
        tap(mine.window.decorView, "货　主")
        assertEquals(listOf("李娜"), texts(mine.window.decorView, R.id.tv2))
        rows(mine.window.decorView)[0].performClick()
        val shipper = follow(mine, FaHuoShangDetilActivity::class.java)
        // The shipper profile receives the member number as huiyuan and the collected key as
        // lineid.
        assertEquals(listOf("M100002", "F1"), listOf(shipper.intent.getStringExtra("huiyuan"), shipper.intent.getStringExtra("lineid")))
        assertEquals(R.mipmap.shoucan_selcet, star(shipper, R.id.right_icon2))
        // The profile star shows collected. Tapping it removes only the kind-3 row, which leaves
        // the truck row and the kind-4 row.
        shipper.findViewById<View>(R.id.right_icon2).performClick()
        TestServer.settle()
        assertEquals(listOf("2:T1001", "4:13800000001"), collected())

        // Twelve more type-1 rows are added. The first page shows ten, and after settle the next
        // page adds the other two, followed by the no-more footer.
        for (i in 1..12) seed("collect", mapOf("MemberNo" to "M100001", "CollectType" to "1", "CollectionKey" to "C2026001", "AddDate" to ""))
        tap(mine.window.decorView, "货　源")
        assertEquals(10, texts(mine.window.decorView, R.id.tv1).size)
        TestServer.settle()
        assertEquals(12, texts(mine.window.decorView, R.id.tv1).size)
        assertTrue(find(mine.window.decorView) { it is android.widget.TextView && it.text == "没有更多了" } != null)
    }

    @Test
    fun aGuestIsAskedToLogIn() {
        val home = TestServer.home()
        val detail = cargoDetail(home)
        detail.findViewById<View>(R.id.right_icon).performClick()
        TestServer.settle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.shoucan_default, star(detail))
        assertEquals(listOf<String>(), collected())
    }
}
