/*
 * On each click checks login with outer.context, then builds a booking intent from the fields of
 * outer.activity.data and two labels of outer.activity. All values are read at tap time, so the
 * intent carries whatever data the activity holds at that moment; none of them is checked for
 * empty.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import wuliu.paybao.wuliu.utils.userIsLogined

/**
 * Click handler that opens YuDingSecondActivity with the route and vehicle filled in, once the
 * user is logged in.
 */
internal class CargoLoginOrYuDingClick(private val outer: CargoDetailCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        // A logged-out user is sent to login and returns here without the booking screen opening.
        if (!userIsLogined(outer.context)) {
            val inn = Intent(outer.context, LoginActivity::class.java)
            // Unlike the ChaYunJia handlers, the login screen here is started from outer.activity.
            outer.activity.startActivity(inn)
            return
        }
        val inn = Intent(outer.context, YuDingSecondActivity::class.java)
        // The extras copy the car type, car length, both region labels and province/city/county
        // for departure and destination.
        inn.putExtra("chexing", outer.activity.data.carType)
        inn.putExtra("chechang", outer.activity.data.carLength)
        // diqu1 and diqu2 come from the activity's own fields, while every province, city and
        // county extra comes from data.
        inn.putExtra("diqu1", outer.activity.s1)
        inn.putExtra("sheng1", outer.activity.data.depPro)
        inn.putExtra("shi1", outer.activity.data.depPre)
        inn.putExtra("qu1", outer.activity.data.depCou)
        inn.putExtra("diqu2", outer.activity.s2)
        inn.putExtra("sheng2", outer.activity.data.desPro)
        inn.putExtra("shi2", outer.activity.data.desPre)
        inn.putExtra("qu2", outer.activity.data.desCou)
        // "type" = "huo" and "yuding" = true are always set.
        inn.putExtra("type", "huo")
        inn.putExtra("yuding", true)
        outer.activity.startActivity(inn)
    }
}
