/*
 * Binds one shipper search result into a list row inflated from zhaowuliu_item. The constructor
 * looks up the child views once, and setData fills them each time the row is bound to an item.
 * setData loads the avatar, writes the contact, goods, cargo-count and last-publish lines, and
 * sets a click listener that opens FaHuoShangDetilActivity for that item. Each optional element is
 * set in both branches of its check, so a reused row does not keep the previous item's visibility
 * or background.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.FaHuoShangDetilActivity
import wuliu.paybao.wuliu.bean.SearchFHSList

class ZhaoFaHuoShangHodler : BaseViewHolder<SearchFHSList.FHSInfo.listitem> {
    val tv1: TextView
    val tv2: TextView
    val tv3: TextView
    val tv4: TextView
    val tv5: TextView
    val tv6: TextView
    val tv7: TextView
    val img: SimpleDraweeView
    val zhiding : ImageView
    val zhiding2: ImageView
    val zhiding3: ImageView
    val item_lin:View
    constructor(parent: ViewGroup): super(parent, R.layout.zhaowuliu_item) {
        tv1 = itemView.findViewById(R.id.tv1) as TextView
        tv2 = itemView.findViewById(R.id.tv2) as TextView
        tv3 = itemView.findViewById(R.id.tv3) as TextView
        tv4 = itemView.findViewById(R.id.tv4) as TextView
        tv5 = itemView.findViewById(R.id.tv5) as TextView
        tv6 = itemView.findViewById(R.id.tv6) as TextView
        tv7 = itemView.findViewById(R.id.tv7) as TextView
        img = itemView.findViewById(R.id.img) as SimpleDraweeView
        zhiding = itemView.findViewById(R.id.zhiding) as ImageView
        zhiding2 = itemView.findViewById(R.id.zhiding2) as ImageView
        zhiding3 = itemView.findViewById(R.id.zhiding3) as ImageView
        item_lin = itemView.findViewById(R.id.item_lin) as View
    }
    override fun setData(data: SearchFHSList.FHSInfo.listitem) {
        super.setData(data)
        img.setImageURI(data.headsrc100)
        // The listener captures the data passed to this call and is replaced on every bind, so a
        // recycled row opens the detail for the item it now shows.
        itemView.setOnClickListener({
            val lineid = data.id2
            val type = data.memType
            val infono = data.memberNo
            val fromPage = ""
            val inn: Intent = Intent(context, FaHuoShangDetilActivity::class.java)
            // The extra keys "lineid", "type", "huiyuan", "needCheckLogin" and "fromPage" carry
            // id2, memType, memberNo, false and fromPage.
            inn.putExtra("lineid", lineid)
            inn.putExtra("type", type)
            inn.putExtra("huiyuan", infono)
            inn.putExtra("needCheckLogin", false)
            inn.putExtra("fromPage", fromPage)
            context.startActivity(inn)
        })
        tv1.setText(Html.fromHtml("<font color='#4477FF'>"+data.linkMan+"</font>"))
        // zhiding2 is always shown and zhiding3 always hidden, whatever the item holds.
        zhiding2.setVisibility(View.VISIBLE)
        zhiding3.setVisibility(View.GONE)
        val goodstype = data.goodsType
        // An empty goodsType falls back to the fixed text 普货 after the same colored prefix, so the
        // line never ends in a bare label.
        if (goodstype != "") {
            tv5.setText(Html.fromHtml("<font color='#66AA00'>货品：</font>" + goodstype))
        } else {
            tv5.setText(Html.fromHtml("<font color='#66AA00'>货品：</font>普货"))
        }
        val goodstype3 = data.goodsType3
        // The vehicle-type line is hidden entirely when goodsType3 is empty, rather than showing a
        // label with no value.
        if (goodstype3 != "") {
            tv6.setVisibility(View.VISIBLE)
            tv6.setText(Html.fromHtml("<font color='#66AA00'>所需车型：</font>" + goodstype3))
        } else {
            tv6.setVisibility(View.GONE)
        }
        tv2.setText(Html.fromHtml("发布货源数：<font color='#CE9865'>"+data.cargoNum+"</font> 条"))
        tv4.setText("最近发布:" + data.lastPublishDate)
        // Only the exact string "1" marks a pinned entry, which shows the badge and the tinted
        // background. Any other value takes the else branch, which resets both for a reused row.
        if (data.isTopAdv == "1") {
            zhiding.setVisibility(View.VISIBLE)
            item_lin.setBackgroundColor(Color.parseColor("#fdf8ee"))
        } else {
            zhiding.setVisibility(View.GONE)
            item_lin.setBackgroundColor(Color.WHITE)
        }
    }
}
