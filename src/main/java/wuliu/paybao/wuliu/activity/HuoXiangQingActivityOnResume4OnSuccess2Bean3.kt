package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View

/**
 * Click handler that opens BuyVipActivity, with no login check first.
 */
internal class HuoXiangQingActivityOnResume4OnSuccess2Bean3(private val outer: CargoDetailCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        val inn = Intent(outer.context, BuyVipActivity::class.java)
        outer.activity.startActivity(inn)
    }
}
