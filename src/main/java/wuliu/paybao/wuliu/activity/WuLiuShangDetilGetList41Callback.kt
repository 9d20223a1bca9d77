/*
 * Handles comment data the same way as the list-3 callback, but uses adapter4 and
 * bean.commentList. Both callbacks write itemCount into the same maxCount1 field on the activity,
 * so whichever response is handled last sets the value.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetCommentList
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class WuLiuShangDetilGetList41Callback(
    private val activity: WuLiuShangDetilActivity,
    context: Context,
    clazz: Class<GetCommentList>,
    isShowDialog: Boolean,
    private val needClear: Boolean
) : OkGoStringCallBack<GetCommentList>(context, clazz, isShowDialog) {
    override fun onSuccess2Bean(bean: GetCommentList) {
        if (needClear) {
            activity.adapter4.clear()
        }
        activity.adapter4.addAll(bean.commentList.listitem)
        activity.maxCount1 = bean.itemCount.toInt()
        (activity.adapter4 as RecyclerArrayAdapter<*>).noMorePage(context, activity.page, bean.pageCount.toInt())
    }
}
