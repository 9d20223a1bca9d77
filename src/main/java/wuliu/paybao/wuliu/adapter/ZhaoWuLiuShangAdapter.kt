/*
 * Binds SearchWLSList.WLSInfo.listitem entries to rows: RecyclerArrayAdapter stores the list and
 * calls OnCreateViewHolder for a ZhaoWuLiuShangHodler for each row.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.SearchWLSList
import wuliu.paybao.wuliu.holder.ZhaoWuLiuShangHodler

class ZhaoWuLiuShangAdapter : RecyclerArrayAdapter<SearchWLSList.WLSInfo.listitem> {

    constructor(context: Context) : super(context)

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchWLSList.WLSInfo.listitem> {
        // viewType is not consulted, so every row uses one holder type.
        return ZhaoWuLiuShangHodler(parent)
    }
}
