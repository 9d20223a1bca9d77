/*
 * Fills one recycler row with a vehicle-source list entry: route ends, time, contact, avatar, up
 * to eight tag chips, a transport-type badge, member badges and pinned styling. Rows are reused,
 * so setData first resets visibility and colours and then sets them for the current item. setData
 * calls addBiaoQian once for each tag, and addBiaoQian inflates that tag into the FlowLayout.
 * Whether an entry has been read comes from ZhaoCheFragment.haveLookedList, which the holder
 * shares. The row background is set in three steps, so the last rule that applies wins.
 */
package wuliu.paybao.wuliu.holder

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
import wuliu.paybao.wuliu.bean.GetTransDetail
import wuliu.paybao.wuliu.fragment.ZhaoCheFragment
import wuliu.paybao.wuliu.utils.GotoZhidingVIP

class CheYuanXinXiHodlerSecond(parent: ViewGroup) : BaseViewHolder<GetTransDetail.RelInfo.listitem>(parent, R.layout.fragment_zhaoche_item_second) {
    val tv1 = itemView.findViewById(R.id.tv1) as TextView
    val tv2 = itemView.findViewById(R.id.tv2) as TextView
    val tv3 = itemView.findViewById(R.id.tv3) as TextView
    val tv4 = itemView.findViewById(R.id.tv4) as TextView
    val tv5 = itemView.findViewById(R.id.tv5) as TextView
    val tv6 = itemView.findViewById(R.id.tv6) as TextView
    val img = itemView.findViewById(R.id.img) as SimpleDraweeView
    val imgimg = itemView.findViewById(R.id.imgimg) as ImageView
    val zhiding = itemView.findViewById(R.id.zhiding) as ImageView
    val linlin = itemView.findViewById(R.id.linlin) as FlowLayout



