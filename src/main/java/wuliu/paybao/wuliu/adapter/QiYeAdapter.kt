/*
 * Adapts GetMemberList.Member.listitem entries for an EasyRecyclerView list. The data lives in
 * RecyclerArrayAdapter, and every row is created as a QiYeHodler, whatever viewType is.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMemberList
import wuliu.paybao.wuliu.holder.QiYeHodler

class QiYeAdapter(context: Context) : RecyclerArrayAdapter<GetMemberList.Member.listitem>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMemberList.Member.listitem> {
        return QiYeHodler(parent)
    }
}
