/*
 * Lists GetBBSInfo.BBSReplyInfo.listitem entries through RecyclerArrayAdapter. Every row,
 * regardless of viewType, is a LunTanPingLunHodler that also needs an Activity.
 */
package wuliu.paybao.wuliu.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetBBSInfo
import wuliu.paybao.wuliu.holder.LunTanPingLunHodler

class LunTanPingLunAdapter(context: Context,activity: Activity) :RecyclerArrayAdapter<GetBBSInfo.BBSReplyInfo.listitem>(context) {

    /**
     * Kept from the constructor and passed unchanged to every LunTanPingLunHodler the adapter
     * creates.
     */
    val activity = activity
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetBBSInfo.BBSReplyInfo.listitem> {
        return LunTanPingLunHodler(parent,activity)
    }
}
