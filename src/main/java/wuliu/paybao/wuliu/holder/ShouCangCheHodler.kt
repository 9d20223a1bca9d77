/*
 * Binds one GetMyCollectionTrans.MyCollection.listitem into a fragment_zhaoche_item_second row and
 * opens CheXiangQingActivity for it when tapped. Views are looked up once, when the holder is
 * built. Each setData call resets the optional sections, fills the text and avatar, and rebuilds
 * the tag chips in the FlowLayout through addBiaoQian. It then shows or hides the phone,
 * member-type and VIP badges from string codes in the data.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.bean.GetMyCollectionTrans

class ShouCangCheHodler(parent: ViewGroup) : BaseViewHolder<GetMyCollectionTrans.MyCollection.listitem>(parent, R.layout.fragment_zhaoche_item_second) {

    val tv1 = itemView.findViewById(R.id.tv1) as TextView
    val tv2 = itemView.findViewById(R.id.tv2) as TextView
    val tv3 = itemView.findViewById(R.id.tv3) as TextView
    val tv4 = itemView.findViewById(R.id.tv4) as TextView
    val tv5 = itemView.findViewById(R.id.tv5) as TextView
    val tv6 = itemView.findViewById(R.id.tv6) as TextView
    val img = itemView.findViewById(R.id.img) as SimpleDraweeView
    val imgimg = itemView.findViewById(R.id.imgimg) as ImageView
    val linlin = itemView.findViewById(R.id.linlin) as FlowLayout
    /**
     * Created once per holder from its context and reused by addBiaoQian to inflate every tag
     * view.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val shimingimg = itemView.findViewById(R.id.shimingimg) as ImageView
    val vipimg = itemView.findViewById(R.id.vipimg) as ImageView
    val leixingimg = itemView.findViewById(R.id.leixingimg) as TextView
    val item_lin = itemView.findViewById(R.id.item_lin) as LinearLayout
    val item_lin2 = itemView.findViewById(R.id.item_lin_2) as LinearLayout
    val tvvip0 = itemView.findViewById(R.id.tvvip0) as LinearLayout


    override fun setData(data: GetMyCollectionTrans.MyCollection.listitem) {
        super.setData(data)
        // These two sections are hidden on every bind, and nothing in this holder makes them
        // visible again.
        tvvip0.visibility = View.GONE
        item_lin2.visibility = View.GONE
        var str = ""
        str = str + data.dep
        str = str + " <font color='#377BFC'>至</font> "
        str = str + data.des
        tv1.text = data.dep
        tv2.setText(data.des)
        tv3.text = data.inpttime
        tv4.text = "标签: "
        tv6.text = data.linkMan
        img.setImageURI(data.userimg)
        // Rows are recycled, so the previous item's chips are cleared before new ones are added.
        linlin.removeAllViews()
        // content is split on the full-width comma "，" and only the first eight pieces are offered
        // to addBiaoQian. flag counts every piece, so a blank piece is skipped but still uses one
        // of the eight places. For "a，，b" the pieces are "a", "" and "b", and only a and b become
        // chips.
        var flag = 0
        for (s1 in data.content.split("，")) {
            if (flag < 8)
                addBiaoQian(linlin, s1)
            flag++
        }
        imgimg.visibility = View.GONE
        // Defaults before the transType check: phone icon hidden, tv5 shown.
        tv5.visibility = View.VISIBLE
        //tipo TransType
        if ("0" == data.transType) {
            tv5.visibility = View.GONE
            if ("" != data.mob) {
                imgimg.visibility = View.VISIBLE
                imgimg.setImageResource(R.mipmap.gongxiangdianhua)
            } else {
                imgimg.visibility = View.GONE
            }
        } else {
            tv5.text = data.transTypeDesc
            // The bounds must be set before setCompoundDrawables, which does not size the drawable
            // itself.
            val drawable = context.resources.getDrawable(R.mipmap.remengremeng)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//设置边界
            tv5.setCompoundDrawables(null, null, drawable, null)//画在右边
            tv5.setTextColor(context.resources.getColor(R.color.vip))
        }

        //shimingimg
        if (data.memType == "1") {
            shimingimg.setImageResource(R.mipmap.shiming)
            shimingimg.visibility = View.VISIBLE
        } else if (data.memType == "2") {
            shimingimg.setImageResource(R.mipmap.qiye)
            shimingimg.visibility = View.VISIBLE
        } else {
            shimingimg.visibility = View.GONE
        }
        //vipimg
        if (data.isVIP == "1") {
            vipimg.visibility = View.VISIBLE
            vipimg.setImageResource(R.mipmap.vip)
            item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
        } else if (data.isVIP == "2") {
            vipimg.visibility = View.VISIBLE
            vipimg.setImageResource(R.mipmap.nonovip)
            item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
        } else {
            vipimg.visibility = View.GONE
            item_lin.setBackgroundColor(Color.WHITE)
        }
        //leixingimg
        leixingimg.visibility = View.VISIBLE
        leixingimg.text = "车"
        leixingimg.setBackgroundResource(R.drawable.cheche)
        // The listener is replaced on each bind, so it always carries this item's infono, with
        // needCheckLogin false and an empty cartype.
        itemView.setOnClickListener {
            val ctx = context!!
            val inn = Intent(ctx, CheXiangQingActivity::class.java)
            inn.putExtra("infono", data.infono)
            inn.putExtra("needCheckLogin", false)
            inn.putExtra("cartype", "")
            ctx.startActivity(inn)
        }

    }

    /**
     * Adds one tag chip, inflated from text_item, to the given FlowLayout.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        // Only pieces that are exactly "" or " " are dropped. Longer whitespace still becomes a
        // chip.
        if ("" == str) {
            return
        }
        if (" " == str) {
            return
        }
        // The view is inflated without a parent and only joins the layout through addView below.
        val vi = inflater.inflate(R.layout.text_item, null)
        val tv = vi.findViewById(R.id.tv) as TextView
        // Tags containing 元 anywhere get the cheng colour, and all others get textcolor.
        if (str.indexOf("元") != -1) {
            tv.setTextColor(context.resources.getColor(R.color.cheng))
        } else {
            tv.setTextColor(context.resources.getColor(R.color.textcolor))
        }
        tv.text = str
        linlin.addView(vi)
    }

}
