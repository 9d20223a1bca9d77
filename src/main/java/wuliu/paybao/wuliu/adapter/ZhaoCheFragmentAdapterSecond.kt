/*
 * Shows the same SearchTransList.listitem type as ZhaoCheFragmentAdapter, but with a different
 * holder class.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.SearchTransList
import wuliu.paybao.wuliu.holder.ZhaoCheFragmentHodlerSecond

class ZhaoCheFragmentAdapterSecond(context: Context) : RecyclerArrayAdapter<SearchTransList.listitem>(context) {
	/**
	 * viewType is ignored, and every row gets a new ZhaoCheFragmentHodlerSecond built on parent.
	 */
	override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchTransList.listitem> {
		return ZhaoCheFragmentHodlerSecond(parent)
	}
}
