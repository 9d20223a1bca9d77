/*
 * Supplies GetMyTransInfo.TransInfo.listitem entries to RecyclerArrayAdapter, using one holder
 * type for the whole list.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyTransInfo
import wuliu.paybao.wuliu.holder.ZhaoCheFaBuLiShiHodler

class ZhaoCheFaBuLiShiAdapter(context: Context) : RecyclerArrayAdapter<GetMyTransInfo.TransInfo.listitem>(context) {
    /**
     * viewType is ignored, so each call creates a ZhaoCheFaBuLiShiHodler for parent, whatever the
     * position.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyTransInfo.TransInfo.listitem> {
        return ZhaoCheFaBuLiShiHodler(parent)
    }
}
