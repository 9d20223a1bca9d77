/*
 * Lists GetMyHezuoInfo.MyHeZuoInfo.listitem entries in an EasyRecyclerView. RecyclerArrayAdapter
 * stores the items, and every row is a HeZuoFaBuLiShiHodler, since viewType is not consulted when
 * holders are created.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyHezuoInfo
import wuliu.paybao.wuliu.holder.HeZuoFaBuLiShiHodler

class HeZuoFaBuLiShiAdapter(context: Context):RecyclerArrayAdapter<GetMyHezuoInfo.MyHeZuoInfo.listitem>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyHezuoInfo.MyHeZuoInfo.listitem> {
        return HeZuoFaBuLiShiHodler(parent)
    }
}
