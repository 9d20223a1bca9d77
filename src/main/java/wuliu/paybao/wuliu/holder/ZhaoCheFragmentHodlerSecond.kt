/*
 * Binds one row of a transport search result into a recycled list holder that carries two layouts
 * in one item: a vehicle card filled when infoType is "0" and a long-term owner card filled when
 * infoType is "1". The init block looks up every view once, and setData then picks which block is
 * visible, fills its text, badges and colours, and attaches click listeners that open a detail
 * screen. Route tags go into a FlowLayout through addBiaoQian. Rows already opened are kept in
 * ZhaoCheFragment.haveLookedList, which setData reads to grey text and the card's click listener
 * adds to.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.util.Log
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
import wuliu.paybao.wuliu.activity.WuLiuShangDetilActivity
import wuliu.paybao.wuliu.bean.SearchTransList
import wuliu.paybao.wuliu.fragment.ZhaoCheFragment
import wuliu.paybao.wuliu.utils.GotoZhidingVIP

/**
 * Fields without a suffix belong to the infoType "0" card, while tvvip0, tvvip and the _2 fields
 * belong to the infoType "1" card; all are found once here and reused on every rebind of this
 * holder.
 */
class ZhaoCheFragmentHodlerSecond(parent: ViewGroup) : BaseViewHolder<SearchTransList.listitem>(parent, R.layout.fragment_zhaoche_item_second) {
    val tv1: TextView
    val tv2: TextView
    val tv3: TextView
    val tv4: TextView
    val tv5: TextView
    val tv6: TextView
    val img: SimpleDraweeView
    val imgimg: ImageView
    val zhiding: ImageView
    val linlin: FlowLayout
    val inflater: LayoutInflater
    val shimingimg: ImageView
    val vipimg: ImageView
    val leixingimg: TextView
    val item_lin: LinearLayout
    val jiaruvip: TextView
    val tvvip0: LinearLayout
    val tvvip: TextView
    val tv1_2: TextView
    val tv2_2: TextView
    val tv3_2: TextView
    val tv4_2: TextView
    val tv5_2: TextView
    val tv6_2: TextView
    val tv7_2: TextView
    val img_2: SimpleDraweeView
    val item_lin_2: View
    val zhiding_2: ImageView

    init {
        tv1 = itemView.findViewById(R.id.filed1) as TextView
        tv2 = itemView.findViewById(R.id.filed2) as TextView
        tv3 = itemView.findViewById(R.id.filed3) as TextView
        tv4 = itemView.findViewById(R.id.filed4) as TextView
        tv5 = itemView.findViewById(R.id.filed5) as TextView
        tv6 = itemView.findViewById(R.id.filed6) as TextView
        img = itemView.findViewById(R.id.imgone) as SimpleDraweeView
        imgimg = itemView.findViewById(R.id.imgimg) as ImageView
        zhiding = itemView.findViewById(R.id.zhiding) as ImageView
        linlin = itemView.findViewById(R.id.linlin) as FlowLayout
        // Built from the holder's context and used by addBiaoQian to inflate one view per tag.
        inflater = LayoutInflater.from(getContext());
        shimingimg = itemView.findViewById(R.id.shimingimg) as ImageView
        vipimg = itemView.findViewById(R.id.vipimg) as ImageView
        leixingimg = itemView.findViewById(R.id.leixingimg) as TextView
        item_lin = itemView.findViewById(R.id.item_lin) as LinearLayout
        jiaruvip = itemView.findViewById(R.id.jiaruvip) as TextView

        tvvip0=itemView.findViewById(R.id.tvvip0) as LinearLayout
        tvvip=itemView.findViewById(R.id.tvvip) as TextView
        tv1_2=itemView.findViewById(R.id.tv1_2) as TextView
        tv2_2=itemView.findViewById(R.id.tv2_2) as TextView
        tv3_2=itemView.findViewById(R.id.tv3_2) as TextView
        tv4_2=itemView.findViewById(R.id.tv4_2) as TextView
        tv5_2=itemView.findViewById(R.id.tv5_2) as TextView
        tv6_2=itemView.findViewById(R.id.tv6_2) as TextView
        tv7_2=itemView.findViewById(R.id.tv7_2) as TextView
        img_2=itemView.findViewById(R.id.img_2) as SimpleDraweeView
        // Cast only to View because this block is only shown, hidden and given a click listener.
        item_lin_2=itemView.findViewById(R.id.item_lin_2) as View
        zhiding_2=itemView.findViewById(R.id.zhiding_2) as ImageView
    }




