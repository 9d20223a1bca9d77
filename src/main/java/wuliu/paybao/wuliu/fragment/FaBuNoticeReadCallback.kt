/*
 * Completes the read receipt sent when the notice banner is closed. isShowToast is passed by name
 * to OkGoStringCallBack, while context, class and showDialog are passed by position.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Result handler for the read receipt. It takes extra isShowToast so the caller can turn off the
 * toast.
 */
internal class FaBuNoticeReadCallback(
    context: Context,
    clazz: Class<RootBean>,
    showDialog: Boolean,
    isShowToast: Boolean
) : OkGoStringCallBack<RootBean>(context, clazz, showDialog, isShowToast = isShowToast) {

    override fun onSuccess2Bean(rootBean: RootBean) {
        // nothing to do once the notice is marked as read
    }
}
