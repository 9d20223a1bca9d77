/*
 * Puts GetWLSCargoInfo.CargoInfo.listitem entries into RecyclerArrayAdapter rows, and all of them
 * use one holder type.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetWLSCargoInfo
import wuliu.paybao.wuliu.holder.WuLiuShangHodler2

class WuLiuShangDetilAdapter2(context: Context) : RecyclerArrayAdapter<GetWLSCargoInfo.CargoInfo.listitem>(context) {
    /**
     * Every call returns a new WuLiuShangHodler2 for parent, whatever viewType it receives.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetWLSCargoInfo.CargoInfo.listitem> {
        return WuLiuShangHodler2(parent)
    }
}
