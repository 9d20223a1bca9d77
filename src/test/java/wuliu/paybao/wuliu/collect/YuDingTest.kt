/*
 * Checks route subscriptions on YuDingActivity. That activity is built directly with Robolectric
 * after the home screen has been opened. Picker and add-screen results are passed back by hand
 * with receiveResult, using the intent the caller started for a result, so each screen receives
 * its answer as it would from a real picker. The tests follow one route from adding it, through
 * its matches, to deleting it. They also check the limit of ten routes, from both the add button
 * and a cargo detail, and that a guest is sent to log in.
 */
package wuliu.paybao.wuliu.collect

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.YuDingActivity
import wuliu.paybao.wuliu.activity.YuDingSecondActivity
import wuliu.paybao.wuliu.activity.YuDingThirdActivity
import wuliu.paybao.wuliu.collect.CollectKit.intent
import wuliu.paybao.wuliu.collect.CollectKit.seed
import wuliu.paybao.wuliu.collect.CollectKit.started
import wuliu.paybao.wuliu.collect.CollectKit.tab
import wuliu.paybao.wuliu.collect.CollectKit.tap
import wuliu.paybao.wuliu.collect.CollectKit.texts
import wuliu.paybao.wuliu.follow
import wuliu.paybao.wuliu.rows

/** Route subscriptions: no line of the code opens YuDingActivity, so it is started as its code reads it. */
@RunWith(RobolectricTestRunner::class)
class YuDingTest {
    @Before
    fun fresh() = TestServer.reset()

    /**
     * setup() takes the activity through create, start and resume before settle lets its route
     * list load.
     */
    private fun subscriptions(): YuDingActivity {
        TestServer.home()
        return Robolectric.buildActivity(YuDingActivity::class.java, Intent()).setup().get().also { TestServer.settle() }
    }

    /**
     * Reads each route row as tv1|tv2 in layout order. yuding_lin is a plain LinearLayout, so no
     * layout pass is needed.
     */
    private fun routes(a: Activity) = a.findViewById<LinearLayout>(R.id.yuding_lin).let { l ->
        (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.tv1).text.toString() + "|" + l.getChildAt(it).findViewById<TextView>(R.id.tv2).text }
    }

    /** Answers the area picker the tap on id started. */
    private fun area(a: Activity, id: Int, diqu: String, sheng: String, shi: String) {
        // The click starts the area picker, and its own started intent is answered with the area
        // extras and an empty qu.
        a.findViewById<View>(id).performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            intent("diqu" to diqu, "sheng" to sheng, "shi" to shi, "qu" to ""))
    }

    @Test
    fun subscribesARouteSeesItsMatchesAndDeletesIt() {
        TestServer.login()
        val yuding = subscriptions()
        // With no routes, tv3 shows the not-yet-subscribed text.
        assertEquals("您尚未订阅货源", yuding.findViewById<TextView>(R.id.tv3).text.toString())
        yuding.findViewById<View>(R.id.tianjiayuding_btn).performClick()
        // The add screen is built from the intent the subscriptions screen started for a result,
        // so it gets the same extras.
        val add = shadowOf(yuding).nextStartedActivityForResult
        val second = Robolectric.buildActivity(YuDingSecondActivity::class.java, add.intent).setup().get()
        // Confirming with no area toasts a prompt.
        second.findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast())
        area(second, R.id.diqu1_tv, "山东济南", "山东", "济南")
        area(second, R.id.diqu2_tv, "江苏", "江苏", "")
        second.findViewById<View>(R.id.sure_btn).performClick()
        // The add screen's result code and intent are handed back to the subscriptions screen,
        // which then saves the route.
        shadowOf(yuding).receiveResult(add.intent, shadowOf(second).resultCode, shadowOf(second).resultIntent)
        TestServer.settle()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // An empty city prints as the province alone. The route matches two seeded listings.
        assertEquals(listOf("山东济南 至 江苏|已为您匹配到2条货源"), routes(yuding))
        val row = yuding.findViewById<LinearLayout>(R.id.yuding_lin).getChildAt(0)
        // xiala_btn expands the row to show its matches in line, and the first match opens its
        // detail.
        row.findViewById<View>(R.id.xiala_btn).performClick()
        TestServer.settle()
        val first = row.findViewById<LinearLayout>(R.id.line)
        assertEquals(2, first.childCount)
        first.getChildAt(0).performClick()
        assertEquals(listOf("HuoXiangQingActivity", "C2026001"), started(yuding, "infono"))

        // more_btn opens the full match list. Its second row is listing C2026005.
        row.findViewById<View>(R.id.more_btn).performClick()
        val more = follow(yuding, YuDingThirdActivity::class.java)
        assertEquals(listOf("山东济南历下区 至 江苏南京江宁区", "山东济南历下区 至 江苏苏州姑苏区"), texts(more.window.decorView, R.id.tv1))
        rows(more.window.decorView)[1].performClick()
        assertEquals(listOf("HuoXiangQingActivity", "C2026005"), started(more, "infono"))

        // shanchu opens a dialog whose first item confirms the delete, which empties both the
        // screen and the precargo table.
        yuding.findViewById<View>(R.id.shanchu).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        rows(dialog.window!!.decorView)[0].performClick()
        TestServer.settle()
        assertEquals(listOf<String>(), routes(yuding))
        assertEquals(0, TestServer.store().table("precargo").size)
    }

    @Test
    fun tenRoutesAtMost() {
        // Seeds ten cargo routes for the default member, the most one member may hold.
        for (i in 1..10) seed("precargo", mapOf("id" to "$i", "MemberNo" to "M100001", "UserName" to "张伟", "Mob" to "13800000001",
            "DepPro" to "江苏", "DepPre" to "", "DepCou" to "", "DesPro" to "上海", "DesPre" to "", "DesCou" to "", "CarType" to "", "CarLength" to ""))
        TestServer.login()
        val yuding = subscriptions()
        assertEquals(10, routes(yuding).size)
        // At ten routes the add button toasts the limit and starts no screen.
        yuding.findViewById<View>(R.id.tianjiayuding_btn_2).performClick()
        assertEquals("您已订阅10条线路，可删除不需要的线路，重新进行订阅", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(yuding).nextStartedActivity)
        // The truck tab has its own empty text, since all ten routes are cargo routes.
        tap(yuding.window.decorView, "订阅车源")
        assertEquals("您尚未订阅车源", yuding.findViewById<TextView>(R.id.tv3).text.toString())

        val home = TestServer.home()
        tap(home.tab(1), "山东济南历下区")
        val detail = follow(home, HuoXiangQingActivity::class.java)
        // Subscribing from a cargo detail's ttt2 reaches the same limit, and the table stays at
        // ten rows.
        detail.findViewById<View>(R.id.ttt2).performClick()
        follow(detail, YuDingSecondActivity::class.java).findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        assertEquals("您已订阅10条线路，可删除不需要的线路，重新进行订阅", ShadowToast.getTextOfLatestToast())
        assertEquals(10, TestServer.store().table("precargo").size)
    }

    @Test
    fun aGuestIsSentToLogInToSubscribe() {
        val home = TestServer.home()
        tap(home.tab(1), "山东济南历下区")
        val detail = follow(home, HuoXiangQingActivity::class.java)
        detail.findViewById<View>(R.id.ttt2).performClick()
        // A guest tapping subscribe on a detail screen is sent to LoginActivity instead.
        assertEquals(listOf("LoginActivity"), started(detail))
    }
}