    /**
     * Built once from the holder's context and reused by addBiaoQian for every chip.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val shimingimg = itemView.findViewById(R.id.shimingimg) as ImageView
    val vipimg = itemView.findViewById(R.id.vipimg) as ImageView
    val leixingimg = itemView.findViewById(R.id.leixingimg) as TextView
    val item_lin = itemView.findViewById(R.id.item_lin) as LinearLayout
    val jiaruvip = itemView.findViewById(R.id.jiaruvip) as TextView

    val tvvip0 = itemView.findViewById(R.id.tvvip0) as LinearLayout

    val item_lin_2 = itemView.findViewById(R.id.item_lin_2) as View


    override fun setData(data: GetTransDetail.RelInfo.listitem) {
        super.setData(data)
        // Both start hidden on every bind, and nothing later in setData shows them again.
        tvvip0.setVisibility(View.GONE)
        item_lin_2.setVisibility(View.GONE)

        // Entries whose infono is already in haveLookedList get the hint colour on both route
        // ends. The else branch resets the colour, because a recycled row may still carry the
        // previous item's colour.
        if (ZhaoCheFragment.haveLookedList.contains(data.infono)) {
            tv1.setTextColor(context.resources.getColor(R.color.texthintcolor))
            tv2.setTextColor(context.resources.getColor(R.color.texthintcolor))
        } else {
            tv1.setTextColor(context.resources.getColor(R.color.textcolor))
            tv2.setTextColor(context.resources.getColor(R.color.textcolor))

        }

        var str = ""
        str += data.dep
        str += " <font color='#377BFC'>至</font> "
        str += data.des
        tv1.text = data.dep
        tv2.text = data.des
        tv3.text = data.inpttime
        tv4.text = "标签: "
        tv6.text = data.linkMan
        img.setImageURI(data.userimg)
        // Removes the previous item's chips before adding new ones.
        linlin.removeAllViews()
        try {
            // Content is split on the full-width comma "，" and only indexes 0 to 7 become chips,
            // so ten parts give eight chips. If anything here throws, the stack trace is printed
            // and any chips already added stay.
            var strs = data.content.split("，")
            var i = 0
            while (i < strs.size) {
                if (i < 8) {
                    addBiaoQian(linlin, strs[i])
                }
                i++
            }
        } catch(e:Exception) {
            e.printStackTrace()
        }

        // Both are reset before branching. With transType "0", tv5 is hidden and the phone icon
        // shows only when mob is not "". Any other value shows transTypeDesc in tv5.
        imgimg.setVisibility(View.GONE);
        tv5.setVisibility(View.VISIBLE)
        if ("0" == data.transType) {
            tv5.setVisibility(View.GONE)
            if ("" != data.mob) {
                imgimg.setVisibility(View.VISIBLE)
                imgimg.setImageResource(R.mipmap.gongxiangdianhua)
            } else {
                imgimg.setVisibility(View.GONE)
            }
        } else {
            tv5.setText(data.transTypeDesc);
            var drawable = context.resources.getDrawable(R.mipmap.remengremeng);
            // setCompoundDrawables draws nothing unless bounds are set, so they are set to the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            tv5.setCompoundDrawables(null, null, drawable, null);
            tv5.setTextColor(context.resources.getColor(R.color.vip))
        }

        //实名设置
        if ("1" == data.memType) {
            // memType "1" and "2" pick different badges, and any other value hides the badge.
            shimingimg.setImageResource(R.mipmap.shiming);
            shimingimg.setVisibility(View.VISIBLE);
        } else if ("2" == data.memType) {
            shimingimg.setImageResource(R.mipmap.qiye);
            shimingimg.setVisibility(View.VISIBLE);
        } else {
            shimingimg.setVisibility(View.GONE);
        }

        // isVIP "1" and "2" pick different icons, and any other value hides the icon.
        if ("1" == data.isVIP) {
            vipimg.setVisibility(View.VISIBLE);
            vipimg.setImageResource(R.mipmap.vip);
        } else if ("2" == data.isVIP) {
            vipimg.setVisibility(View.VISIBLE);
            vipimg.setImageResource(R.mipmap.nonovip);
        } else {
            vipimg.setVisibility(View.GONE);
        }




        // The background starts white and turns light blue when transTypeDesc contains "VIP".
        // Unless the pinned check below throws, that check then sets the background again: cream
        // when pinned, white otherwise.
        item_lin.setBackgroundColor(Color.WHITE)
        try {
            if (data.transTypeDesc.indexOf("VIP") != -1) {
                item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
            }
        } catch(e:Exception) {
            e.printStackTrace()
        }

        //类型标识：车源
        leixingimg.setVisibility(View.VISIBLE)
        // Every row from this holder is marked as a vehicle source, with fixed text and
        // background.
        leixingimg.setText("车")
        leixingimg.setBackgroundResource(R.drawable.cheche)

        //判断是否为置顶信息
        try {
            // If this check throws, the catch leaves the pinned icon, the join button and the
            // background as they were before this block.
            if (data.isTopAdv.equals("1")) {
                zhiding.setVisibility(View.VISIBLE)
                jiaruvip.setVisibility(View.VISIBLE)
                item_lin.setBackgroundColor(Color.parseColor("#fdf8ee"))
            } else {
                zhiding.setVisibility(View.GONE)
                jiaruvip.setVisibility(View.GONE)
                item_lin.setBackgroundColor(Color.WHITE)
            }
        } catch(e:Exception) {

        }
        //置顶信息路由跳转
        jiaruvip.setOnClickListener(View.OnClickListener { GotoZhidingVIP(context) })



    }

    /**
     * Skips only "" and a single space, so other blank strings still become chips. Chips
     * containing "元", such as "3000元", are coloured cheng, and all others are coloured textcolor.
     * Because the layout is inflated with a null parent, its root layout params are not applied.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        if ("" == str)
            return
        if (" " == str) {
            return
        }
        var vi = inflater.inflate(R.layout.text_item, null);
        var tv = vi.findViewById(R.id.text) as TextView
        if (str.indexOf("元") != -1) {
            tv.setTextColor(context.resources.getColor(R.color.cheng))
        } else {
            tv.setTextColor(context.resources.getColor(R.color.textcolor))
        }
        tv.setText(str)
        linlin.addView(vi)
    }

}
