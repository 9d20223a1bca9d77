/*
 * Fills the company tabs of a QiYeXiangQingActivity from one GetMemberBaseInfo response: dtGsjj
 * supplies the introduction and main business, and dtLink supplies the contact fields. Views are
 * found on host at every use, and the two phone listeners capture bean, so a tap dials the number
 * from the response that set it.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetMemberBaseInfo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Callback for the member base info request: fills the detail tabs and makes both phone fields
 * tappable.
 */
class MemberBaseInfoCallback : OkGoStringCallBack<GetMemberBaseInfo>{
    // Activity whose detail tabs are filled in
    private val host: QiYeXiangQingActivity

    /**
     * host is kept apart from context, which goes to the base class together with clazz and the
     * flag.
     */
    constructor(host: QiYeXiangQingActivity, context: Context, clazz: Class<GetMemberBaseInfo>, isShowErrorBean: Boolean) : super(context, clazz, isShowErrorBean) {
        this.host = host
    }
    override fun onSuccess2Bean(bean: GetMemberBaseInfo) {
        // tab_tv1 gets the whole introduction; how much of it shows depends on the view's maxLines
        // until "more" is tapped.
        host.findViewById<TextView>(R.id.tab_tv1).text=bean.dtGsjj.listitem.introduce
        // Tapping "more" expands the introduction to at most 100 lines and hides itself, so the
        // text cannot be collapsed again.
        host.findViewById<TextView>(R.id.tab_tv1_more).setOnClickListener {
            host.findViewById<TextView>(R.id.tab_tv1).maxLines=100
            host.findViewById<TextView>(R.id.tab_tv1_more).visibility=View.GONE
        }
        host.findViewById<TextView>(R.id.tab_tv2).text=bean.dtGsjj.listitem.mainOP
        host.findViewById<TextView>(R.id.tab_tv3).text=bean.dtLink.listitem.linkMan
        host.findViewById<TextView>(R.id.tab_tv4).text=bean.dtLink.listitem.linkMob
        host.findViewById<TextView>(R.id.tab_tv4).setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no CALL_PHONE permission is needed.
            val uri = Uri.parse("tel:" + bean.dtLink.listitem.linkMob)
            val intent = Intent(Intent.ACTION_DIAL, uri)
            host.startActivity(intent)
        }
        host.findViewById<TextView>(R.id.tab_tv5).text=bean.dtLink.listitem.linkTel
        host.findViewById<TextView>(R.id.tab_tv5).setOnClickListener {
            // Same dialer pattern as the mobile field; an empty linkTel gives the URI "tel:" with
            // no number.
            val uri = Uri.parse("tel:" + bean.dtLink.listitem.linkTel)
            val intent = Intent(Intent.ACTION_DIAL, uri)
            host.startActivity(intent)
        }
        host.findViewById<TextView>(R.id.tab_tv6).text=bean.dtLink.listitem.email
        host.findViewById<TextView>(R.id.tab_tv7).text=bean.dtLink.listitem.qq
    }
}
