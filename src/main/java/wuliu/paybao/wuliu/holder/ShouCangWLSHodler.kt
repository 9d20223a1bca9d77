/*
 * Binds one saved-collection entry to a list row: an avatar image, a route line built from
 * departure and destination, the contact name, the last-publish time and the vehicle type. The
 * views are looked up once when the holder is built, and setData fills them again on each bind.
 * Tapping the row opens WuLiuShangDetilActivity with the entry's id, member type and member
 * number.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.WuLiuShangDetilActivity
import wuliu.paybao.wuliu.bean.GetMyCollectionWLS

class ShouCangWLSHodler(parent: ViewGroup) : BaseViewHolder<GetMyCollectionWLS.MyCollection.listitem>(parent, R.layout.shoucang_fabushang_item) {

    val tv1 = itemView.findViewById(R.id.tv1) as TextView
    val tv2 = itemView.findViewById(R.id.tv2) as TextView
    val tv3 = itemView.findViewById(R.id.tv3) as TextView
    val img = itemView.findViewById(R.id.img) as SimpleDraweeView
    val tv4 = itemView.findViewById(R.id.tv4) as TextView
    val tv5 = itemView.findViewById(R.id.tv5) as TextView
    val tv6 = itemView.findViewById(R.id.tv6) as TextView

    override fun setData(data: GetMyCollectionWLS.MyCollection.listitem) {
        super.setData(data)
        img.setImageURI(data.headsrc100)
        // The route headline puts departure and destination in one color and the fixed words 发, 线路
        // and 车主 in another. Html.fromHtml turns the tags into styled text.
        tv1.setText(Html.fromHtml("<font color='#4477FF'>" + data.dep + "</font><font color='#66AA00'>发</font><font color='#4477FF'>" + data.des + "</font><font color='#66AA00'>线路</font><font color='#4477FF'>车主</font>"))
        val goodstype = data.carType
        // When carType is empty, the row shows the fixed label 各式车 after 车型： instead of leaving it
        // blank.
        if ("" != goodstype) {
            tv6.setText(Html.fromHtml("<font color='#FFAA55'>车型：</font>" + goodstype))
        } else {
            tv6.setText(Html.fromHtml("<font color='#FFAA55'>车型：</font>各式车"))
        }
        // tv5 is hidden on every bind, and nothing here shows it again, so this list never uses
        // the fifth text slot of the layout.
        tv5.visibility=View.GONE
        tv2.setText(data.linkMan)
        tv4.setText("最近发布:" + data.lastPublishDate)
        // Each bind sets a new listener, so the tap always reads the current row's data. When
        // memberNo is empty, the tap does nothing.
        itemView.setOnClickListener {
            if ("" != data.memberNo) {
                val intent = Intent(context, WuLiuShangDetilActivity::class.java)
                intent.putExtra("lineid", data.id)
                intent.putExtra("type", data.memType)
                intent.putExtra("huiyuan", data.memberNo)
                intent.putExtra("needCheckLogin", false)
                intent.putExtra("fromPage","")
                context.startActivity(intent)
            }
        }
    }
}
