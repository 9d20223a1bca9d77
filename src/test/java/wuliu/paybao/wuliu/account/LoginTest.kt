/*
 * Login and registration scenarios run through the real screens against the stub server. They
 * cover password and SMS login, registration after the two agreement pages, each refusal message,
 * and a login that reopens a detail page. Each test resets the server data, so an account created
 * in one test does not exist in the next.
 */
package wuliu.paybao.wuliu.account

import android.content.Intent
import android.view.View
import android.webkit.WebView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.ZhuceWebActivity
import wuliu.paybao.wuliu.follow

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Runs before every test, so accounts and issued codes start from the seed.
     */
    @Before
    fun fresh() = TestServer.reset()

    @Test
    fun logsInWithThePasswordFromAHomeCardThatThenOpens() {
        val (home, login) = loginFromHomeCard()
        login.type(R.id.zhanghao to "13800000001", R.id.mima to "123456")
        login.tap(R.id.login_btn)
        // ShadowToast keeps the latest toast, so the login result can be read after the request
        // settles.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
        // The stored user is the seeded account for this phone, a VIP.
        assertEquals("M100001", storedUser()?.memberNo)
        assertEquals("1", storedUser()?.isVip)
        // Once logged in, the same card no longer starts LoginActivity and instead shows fragment
        // 1 on the home screen.
        home.tap(R.id.fra_1)
        assertNull(shadowOf(home).nextStartedActivity)
        assertFalse(home.mFragmentList[1].isHidden)
    }

    @Test
    fun logsInWithAnSmsCode() {
        val (_, login) = loginFromHomeCard()
        // duanxin_tab switches the same screen to the SMS fields.
        login.tap(R.id.duanxin_tab)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.duanxin_lin).visibility)
        login.type(R.id.shoujihao to "13900000002")
        login.tap(R.id.huoqu_yanzhengma)
        // The button text changes only once the server has accepted the code request.
        assertEquals("已发送", login.text(R.id.huoqu_yanzhengma))
        // The code is read from the server store's codes map, keyed by phone, exactly as the
        // server issued it.
        login.type(R.id.yanzhengma to TestServer.store().codes["13900000002"]!!)
        login.tap(R.id.login_btn)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("M100002", storedUser()?.memberNo)
    }

    @Test
    fun registersFromTheLoginScreenAfterReadingTheAgreements() {
        val (_, login) = loginFromHomeCard()
        // zhuce_tv turns the same screen into the registration form instead of starting another
        // Activity.
        login.tap(R.id.zhuce_tv)
        assertEquals("注册", login.text(R.id.title_text))
        login.tap(R.id.xieyi_tv)
        val xieyi = follow(login, ZhuceWebActivity::class.java)
        assertEquals("用户协议", xieyi.text(R.id.title_text))
        assertTrue(xieyi.text(R.id.zhuceweb_tv).startsWith("用户注册协议"))
        // Both agreement pages are ZhuceWebActivity, told apart by their title. The privacy page
        // loads HTML into its WebView.
        login.tap(R.id.yinsi_tv)
        val yinsi = follow(login, ZhuceWebActivity::class.java)
        assertEquals("隐私保护", yinsi.text(R.id.title_text))
        assertTrue(shadowOf(yinsi.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("隐私保护"))

        login.type(R.id.shoujihao to "13700000003")
        login.tap(R.id.huoqu_yanzhengma)
        assertEquals("已发送", login.text(R.id.huoqu_yanzhengma))
        login.type(R.id.yanzhengma to TestServer.store().codes["13700000003"]!!, R.id.zhuce_mima to "abc123", R.id.zhuce_mingzi to "王芳")
        // leixing_huozhu picks the member type, which the server then stores as MemberType "2".
        login.findViewById<TextView>(R.id.leixing_huozhu).performClick()
        login.tap(R.id.login_btn)
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
        assertEquals("13700000003", storedUser()?.mob)
        // The server row keeps the password, name and type exactly as entered.
        val member = TestServer.store().find("users", "Mob", "13700000003")!!
        assertEquals(listOf("abc123", "王芳", "2"), listOf(member["Pwd"], member["Name"], member["MemberType"]))
        // A fresh home screen shows the new name on the Me tab, so registering also logged the
        // user in.
        assertEquals("王芳", meTab(TestServer.home()).findViewById<TextView>(R.id.tv1).text.toString())
    }

    @Test
    fun refusesEmptyFieldsWrongPasswordsCodesAndTakenPhones() {
        val (_, login) = loginFromHomeCard()
        login.tap(R.id.login_btn)
        assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast())
        login.type(R.id.zhanghao to "13800000001", R.id.mima to "000000")
        login.tap(R.id.login_btn)
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())

        // The SMS checks run in order: no phone, then no code, then a wrong code.
        login.tap(R.id.duanxin_tab)
        login.tap(R.id.huoqu_yanzhengma)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        login.type(R.id.shoujihao to "13800000001")
        login.tap(R.id.login_btn)
        assertEquals("请输入手机号或验证码", ShadowToast.getTextOfLatestToast())
        login.type(R.id.yanzhengma to "000000")
        login.tap(R.id.login_btn)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())

        login.tap(R.id.zhuce_tv)
        // Removing any code for this phone lets the next assertion prove that a taken number is
        // issued no code.
        TestServer.store().codes.remove("13800000001")
        login.tap(R.id.huoqu_yanzhengma)
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast())
        assertNull(TestServer.store().codes["13800000001"])
        login.type(R.id.shoujihao to "13700000004", R.id.zhuce_mima to "abc123", R.id.zhuce_mingzi to "王芳")
        login.tap(R.id.login_btn)
        // The code field still holds the wrong code typed in the SMS step, so registration is
        // refused as a wrong code.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        login.type(R.id.zhuce_mingzi to "")
        // With the name cleared, the completeness check answers instead.
        login.tap(R.id.login_btn)
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast())
        // No step succeeded, so the screen stays open and no user is stored.
        assertFalse(login.isFinishing)
        assertNull(storedUser())
    }

    @Test
    fun aLoginAskedForByADetailPageOpensThatPageAgain() {
        // These extras ask LoginActivity to open a detail page after login; with isChe false, that
        // page is HuoXiangQingActivity.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("need2XiangQing", true).putExtra("isChe", false).putExtra("infono", "C2026001")
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Uses the second seeded account, the same one used for SMS login above.
        login.type(R.id.zhanghao to "13900000002", R.id.mima to "654321")
        login.tap(R.id.login_btn)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(HuoXiangQingActivity::class.java.name, next.component?.className)
        // infono is passed on unchanged to the detail page.
        assertEquals("C2026001", next.getStringExtra("infono"))
        assertTrue(login.isFinishing)
    }
}
