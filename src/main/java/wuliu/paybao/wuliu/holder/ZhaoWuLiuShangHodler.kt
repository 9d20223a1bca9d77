/*
 * Binds one SearchWLSList.WLSInfo.listitem entry into a zhaowuliu_item row. The view lookups run
 * once when the holder is built, and setData fills those views each time the list reuses the
 * holder for another entry. Tapping the row opens WuLiuShangDetilActivity, passing the entry's
 * id2, memType and memberNo as extras.
 */
package wuliu.paybao.wuliu.holder

import android.content.Context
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
import wuliu.paybao.wuliu.activity.WuLiuShangDetilActivity
import wuliu.paybao.wuliu.bean.SearchWLSList

class ZhaoWuLiuShangHodler(parent: ViewGroup) :
        BaseViewHolder<SearchWLSList.WLSInfo.listitem>(parent, R.layout.zhaowuliu_item) {

    val tv1: TextView = itemView.findViewById(R.id.tv1)
    val tv2: TextView = itemView.findViewById(R.id.tv2)
    val tv3: TextView = itemView.findViewById(R.id.tv3)
    val tv4: TextView = itemView.findViewById(R.id.tv4)
    val tv5: TextView = itemView.findViewById(R.id.tv5)
    val tv6: TextView = itemView.findViewById(R.id.tv6)
    val tv7: TextView = itemView.findViewById(R.id.tv7)
    val img: SimpleDraweeView = itemView.findViewById(R.id.img)
    val item_lin: View = itemView.findViewById(R.id.item_lin)
    val zhiding: ImageView = itemView.findViewById(R.id.zhiding)
    val zhiding2: ImageView = itemView.findViewById(R.id.zhiding2)
    val zhiding3: ImageView = itemView.findViewById(R.id.zhiding3)
    override fun setData(data: SearchWLSList.WLSInfo.listitem) {
        super.setData(data)
        img.setImageURI(data.headsrc100)
        // The listener is replaced on every bind, so the data it captures is always the entry
        // currently shown, not one left over from an earlier bind of this holder.
        itemView.setOnClickListener {
            // The !! throws if the holder has no context at the moment the row is tapped.
            val ctx: Context = context!!
            val lineid: String = data.id2
            val type: String = data.memType
            val infono: String = data.memberNo
            val inn = Intent(ctx, WuLiuShangDetilActivity::class.java)
            inn.putExtra("lineid", lineid)
            inn.putExtra("type", type)
            inn.putExtra("huiyuan", infono)
            inn.putExtra("needCheckLogin", false)
            inn.putExtra("fromPage", "")
            ctx.startActivity(inn)
        }

        tv1.text = Html.fromHtml("<font color='#4477FF'>" + data.linkMan + "</font>")
        // These three visibilities are fixed values, but they are set again on every bind, so a
        // reused holder always ends up in the same state.
        zhiding2.visibility = View.GONE
        zhiding3.visibility = View.VISIBLE
        tv5.visibility = View.GONE
        val goodstype = data.carType
        // Only the exact empty string falls back to the label 各式车; any other value, including
        // whitespace, is shown as it is.
        if (goodstype != "") {
            tv6.text = Html.fromHtml("<font color='#66AA00'>车型：</font>" + goodstype)
        } else {
            tv6.text = Html.fromHtml("<font color='#66AA00'>车型：</font>各式车")
        }
        tv2.text = Html.fromHtml("发布车源数：<font color='#CE9865'>" + data.transNum + "</font> 条")
        tv4.text = "最近发布:" + data.lastPublishDate
        // Both branches set the visibility and the background together, so a reused row never
        // keeps the highlight from a top entry it showed before. Only the string "1" counts as
        // top.
        if (data.isTopAdv.equals("1")) {
            zhiding.visibility = View.VISIBLE
            item_lin.setBackgroundColor(Color.parseColor("#fdf8ee"))
        } else {
            zhiding.visibility = View.GONE
            item_lin.setBackgroundColor(Color.WHITE)
        }
    }
}
