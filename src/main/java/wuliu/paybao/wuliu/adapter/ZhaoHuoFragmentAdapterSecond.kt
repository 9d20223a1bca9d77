/*
 * Feeds SearchCargoList.listitem rows into an EasyRecyclerView RecyclerArrayAdapter, which holds
 * the item list, while ZhaoHuoFragmentHodlerSecond builds each row view.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.SearchCargoList
import wuliu.paybao.wuliu.holder.ZhaoHuoFragmentHodlerSecond

class ZhaoHuoFragmentAdapterSecond : RecyclerArrayAdapter<SearchCargoList.listitem> {

    constructor(context: Context) : super(context)

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchCargoList.listitem> {
        // viewType is ignored, so every row gets the same holder type.
        return ZhaoHuoFragmentHodlerSecond(parent)
    }
}
