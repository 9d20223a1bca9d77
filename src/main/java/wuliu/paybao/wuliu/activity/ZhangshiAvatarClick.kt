/*
 * Wires a view tap back to the activity, ignoring the view and passing outer's stored data.
 */
package wuliu.paybao.wuliu.activity

import android.view.View

/**
 * Hands the outer callback's data to the activity's click handler.
 */
internal class ZhangshiAvatarClick(private val outer: ZhangshiCallBack) : View.OnClickListener {
    override fun onClick(it: View) {
        outer.activity.click(outer.data)
    }
}
