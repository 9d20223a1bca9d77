/*
 * Reads the two region labels and the car type at click time, not when the listener is set, so
 * later label changes are picked up. The literal "1" is always passed as the first string argument
 * to GotoCuoheVIP.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import android.widget.TextView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.utils.GotoCuoheVIP

/**
 * Click handler that passes the two region labels shown on screen and the car type to
 * GotoCuoheVIP.
 */
internal class CargoCuoheVipClick(private val outer: CargoDetailCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only the first region text has its spaces removed; the second is passed exactly as
        // shown.
        GotoCuoheVIP(outer.context, "1",
                (outer.activity.findViewById<View>(R.id.diqu1_tv) as TextView).text.toString().replace(" ", ""),
                (outer.activity.findViewById<View>(R.id.diqu2_tv) as TextView).text.toString(),
                outer.activity.cartype)
    }
}
