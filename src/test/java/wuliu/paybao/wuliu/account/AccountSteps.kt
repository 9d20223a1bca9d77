/*
 * Step helpers for account tests: typing into fields, tapping and settling, reading labels and the
 * stored user, and reaching the login or settings screen from the home Activity. pickPhoto drives
 * the photo picker and the crop Activity through Robolectric's recorded start requests and
 * handed-back results, since no real picker or camera app runs.
 */
package wuliu.paybao.wuliu.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import me.iwf.photopicker.PhotoPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.SettingActivity
import wuliu.paybao.wuliu.base.BaseApplication
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import wuliu.paybao.wuliu.follow

/** Types each text into the field of that id. */
fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }

/** Taps the view and lets the requests it makes finish. */
fun Activity.tap(id: Int) {
    // performClick returns false when the view has no click listener, so a dead button fails the
    // test here.
    assertTrue(findViewById<View>(id).performClick())
    TestServer.settle()
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/**
 * Any null along the chain yields null, which the tests read as no logged-in user.
 */
fun storedUser() = BaseApplication.getUser(RuntimeEnvironment.getApplication(), true)?.memberUser?.listitem

/** The login screen a guest reaches from the home page's find-cargo card. */
fun loginFromHomeCard(): Pair<MyActivity, LoginActivity> {
    val home = TestServer.home()
    // For a guest, fra_1 starts LoginActivity, which follow then checks, builds and settles.
    home.tap(R.id.fra_1)
    return home to follow(home, LoginActivity::class.java)
}

/** The settings screen of a logged-in user, from the Me tab's settings icon. */
fun settingsFromMeTab(): Pair<MyActivity, SettingActivity> {
    val home = TestServer.home()
    // right_icon2 lives in the Me tab's fragment view, so meTab opens the tab first.
    assertTrue(meTab(home).findViewById<View>(R.id.right_icon2).performClick())
    return home to follow(home, SettingActivity::class.java)
}

/** The Me tab of the home screen, tapped in the tab bar. */
fun meTab(home: MyActivity): View {
    // This helper takes child 4 of the tab bar and fragment 4 of mFragmentList as the same tab, so
    // the two indexes must change together.
    assertTrue(home.findViewById<ViewGroup>(R.id.my_tabs).getChildAt(4).performClick())
    return home.mFragmentList[4].view!!
}

/** Plays the photo picker and the system crop: hands back a picture, then writes the crop where asked. */
fun pickPhoto(activity: Activity) {
    // FileProvider keeps its roots in a static cache; each Robolectric test has a new data folder.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    // The picker is asked for with ACTION_GET_CONTENT, and its result lists the file path under
    // PhotoPicker's selected-photos key.
    val pick = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
    // An 80 x 50 RGB PNG is all the crop step needs to copy.
    val photo = File(activity.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(80, 50, BufferedImage.TYPE_INT_RGB), "png", it) }
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, arrayListOf(photo.path)))
    val crop = shadowOf(activity).nextStartedActivityForResult
    assertEquals("com.android.camera.action.CROP", crop.intent.action)
    // The app names the crop output in EXTRA_OUTPUT. Copying the photo to that path plays the part
    // of the crop app.
    photo.copyTo(File(crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!), true)
    shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null)
}
