/*
 * Handles a successful transport-list response for the provider detail screen by filling the
 * activity's adapter1 and storing the item total in maxCount1. With needClear true the adapter is
 * emptied before the new rows are added; otherwise rows are appended after those already shown.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.view.View
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetWLSTransInfo
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * 物流详情页有关物流的信息
 */
internal class WuLiuShangDetilTransCallback(private val activity: WuLiuShangDetilActivity, private val needClear: Boolean, context: Context, clazz: Class<out Any>,
                                            flag: Boolean) : OkGoStringCallBack<GetWLSTransInfo>(context, clazz, flag) {

    override fun onSuccess2Bean(bean: GetWLSTransInfo) {
        if (needClear) {
            activity.adapter1.clear()
        }
        activity.adapter1.addAll(bean.transInfo.listitem)
        activity.maxCount1 = bean.itemCount.toInt()
        if (activity.maxCount1 == 0) {
            val tuijianxinxi  = activity.findViewById(R.id.tuijianxinxi) as TextView?
            tuijianxinxi!!.setVisibility(View.GONE)
        } else {
            val tuijianxinxi  = activity.findViewById(R.id.tuijianxinxi) as TextView?
            tuijianxinxi!!.setVisibility(View.GONE)
        }
        // noMorePage receives the current page, the server's page count and the wls_che empty
        // layout for adapter1.
        noMorePage(activity.adapter1, context, activity.page, bean.pageCount.toInt(), R.layout.easy_recycle_view_empty_wls_che)
    }
}
