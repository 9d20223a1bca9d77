/*
 * Shows one saved shipper entry as a list row and opens the shipper detail screen when the row is
 * tapped. The view lookups run once, when the holder is created with its parent. setData runs on
 * every rebind and rewrites the texts and image it sets. It also replaces the click listener, so a
 * recycled row never keeps an earlier entry's content or tap target.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.FaHuoShangDetilActivity
import wuliu.paybao.wuliu.bean.GetMyCollectionFHS

class ShouCangFHSHodler(parent: ViewGroup) : BaseViewHolder<GetMyCollectionFHS.MyCollection.listitem>(parent, R.layout.shoucang_fabushang_item) {
    val tv1: TextView = itemView.findViewById(R.id.tv1)
    val tv2: TextView = itemView.findViewById(R.id.tv2)
    val tv3: TextView = itemView.findViewById(R.id.tv3)
    val img: SimpleDraweeView = itemView.findViewById(R.id.img)
    val tv4: TextView = itemView.findViewById(R.id.tv4)
    val tv5: TextView = itemView.findViewById(R.id.tv5)
    val tv6: TextView = itemView.findViewById(R.id.tv6)




    override fun setData(data: GetMyCollectionFHS.MyCollection.listitem) {
        super.setData(data)
        // The route line is built as HTML so that departure, destination and the fixed connecting
        // words can each get their own font colour in a single TextView.
        tv1.text=Html.fromHtml("<font color='#4477FF'>"+data.dep+"</font><font color='#66AA00'>往</font><font color='#4477FF'>"+data.des+"</font><font color='#66AA00'>发货</font><font color='#4477FF'>货主</font>")
        img.setImageURI(data.headsrc100)
        var goodstype=data.goodsType
        // An empty goods type falls back to a fixed default label instead of leaving the line
        // blank after the coloured prefix.
        if (data.goodsType != "") {
            tv5.text = Html.fromHtml("<font color='#FFAA55'>货品：</font>" + goodstype)
        } else {
            tv5.text = Html.fromHtml("<font color='#FFAA55'>货品：</font>" + "普货")
        }


        var goodstype3=data.carType
        // The same fallback applies to the car type: an empty value shows the fixed default text.
        if (goodstype3 != "") {
            tv6.text = Html.fromHtml("<font color='#FFAA55'>所需车型：</font>" + goodstype3)
        } else {
            tv6.text = Html.fromHtml("<font color='#FFAA55'>所需车型：</font>" + "各式车")
        }

        tv2.text=data.linkMan
        tv4.text="最近发布:"+data.lastPublishDate
        itemView.setOnClickListener {
            // Rows with an empty member number are still clickable but do nothing. Otherwise the
            // entry id, member type and member number go to the detail screen as extras.
            if ("" != data.memberNo) {
                val ctx = context
                val inn = Intent(ctx, FaHuoShangDetilActivity::class.java)
                inn.putExtra("lineid", data.id)
                inn.putExtra("type", data.memType)
                inn.putExtra("huiyuan", data.memberNo)
                inn.putExtra("needCheckLogin", false)
                inn.putExtra("fromPage", "")
                ctx.startActivity(inn)
            }
        }



    }

}
