/*
 * Shows SearchTransList.listitem entries through RecyclerArrayAdapter, with the item list kept by
 * the base class.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.SearchTransList
import wuliu.paybao.wuliu.holder.ZhaoCheFragmentHodler

class ZhaoCheFragmentAdapter(context: Context) : RecyclerArrayAdapter<SearchTransList.listitem>(context) {
    /**
     * All rows use a new ZhaoCheFragmentHodler, since viewType is never checked.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchTransList.listitem> {
        return ZhaoCheFragmentHodler(parent)
    }
}
