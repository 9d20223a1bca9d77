/*
 * Click listener that sends a logged-out user to LoginActivity and otherwise opens MyActivity
 * prefilled from the current listing. It copies both route ends, the car type and the car length
 * from callback.activity, and sets fabu and fabuhuo to true.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import wuliu.paybao.wuliu.utils.userIsLogined

class LoginOrMyActivityClick(val callback:TransDetailCallback) : View.OnClickListener {
    override fun onClick(it: View?) {
        if(!userIsLogined(callback.context)){
            var inn= Intent(callback.context, LoginActivity::class.java)
            callback.activity.startActivity(inn)
        }else{
            // Keys ending in 1 take s1 and the dep* fields, and keys ending in 2 take s2 and the
            // des* fields. Swapping them would swap departure and destination in MyActivity.
            var inn= Intent(callback.context!!, MyActivity::class.java)
            inn.putExtra("diqu1",callback.activity.s1)
            inn.putExtra("sheng1",callback.activity.data.depPro)
            inn.putExtra("shi1",callback.activity.data.depPre)
            inn.putExtra("qu1",callback.activity.data.depCou)
            inn.putExtra("diqu2",callback.activity.s2)
            inn.putExtra("sheng2",callback.activity.data.desPro)
            inn.putExtra("shi2",callback.activity.data.desPre)
            inn.putExtra("qu2",callback.activity.data.desCou)
            inn.putExtra("chexing",callback.activity.data.carType)
            inn.putExtra("chechang",callback.activity.data.carLength)
            inn.putExtra("fabu",true)
            inn.putExtra("fabuhuo",true)
            callback.activity.startActivity(inn)
        }
    }
}
