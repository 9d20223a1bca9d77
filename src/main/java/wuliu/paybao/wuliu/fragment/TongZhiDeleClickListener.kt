/*
 * Close-click handler for ZhaoCheFragment's notice banner. It sets the fragment's entry in
 * BaseActivity.hashMap to false and hides the banner. It then sends SetAppNoticeIsRead built from
 * the stored user's member number and mobile and the fragment's noticeId. The reply is not used.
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
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Handles the notice close click by hiding the banner locally and reporting the notice as read.
 */
class TongZhiDeleClickListener(var fragment: ZhaoCheFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Records against this fragment's class name that the notice banner is no longer shown.
        BaseActivity.hashMap[fragment.javaClass.simpleName] = false
        // The banner is hidden before the request, so it disappears even if marking it read fails.
        fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
        var setAppNoticeIsReadRequset = SetAppNoticeIsReadRequset()
        // getUser(...)!! throws when no user is stored, so this click needs a logged-in user. The
        // lookup runs once for each of the two fields.
        setAppNoticeIsReadRequset.mymemberno = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.memberNo
        setAppNoticeIsReadRequset.mymob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
        // Uses the id saved by NoticeInfoCallback; it is whatever that callback last stored.
        setAppNoticeIsReadRequset.noticeid = fragment.noticeId

        // Only onSuccess2Bean is overridden, so a failed call is left to OkGoStringCallBack's own
        // handling.
        UserMapper.SetAppNoticeIsRead(setAppNoticeIsReadRequset, object : OkGoStringCallBack<RootBean>(fragment.context!!, RootBean::class.java, false, false, false) {
            override fun onSuccess2Bean(bean: RootBean) {
                // Nothing to do once the notice is marked as read
            }
        })
    }
}
