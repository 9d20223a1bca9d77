/*
 * Binds GetCargoDetail.RelInfo.listitem entries to rows. RecyclerArrayAdapter owns the item list,
 * and OnCreateViewHolder returns a HuoYuanMingXiHodler for any viewType, giving the list a single
 * row layout.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetCargoDetail
import wuliu.paybao.wuliu.holder.HuoYuanMingXiHodler

class HuoYuanMingXiAdapter(context: Context): RecyclerArrayAdapter<GetCargoDetail.RelInfo.listitem>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetCargoDetail.RelInfo.listitem> {
        return HuoYuanMingXiHodler(parent)
    }
}
