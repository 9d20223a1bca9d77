/*
 * Fills the header of a QiYeXiangQingActivity from a GetMemberHeadInfo response, marks VIP status
 * with an end drawable on tv1, and hands this callback and the bean to a RatingClickListener on
 * qupingjia.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetMemberHeadInfo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Callback for the member header request: on success fills the host's header text views and sets
 * up the rating button.
 */
class MemberHeadInfoCallback : OkGoStringCallBack<GetMemberHeadInfo>{
    // Activity whose header views are filled in
    private val host: QiYeXiangQingActivity
    /**
     * Read-only access to host for code holding this callback, such as the RatingClickListener
     * that is given this.
     */
    val activity get() = host

    constructor(host: QiYeXiangQingActivity, context: Context, clazz: Class<GetMemberHeadInfo>, isShowErrorBean: Boolean) : super(context,clazz,isShowErrorBean) {
        this.host = host
    }
    override fun onSuccess2Bean(bean: GetMemberHeadInfo) {
        host.findViewById<TextView>(R.id.tv1).text=bean.company
        host.findViewById<TextView>(R.id.tv2).text=bean.isdot
        host.findViewById<TextView>(R.id.tv3).text=bean.age
        host.findViewById<TextView>(R.id.tv4).text=bean.activity
        // Only "0" clears the drawable; any other isvip value, including an empty one, shows the
        // VIP icon.
        if(bean.isvip.equals("0")){
            host.findViewById<TextView>(R.id.tv1).setCompoundDrawables(null,null,null,null)
        }else{
            val drawable = context.resources.getDrawable(R.mipmap.viphuoyuan)
            // Drawables passed to setCompoundDrawables must already have bounds, so they are set
            // to the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            host.findViewById<TextView>(R.id.tv1).setCompoundDrawables(null,null,drawable,null)
        }
        // The listener is set again on each successful response, so a click always rates the
        // company of the latest bean.
        host.findViewById<TextView>(R.id.qupingjia).setOnClickListener(RatingClickListener(this, bean))
    }
}
