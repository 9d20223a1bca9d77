/*
 * Handles a successful cargo-list response for the provider detail screen by filling the
 * activity's adapter2 and storing the item total in maxCount1. With needClear true the adapter is
 * emptied first, so the result replaces the list; otherwise rows are appended after those already
 * shown.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.view.View
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetWLSCargoInfo
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * 物流商详情页面有关货源信息
 */
internal class WuLiuShangDetilCargoCallback(private val activity: WuLiuShangDetilActivity, private val needClear: Boolean, context: Context, clazz: Class<out Any>,
                                            flag: Boolean) : OkGoStringCallBack<GetWLSCargoInfo>(context, clazz, flag) {

    override fun onSuccess2Bean(bean: GetWLSCargoInfo) {
        if (needClear) {
            activity.adapter2.clear()
        }
        activity.adapter2.addAll(bean.cargoInfo.listitem)
        activity.maxCount1 = bean.itemCount.toInt()
        if (activity.maxCount1 == 0) {
            val tuijianxinxi  = activity.findViewById(R.id.tuijianxinxi) as TextView?
            tuijianxinxi!!.setVisibility(View.GONE)
        } else {
            val tuijianxinxi  = activity.findViewById(R.id.tuijianxinxi) as TextView?
            tuijianxinxi!!.setVisibility(View.GONE)
        }
        // noMorePage receives the activity's current page, the server's page count and the wls_huo
        // empty layout for adapter2.
        noMorePage(activity.adapter2, context, activity.page, bean.pageCount.toInt(), R.layout.easy_recycle_view_empty_wls_huo)
    }
}
