/*
 * Fills the notice bar on ZhaoHuoFragment from a notice response. On success it sets the scrolling
 * text, shows the bar and attaches a click listener that holds the response. The response's notice
 * id is written to the fragment, where NoticeReadClickListener later reads it. Either error path
 * hides the bar.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.lzy.okgo.model.Response

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetAPPNoticeInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ZouMaDengTextView

/**
 * 获取通知：有内容时显示通知栏，否则隐藏，并记录通知ID
 */
class NoticeInfoCallback(val fragment: ZhaoHuoFragment, context: Context?, clazz: Class<*>?, isShow: Boolean, isCache: Boolean) : OkGoStringCallBack<GetAPPNoticeInfo>(context, clazz, isShow, false, isCache) {

    override fun onSuccess2Bean(bean: GetAPPNoticeInfo) {
        // The bar is shown only when the notice text has at least one character; empty text takes
        // the hiding branch.
        if (bean.getaPPNoticeInfo().listitem.infoContent.length > 0) {
            val view: ZouMaDengTextView = fragment.view!!.findViewById(R.id.tongzhi_tv)
            view.text = bean.getaPPNoticeInfo().listitem.infoContent
            val layout: LinearLayout = fragment.view!!.findViewById(R.id.tongzhi_lin)
            layout.visibility = View.VISIBLE
            // The listener is set again on each successful response and replaces the previous one,
            // so a click always carries the latest bean.
            fragment.view!!.findViewById<LinearLayout>(R.id.tongzhi_lin).setOnClickListener(NoticeInfoClickListener(this, bean))
        } else {
            val layout: LinearLayout = fragment.view!!.findViewById(R.id.tongzhi_lin)
            layout.visibility = View.GONE
        }
        // The id is stored in both branches, even when the text is empty and the bar stays hidden.
        fragment.noticeId = bean.getaPPNoticeInfo().listitem.id
    }

    /**
     * The two error overrides leave noticeId unchanged and only hide the bar, so it is visible
     * only after a success that has text.
     */
    public override fun onErrorMy(root: RootBean?) {
        val layout: LinearLayout = fragment.view!!.findViewById(R.id.tongzhi_lin)
        layout.visibility = View.GONE
    }

    override fun onError(response: Response<String>?) {
        val layout: LinearLayout = fragment.view!!.findViewById(R.id.tongzhi_lin)
        layout.visibility = View.GONE
    }

}
