/*
 * Binds one GetMatchCargoInfoFor2.MatchTransInfo.listitem into the same yuding_xianlu_item_item
 * layout that YuDingThirdCheHodler uses. It differs only in bean type and target screen. setData
 * fills the route, content and inptDate, then makes a row click open HuoXiangQingActivity with the
 * row's infoNo.
 */
package wuliu.paybao.wuliu.holder

import android.text.Html
import android.view.ViewGroup
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.bean.GetMatchCargoInfoFor2

/**
 * 功能：模糊路线列表货Hodler
 *
 */


class YuDingThirdHodler(parent: ViewGroup) :
    BaseViewHolder<GetMatchCargoInfoFor2.MatchTransInfo.listitem>(parent, R.layout.yuding_xianlu_item_item) {
    val tv1:TextView=itemView.findViewById(R.id.tv1) as TextView
    val tv2:TextView=itemView.findViewById(R.id.tv2) as TextView
    val tv3:TextView=itemView.findViewById(R.id.tv3) as TextView

    override fun setData(data: GetMatchCargoInfoFor2.MatchTransInfo.listitem) {
        super.setData(data)


        tv1.setText(Html.fromHtml(data.dep +" <font color='#377BFC'>至</font> "+data.des))
        tv2.setText(data.content)
        tv3.setText(data.inptDate)
        // Set on each bind so that a reused row's listener captures the current data, not a
        // previous item's.
        itemView.setOnClickListener {
            context.startActivity(HuoXiangQingActivity.getIntent(
                context,
                data.infoNo,
                false,
                ""
            ))
        }

    }

}
