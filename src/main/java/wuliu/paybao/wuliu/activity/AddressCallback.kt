/*
 * Handles the reply to the position-to-area request from XuanZeDiQuActivity and shows province,
 * prefecture and county joined together as the current-location text.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetAreaByPos
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class AddressCallback(var activity: XuanZeDiQuActivity,context: Context, clazz: Class<GetAreaByPos>, flag: Boolean): OkGoStringCallBack<GetAreaByPos>(context,clazz,flag) {
    override fun onSuccess2Bean(bean: GetAreaByPos) {
        activity.findViewById<TextView>(R.id.danqian_tv).text=bean.province+bean.prefecture+bean.county
        // Tapping the location row then returns this area as the picker's result.
        activity.findViewById<LinearLayout>(R.id.aaa).setOnClickListener (AddressClickListener(this,bean))
    }
}
