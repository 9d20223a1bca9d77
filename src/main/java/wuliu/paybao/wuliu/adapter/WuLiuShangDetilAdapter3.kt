/*
 * Drives rows for GetWLSDTInfo.DTInfo.listitem entries via RecyclerArrayAdapter, which owns the
 * item list.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetWLSDTInfo
import wuliu.paybao.wuliu.holder.WuLiuShangHodler3

class WuLiuShangDetilAdapter3(context: Context) : RecyclerArrayAdapter<GetWLSDTInfo.DTInfo.listitem>(context) {
    /**
     * viewType is ignored, so each created row, at any position, is a WuLiuShangHodler3 tied to
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetWLSDTInfo.DTInfo.listitem> {
        return WuLiuShangHodler3(parent)
    }
}