    override fun setData(data: SearchTransList.listitem) {
        super.setData(data)
        Log.e("asd",data.infoType.toString())
        // Holders are recycled, so each branch sets the visibility of both blocks itself; a value
        // of infoType matching neither branch leaves the views as the previous binding left them.
        if (data.infoType.equals("0")){
            item_lin.setVisibility(View.VISIBLE)
            tvvip0.setVisibility(View.GONE)
            item_lin_2.setVisibility(View.GONE)
            // Both colour branches are written so that a recycled row does not keep grey text from
            // an earlier, already-viewed item.
            if (ZhaoCheFragment.haveLookedList.contains(data.infono)) {
                tv1.setTextColor(getContext().getResources().getColor(R.color.texthintcolor));
                tv2.setTextColor(getContext().getResources().getColor(R.color.texthintcolor));
            } else {
                tv1.setTextColor(getContext().getResources().getColor(R.color.textcolor));
                tv2.setTextColor(getContext().getResources().getColor(R.color.textcolor));
            }
            val str = StringBuilder()
            str.append(data.dep)
            str.append(" <font color='#377BFC'>至</font> ")
            str.append(data.des)
            tv1.setText(data.dep)
            tv2.setText(data.des)
            tv3.setText(data.inpttime)
            tv4.setText("标签: ")
            tv6.setText(data.linkMan)
            img.setImageURI(data.userimg)
            // Clears tags from the previous binding before adding the new ones.
            linlin.removeAllViews()
            // The counter rises for every piece, empty ones included, so with "a，，b" the blank
            // middle piece uses up one of the 8 slots even though addBiaoQian skips it; content
            // with 10 tags shows only the first 8.
            var it:Int=0;
            for (s in data.content.split("，")) {
                if (it++ < 8) {
                    addBiaoQian(linlin, s)
                }
            }
            // Reset to the default state before the transType branch so that both outcomes start
            // from the same views.
            imgimg.setVisibility(View.GONE)
            tv5.setVisibility(View.VISIBLE)
            // For transType "0" the type text is hidden and a phone icon shows only when mob is
            // non-empty; otherwise transTypeDesc is shown in the VIP colour with an icon on its
            // right.
            if ("0".equals(data.transType)) {
                tv5.setVisibility(View.GONE)
                if ("" != data.mob) {
                    imgimg.setVisibility(View.VISIBLE)
                    imgimg.setImageResource(R.mipmap.gongxiangdianhua)
                } else {
                    imgimg.setVisibility(View.GONE)
                }
            } else {
                tv5.setText(data.transTypeDesc)
                val drawable = getContext().getResources().getDrawable(R.mipmap.remengremeng);
                // setCompoundDrawables draws nothing sized unless the drawable already has bounds,
                // so they are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv5.setCompoundDrawables(null, null, drawable, null);
                tv5.setTextColor(getContext().getResources().getColor(R.color.vip));
            }
            // memType "1" and "2" choose between two identity badges; any other value hides the
            // badge.
            if (data.memType.equals("1")) {
                shimingimg.setImageResource(R.mipmap.shiming)
                shimingimg.setVisibility(View.VISIBLE)
            } else if (data.memType.equals("2")) {
                shimingimg.setImageResource(R.mipmap.qiye)
                shimingimg.setVisibility(View.VISIBLE)
            } else {
                shimingimg.setVisibility(View.GONE)
            }
            // isVIP "1" and "2" pick two different VIP icons; any other value hides it.
            if (data.isVIP.equals("1")) {
                vipimg.setVisibility(View.VISIBLE)
                vipimg.setImageResource(R.mipmap.vip)
            } else if (data.isVIP.equals("2")) {
                vipimg.setVisibility(View.VISIBLE)
                vipimg.setImageResource(R.mipmap.nonovip)
            } else {
                vipimg.setVisibility(View.GONE)
            }
            // The isTopAdv block below sets the background in both of its branches, so the final
            // colour comes from it, and the white or light-blue set here stays only if that block
            // throws.
            item_lin.setBackgroundColor(Color.WHITE)
            if (data.transTypeDesc.indexOf("VIP") != -1) {
                item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
            }
            leixingimg.setVisibility(View.VISIBLE)
            leixingimg.setText("车")
            leixingimg.setBackgroundResource(R.drawable.cheche)
            try {
                // isTopAdv "1" shows the top badge and the join-VIP label and gives the card a
                // cream background.
                if (data.isTopAdv.equals("1")) {
                    zhiding.setVisibility(View.VISIBLE)
                    jiaruvip.setVisibility(View.VISIBLE)
                    item_lin.setBackgroundColor(Color.parseColor("#fdf8ee"))
                } else {
                    zhiding.setVisibility(View.GONE)
                    jiaruvip.setVisibility(View.GONE)
                    item_lin.setBackgroundColor(Color.WHITE)
                }
            } catch (e: Exception) {
            }
            // The infono is recorded before the detail screen opens, so the next bind of this row
            // uses the hint colour for the route.
            item_lin.setOnClickListener{
                ZhaoCheFragment.haveLookedList.add(data.infono)
                val intent = Intent(context!!, CheXiangQingActivity::class.java)
                intent.putExtra("infono", data.infono)
                intent.putExtra("needCheckLogin", false)
                intent.putExtra("cartype", "")
                context!!.startActivity(intent)
            }
        }
        // Only one of the two blocks can run for a given item, because infoType cannot equal both
        // "0" and "1".
        if (data.infoType.equals("1")){
            item_lin.setVisibility(View.GONE)
            // The header line shows the searched route; for example, searchDep "A" and searchDes
            // "B" produce a highlighted "A-B".
            if (data.isOwnerFirst.equals("1")){
                tvvip0.setVisibility(View.VISIBLE)
                tvvip.setText(Html.fromHtml("您还可以查看 <font color='#377BFC'>"+data.searchDep+"-"+data.searchDes+"</font> 线路的长期车主："))
            }else{
                tvvip0.setVisibility(View.GONE)
            }
            item_lin_2.setVisibility(View.VISIBLE)
            img_2.setImageURI(data.userimg)
            // Opens the carrier detail screen with the line id2, the member type and userno, and
            // marks the source page with fromPage "1".
            item_lin_2.setOnClickListener{
                val intent = Intent(getContext()!!, WuLiuShangDetilActivity::class.java)
                intent.putExtra("lineid", data.id2 )
                intent.putExtra("type", data.memType)
                intent.putExtra("huiyuan", data.userno)
                intent.putExtra("needCheckLogin", false)
                intent.putExtra("fromPage", "1")
                getContext()!!.startActivity(intent)
            }
            tv1_2.setText(Html.fromHtml("<font color='#4477FF'>"+data.linkMan+"</font>"))
            tv5_2.setVisibility(View.GONE);
            var goodstype = data.carType
            // An empty carType falls back to a fixed label covering all vehicle types, so the
            // field is never left blank.
            if ("" != goodstype) {
                tv6_2.setText(Html.fromHtml("<font color='#66AA00'>车型：</font>" + goodstype));
            } else {
                tv6_2.setText(Html.fromHtml("<font color='#66AA00'>车型：</font>各式车"));
            }
            tv2_2.setText(Html.fromHtml("发布车源数：<font color='#CE9865'>" + data.transNum+"</font> 条"));
            tv4_2.setText("最近发布:" + data.lastPublishDate)
        }

        // Set on every bind whatever the infoType, but the label is only made visible in the "0"
        // branch when isTopAdv is "1".
        jiaruvip.setOnClickListener {
            GotoZhidingVIP(context)
        }
    }


    /**
     * Skips pieces that are empty or one space, which splitting on the full-width comma can
     * produce; each remaining piece becomes its own inflated text view in the FlowLayout.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        if ("" == str) {
            return
        }
        if (" " == str) {
            return
        }
        // Inflated with no parent, so the layout params on the root of text_item are dropped and
        // addView gives the view the FlowLayout's default params.
        var vi = inflater.inflate(R.layout.text_item, null) as View
        var tv = vi.findViewById(R.id.linlintext) as TextView
        // tags containing "元" (a price) are highlighted, others use the normal text colour
        if (str.indexOf("元") != -1) {
            tv.setTextColor(getContext().getResources().getColor(R.color.cheng));
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.textcolor));
        }
        tv.setText(str)
        linlin.addView(vi)
    }

}
