/*
 * A tap triggers mylogin on outer's activity again; nothing about the tapped view is used.
 */
package wuliu.paybao.wuliu.activity

import android.view.View

/**
 * Error-view click that retries by calling mylogin on the activity.
 */
internal class ZhangshiNameLoginClick(private val outer: ZhangshiCallBack) : View.OnClickListener {
    override fun onClick(it: View) {
        outer.activity.mylogin()
    }
}
