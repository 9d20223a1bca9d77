/*
 * Plain holder that XStream fills from the unifiedorder reply. Every field is nullable and stays
 * null when its element is missing.
 */
package wuliu.paybao.wuliu.testPay

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Reply of WeChat's unifiedorder (root element <xml>).
 */
@XStreamAlias("xml")
class Pay {
    var return_code: String? = null
    var return_msg: String? = null
    var appid: String? = null
    var mch_id: String? = null
    var nonce_str: String? = null
    var sign: String? = null
    var result_code: String? = null
    var prepay_id: String? = null
    var trade_type: String? = null
}
