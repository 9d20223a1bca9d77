/*
 * Feeds GetProductListSubBean items to an EasyRecyclerView list. RecyclerArrayAdapter holds the
 * items, and OnCreateViewHolder ignores viewType, so BuyVipHodler builds every row.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetProductListSubBean
import wuliu.paybao.wuliu.holder.BuyVipHodler

class BuyVipAdapter(context: Context):RecyclerArrayAdapter<GetProductListSubBean>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetProductListSubBean> {
        return BuyVipHodler(parent)
    }
}
