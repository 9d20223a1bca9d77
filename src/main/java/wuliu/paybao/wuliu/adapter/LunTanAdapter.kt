/*
 * Feeds GetBBSList.CommunityInfo.listitem entries to an EasyRecyclerView. RecyclerArrayAdapter
 * holds the data, and OnCreateViewHolder ignores viewType, so every row is a LunTanHodler.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetBBSList
import wuliu.paybao.wuliu.holder.LunTanHodler

class LunTanAdapter(context: Context):RecyclerArrayAdapter<GetBBSList.CommunityInfo.listitem>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetBBSList.CommunityInfo.listitem> {
        return LunTanHodler(parent)
    }
}
