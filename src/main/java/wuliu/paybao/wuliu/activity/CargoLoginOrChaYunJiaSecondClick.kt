/*
 * Like the first variant, the check runs fresh on every click and nothing is cached; LoginActivity
 * is started through outer.context and ChaYunJiaActivity through outer.activity, and v is unused.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import wuliu.paybao.wuliu.utils.userIsLogined

/**
 * Same behaviour as CargoLoginOrChaYunJiaClick: logged-out users go to LoginActivity, logged-in
 * users go to ChaYunJiaActivity.
 */
internal class CargoLoginOrChaYunJiaSecondClick(private val outer: CargoDetailCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        // The early return after starting LoginActivity keeps ChaYunJiaActivity from opening as
        // well.
        if (!userIsLogined(outer.context!!)) {
            val inn = Intent(outer.context!!, LoginActivity::class.java)
            outer.context.startActivity(inn)
            return
        }
        // The intent is built from outer.context but started by outer.activity.
        val inn = Intent(outer.context, ChaYunJiaActivity::class.java)
        outer.activity.startActivity(inn)
    }
}
