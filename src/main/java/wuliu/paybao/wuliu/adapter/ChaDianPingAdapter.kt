/*
 * Lists GetCommentList.CommentList.listitem entries through RecyclerArrayAdapter, which owns the
 * data. OnCreateViewHolder returns a ChaDianPingHodler for every viewType, so all rows share one
 * layout.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetCommentList
import wuliu.paybao.wuliu.holder.ChaDianPingHodler

class ChaDianPingAdapter(context: Context) : RecyclerArrayAdapter<GetCommentList.CommentList.listitem>(context) {


    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetCommentList.CommentList.listitem> {
        return ChaDianPingHodler(parent)
    }
}
