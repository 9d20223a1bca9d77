/*
 * Holds GetMyCollectionFHS.MyCollection.listitem entries in RecyclerArrayAdapter and maps each of
 * them to one holder type.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyCollectionFHS
import wuliu.paybao.wuliu.holder.ShouCangFHSHodler

class ShouCangFHSAdapter(context: Context) : RecyclerArrayAdapter<GetMyCollectionFHS.MyCollection.listitem>(context) {
	/**
	 * viewType goes unused, so every row, for every position, gets a new ShouCangFHSHodler.
	 */
	override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyCollectionFHS.MyCollection.listitem> {
		return ShouCangFHSHodler(parent)
	}
}
