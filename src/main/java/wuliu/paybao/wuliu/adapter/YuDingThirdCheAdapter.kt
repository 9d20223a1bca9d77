/*
 * Backs rows of GetMatchTransInfoFor2.MatchTransInfo.listitem entries through
 * RecyclerArrayAdapter, which stores and counts the items.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMatchTransInfoFor2
import wuliu.paybao.wuliu.holder.YuDingThirdCheHodler

class YuDingThirdCheAdapter(context: Context) : RecyclerArrayAdapter<GetMatchTransInfoFor2.MatchTransInfo.listitem>(context) {
    /**
     * Because viewType is unused, every row receives a fresh YuDingThirdCheHodler built from
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMatchTransInfoFor2.MatchTransInfo.listitem> {
        return YuDingThirdCheHodler(parent)
    }
}
