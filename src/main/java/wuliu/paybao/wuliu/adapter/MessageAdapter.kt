/*
 * Shows GetMyNoticeListBean.MyAPPNoticeList.listitem entries in an EasyRecyclerView.
 * RecyclerArrayAdapter keeps the items, and OnCreateViewHolder returns a MessageHodler for every
 * viewType, so all rows share one layout.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyNoticeListBean
import wuliu.paybao.wuliu.holder.MessageHodler

class MessageAdapter(context: Context):RecyclerArrayAdapter<GetMyNoticeListBean.MyAPPNoticeList.listitem>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyNoticeListBean.MyAPPNoticeList.listitem> {
        return MessageHodler(parent)
    }
}
