/*
 * Walks from the Me tab through settings to the about screen, then checks the pages it opens and
 * the version check dialog. about() logs in, taps the settings icon on tab 4, checks the member's
 * name and follows the about entry, so each call yields a fresh about screen. Shown texts are
 * compared with texts rows picked by InfoType. Version offers come from versions rows added with
 * seed, and the seeded row decides between a toast, an optional dialog and a forced one.
 */
package wuliu.paybao.wuliu.misc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.GuanYuWoMenActivity
import wuliu.paybao.wuliu.activity.SettingActivity
import wuliu.paybao.wuliu.activity.WebActivity
import wuliu.paybao.wuliu.collect.CollectKit.seed
import wuliu.paybao.wuliu.collect.CollectKit.tab
import wuliu.paybao.wuliu.follow

/** Settings, about us, contact, platform intro, privacy terms, rating and the update check. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Before
    fun fresh() = TestServer.reset()

    private fun about(): GuanYuWoMenActivity {
        TestServer.login()
        val home = TestServer.home()
        home.tab(4).findViewById<View>(R.id.right_icon2).performClick()
        val settings = follow(home, SettingActivity::class.java)
        assertEquals("张伟", settings.findViewById<TextView>(R.id.tv1).text.toString())
        settings.findViewById<View>(R.id.guanyuwomen).performClick()
        return follow(settings, GuanYuWoMenActivity::class.java)
    }

    /**
     * Returns the Content of the texts row with the given InfoType. Here key 1 feeds the picture
     * uri, and keys 4, 2 and 3 feed the three pages opened below.
     */
    private fun text(key: String) = TestServer.store().find("texts", "InfoType", key)["Content"]

    private fun Activity.title() = findViewById<TextView>(R.id.title_text).text.toString()

    @Test
    fun aboutShowsThePictureAndOpensEachTextAsAPage() {
        val a = about()
        assertEquals("物流云交易 1.0", a.findViewById<TextView>(R.id.beanbean).text.toString())
        // The drawee controller's toString includes the loaded uri. Matching the uri up to the
        // following comma checks the exact url, not just a prefix.
        assertTrue(a.findViewById<SimpleDraweeView>(R.id.img).controller.toString().contains("uri=${text("1")},"))
        for ((id, title, key) in listOf(Triple(R.id.lianxiwomen, "联系方式", "4"), Triple(R.id.btn1, "平台介绍", "2"), Triple(R.id.btn2, "隐私条款", "3"))) {
            a.findViewById<View>(id).performClick()
            TestServer.settle()
            val page = follow(a, WebActivity::class.java)
            assertEquals(title, page.title())
            assertEquals(text(key), shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        }
        a.findViewById<View>(R.id.btn0).performClick()
        // The first rating tap passes because Robolectric does not check started activities by
        // default. After checkActivities(true), the market Intent has no handler, and the app
        // shows its toast instead.
        assertEquals("market://details?id=wuliu.paybao.wuliu", shadowOf(a).nextStartedActivity.dataString)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        a.findViewById<View>(R.id.btn0).performClick()
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast())
    }

    private fun check(a: GuanYuWoMenActivity): View? {
        a.findViewById<View>(R.id.btn22).performClick()
        TestServer.settle()
        // Returns the root of the showing dialog when it holds versioninfo. It returns null when
        // no dialog is showing, which is the up-to-date case.
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.versioninfo)?.rootView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theUpdateCheckAnswersUpToDateOptionalOrForced() {
        val a = about()
        assertEquals(null, check(a))
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())

        // Version 1.1 with Forced 0 gives the optional dialog. Its cancel button leaves the about
        // screen open, while its update button starts ACTION_VIEW on UpdtUrl and finishes the
        // about screen.
        seed("versions", mapOf("Version" to "1.1", "Forced" to "0", "Memo" to "修复已知问题", "UpdtUrl" to "https://dl.example/wuliu-1.1.apk"))
        var d = check(a)!!
        assertEquals(listOf("最新版V1.1已上线", "修复已知问题", "以后再说"), listOf(d.text(R.id.action_version), d.text(R.id.versioninfo), d.text(R.id.quxiao_btn)))
        d.findViewById<View>(R.id.quxiao_btn).performClick()
        assertEquals(false, a.isFinishing)
        d = check(a)!!
        d.findViewById<View>(R.id.genxin_btn).performClick()
        shadowOf(a).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW to "https://dl.example/wuliu-1.1.apk", it.action to it.dataString) }
        assertTrue(a.isFinishing)

        // Forced 1 changes the title, turns the cancel button into an exit that finishes the
        // screen, and hides dele_btn. A new about screen is needed because a has already finished.
        seed("versions", mapOf("Version" to "2.0", "Forced" to "1", "Memo" to "旧版停用", "UpdtUrl" to "https://dl.example/wuliu-2.0.apk"))
        val b = about()
        d = check(b)!!
        assertEquals(listOf("您的版本已过期，最新版V2.0已上线", "退出", View.GONE), listOf(d.text(R.id.action_version), d.text(R.id.quxiao_btn), d.findViewById<View>(R.id.dele_btn).visibility))
        d.findViewById<View>(R.id.quxiao_btn).performClick()
        assertTrue(b.isFinishing)
    }
}
