/*
 * Binds one GetMatchTransInfoFor2.MatchTransInfo.listitem into a yuding_xianlu_item_item row and
 * makes the whole row clickable. setData writes the dep–des route, content and inptDate into the
 * three text views. It then sets a click listener that opens CheXiangQingActivity for the row's
 * infoNo.
 */
package wuliu.paybao.wuliu.holder

import android.text.Html
import android.view.ViewGroup
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.bean.GetMatchTransInfoFor2

/**
 * 功能：模糊路线列表车Hodler
 *
 */


class YuDingThirdCheHodler(parent: ViewGroup) :
    BaseViewHolder<GetMatchTransInfoFor2.MatchTransInfo.listitem>(parent, R.layout.yuding_xianlu_item_item) {
    val tv1:TextView=itemView.findViewById(R.id.tv1) as TextView
    val tv2:TextView=itemView.findViewById(R.id.tv2) as TextView
    val tv3:TextView=itemView.findViewById(R.id.tv3) as TextView

    override fun setData(data: GetMatchTransInfoFor2.MatchTransInfo.listitem) {
        super.setData(data)


            // Html.fromHtml renders the font tag so that only 至 is colored. For example, dep A and
            // des B display as "A 至 B".
            tv1.setText(Html.fromHtml(data.dep +" <font color='#377BFC'>至</font> "+data.des))
            tv2.setText(data.content)
            tv3.setText(data.inptDate)
            // The listener is replaced on every bind, so a recycled row opens the infoNo of the
            // item it currently shows.
            itemView.setOnClickListener {
                context.startActivity(
                    CheXiangQingActivity.getIntent(
                        context,
                        data.infoNo,
                        false,
                        ""
                    )
                )
            }

    }

}
