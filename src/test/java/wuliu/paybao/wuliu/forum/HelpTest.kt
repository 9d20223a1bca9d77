/*
 * Drives the help screens and the feedback form through Robolectric against TestServer. Each
 * screen is started directly by its Intent after logging in and loading home. The help test reads
 * the question lists from two LinearLayouts, taps one question, follows it to the answer screen
 * and compares the WebView's data with a help row in the store. The feedback test checks three
 * things: an empty submit changes nothing, a filled one writes exactly one suggestions row and
 * finishes the form, and the service button dials.
 */
package wuliu.paybao.wuliu.forum

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.ChangJianWenTiActivity
import wuliu.paybao.wuliu.activity.ChangJianWenTiDaAnActivity
import wuliu.paybao.wuliu.activity.WenTiFanKuiActivity
import wuliu.paybao.wuliu.collect.CollectKit.tap
import wuliu.paybao.wuliu.config.KEFUDIANHUA
import wuliu.paybao.wuliu.follow

/** The help centre and the feedback form; no line of the app opens either, so each is started by its Intent. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    /**
     * Runs reset both before and after every test, so each test starts and ends with a freshly
     * reset TestServer.
     */
    @Before @After
    fun fresh() = TestServer.reset()

    /**
     * Logs in and loads home before building the screen, so the screen sees a logged-in member.
     * The settle after setup lets the screen's server requests finish before the test reads any
     * view.
     */
    private fun <T : Activity> open(cls: Class<T>): T {
        TestServer.login()
        TestServer.home()
        return Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get().also { TestServer.settle() }
    }

    /**
     * Reads the tvWenti text of every child row in layout order, so the list assertion also checks
     * the order in which the rows are shown.
     */
    private fun questions(a: Activity, id: Int) = a.findViewById<LinearLayout>(id).let { l ->
        (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.tvWenti).text.toString() }
    }

    @Test
    fun readsTheAnswerOfAQuestionOfEachKind() {
        val help = open(ChangJianWenTiActivity::class.java)
        assertEquals(listOf("1.如何发布货源", "2.如何查看联系方式"), questions(help, R.id.lin0))
        assertEquals(listOf("1.忘记密码怎么办"), questions(help, R.id.lin))
        tap(help.window.decorView, "1.忘记密码怎么办")
        val answer = follow(help, ChangJianWenTiDaAnActivity::class.java)
        assertEquals("常见问题", answer.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("1.忘记密码怎么办", answer.findViewById<TextView>(R.id.tv).text.toString())
        // The tapped question is expected to map to the help row with id 3, whose AnswerContent
        // must be exactly the data last loaded into the WebView.
        assertEquals(TestServer.store().find("help", "id", "3")["AnswerContent"], shadowOf(answer.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun sendsFeedbackButNotAnEmptyOneAndDialsTheServiceLine() {
        val form = open(WenTiFanKuiActivity::class.java)
        // This first click has an empty field: it must show no toast, leave the form open and
        // write no suggestions row.
        form.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertEquals(0, TestServer.store().table("suggestions").size)

        form.findViewById<EditText>(R.id.ed).setText("希望增加冷链车源")
        form.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
        // AskMan and AskManLink come from the logged-in member, not from anything typed in the
        // form; only Contents holds the typed text.
        assertEquals(listOf("M100001", "13800000001", "希望增加冷链车源"), TestServer.store().table("suggestions").single().let { listOf(it["AskMan"], it["AskManLink"], it["Contents"]) })

        form.findViewById<View>(R.id.kefu).performClick()
        shadowOf(form).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals(Uri.parse("tel:$KEFUDIANHUA"), it.data)
        }
    }
}
