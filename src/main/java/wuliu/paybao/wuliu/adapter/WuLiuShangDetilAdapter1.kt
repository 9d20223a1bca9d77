/*
 * Presents GetWLSTransInfo.TransInfo.listitem entries through RecyclerArrayAdapter, which keeps
 * the list while this class only creates holders.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetWLSTransInfo
import wuliu.paybao.wuliu.holder.WuLiuShangHodler1

class WuLiuShangDetilAdapter1(context: Context) : RecyclerArrayAdapter<GetWLSTransInfo.TransInfo.listitem>(context) {
	/**
	 * viewType is not consulted, so all rows share the WuLiuShangHodler1 type.
	 */
	override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetWLSTransInfo.TransInfo.listitem> {
		return WuLiuShangHodler1(parent)
	}
}
