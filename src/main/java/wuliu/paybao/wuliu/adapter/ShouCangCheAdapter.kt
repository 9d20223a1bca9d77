/*
 * Lists GetMyCollectionTrans.MyCollection.listitem entries through RecyclerArrayAdapter, with all
 * item storage left to the base class.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyCollectionTrans
import wuliu.paybao.wuliu.holder.ShouCangCheHodler

class ShouCangCheAdapter(context: Context) : RecyclerArrayAdapter<GetMyCollectionTrans.MyCollection.listitem>(context) {
    /**
     * The same holder class serves every row, because viewType is ignored; parent is passed on
     * unchanged.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyCollectionTrans.MyCollection.listitem> {
        return ShouCangCheHodler(parent)
    }
}
