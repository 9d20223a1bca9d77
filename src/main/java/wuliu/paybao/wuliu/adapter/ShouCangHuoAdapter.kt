/*
 * Shows GetMyCollectionCargo.CargoInfo.listitem entries using the list handling of
 * RecyclerArrayAdapter and one holder type.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyCollectionCargo
import wuliu.paybao.wuliu.holder.ShouCangHuoHodler

class ShouCangHuoAdapter(context: Context) : RecyclerArrayAdapter<GetMyCollectionCargo.CargoInfo.listitem>(context) {
    /**
     * The holder is chosen without looking at viewType, so a ShouCangHuoHodler is created for
     * every row.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyCollectionCargo.CargoInfo.listitem> {
        return ShouCangHuoHodler(parent)
    }
}
