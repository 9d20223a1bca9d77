/*
 * Handles a tap on a notice. A notice with a non-empty subtype opens the VIP web screen, and any
 * other notice opens a web page with its title and URL. The notice's close control is then clicked
 * in code.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.activity.WebActivity
import wuliu.paybao.wuliu.bean.GetAPPNoticeInfo

class NoticeInfoClickListener internal constructor(private val callback: NoticeInfoCallback, private val bean: GetAPPNoticeInfo) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (bean.getaPPNoticeInfo().listitem.subType != "") {
            val inn = Intent(callback.context, VIPWebActivity::class.java)
            inn.putExtra("viptype", bean.getaPPNoticeInfo().listitem.subType)
            inn.putExtra("title", "VIP")
            callback.context!!.startActivity(inn)
        } else {
            val inn = Intent(callback.context, WebActivity::class.java)
            inn.putExtra("title", bean.getaPPNoticeInfo().listitem.pageTitle)
            inn.putExtra("url", bean.getaPPNoticeInfo().listitem.url)
            inn.putExtra("isUrl", true)
            callback.fragment.startActivity(inn)
        }
        // Clicking the close view runs that view's own listener after the screen is launched, so
        // the notice is dismissed in both branches. The fragment must still have its view at this
        // point.
        callback.fragment.view!!.findViewById<LinearLayout>(R.id.tongzhi_dele).performClick()
    }

}
