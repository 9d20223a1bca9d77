/*
 * Binds GetMyCollectionWLS.MyCollection.listitem entries to rows through RecyclerArrayAdapter,
 * using a single holder type.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyCollectionWLS
import wuliu.paybao.wuliu.holder.ShouCangWLSHodler

class ShouCangWLSAdapter(context: Context) : RecyclerArrayAdapter<GetMyCollectionWLS.MyCollection.listitem>(context) {
	/**
	 * viewType is ignored, and each call returns a new ShouCangWLSHodler built on parent.
	 */
	override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyCollectionWLS.MyCollection.listitem> {
		return ShouCangWLSHodler(parent)
	}
}
