/*
 * Opens the referral QR screen and checks its counts, the QR image and sharing. The test reads the
 * ImageView's bitmap back as pixels and decodes it with ZXing, so it checks the encoded link
 * itself rather than how the image looks. It then fetches that link from TestServer to check the
 * invite page. Sharing is checked through OnekeyShare's nextPlatform and lastShare fields.
 */
package wuliu.paybao.wuliu.misc

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.sharesdk.onekeyshare.OnekeyShare
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.TuiGuangErWeiMaActivity
import java.net.URL

/** My referral QR code (推荐有礼): nothing in the app opens it, so it is started by the Intent its code reads (no extras). */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    @Before
    fun fresh() = TestServer.reset()

    private fun open() = Robolectric.buildActivity(TuiGuangErWeiMaActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TuiGuangErWeiMaActivity::class.java)).setup().get().also { TestServer.settle() }

    private fun TuiGuangErWeiMaActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheReferralLinkAsAQrCodeWithItsCountsAndSharesIt() {
        TestServer.login()
        val a = open()
        assertEquals(listOf("2", "40"), listOf(a.text(R.id.tv1), a.text(R.id.tv2)))
        val bitmap = (a.findViewById<ImageView>(R.id.img).drawable as BitmapDrawable).bitmap
        assertEquals(380, bitmap.width)
        // getPixels writes one ARGB int per pixel with a row stride of 380, the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(380 * 380).also { bitmap.getPixels(it, 0, 380, 0, 0, 380, 380) }
        val url = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(380, 380, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertEquals(TestServer.start().baseUrl() + "/push?memberno=M100001", url)
        assertTrue(URL(url).readText().contains("张伟邀请您注册"))

        OnekeyShare.nextPlatform = "Wechat"
        a.findViewById<View>(R.id.sure_btn).performClick()
        TestServer.settle()
        // The shared url must end with type 7 and the member number.
        assertTrue(OnekeyShare.lastShare.params.url.endsWith("type=7&no=M100001"))
    }

    @Test
    fun aGuestGetsNoCode() {
        val a = open()
        // As a guest the screen shows the login toast and never sets a drawable on the image.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertNull(a.findViewById<ImageView>(R.id.img).drawable)
    }
}
