/*
 * Click listener that sends a logged-out user to LoginActivity and otherwise opens
 * YuDingSecondActivity prefilled with the car type, car length and both route ends from
 * callback.activity and its data.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import wuliu.paybao.wuliu.utils.userIsLogined

class LoginOrYuDingClick(val callback:TransDetailCallback) : View.OnClickListener {
    override fun onClick(it: View?) {
        if(!userIsLogined(callback.context)){
            var inn= Intent(callback.context, LoginActivity::class.java)
            callback.activity.startActivity(inn)
        }else{
            // Keys ending in 1 carry s1 and the dep* fields, and keys ending in 2 carry s2 and the
            // des* fields, the same pairing LoginOrMyActivityClick uses.
            var inn= Intent(callback.context, YuDingSecondActivity::class.java)
            inn.putExtra("chexing",callback.activity.data.carType)
            inn.putExtra("chechang",callback.activity.data.carLength)
            inn.putExtra("diqu1",callback.activity.s1)
            inn.putExtra("sheng1",callback.activity.data.depPro)
            inn.putExtra("shi1",callback.activity.data.depPre)
            inn.putExtra("qu1",callback.activity.data.depCou)
            inn.putExtra("diqu2",callback.activity.s2)
            inn.putExtra("sheng2",callback.activity.data.desPro)
            inn.putExtra("shi2",callback.activity.data.desPre)
            inn.putExtra("qu2",callback.activity.data.desCou)
            // Unlike the MyActivity route, this sends type "che" and yuding true instead of the
            // fabu flags.
            inn.putExtra("type","che")
            inn.putExtra("yuding",true)
            callback.activity.startActivity(inn)

        }
    }
}
