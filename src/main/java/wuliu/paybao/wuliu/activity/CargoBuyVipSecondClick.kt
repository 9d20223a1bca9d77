/*
 * Builds and starts the intent from outer.activity alone; the clicked view v is not read, so one
 * instance can serve several views.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View

/**
 * Opens BuyVipActivity from the activity itself, with no login check.
 */
internal class CargoBuyVipSecondClick(private val outer: CargoDetailCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        val inn = Intent(outer.activity, BuyVipActivity::class.java)
        outer.activity.startActivity(inn)
    }
}
