/*
 * Click listener that routes by login state. Logged-out users go to LoginActivity through
 * callback.context, and logged-in users go to ChaYunJiaActivity through callback.activity.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import wuliu.paybao.wuliu.utils.userIsLogined

class LoginOrChaYunJiaSecondClick(val callback:TransDetailCallback) : View.OnClickListener {
    override fun onClick(it: View) {
        // userIsLogined is read at click time, not when the listener is created.
        if (!userIsLogined(callback.context!!)) {
            var inn = Intent(callback.context!!, LoginActivity::class.java)
            callback.context.startActivity(inn)
        } else {
            var inn = Intent(callback.context, ChaYunJiaActivity::class.java)
            callback.activity.startActivity(inn)
        }
    }
}
