/*
 * Closing FaBuFragment's notice banner hides it locally at once and then sends a read receipt. The
 * receipt carries the stored user's member number and mobile and the fragment's noticeId. The
 * shared BaseActivity.hashMap entry records the dismissal for this fragment class.
 */
package wuliu.paybao.wuliu.fragment

import android.view.View
import android.widget.LinearLayout
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.SetAppNoticeIsReadRequset
import wuliu.paybao.wuliu.bean.RootBean

/**
 * Dismisses the notice banner and tells the server that the notice has been read.
 */
internal class FaBuNoticeCloseClickListener(private val fragment: FaBuFragment) : View.OnClickListener {


    public override fun onClick(view: View?) {
        // The false entry, keyed by the fragment's simple class name, is recorded before the
        // banner is hidden and the request is sent.
        BaseActivity.hashMap.put(fragment.javaClass.getSimpleName(), false)
        (fragment.view!!.findViewById<View>(R.id.tongzhi_lin) as LinearLayout).setVisibility(View.GONE)
        val setAppNoticeIsReadRequset: SetAppNoticeIsReadRequset = SetAppNoticeIsReadRequset()
        // Both !! throw if the fragment is detached or no user is stored, and by then the banner
        // is already hidden.
        setAppNoticeIsReadRequset.mymemberno = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.memberNo
        setAppNoticeIsReadRequset.mymob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
        // Uses whatever noticeId the fragment holds at click time.
        setAppNoticeIsReadRequset.noticeid = fragment.noticeId
        // Dialog and toast are both off, so the read receipt gives no visible feedback.
        UserMapper.SetAppNoticeIsRead(
            setAppNoticeIsReadRequset,
            FaBuNoticeReadCallback(fragment.context!!, RootBean::class.java, false, false)
        )
    }
}
