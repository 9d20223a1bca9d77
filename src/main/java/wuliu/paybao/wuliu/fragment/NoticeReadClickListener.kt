/*
 * Handles a click that dismisses the notice bar on ZhaoHuoFragment and reports the notice as read.
 * The request sends the logged-in user's member number and phone, plus the noticeId that
 * NoticeInfoCallback stored on the fragment.
 */
package wuliu.paybao.wuliu.fragment

import android.view.View
import android.widget.LinearLayout

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.SetAppNoticeIsReadRequset

class NoticeReadClickListener internal constructor(private val fragment: ZhaoHuoFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The flag is keyed by the fragment's simple class name, so all instances of
        // ZhaoHuoFragment share one entry.
        BaseActivity.hashMap.put(fragment.javaClass.simpleName, false)
        val layout: LinearLayout = fragment.view!!.findViewById(R.id.tongzhi_lin)
        // The bar is hidden before the request is sent, so it stays hidden whatever the server
        // replies.
        layout.visibility = View.GONE
        val setAppNoticeIsReadRequset = SetAppNoticeIsReadRequset()
        // Requires a logged-in user; the !! operators throw if the context or the user is null.
        setAppNoticeIsReadRequset.mymemberno = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.memberNo
        setAppNoticeIsReadRequset.mymob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
        setAppNoticeIsReadRequset.noticeid = fragment.noticeId
        UserMapper.SetAppNoticeIsRead(setAppNoticeIsReadRequset, NoticeReadCallback(this, fragment.context!!, RootBean::class.java, false, false))
    }

}
