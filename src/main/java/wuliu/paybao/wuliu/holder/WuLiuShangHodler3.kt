/*
 * Binds one GetWLSDTInfo.DTInfo.listitem into a wuliushangdetil_item3 row. The views are looked up
 * once in the constructor, and setData fills them each time the row is bound. tv2 gets an HTML
 * line built from activity, while tv1 and tv3 show opContent and inptTime as plain text.
 */
package wuliu.paybao.wuliu.holder

import android.text.Html
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetWLSDTInfo

/**
 * 功能：物流商活跃值明细列表Hodler
 *
 */


class WuLiuShangHodler3(parent: ViewGroup) :
    BaseViewHolder<GetWLSDTInfo.DTInfo.listitem>(parent, R.layout.wuliushangdetil_item3) {
    val tv1: TextView = itemView.findViewById(R.id.tv_1) as TextView
    val tv2: TextView = itemView.findViewById(R.id.tv_2) as TextView
    val tv3: TextView = itemView.findViewById(R.id.tv_3) as TextView
    val icn:ImageView=itemView.findViewById(R.id.icn) as ImageView

    override fun setData(data: GetWLSDTInfo.DTInfo.listitem) {
        super.setData(data)

        // Html.fromHtml renders the font tag so only the amount is colored. For activity 5, tv2
        // shows 活跃值 +5 分 with +5 in #377BFC.
        var str: String = "活跃值"
        str += " <font color='#377BFC'>+${data.activity}</font> "
        str += "分"

        tv2.setText(Html.fromHtml(str))
        tv1.setText(data.opContent)//活跃值来源
        tv3.setText(data.inptTime)

    }

}
