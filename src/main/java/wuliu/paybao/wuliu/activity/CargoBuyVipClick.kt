/*
 * Builds the intent from outer.context but starts it through outer.activity; v is never read, so
 * one instance can serve several views.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View

/**
 * Click handler that opens BuyVipActivity, with no login check first.
 */
internal class CargoBuyVipClick(private val outer: CargoDetailCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        val inn = Intent(outer.context, BuyVipActivity::class.java)
        outer.activity.startActivity(inn)
    }
}
