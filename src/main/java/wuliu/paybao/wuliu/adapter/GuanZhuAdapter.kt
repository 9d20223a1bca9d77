/*
 * Presents GetMyVisitorList.VisitorList.listitem entries. RecyclerArrayAdapter keeps the list, and
 * OnCreateViewHolder always builds a GuanZhuHodler, ignoring viewType, so every row looks the
 * same.
 */
package wuliu.paybao.wuliu.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.bean.GetMyVisitorList
import wuliu.paybao.wuliu.holder.GuanZhuHodler

class GuanZhuAdapter(context: Context) : RecyclerArrayAdapter<GetMyVisitorList.VisitorList.listitem>(context) {


    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyVisitorList.VisitorList.listitem> {
        return GuanZhuHodler(parent)
    }
}
