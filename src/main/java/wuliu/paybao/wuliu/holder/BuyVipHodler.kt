/*
 * Shows one product as a selectable list row. It puts the fee, tip and title into three text
 * views, then styles the row by the bean's selected flag. The constructor looks up the views once,
 * and setData restyles them on every bind.
 */
package wuliu.paybao.wuliu.holder

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.View

import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetProductListSubBean

 class BuyVipHodler:BaseViewHolder<GetProductListSubBean> {

     val tv1 :TextView
     val tv2 :TextView
     val tv3 :TextView
     val jiao_bvtn:ImageView
     val xian:View

    constructor(parent :ViewGroup): super(parent, R.layout.layout) {

        tv1 = itemView.findViewById(R.id.item_money) as TextView
        tv2 = itemView.findViewById(R.id.item_title) as TextView
        tv3 = itemView.findViewById(R.id.item_con) as TextView
        jiao_bvtn = itemView.findViewById<ImageView>(R.id.jiao_bvtn)
        xian = itemView.findViewById(R.id.xian)
    }


    override fun setData(data: GetProductListSubBean) {
        super.setData(data)



        // Adds the "元" suffix to the raw proFee string, so a fee of "30" shows as "30元".
        tv1.setText(data!!.proFee+"元")
        tv2.setText(data!!.proTip)
        tv3.setText(data!!.proTitle)
        // Both branches set the same eight properties: row background, corner icon visibility,
        // divider colour, tv3 background and all three text colours. This way a reused row never
        // keeps styling from its previous state.
        if (data!!.selected){
            itemView.setBackgroundResource(R.drawable.code_shape2)
            jiao_bvtn.visibility=(View.VISIBLE)
            xian.setBackgroundColor(Color.parseColor("#9E8244"))
            tv3.setBackgroundColor(Color.parseColor("#E4ce92"))
            tv1.setTextColor(Color.parseColor("#9E8244"))
            tv2.setTextColor(Color.parseColor("#9E8244"))
            tv3.setTextColor(Color.parseColor("#9E8244"))
        }else{

            itemView.setBackgroundResource(R.drawable.code_shape)
            jiao_bvtn.visibility=(View.GONE)
            xian.setBackgroundColor(Color.parseColor("#f0f0f0"))
            tv3.setBackgroundColor(Color.parseColor("#f0f0f0"))
            // In the unselected state the text colours come from colour resources, while the
            // selected state uses the hex literal #9E8244.
            tv1.setTextColor(context.resources.getColor(R.color.cheng))
            tv2.setTextColor(context.resources.getColor(R.color.texthintcolor))
            tv3.setTextColor(context.resources.getColor(R.color.textcolor))

        }

    }


}
