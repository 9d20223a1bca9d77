/*
 * Click listener that skips the tapped view and calls GotoSousuoVIP, using the context that outer
 * supplies.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import wuliu.paybao.wuliu.utils.GotoSousuoVIP

/**
 * Opens the search-VIP flow through GotoSousuoVIP with the outer context.
 */
internal class ZhangshiPhoneVipClick(private val outer: ZhangshiCallBack) : View.OnClickListener {
    override fun onClick(it: View) {
        GotoSousuoVIP(outer.context)
    }
}
