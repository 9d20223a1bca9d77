/*
 * Lists GetMatchCargoInfoFor2.MatchTransInfo.listitem entries with RecyclerArrayAdapter and gives
 * every row the same holder class.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMatchCargoInfoFor2
import wuliu.paybao.wuliu.holder.YuDingThirdHodler

class YuDingThirdAdapter(context: Context) : RecyclerArrayAdapter<GetMatchCargoInfoFor2.MatchTransInfo.listitem>(context) {
    /**
     * No branching on viewType, so a new YuDingThirdHodler is made for each row.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMatchCargoInfoFor2.MatchTransInfo.listitem> {
        return YuDingThirdHodler(parent)
    }
}
