/*
 * Takes a successful response for a paged list on WuLiuShangDetilActivity and writes it into the
 * activity's state. It empties adapter3 when needClear is set, appends the new items, stores
 * itemCount in maxCount1, and passes the activity's page and the response's pageCount to
 * noMorePage.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.view.View
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetWLSDTInfo
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class WuLiuShangDetilGetList31Callback(
    private val activity: WuLiuShangDetilActivity,
    context: Context,
    clazz: Class<GetWLSDTInfo>,
    isShowDialog: Boolean,
    private val needClear: Boolean
) : OkGoStringCallBack<GetWLSDTInfo>(context, clazz, isShowDialog) {
    override fun onSuccess2Bean(bean: GetWLSDTInfo) {
        // needClear is fixed when the callback is built: true replaces the rows already shown,
        // false appends after them.
        if (needClear) {
            activity.adapter3.clear()
        }
        activity.adapter3.addAll(bean.dtInfo.listitem)
        activity.maxCount1 = bean.itemCount.toInt()
        if (activity.maxCount1 == 0) {
            activity.findViewById<TextView>(R.id.tuijianxinxi).visibility = View.GONE
        }
            else{
            activity.findViewById<TextView>(R.id.tuijianxinxi).visibility = View.GONE
            }
        (activity.adapter3 as RecyclerArrayAdapter<*>).noMorePage(context, activity.page, bean.pageCount.toInt())
    }
}
