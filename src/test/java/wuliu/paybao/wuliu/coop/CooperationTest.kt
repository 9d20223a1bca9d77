/*
 * Covers the cooperation listings. These are reached from the home screen, filtered by area and
 * keyword, opened to a detail page that can dial the author, and gated for guests and non-VIP
 * members. Area choices are fed back by calling onActivityResult with request code 777, as the
 * picker would return them. Each choice reloads the list, so settle follows it. The chosen area
 * and keyword are kept and restored the next time the list opens with an empty Intent.
 */
package wuliu.paybao.wuliu.coop

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.HeZuoXiangQingActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.activity.ZhaoHeZuoActivity

@RunWith(RobolectricTestRunner::class)
class CooperationTest {
    /**
     * Sets the keyword, presses the search button and waits for the reload.
     */
    private fun search(a: ZhaoHeZuoActivity, key: String) {
        a.findViewById<EditText>(R.id.guanjianci).setText(key)
        a.findViewById<android.view.View>(R.id.guanjianci_btn).performClick()
        TestServer.settle()
    }

    @Test
    fun findCooperationPostAndContactItsAuthor() {
        // The default login sees contact numbers on the detail page; the second account used in
        // contactNeedsLoginOrVip does not.
        TestServer.login()
        val home = TestServer.home()
        val list = open(ZhaoHeZuoActivity::class.java, tap(home, home.findViewById(R.id.lin5)))
        assertTrue(list.findViewById<TextView>(R.id.tv11).text.toString().startsWith("平台当前共有 "))
        val row = rows(list.findViewById(R.id.recyclerView)).first { text(it).contains("南京江宁仓库出租") }
        assertTrue(text(row).contains("仓储服务"))
        assertTrue(list.adapter.allData.map { it.infono }.contains("H0921"))
        list.findViewById<android.view.View>(R.id.xuanzediqu).performClick()
        // The area picker is started for a result with type 7.
        val pick = shadowOf(list).nextStartedActivityForResult
        assertEquals("7", pick.intent.getStringExtra("type"))
        // No posts exist for this area, so the list empties. substringBefore("0.") cuts the header
        // at the elapsed time, because the earlier "0 " count has no dot.
        shadowOf(list).callOnActivityResult(777, Activity.RESULT_OK,
            Intent().putExtra("sheng", "山东").putExtra("shi", "").putExtra("qu", "").putExtra("diqu", "山东"))
        TestServer.settle()
        assertEquals(0, list.adapter.count)
        assertEquals("为您推荐最新的 0 条合作，用时 ", list.findViewById<TextView>(R.id.tv11).text.toString().substringBefore("0."))
        // qu is left empty, so the filter covers the whole city; the later area label shows sheng
        // and shi joined.
        shadowOf(list).callOnActivityResult(777, Activity.RESULT_OK,
            Intent().putExtra("sheng", "江苏").putExtra("shi", "南京").putExtra("qu", "").putExtra("diqu", "江苏南京"))
        TestServer.settle()
        search(list, "仓库")
        assertTrue(list.adapter.allData.map { it.infono }.contains("H0921"))

        val post = open(HeZuoXiangQingActivity::class.java, tap(list, rows(list.findViewById(R.id.recyclerView)).first { text(it).contains("南京江宁仓库出租") }))
        assertEquals("南京江宁仓库出租 仓储服务", post.findViewById<TextView>(R.id.tv1).text.toString() + " " + post.findViewById<TextView>(R.id.tv2).text)
        assertEquals("13800000001", post.findViewById<TextView>(R.id.tv11).text.toString())
        val dial = tap(post, post.findViewById(R.id.tv22))
        // tv22 dials the same number that tv11 shows.
        assertEquals(Intent.ACTION_DIAL to "tel:13800000001", dial.action to dial.dataString)

        // The search and area are kept: the screen opens on them next time.
        val again = open(ZhaoHeZuoActivity::class.java, Intent())
        assertEquals("江苏南京 仓库", again.findViewById<TextView>(R.id.xuanzediqu).text.toString() + " " + again.findViewById<EditText>(R.id.guanjianci).text)
    }

    @Test
    fun contactNeedsLoginOrVip() {
        // The other extras are empty, so what the page shows comes from its lookup of H0921.
        val intent = Intent().putExtra("infono", "H0921").putExtra("linkmob", "").putExtra("infotype", "").putExtra("img", "")
        val guest = open(HeZuoXiangQingActivity::class.java, intent)
        // A guest gets a login prompt, and tapping it opens LoginActivity.
        assertEquals("登录后查看客户联系方式", guest.findViewById<TextView>(R.id.tv22).text.toString())
        assertEquals(LoginActivity::class.java.name, tap(guest, guest.findViewById(R.id.tv22)).component!!.className)
        TestServer.login("13900000002", "654321")
        val plain = open(HeZuoXiangQingActivity::class.java, intent)
        assertEquals("开通VIP，查看客户联系方式", plain.findViewById<TextView>(R.id.tv22).text.toString())
        // A logged-in non-VIP is shown an upgrade prompt instead of the number, and the tap opens
        // VIPWebActivity.
        assertTrue(plain.findViewById<TextView>(R.id.tv11).text.toString() != "13800000001")
        assertEquals(VIPWebActivity::class.java.name, tap(plain, plain.findViewById(R.id.tv22)).component!!.className)
    }
}
