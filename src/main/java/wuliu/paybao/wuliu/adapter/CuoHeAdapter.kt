/*
 * Adapts GetMyMatch.MatchInfo.listitem entries for an EasyRecyclerView. Storage comes from
 * RecyclerArrayAdapter, and every row is created as a CuoHeHodler, whatever viewType is passed.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyMatch
import wuliu.paybao.wuliu.holder.CuoHeHodler

class CuoHeAdapter(context: Context) : RecyclerArrayAdapter<GetMyMatch.MatchInfo.listitem>(context) {


    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyMatch.MatchInfo.listitem> {
        return CuoHeHodler(parent)
    }
}
