/*
 * Shows GetSearchHistory.AreaInfo.listitem entries in an EasyRecyclerView list. Items are kept by
 * RecyclerArrayAdapter, and each row is built as a LiShiSouSuoHodler, whatever viewType arrives.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetSearchHistory
import wuliu.paybao.wuliu.holder.LiShiSouSuoHodler

class LiShiSouSuoAdapter(context: Context) : RecyclerArrayAdapter<GetSearchHistory.AreaInfo.listitem>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetSearchHistory.AreaInfo.listitem> {
        return LiShiSouSuoHodler(parent)
    }

}
