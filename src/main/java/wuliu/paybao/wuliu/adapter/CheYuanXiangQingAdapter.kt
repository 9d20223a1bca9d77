/*
 * Shows GetTransDetail.RelInfo.listitem entries in an EasyRecyclerView list. The item list lives
 * in RecyclerArrayAdapter, and each row, regardless of viewType, is a CheYuanXinXiHodlerSecond.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetTransDetail
import wuliu.paybao.wuliu.holder.CheYuanXinXiHodlerSecond

class CheYuanXiangQingAdapter(context: Context) : RecyclerArrayAdapter<GetTransDetail.RelInfo.listitem>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetTransDetail.RelInfo.listitem> {
        return CheYuanXinXiHodlerSecond(parent)
    }
}
