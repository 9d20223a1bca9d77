/*
 * Click listener that opens BuyVipActivity from the activity held by the given
 * TransDetailCallback.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View

class BuyVipClick(val callback:TransDetailCallback) : View.OnClickListener {
    override fun onClick(it: View) {
        var inn= Intent(callback.context, BuyVipActivity::class.java)
        callback.activity.startActivity(inn)
    }
}
