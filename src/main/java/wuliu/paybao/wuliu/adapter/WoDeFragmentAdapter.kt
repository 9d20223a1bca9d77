/*
 * Adapts GetSimpleInfo.MatchInfo.listitem entries for RecyclerArrayAdapter, and every row uses the
 * same holder class.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetSimpleInfo
import wuliu.paybao.wuliu.holder.WoDeFragmentHodler

class WoDeFragmentAdapter(context: Context) : RecyclerArrayAdapter<GetSimpleInfo.MatchInfo.listitem>(context) {
    /**
     * With viewType unused, any position yields a fresh WoDeFragmentHodler created from parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetSimpleInfo.MatchInfo.listitem> {
        return WoDeFragmentHodler(parent)
    }
}
