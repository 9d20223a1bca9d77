/*
 * Handles the reply to a request for the owner's contact details by reconfiguring the dianhuatv
 * TextView on WuLiuShangDetilActivity. A special reply with returnCode "3" turns it into a
 * white-on-color24 VIP prompt that opens GotoSousuoVIP. An error reply with returnCode "2" turns
 * it into a login prompt calling mylogin. A successful reply wires the view to gotoPhone.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.view.View
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.CheckViewInfoBean
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.GotoSousuoVIP
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

internal class GetInfoCallback(private val activity: WuLiuShangDetilActivity, context: Context, clazz: Class<CheckViewInfoBean>, flag: Boolean) : OkGoStringCallBack<CheckViewInfoBean>(context, clazz, flag) {

    /**
     * Only code "3" is acted on here; any other special code leaves the view unchanged.
     */
    override fun onSpecial(bean: CheckViewInfoBean) {
        //处理异常返回码和正常返回码不一致的情况
        if (bean.returnCode == "3") {
            val tv = activity.findViewById<View>(R.id.dianhuatv) as TextView
            tv.text = "开通VIP，查看车主联系方式"
            (activity.findViewById<View>(R.id.dianhuatv) as TextView).setTextColor(activity.resources.getColor(R.color.white))
            (activity.findViewById<View>(R.id.dianhuatv) as TextView).setBackgroundColor(activity.resources.getColor(R.color.color24))
            (activity.findViewById<View>(R.id.dianhuatv) as TextView).setOnClickListener { GotoSousuoVIP(context) }
        }
    }

    /**
     * bean may be null; the safe call then compares null with "2", which is false, so nothing
     * changes.
     */
    override fun onErrorMy(bean: RootBean?) {
        //处理异常返回码和正常返回码不一致的情况
        if (bean?.returnCode == "2") {
            val tv = activity.findViewById<View>(R.id.dianhuatv) as TextView
            tv.text = "登录后查看车主联系方式"
            (activity.findViewById<View>(R.id.dianhuatv) as TextView).setTextColor(activity.resources.getColor(R.color.white))
            (activity.findViewById<View>(R.id.dianhuatv) as TextView).setBackgroundColor(activity.resources.getColor(R.color.color24))
            (activity.findViewById<View>(R.id.dianhuatv) as TextView).setOnClickListener { activity.mylogin() }
        }

    }

    /**
     * On success the text and colors are left as they are, and only the click action is set.
     */
    override fun onSuccess2Bean(bean: CheckViewInfoBean) {
        (activity.findViewById<View>(R.id.dianhuatv) as TextView).setOnClickListener { activity.gotoPhone() }
    }
}
