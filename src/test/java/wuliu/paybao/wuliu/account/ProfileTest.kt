/*
 * Tests for the personal-info screen and the real-name verification screen, run against TestServer
 * with the store reset before each test. Choices are made in MaterialDialogs found through
 * ShadowDialog, the area picker is answered with a faked result, and photos go through pickPhoto
 * once the needed permissions are granted. Each change is checked on screen and in the user's
 * store row. Reopened screens, and a fresh home for the Me tab, must then show the saved values.
 * The verification test writes IDStatus straight into the row to drive the screen through its
 * states.
 */
package wuliu.paybao.wuliu.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.GeRenXinXiActivity
import wuliu.paybao.wuliu.activity.ShiMingActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import java.net.URL
import wuliu.paybao.wuliu.follow

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A live, mutable row of the store; the verification test writes IDStatus into it to set the
     * status the server returns.
     */
    private val user get() = TestServer.store().find("users", "Mob", "13900000002")!!

    @Before
    fun fresh() = TestServer.reset()

    /**
     * Only valid right after a tap that shows a MaterialDialog, because the cast fails on any
     * other dialog type.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    private fun visible(activity: Activity, id: Int) = assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)

    @Test
    fun editsPersonalInfoThatShowsOnTheNextOpenAndOnTheMeTab() {
        TestServer.login("13900000002", "654321")
        val home = TestServer.home()
        meTab(home).findViewById<View>(R.id.wodetouxiang).performClick()
        val info = follow(home, GeRenXinXiActivity::class.java)
        assertEquals("13900000002", info.text(R.id.tv11))
        assertEquals("山东-济南-历下区", info.text(R.id.tv55))

        info.tap(R.id.xingbie)
        // Position 0 of the gender list is the entry shown afterwards as "先生".
        dialog().recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestServer.settle()
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("先生", info.text(R.id.tv44))

        info.tap(R.id.suozaiquyu)
        val area = shadowOf(info).nextStartedActivityForResult
        assertEquals(XuanZeDiQuActivity::class.java.name, area.intent.component?.className)
        // The picker result is faked with an empty qu. The open screen shows "江苏-南京", while the
        // reopened screen shows the stored value "江苏-南京-", with a trailing dash for the empty
        // district.
        shadowOf(info).receiveResult(area.intent, Activity.RESULT_OK, Intent().putExtra("sheng", "江苏").putExtra("shi", "南京").putExtra("qu", ""))
        TestServer.settle()
        assertEquals("江苏-南京", info.text(R.id.tv55))

        info.tap(R.id.zhenshixingming)
        dialog().inputEditText!!.setText("李小娜")
        dialog().getActionButton(DialogAction.POSITIVE).performClick()
        TestServer.settle()
        assertEquals("李小娜", info.text(R.id.tv33))

        // Granted up front so the avatar tap goes straight to picking a photo instead of asking
        // for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        info.tap(R.id.xiugaitouxiang)
        pickPhoto(info)
        // The upload is asynchronous, so the test waits until the row has an avatar URL, and the
        // test server must then serve bytes for it.
        TestServer.idleUntil { user["headsrc100"]!!.isNotEmpty() }
        TestServer.settle()
        assertTrue(URL(user["headsrc100"]).readBytes().isNotEmpty())

        meTab(home).findViewById<View>(R.id.wodetouxiang).performClick()
        val again = follow(home, GeRenXinXiActivity::class.java)
        assertEquals("李小娜", again.text(R.id.tv33))
        assertEquals("先生", again.text(R.id.tv44))
        assertEquals("江苏-南京-", again.text(R.id.tv55))
        assertEquals("李小娜", meTab(TestServer.home()).findViewById<TextView>(R.id.tv1).text.toString())
    }

    @Test
    fun aGuestIsSentAwayAndAnEmptyNameIsRefused() {
        val home = TestServer.home()
        meTab(home).findViewById<View>(R.id.wodetouxiang).performClick()
        follow(home, GeRenXinXiActivity::class.java)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        TestServer.login("13900000002", "654321")
        // Built directly after login, because the guest attempt above only showed the "请先登录"
        // toast.
        val info = Robolectric.buildActivity(GeRenXinXiActivity::class.java).setup().get()
        TestServer.settle()
        info.tap(R.id.zhenshixingming)
        val name = dialog()
        name.getActionButton(DialogAction.POSITIVE).performClick()
        TestServer.settle()
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast())
        // An empty name leaves the dialog open and the stored Name unchanged.
        assertTrue(name.isShowing)
        assertEquals("李娜", user["Name"])
    }

    @Test
    fun sendsTheRealNameCheckAndShowsTheStatusTheServerHolds() {
        TestServer.login("13900000002", "654321")
        val home = TestServer.home()
        val tip = meTab(home).findViewById<TextView>(R.id.noviptv)
        assertTrue(tip.performClick())
        val form = follow(home, ShiMingActivity::class.java)
        // A user who has never applied sees the not-verified panel; a1 switches to the form.
        visible(form, R.id.weirenzheng_space)
        form.tap(R.id.a1)
        visible(form, R.id.renzheng_space)
        form.tap(R.id.sure_btn)
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast())
        form.tap(R.id.img1)
        pickPhoto(form)
        // The hint text under each image is cleared once its upload finishes, which is what the
        // test waits on.
        TestServer.idleUntil { form.text(R.id.text_zheng).isEmpty() }
        form.tap(R.id.img2)
        pickPhoto(form)
        TestServer.idleUntil { form.text(R.id.text_fan).isEmpty() }
        form.tap(R.id.sure_btn)
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast())
        form.type(R.id.ed_name to "李娜", R.id.ed_id to "370102199001011234")
        form.tap(R.id.sure_btn)
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
        // After a submit the status is "1", and the first image's key exists among the stored
        // files.
        assertEquals("1", user["IDStatus"])
        assertTrue(TestServer.store().files.containsKey(user["IDImg1"]))

        val (_, settings) = settingsFromMeTab()
        settings.tap(R.id.shimingrenzhen_btn)
        val review = follow(settings, ShiMingActivity::class.java)
        visible(review, R.id.shenhenzhong_space)
        // Under review the data is masked: "李娜" becomes "李****", and the 18-digit ID keeps its
        // first three and last four digits, giving "370****1234".
        assertEquals("李****", review.text(R.id.text_name))
        assertEquals("370****1234", review.text(R.id.text_id))
        // A new screen instance reads the changed status: "3" shows the failed panel, where a2
        // reopens the form, and "2" shows the passed panel.
        user["IDStatus"] = "3"
        val failed = Robolectric.buildActivity(ShiMingActivity::class.java).setup().get().also { TestServer.settle() }
        visible(failed, R.id.shibai_space)
        failed.tap(R.id.a2)
        visible(failed, R.id.renzheng_space)
        user["IDStatus"] = "2"
        val passed = Robolectric.buildActivity(ShiMingActivity::class.java).setup().get().also { TestServer.settle() }
        visible(passed, R.id.chenggong_space)
    }
}
