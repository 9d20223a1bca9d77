/*
 * Binds SearchHeZuoList.HeZuoList.listitem entries to rows via RecyclerArrayAdapter, using one
 * holder type.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.SearchHeZuoList
import wuliu.paybao.wuliu.holder.ZhaoHeZuoHodler

class ZhaoHeZuoAdapter(context: Context) : RecyclerArrayAdapter<SearchHeZuoList.HeZuoList.listitem>(context) {
	/**
	 * viewType goes unused, so every row is a new ZhaoHeZuoHodler.
	 */
	override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchHeZuoList.HeZuoList.listitem> {
		return ZhaoHeZuoHodler(parent)
	}
}
