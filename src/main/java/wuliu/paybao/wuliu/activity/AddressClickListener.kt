/*
 * Returns the located area as the picker result when the current-location row is tapped: it puts
 * the joined name under diqu and the three parts under sheng, shi and qu, then closes the
 * activity.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import wuliu.paybao.wuliu.bean.GetAreaByPos

class AddressClickListener(private val callback: AddressCallback,private val bean:GetAreaByPos) : View.OnClickListener {
    override fun onClick(it: View?) {
        val inn = Intent()
        inn.putExtra("diqu",bean.province+bean.prefecture+bean.county)
        inn.putExtra("sheng",bean.province)
        inn.putExtra("shi",bean.prefecture)
        inn.putExtra("qu",bean.county)
        callback.activity.setResult(Activity.RESULT_OK,inn)
        callback.activity.finish()
    }
}
