/*
 * Fills FaBuFragment's notice bar from the response: when the notice text is non-empty it goes
 * into the scrolling text view and the bar is shown, otherwise the bar is hidden. Both failure
 * callbacks hide the bar too. Every branch reads owner.view with !!, so the fragment's view must
 * still exist when the callback runs.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import com.lzy.okgo.model.Response

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.activity.WebActivity
import wuliu.paybao.wuliu.bean.GetAPPNoticeInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ZouMaDengTextView

// Shows the app notice bar; a tap opens the VIP page or the notice web page and closes the bar.
class FaBuNoticeCallBack(val owner: FaBuFragment, context: Context, clazz: Class<*>, isList: Boolean, isBean: Boolean) :
        OkGoStringCallBack<GetAPPNoticeInfo>(context, clazz, isList, isBean = isBean) {
    override fun onSuccess2Bean(bean: GetAPPNoticeInfo) {
        if (bean.getaPPNoticeInfo().listitem.infoContent.length > 0) {
            owner.view!!.findViewById<ZouMaDengTextView>(R.id.tongzhi_tv).text = bean.getaPPNoticeInfo().listitem.infoContent
            owner.view!!.findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.VISIBLE
            owner.view!!.findViewById<LinearLayout>(R.id.tongzhi_lin).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Any non-empty subType is forwarded as viptype to VIPWebActivity; only an
                    // empty subType falls through to WebActivity with the notice's title and url.
                    if (bean.getaPPNoticeInfo().listitem.subType != "") {
                        val inn = Intent(context, VIPWebActivity::class.java)
                        inn.putExtra("viptype", bean.getaPPNoticeInfo().listitem.subType)
                        inn.putExtra("title", "VIP")
                        // This branch starts the activity from the callback's context, while the
                        // web branch starts it through the fragment.
                        context.startActivity(inn)
                    } else {
                        val inn = Intent(context, WebActivity::class.java)
                        inn.putExtra("title", bean.getaPPNoticeInfo().listitem.pageTitle)
                        inn.putExtra("url", bean.getaPPNoticeInfo().listitem.url)
                        inn.putExtra("isUrl", true)
                        owner.startActivity(inn)
                    }
                    // Fires the click handler registered on tongzhi_dele instead of hiding the bar
                    // here, so closing after a tap behaves like a manual close.
                    owner.view!!.findViewById<LinearLayout>(R.id.tongzhi_dele).performClick()
                }
            })
        } else {
            owner.view!!.findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
        }
        // Runs after either branch, so the id is stored even when the content is empty and the bar
        // stays hidden.
        owner.noticeId = bean.getaPPNoticeInfo().listitem.id
    }

    /**
     * On either failure path noticeId keeps its previous value; only the bar is hidden.
     */
    override fun onErrorMy(responseBean: RootBean?) {
        owner.view!!.findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
    }

    override fun onError(response: Response<String>?) {
        owner.view!!.findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
    }
}
