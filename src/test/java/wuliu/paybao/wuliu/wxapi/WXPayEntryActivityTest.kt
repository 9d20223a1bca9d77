/*
 * Robolectric tests that start WXPayEntryActivity with an Intent and check the static resultCode
 * it leaves and whether it finishes. reset seeds that field before each test, and payResult builds
 * a pay-response Intent whose checksum matches its extras.
 */
package wuliu.paybao.wuliu.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    @Before
    fun reset() {
        // resultCode is static and outlives each activity. 100 is a value no test sends, so the
        // second test can show that nothing was written.
        WXPayEntryActivity.resultCode = 100
    }

    /** The Intent WeChat sends back after a payment, as the served SDK reads it. */
    private fun payResult(errCode: Int): Intent {
        val bundle = Bundle()
        PayResp().apply { this.errCode = errCode; errStr = "支付失败" }.toBundle(bundle)
        val content = "weixin://sendresp"
        val sdkVersion = 620824064
        return Intent().putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", b.a(content, sdkVersion, "com.tencent.mm"))
    }

    @Test
    fun storesThePaymentResultAndCloses() {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, payResult(-2)).setup().get()
        assertEquals(-2, WXPayEntryActivity.resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anIntentNotFromWeChatLeavesTheResultAlone() {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent()).setup().get()
        assertEquals(100, WXPayEntryActivity.resultCode)
        assertFalse(activity.isFinishing)
    }
}
