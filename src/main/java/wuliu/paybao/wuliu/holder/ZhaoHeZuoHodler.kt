/*
 * Binds one cooperation listing into a list row inflated from fragment_hezuo_item. The constructor
 * looks up the views and keeps one LayoutInflater. setData fills the texts and avatar and rebuilds
 * the tag strip through addBiaoQian. It toggles the phone icon and pinned styling, and sets a
 * click listener that opens HeZuoXiangQingActivity with the item's linkmob, infotype, infono and
 * headsrc100. Because rows are recycled, every view that setData touches is reset on each bind
 * instead of relying on its previous state.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.HeZuoXiangQingActivity
import wuliu.paybao.wuliu.bean.SearchHeZuoList

class ZhaoHeZuoHodler : BaseViewHolder<SearchHeZuoList.HeZuoList.listitem> {
    val tv1: TextView
    val tv3: TextView
    val tv4: TextView
    val tv6: TextView
    val img: SimpleDraweeView
    val imgimg : ImageView
    val zhiding: ImageView
    val linlin: FlowLayout
    val item_lin: View
    /**
     * Created once from the row's context and reused by addBiaoQian each time a tag view is
     * inflated.
     */
    val inflater: LayoutInflater
    constructor(parent: ViewGroup): super(parent, R.layout.fragment_hezuo_item) {
        inflater = LayoutInflater.from(context)
        tv1 = itemView.findViewById(R.id.tv1) as TextView
        tv3 = itemView.findViewById(R.id.tv3) as TextView
        tv4 = itemView.findViewById(R.id.tv4) as TextView
        tv6 = itemView.findViewById(R.id.tv6) as TextView
        img = itemView.findViewById(R.id.img) as SimpleDraweeView
        imgimg = itemView.findViewById(R.id.imgimg) as ImageView
        zhiding = itemView.findViewById(R.id.zhiding) as ImageView
        linlin = itemView.findViewById(R.id.linlin) as FlowLayout
        item_lin = itemView.findViewById(R.id.item_lin) as View
    }
    override fun setData(data: SearchHeZuoList.HeZuoList.listitem) {
        super.setData(data)
        tv1.setText(data.infotitle)
        tv3.setText(data.inpttime)
        tv4.setText("标签: ")
        tv6.setText(data.linkman)
        img.setImageURI(data.headsrc100)
        // The FlowLayout has to be emptied before adding, because holders are reused. Without
        // this, tags from earlier items would pile up in the same row.
        linlin.removeAllViews()
        addBiaoQian(linlin,data.infotype)
        // The phone icon appears only when linkmob is non-empty. The icon itself gets no listener
        // here; the row click passes linkmob on to the detail screen.
        if ("" != data.linkmob) {
            imgimg.setVisibility(View.VISIBLE)
            imgimg.setImageResource(R.mipmap.gongxiangdianhua)
        } else {
            imgimg.setVisibility(View.GONE)
        }
        // The listener captures this bind's data, so a recycled row opens the item it currently
        // shows. The extra keys must match what HeZuoXiangQingActivity reads.
        itemView.setOnClickListener({
            val linkmob = data.linkmob
            val infotype = data.infotype
            val infono = data.infono
            val img = data.headsrc100
            val inn: Intent = Intent(context, HeZuoXiangQingActivity::class.java)
            inn.putExtra("linkmob", linkmob)
            inn.putExtra("infotype", infotype)
            inn.putExtra("infono", infono)
            inn.putExtra("img", img)
            inn.putExtra("needCheckLogin", false)
            context.startActivity(inn)
        })
        // Only the exact string "1" shows the pinned badge and tinted background. Any other value
        // restores the plain white row.
        if (data.isTopAdv == "1") {
            zhiding.setVisibility(View.VISIBLE)
            item_lin.setBackgroundColor(Color.parseColor("#fdf8ee"))
        } else {
            zhiding.setVisibility(View.GONE)
            item_lin.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Adds at most one tag view for str, and an empty or single-space string adds nothing. Text
     * containing 元 gets the cheng color and anything else gets textcolor. For example, "500元" is
     * drawn in cheng, while a tag without that character uses textcolor.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        if ("" == str) {
            return
        }
        if (" " == str) {
            return
        }
        val vi: View = inflater.inflate(R.layout.text_item, null)
        val tv:TextView = vi.findViewById(R.id.tv) as TextView
        if (str.indexOf("元") != -1) {
            tv.setTextColor(context.getResources().getColor(R.color.cheng))
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.textcolor))
        }
        tv.setText(str)
        linlin.addView(vi)
    }
}
