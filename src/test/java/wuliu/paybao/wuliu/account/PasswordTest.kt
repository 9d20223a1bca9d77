/*
 * Robolectric tests that drive the forgot-password and change-password screens against
 * TestServer's in-memory store, which is reset before every test. Each step moves to the next
 * screen through follow, which takes the activity the previous screen started. resetPassword is
 * the shared path: it requests a code, enters the code the store issued, opens the second screen
 * with request code 666, sets the password, and hands RESULT_OK back so both screens close. The
 * tests then check the stored Pwd, or try logging in with the old and the new password. The last
 * test checks that logout sends MyActivity a type "3" Intent and leaves only guest views and login
 * gates.
 */
package wuliu.paybao.wuliu.account

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.Forget2Activity
import wuliu.paybao.wuliu.activity.ForgetActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.SettingActivity
import wuliu.paybao.wuliu.follow

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    @Before
    fun fresh() = TestServer.reset()

    /**
     * Looked up again on every read, so it always reflects what the server wrote since the reset;
     * it is null if no row has this phone.
     */
    private val user get() = TestServer.store().find("users", "Mob", "13900000002")

    /** Asks for the code on the reset screen, goes on with it, sets the new password twice; both screens close. */
    private fun resetPassword(forget: ForgetActivity, newPwd: String) {
        forget.type(R.id.shoujihao to "13900000002")
        forget.tap(R.id.biyan_yanzhenma)
        assertEquals("已发送", forget.text(R.id.biyan_yanzhenma))
        // The store's codes map holds the code the server issued for this phone when the button
        // above was tapped; !! fails the test if no code was issued.
        forget.type(R.id.mima_yanzhengma to TestServer.store().codes["13900000002"]!!)
        forget.tap(R.id.login_btn)
        // Peeking leaves the start queued, so follow can still take it; the same request Intent is
        // used later to return the result.
        val request = shadowOf(forget).peekNextStartedActivityForResult()
        assertEquals(666, request.requestCode)
        val forget2 = follow(forget, Forget2Activity::class.java)
        forget2.type(R.id.mima1 to newPwd, R.id.mima2 to newPwd)
        forget2.tap(R.id.login_btn)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(forget2.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(forget2).resultCode)
        // Robolectric does not route a finished activity's result back by itself, so the first
        // screen only closes once this RESULT_OK for the request is fed to it.
        shadowOf(forget).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(forget.isFinishing)
    }

    @Test
    fun resetsAForgottenPasswordFromTheLoginScreen() {
        val (_, login) = loginFromHomeCard()
        login.tap(R.id.wangjimima_tv)
        val forget = follow(login, ForgetActivity::class.java)
        assertEquals("忘记密码", forget.text(R.id.title_text))
        resetPassword(forget, "new654321")
        // "654321" is the password before the reset, so this login must now be refused.
        login.type(R.id.zhanghao to "13900000002", R.id.mima to "654321")
        login.tap(R.id.login_btn)
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        login.type(R.id.mima to "new654321")
        login.tap(R.id.login_btn)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("M100002", storedUser()?.memberNo)
    }

    @Test
    fun changesThePasswordFromSettings() {
        TestServer.login("13900000002", "654321")
        val (_, settings) = settingsFromMeTab()
        settings.tap(R.id.xiugaimima)
        val forget = follow(settings, ForgetActivity::class.java)
        assertEquals("修改密码", forget.text(R.id.title_text))
        resetPassword(forget, "changed1")
        assertEquals("changed1", user!!["Pwd"])
    }

    @Test
    fun theResetScreensRefuseEmptyFieldsMismatchesAndWrongCodes() {
        val (_, login) = loginFromHomeCard()
        login.tap(R.id.wangjimima_tv)
        val forget = follow(login, ForgetActivity::class.java)
        forget.tap(R.id.biyan_yanzhenma)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        forget.type(R.id.shoujihao to "13700000009")
        forget.tap(R.id.biyan_yanzhenma)
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast())
        forget.tap(R.id.login_btn)
        assertEquals("请输入手机号或验证码", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(forget).nextStartedActivity)

        // "000000" was never issued for this phone, yet the first screen still forwards; the wrong
        // code is only refused when the second screen submits.
        forget.type(R.id.shoujihao to "13900000002", R.id.mima_yanzhengma to "000000")
        forget.tap(R.id.login_btn)
        val forget2 = follow(forget, Forget2Activity::class.java)
        forget2.tap(R.id.login_btn)
        // The empty check, then the mismatch check ("abc12345" against "abc1234"), run before the
        // code is sent to the server.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        forget2.type(R.id.mima1 to "abc12345", R.id.mima2 to "abc1234")
        forget2.tap(R.id.login_btn)
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast())
        forget2.type(R.id.mima2 to "abc12345")
        forget2.tap(R.id.login_btn)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A refused submit keeps the screen open and leaves the stored password at its old value.
        assertFalse(forget2.isFinishing)
        assertEquals("654321", user!!["Pwd"])
    }

    @Test
    fun logsOutFromSettingsAndTheLoginGatesAskAgain() {
        TestServer.login("13900000002", "654321")
        // The controller is kept so that the logout Intent can be delivered to this same running
        // instance later.
        val shown = Robolectric.buildActivity(MyActivity::class.java).setup().also { TestServer.settle() }
        val home = shown.get()
        val me = meTab(home)
        assertEquals("李娜", me.findViewById<TextView>(R.id.tv1).text.toString())
        assertTrue(me.findViewById<View>(R.id.right_icon2).performClick())
        val settings = follow(home, SettingActivity::class.java)
        settings.tap(R.id.tuichudenglu_btn)
        assertTrue(settings.isFinishing)
        assertNull(storedUser())
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(MyActivity::class.java.name, intent.component?.className)
        assertEquals("3", intent.getStringExtra("type"))
        // Delivering the Intent between pause and resume follows the lifecycle a running activity
        // goes through when it gets a new Intent; type "3" brings back tab 0.
        shown.pause().newIntent(intent).resume()
        TestServer.settle()
        assertFalse(home.mFragmentList[0].isHidden)
        // Index 4 is the Me tab; after logout its name and phone fields are empty.
        val guest = home.mFragmentList[4].view!!
        assertEquals("", guest.findViewById<TextView>(R.id.tv1).text.toString())
        assertEquals("", guest.findViewById<TextView>(R.id.p1).text.toString())
        // As a guest, tapping this tab must open the login screen.
        home.tap(R.id.fra_1)
        follow(home, LoginActivity::class.java)
    }
}
