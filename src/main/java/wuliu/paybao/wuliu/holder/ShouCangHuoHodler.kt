/*
 * Shows one saved cargo entry as a list row and opens the cargo detail screen when the row is
 * tapped. setData runs on every rebind and first resets the views whose state depends on the
 * entry: visibility, tag list and row background. It then fills texts and badges from fields of
 * the data item, which are mostly string codes. The content string is split into small tag views
 * that addBiaoQian inflates and appends to the flow layout. Because rows are recycled, each branch
 * that shows or colours a view needs a matching branch that hides or resets it.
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
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.bean.GetMyCollectionCargo

class ShouCangHuoHodler(parent: ViewGroup) : BaseViewHolder<GetMyCollectionCargo.CargoInfo.listitem>(parent, R.layout.fragment_zhaohuo_item_second){
    val tv1: TextView = itemView.findViewById(R.id.tv1)                   //起点
    val tv2: TextView = itemView.findViewById(R.id.tv2)                   //至
    val tv3: TextView = itemView.findViewById(R.id.tv3)                        //时间
    val tv4: TextView = itemView.findViewById(R.id.tv4)                       //标签。。。
    val tv5: TextView = itemView.findViewById(R.id.tv5)
    val tv6: TextView = itemView.findViewById(R.id.tv6)
    val img: SimpleDraweeView = itemView.findViewById(R.id.img)
    val imgimg: ImageView = itemView.findViewById(R.id.imgimg)
    val linlin: FlowLayout = itemView.findViewById(R.id.linlin)
    /**
     * Built from the holder's context and reused by addBiaoQian for every tag it inflates.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    val shimingimg: ImageView = itemView.findViewById<ImageView>(R.id.shimingimg)
    val vipimg: ImageView = itemView.findViewById<ImageView>(R.id.vipimg)

    val leixingimg: TextView = itemView.findViewById(R.id.leixingimg)

    val item_lin: LinearLayout = itemView.findViewById(R.id.item_lin)
    val item_lin2: LinearLayout = itemView.findViewById(R.id.item_lin_2)
    //加上会员类型
    val tvvip0: LinearLayout = itemView.findViewById(R.id.tvvip0)

    override fun setData(data: GetMyCollectionCargo.CargoInfo.listitem) {
        super.setData(data)
        //会员类型屏蔽
        tvvip0.visibility = View.GONE
        // Both sections are hidden on every bind, whatever the entry contains.
        item_lin2.visibility = View.GONE

        //title显示格式
        var str=""
        str += data.dep
        str+=" <font color='#377BFC'>至</font> "
        str+=data.des
        tv1.text=data.dep
        tv2.text=data.des
        tv3.text=data.inpttime
        tv4.text="标签: "
        tv5.text=data.cargoTypeDesc
        tv6.text=data.linkMan
        img.setImageURI(data.userimg)


        //加入标签
        linlin.removeAllViews()
        var tt = data.content
        var i=0
        // Splits on the full-width comma, and only the first 8 pieces are offered as tags. The
        // counter also counts empty pieces, so "a，，b" uses 3 slots but yields 2 tags, because
        // addBiaoQian drops the empty piece.
        for (item in tt.split("，")){
            if (i <8){
                addBiaoQian(linlin, item)
            }
            i++
        }
        // Reset before the branches, so a recycled row does not keep the phone icon or a hidden
        // tv5 from an earlier entry.
        imgimg.visibility = View.GONE
        tv5.visibility = View.VISIBLE
        // For cargoType "0", the description is hidden and the phone icon appears only when mob is
        // non-empty.
        if ("0" == data?.cargoType) {
            tv5.visibility = View.GONE
            if ("" != data?.mob) {
                imgimg.visibility = View.VISIBLE
                imgimg.setImageResource(R.mipmap.gongxiangdianhua)
            } else {
                imgimg.visibility = View.GONE
            }
        } else if ("1" == data?.cargoType) {
            tv5.text = data.cargoTypeDesc
            var drawable =context.resources.getDrawable(R.mipmap.remengremeng)
            // setCompoundDrawables draws using the drawable's bounds, so without these bounds the
            // icon would have zero size and not appear.
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            tv5.setCompoundDrawables(null,null,drawable,null)
            tv5.setTextColor(context.resources.getColor(R.color.vip))
        }else {
            tv5.text = data.cargoTypeDesc
            var drawable =context.resources.getDrawable(R.mipmap.suosuo)
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            tv5.setCompoundDrawables(null,null,drawable,null)
            tv5.setTextColor(context.resources.getColor(R.color.vip))
        }

        // memType "1" and "2" pick different badge images; any other value hides the badge.
        if ("1" == data.memType) {
            shimingimg.setImageResource(R.mipmap.shiming)
            shimingimg.visibility = View.VISIBLE
        }else if ("2" == data.memType) {
            shimingimg.setImageResource(R.mipmap.qiye)
            shimingimg.visibility = View.VISIBLE
        }else {
            shimingimg.visibility = View.GONE
        }

        // isVIP "1" and "2" both tint the row background and differ only in badge. Other values
        // reset it to white so a recycled row loses the tint.
        if ("1" == data?.isVIP) {
            vipimg.visibility = View.VISIBLE
            vipimg.setImageResource(R.mipmap.vip)
            item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
        }else if ("2" == data?.isVIP) {
            vipimg.visibility = View.VISIBLE
            vipimg.setImageResource(R.mipmap.nonovip)
            item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
        }else {
            vipimg.visibility = View.GONE
            item_lin.setBackgroundColor(Color.WHITE)
        }

        leixingimg.visibility = View.VISIBLE
        leixingimg.text = "货"
        leixingimg.setBackgroundResource(R.drawable.huohuo)


        // The tap target is bound per entry and passes only the entry's infono, plus fixed values
        // for the other extras.
        itemView.setOnClickListener {

            val ctx = context!!
            val inn = Intent(ctx, HuoXiangQingActivity::class.java)
            inn.putExtra("infono", data.infono)
            inn.putExtra("needCheckLogin", false)
            inn.putExtra("cartype", "")
            ctx.startActivity(inn)
        }
    }

    /**
     * Turns one piece of the content string into a tag view. Empty strings and a single space are
     * skipped. Text containing 元 gets a different colour from the rest.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        if ("" == str) {

            return
        }
        if (" " == str) {

            return
        }
        // Inflated with no parent, so the flow layout supplies default layout parameters when the
        // view is added.
        val vi = inflater.inflate(R.layout.text_item, null)
        val tv = vi.findViewById(R.id.text) as TextView
        if (str.indexOf("元") != -1) {
            tv.setTextColor(context.resources.getColor(R.color.cheng))
        } else {
            tv.setTextColor(context.resources.getColor(R.color.textcolor))
        }
        tv.text = str
        linlin.addView(vi)
    }

}
