/*
 * Feeds SearchCargoList.listitem entries into RecyclerArrayAdapter rows, all of which share one
 * holder type.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.SearchCargoList
import wuliu.paybao.wuliu.holder.ZhaoHuoFragmentHodler

class ZhaoHuoFragmentAdapter(context: Context) : RecyclerArrayAdapter<SearchCargoList.listitem>(context) {
    /**
     * Every call ignores viewType and returns a fresh ZhaoHuoFragmentHodler built from parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchCargoList.listitem> {
        return ZhaoHuoFragmentHodler(parent)
    }
}
