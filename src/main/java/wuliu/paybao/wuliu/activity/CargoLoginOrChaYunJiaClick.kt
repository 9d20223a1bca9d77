/*
 * Checks login afresh on every click through userIsLogined and picks one of two screens; nothing
 * is remembered between clicks, so after logging in the next tap opens ChaYunJiaActivity.
 * outer.context must be non-null, as the !! asserts. The login intent is started from
 * outer.context, while ChaYunJiaActivity is started from outer.activity.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import wuliu.paybao.wuliu.utils.userIsLogined

/**
 * Click handler that sends a logged-out user to LoginActivity and a logged-in user to
 * ChaYunJiaActivity.
 */
internal class CargoLoginOrChaYunJiaClick(private val outer: CargoDetailCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        // The login check runs first, so ChaYunJiaActivity is never opened without a logged-in
        // user.
        if (!userIsLogined(outer.context!!)) {
            val inn = Intent(outer.context!!, LoginActivity::class.java)
            outer.context.startActivity(inn)
            return
        }
        val inn = Intent(outer.context, ChaYunJiaActivity::class.java)
        outer.activity.startActivity(inn)
    }
}
