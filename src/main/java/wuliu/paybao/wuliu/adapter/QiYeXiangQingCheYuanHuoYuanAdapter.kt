/*
 * Feeds GetMemberYunInfoList.YunInfo.listitem entries into RecyclerArrayAdapter, which stores the
 * items while this subclass only picks the holder.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMemberYunInfoList
import wuliu.paybao.wuliu.holder.QiYeXiangQingCheYuanHuoYuanHodler

class QiYeXiangQingCheYuanHuoYuanAdapter(context: Context) :
        RecyclerArrayAdapter<GetMemberYunInfoList.YunInfo.listitem>(context) {
	/**
	 * viewType is never read, so every row gets a new QiYeXiangQingCheYuanHuoYuanHodler.
	 */
	override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMemberYunInfoList.YunInfo.listitem> {
		return QiYeXiangQingCheYuanHuoYuanHodler(parent)
	}
}
