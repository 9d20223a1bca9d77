/*
 * Binds one cargo search result to a single item view that holds two alternative cards, chosen by
 * infoType: "0" fills the cargo listing card item_lin and "1" fills the shipper card item_lin_2.
 * setData shows or hides each card and fills texts, images and badges from the
 * SearchCargoList.listitem. It also sets click listeners that start a detail activity. A click on
 * a cargo card adds its infono to ZhaoHuoFragment.haveLookedList, and later binds read that list
 * to grey the route. Tags split from content are added to a FlowLayout through addBiaoQian.
 */
package wuliu.paybao.wuliu.holder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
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
import wuliu.paybao.wuliu.activity.FaHuoShangDetilActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.bean.SearchCargoList
import wuliu.paybao.wuliu.fragment.ZhaoHuoFragment
import wuliu.paybao.wuliu.utils.GotoZhidingVIP

/**
 * Holder for EasyRecyclerView that inflates fragment_zhaohuo_item_second into parent; every child
 * view is looked up once here and reused on each setData.
 */
class ZhaoHuoFragmentHodlerSecond(parent: ViewGroup) :
    BaseViewHolder<SearchCargoList.listitem>(parent, R.layout.fragment_zhaohuo_item_second) {

     val tv1: TextView = itemView.findViewById(R.id.tv1)
     val tv2: TextView = itemView.findViewById(R.id.tv2)
     val tv3: TextView = itemView.findViewById(R.id.tv3)
     val tv4: TextView = itemView.findViewById(R.id.tv4)
     val tv5: TextView = itemView.findViewById(R.id.tv5)
    val tv6: TextView=itemView.findViewById(R.id.tv6)
     val img: SimpleDraweeView = itemView.findViewById(R.id.img)
     val tvkm: TextView = itemView.findViewById(R.id.tvkm)

     val imgimg: ImageView = itemView.findViewById(R.id.imgimg)
     val zhiding: ImageView = itemView.findViewById(R.id.zhiding)
     val linlin: FlowLayout= itemView.findViewById(R.id.linlin)

     /**
      * Built from the holder's context and used only by addBiaoQian to inflate tag views.
      */
     val inflater: LayoutInflater = LayoutInflater.from(context)
    val shimingimg: ImageView = itemView.findViewById(R.id.shimingimg)
    val vipimg: ImageView = itemView.findViewById(R.id.vipimg)
    val leixingimg: TextView = itemView.findViewById(R.id.leixingimg)
    val item_lin: LinearLayout = itemView.findViewById(R.id.item_lin)
    val jiaruvip: TextView = itemView.findViewById(R.id.jiaruvip)

    val tvvip0:LinearLayout = itemView.findViewById(R.id.tvvip0)
    val tvvip:TextView = itemView.findViewById(R.id.tvvip)


    /**
     * The fields with the _2 suffix belong to the shipper card that is filled when infoType is
     * "1".
     */
    val tv1_2: TextView = itemView.findViewById(R.id.tv1_2)
    val tv2_2: TextView = itemView.findViewById(R.id.tv2_2)
    val tv3_2: TextView = itemView.findViewById(R.id.tv3_2)
    val tv4_2: TextView = itemView.findViewById(R.id.tv4_2)
    val tv5_2: TextView = itemView.findViewById(R.id.tv5_2)
    val tv6_2: TextView = itemView.findViewById(R.id.tv6_2)
    val tv7_2: TextView = itemView.findViewById(R.id.tv7_2)
    val img_2: SimpleDraweeView =  itemView.findViewById(R.id.img_2)
    val item_lin_2: View = itemView.findViewById(R.id.item_lin_2)
    val zhiding_2: ImageView = itemView.findViewById(R.id.zhiding_2)



    /**
     * Holders are recycled, so each branch sets every visibility it depends on. An infoType other
     * than "0" or "1" changes no view, so the row keeps whatever the previous bind left.
     */
    override fun setData(data: SearchCargoList.listitem) {
        super.setData(data)
        if(data.infoType == "0") {
            item_lin.visibility = View.VISIBLE
            tvvip0.visibility = View.GONE

            item_lin_2.visibility = View.GONE


            tvkm.text = data.km2
            // Both branches set a colour, because a recycled view may still carry the grey colour
            // from a row that was already viewed.
            if (ZhaoHuoFragment.haveLookedList.contains(data.infono)) {
                tv1.setTextColor(context.resources.getColor(R.color.texthintcolor))
                tv2.setTextColor(context.resources.getColor(R.color.texthintcolor))
            } else {
                tv1.setTextColor(context.resources.getColor(R.color.textcolor))
                tv2.setTextColor(context.resources.getColor(R.color.textcolor))
            }
            var DepDes = ""
            DepDes += data.dep
            DepDes += " <font color='#377BFC'>至</font> "
            DepDes += data.des

            tv1.setText(data.dep)
            tv2.setText(data.des)
            tv3.setText(data.inpttime)
            tv4.setText("标签: ")
            tv5.setText(data.cargoTypeDesc)
            tv6.setText(data.linkMan)
            img.setImageURI(data.userimg)


            linlin.removeAllViews()
            // content!! throws when content is null. The string is split on the full-width comma,
            // so "a，b，c" gives three tags, while an ASCII comma leaves the text as one tag.
            var str = data.content
            var strlist = str!!.split("，");

            // at most 8 tags are shown
            for ((i, data) in strlist.withIndex()) {
                if (i < 8)
                    // Inside this loop, data is the tag string and shadows the row item.
                    addBiaoQian(linlin, data!!)
            }

            // The phone icon and tv5 are reset here, before the cargoType branches pick their
            // state for this row.
            imgimg.visibility=View.GONE
            //判断联系方式

            tv5.visibility=View.VISIBLE

            if ("0".equals(data.cargoType)) {
                tv5.visibility=View.GONE

                // Only an exactly empty mob hides the icon; a null mob is not equal to "" and so
                // shows it.
                if ("" != data.mob) {
                    imgimg.visibility=View.VISIBLE
                    imgimg.setImageResource(R.mipmap.gongxiangdianhua)
                } else {
                    imgimg.visibility=View.GONE
                }
            } else if ("1".equals(data.cargoType)) {
                tv5.setText(data.cargoTypeDesc)


                var d: Drawable = context.resources.getDrawable(R.mipmap.remengremeng)
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon would have zero size.
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight())
                tv5.setCompoundDrawables(null, null, d, null)

                tv5.setTextColor(context.resources.getColor(R.color.vip))
            } else {
                // cargoTypeDesc!! throws when the description is null; otherwise the word 货源 is
                // removed before display.
                tv5.setText(data.cargoTypeDesc!!.replace("货源", ""))

                var d: Drawable = context.resources.getDrawable(R.mipmap.suosuo)
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight())
                tv5.setCompoundDrawables(null, null, d, null)


                tv5.setTextColor(context.resources.getColor(R.color.vip))
            }

            //实名
            if ("1".equals(data.memType)) {
                // memType "1" and "2" show different badges in the same ImageView; any other
                // value, null included, hides it.
                shimingimg.setImageResource(R.mipmap.shiming)
                shimingimg.visibility=View.VISIBLE
            } else if ("2".equals(data.memType)) {
                shimingimg.setImageResource(R.mipmap.qiye)
                shimingimg.visibility=View.VISIBLE
            } else {
                shimingimg.visibility=View.GONE
            }

            if ("1".equals(data.isVIP)) {
                vipimg.visibility=View.VISIBLE
                vipimg.setImageResource(R.mipmap.vip)
            } else if ("2".equals(data.isVIP)) {
                vipimg.visibility=View.VISIBLE
                vipimg.setImageResource(R.mipmap.nonovip)
            } else {
                vipimg.visibility=View.GONE
            }


            // The background is chosen in order: white, then light blue if the description
            // contains "VIP", then light yellow for a top ad. A top-ad VIP row therefore ends up
            // light yellow.
            item_lin.setBackgroundColor(Color.WHITE);


            // indexOf is case-sensitive, so "vip" does not match; a null cargoTypeDesc throws
            // here.
            if (data.cargoTypeDesc!!.indexOf("VIP") != -1) {
                item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))

            }

            // The type badge is the same for every cargo row.
            leixingimg.visibility=View.VISIBLE
            leixingimg.text="货"
            leixingimg.setBackgroundResource(R.drawable.huohuo)

            // The try guards the call on isTopAdv, which throws when isTopAdv is null. zhiding and
            // jiaruvip are hidden first and shown only for top-ad rows.
            zhiding.visibility=View.GONE
            jiaruvip.visibility=View.GONE
            try{
                if(data.isTopAdv.equals("1")){
                    zhiding.visibility=View.VISIBLE
                    jiaruvip.visibility=View.VISIBLE
                    item_lin.setBackgroundColor(Color.parseColor("#fdf8ee"));

                }
            }catch (e:Exception){

            }

            // The listener is replaced on each bind, so it always uses the current holder's
            // context.
            jiaruvip.setOnClickListener {
                GotoZhidingVIP(context)
            }



            //是  不跳转登录页面就能直接查看详情


            item_lin.setOnClickListener {
                // The infono is recorded before the activity starts, so the next time this row
                // binds its route texts are greyed.
                ZhaoHuoFragment.haveLookedList.add(data.infono)


                var intent = Intent(context, HuoXiangQingActivity :: class.java)
                intent.putExtra("infono", data.infono)
                intent.putExtra("needCheckLogin", false);
                intent.putExtra("cartype", "");
                context.startActivity(intent)


            }
        }

        // This check is separate from the one above, but infoType cannot equal both "0" and "1",
        // so only one card is filled.
        if(data.infoType == "1") {
            //不显示
                item_lin.visibility = View.GONE

            // Only "0" hides the route header. Any other value, null included, shows it; with
            // searchDep "A" and searchDes "B" it reads A-B.
            if(data.isOwnerFirst == "0"){
                tvvip0.visibility = View.GONE
            }else{
                tvvip0.visibility = View.VISIBLE
                tvvip .text=Html.fromHtml(   "您还可以查看 <font color='#377BFC'>" + data.searchDep + "-" + data.searchDes + "</font> 线路的长期货主：")
            }



            //显示
                item_lin_2.visibility = View.VISIBLE
                img_2 .setImageURI(data.userimg)

                // This passes id2 as lineid, memType as type and userno as huiyuan, with fromPage
                // fixed to "1".
                item_lin_2.setOnClickListener {
                    var intent = Intent(context, FaHuoShangDetilActivity :: class.java);
                    intent.putExtra("lineid", data.id2);
                    intent.putExtra("type", data.memType);
                    intent.putExtra("huiyuan", data.userno);
                    intent.putExtra("needCheckLogin", false);

                    intent.putExtra("fromPage", "1");

                    context.startActivity(intent);
                }
                tv1_2.text = Html.fromHtml("<font color='#4477FF'>" + data.linkMan + "</font>");
                    var goodstype = data. goodsType;
                    // Only an exactly empty goodsType falls back to the 普货 label.
                    if ("" != goodstype) {
                        tv5_2.text = Html.fromHtml("<font color='#66AA00'>货品：</font>" + goodstype);
                    } else {
                        tv5_2.text = Html.fromHtml("<font color='#66AA00'>货品：</font>普货");
                    }

                    var goodstype3 = data.carType;
                    // If carType is empty, tv6_2 is hidden.
                    if ("" != goodstype3) {
                        tv6_2.visibility=View.VISIBLE
                        tv6_2.text = Html.fromHtml("<font color='#66AA00'>所需车型：</font>" + goodstype3);
                    } else {
                        // tv6_2 is hidden here and shown again for later rows that do have a
                        // carType.
                        tv6_2.visibility=View.GONE
                    }

                    // The cargo count is placed inside a coloured span between the fixed label and
                    // the unit.
                    tv2_2.text = Html.fromHtml("发布货源数：<font color='#CE9865'>" + data.cargoNum + "</font> 条");

                    tv4_2.text = "最近发布:" + data.lastPublishDate;

        }





    }



    /**
     * Adds one tag view to linlin for each call. Only "" and a single space are skipped, so other
     * blank strings still add an empty tag.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        if ("" == str)
            return
        if (" " == str)
            return
        // With a null root, the layout_ attributes on text_item's root are not applied, and the
        // FlowLayout gives the view its own default layout params in addView.
        var vi = inflater.inflate(R.layout.text_item, null);
        var tv = vi.findViewById<TextView>(R.id.tv);

        // Tags containing 元 get the cheng colour and all other tags get the normal text colour;
        // both branches are set because the inflated views are new on each call.
        if (str.indexOf("元") != -1) {
            tv.setTextColor(context.resources.getColor(R.color.cheng));
        } else {
            tv.setTextColor(context.resources.getColor(R.color.textcolor));
        }
        tv.text = str;

        linlin.addView(vi);
    }

}
