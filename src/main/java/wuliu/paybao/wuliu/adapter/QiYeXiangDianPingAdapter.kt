/*
 * Supplies RecyclerArrayAdapter rows for GetMemberCommentList.Comment.listitem data, and every row
 * uses a single holder type.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMemberCommentList
import wuliu.paybao.wuliu.holder.QiYeXiangDianPingHodler

class QiYeXiangDianPingAdapter(context: Context) : RecyclerArrayAdapter<GetMemberCommentList.Comment.listitem>(context) {
    /**
     * viewType is ignored, so each call builds a fresh QiYeXiangDianPingHodler from parent,
     * whatever the item.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMemberCommentList.Comment.listitem> {
        return QiYeXiangDianPingHodler(parent)
    }
}
