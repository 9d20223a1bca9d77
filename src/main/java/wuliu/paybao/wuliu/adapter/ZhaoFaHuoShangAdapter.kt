/*
 * Holds SearchFHSList.FHSInfo.listitem entries in RecyclerArrayAdapter and renders each of them
 * with one holder type.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.SearchFHSList
import wuliu.paybao.wuliu.holder.ZhaoFaHuoShangHodler

class ZhaoFaHuoShangAdapter(context: Context) : RecyclerArrayAdapter<SearchFHSList.FHSInfo.listitem>(context) {
	/**
	 * With no check on viewType, each call returns a fresh ZhaoFaHuoShangHodler for parent.
	 */
	override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchFHSList.FHSInfo.listitem> {
		return ZhaoFaHuoShangHodler(parent)
	}
}
