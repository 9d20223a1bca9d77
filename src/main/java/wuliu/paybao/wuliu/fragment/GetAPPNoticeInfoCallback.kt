/*
 * Handles the reply to the notice fetch for ZhaoCheFragment. Non-empty content fills the
 * ZouMaDengTextView, shows tongzhi_lin and makes it clickable. Every failure path ends with the
 * banner gone: a network error, a server error or empty content. A click opens either the VIP page
 * or a web page, then fires the tongzhi_dele close control so that the same read-and-hide logic
 * runs. The notice id is kept on the fragment for that close path.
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

/**
 * Fills the notice banner from the fetched notice, or hides it when there is nothing to show or
 * the request fails.
 */
class GetAPPNoticeInfoCallback(val fragment: ZhaoCheFragment, context: Context, clazz: Class<GetAPPNoticeInfo>, showDialog: Boolean, showToast: Boolean) : OkGoStringCallBack<GetAPPNoticeInfo>(context, clazz, showDialog, false, showToast) {
    override fun onError(response: Response<String>?) {
        // requireView throws if the fragment's view is gone when the reply arrives.
        fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
    }

    override fun onSuccess2Bean(bean: GetAPPNoticeInfo) {
        // An empty content string hides the banner instead of showing a blank marquee.
        if (bean.getaPPNoticeInfo().listitem.infoContent.length > 0) {
            fragment.requireView().findViewById<ZouMaDengTextView>(R.id.tongzhi_tv).text = bean.getaPPNoticeInfo().listitem.infoContent
            fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.VISIBLE
            // The listener captures bean, so every later click uses this reply's subType, title
            // and url.
            fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // A non-empty subType opens the VIP page with that type; otherwise the
                    // notice's own url opens in WebActivity.
                    if (bean.getaPPNoticeInfo().listitem.subType != "") {
                        // The VIP page is started from the callback's context, while the web page
                        // below is started through the fragment.
                        val inn = Intent(context, VIPWebActivity::class.java)
                        inn.putExtra("viptype", bean.getaPPNoticeInfo().listitem.subType)
                        inn.putExtra("title", "VIP")
                        context!!.startActivity(inn)
                    } else {
                        val inn = Intent(context, WebActivity::class.java)
                        inn.putExtra("title", bean.getaPPNoticeInfo().listitem.pageTitle)
                        inn.putExtra("url", bean.getaPPNoticeInfo().listitem.url)
                        // Besides the title, WebActivity gets url and an isUrl flag set to true.
                        inn.putExtra("isUrl", true)
                        fragment.startActivity(inn)
                    }

                    // Clicking the close control after opening the page also marks the notice read
                    // and hides the banner.
                    fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_dele).performClick()
                }
            })
        } else {
            fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
        }
        // Saved even when the content is empty, so the read request always uses the latest notice
        // id.
        fragment.noticeId = bean.getaPPNoticeInfo().listitem.id
    }

    /**
     * A server-reported error hides the banner just like a network error.
     */
    override fun onErrorMy(root: RootBean?) {
        fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
    }

}
