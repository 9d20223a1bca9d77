/*
 * Computes the WeChat Pay MD5 sign over an ordered map. Callers must pass the parameters already
 * sorted, as PayTongYi does.
 */
package wuliu.paybao.wuliu.utils

import java.security.MessageDigest

object MD5Utils {
    private const val WXPAY_API_KEY = "YOUR_WXPAY_API_KEY"

    /** WeChat Pay sign: MD5 of "k1=v1&k2=v2…&key=API key" (params in the given order, empty values left out), upper case hex. */
    fun getVerify(params: LinkedHashMap<String, String>): String {
        // For example, {a=1, b=, c=3} signs "a=1&c=3&key=" followed by the API key.
        val text = params.filter { it.value.isNotEmpty() }.map { it.key + "=" + it.value }.joinToString("&") + "&key=" + WXPAY_API_KEY
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("") { String.format("%02X", it) }
    }
}
