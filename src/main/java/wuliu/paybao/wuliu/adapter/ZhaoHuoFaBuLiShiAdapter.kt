/*
 * Lists GetMyCargoInfo.CargoInfo.listitem entries through RecyclerArrayAdapter, which keeps the
 * items while this class supplies holders.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyCargoInfo
import wuliu.paybao.wuliu.holder.ZhaoHuoFaBuLiShiHodler

class ZhaoHuoFaBuLiShiAdapter(context: Context) : RecyclerArrayAdapter<GetMyCargoInfo.CargoInfo.listitem>(context) {
    /**
     * viewType is not read, so each row at any position gets a new ZhaoHuoFaBuLiShiHodler.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyCargoInfo.CargoInfo.listitem> {
        return ZhaoHuoFaBuLiShiHodler(parent)
    }
}
