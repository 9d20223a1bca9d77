/*
 * Puts the unifiedorder parameters into an ordered map, appends their MD5Utils sign, and writes
 * every entry as an XML element inside <xml>.
 */
package wuliu.paybao.wuliu.testPay

import android.content.Context

import wuliu.paybao.wuliu.utils.MD5Utils

/**
 * Builds the signed request body of WeChat's unifiedorder for an APP payment (test code).
 */
class PayTongYi {
    fun aaa(context: Context): String {
        // WeChat signs the parameters in ASCII order of their names.
        val map = linkedMapOf("appid" to "WX_APP_ID_PLACEHOLDER", "body" to context.packageName, "mch_id" to "MCH_ID_PLACEHOLDER",
                "nonce_str" to System.nanoTime().toString(), "notify_url" to "NOTIFY_URL_PLACEHOLDER",
                "out_trade_no" to System.currentTimeMillis().toString(), "spbill_create_ip" to "127.0.0.1", "total_fee" to "1", "trade_type" to "APP")
        // sign is added only after getVerify has read the map. It is therefore left out of its own
        // input and comes last in the XML.
        map["sign"] = MD5Utils.getVerify(map)
        return map.entries.joinToString("", "<xml>", "</xml>") { "<${it.key}>${it.value}</${it.key}>" }
    }
}
