/*
 * Fills one row of a match list from a GetMyMatch.MatchInfo.listitem, using a layout that holds
 * two alternative row designs side by side. setData first picks the car or goods variant from the
 * static CuoHeActivity.type, then picks the design from the item's infoType: "0" shows the
 * detailed item_lin block and "1" shows the compact item_lin_2 block, hiding the other. The
 * detailed design draws its tags through addBiaoQian, which inflates one small text view per tag
 * into the FlowLayout linlin. Click listeners are set during binding and start activities with
 * extras read from the same item.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.graphics.Color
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
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.CuoHeActivity
import wuliu.paybao.wuliu.activity.FaHuoShangDetilActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.WuLiuShangDetilActivity
import wuliu.paybao.wuliu.bean.GetMyMatch

/**
 * A view holder built on the given parent with fragment_zhaoche_item_second. The adapter reuses it
 * across rows, so each bind must reset any view state it depends on.
 */
class CuoHeHodler(parent: ViewGroup) : BaseViewHolder<GetMyMatch.MatchInfo.listitem>(parent, R.layout.fragment_zhaoche_item_second) {

    /**
     * Views are looked up once, when the holder is created, so binding never searches the tree.
     * Each cast throws if the layout lacks the id or gives it another view type.
     */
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
     * Inflater for the tag views in addBiaoQian, taken once from the holder's context.
     */
    val inflater = LayoutInflater.from(context)
    val shimingimg = itemView.findViewById(R.id.shimingimg) as ImageView
    val vipimg = itemView.findViewById(R.id.vipimg) as ImageView
    val leixingimg = itemView.findViewById(R.id.leixingimg) as TextView
    val item_lin = itemView.findViewById(R.id.item_lin) as LinearLayout
    val tvvip0 = itemView.findViewById(R.id.tvvip0) as LinearLayout

    /**
     * Views of the compact design inside item_lin_2; only the infoType "1" paths write to them.
     */
    val tv1_2 = itemView.findViewById(R.id.tv1_2) as TextView
    val tv2_2 = itemView.findViewById(R.id.tv2_2) as TextView
    val tv3_2 = itemView.findViewById(R.id.tv3_2) as TextView
    val tv4_2 = itemView.findViewById(R.id.tv4_2) as TextView
    val tv5_2 = itemView.findViewById(R.id.tv5_2) as TextView
    val tv6_2 = itemView.findViewById(R.id.tv6_2) as TextView
    val tv7_2 = itemView.findViewById(R.id.tv7_2) as TextView
    val img_2 = itemView.findViewById(R.id.img_2) as SimpleDraweeView
    val item_lin_2 = itemView.findViewById(R.id.item_lin_2) as View

    val zhiding_2 = itemView.findViewById(R.id.zhiding_2) as ImageView

    /**
     * Reads CuoHeActivity.type on every call, so the variant follows that static value at bind
     * time rather than anything in the item. If infoType is neither "0" nor "1", neither design's
     * block runs and the views keep what the last bind set.
     */
    override fun setData(data: GetMyMatch.MatchInfo.listitem) {
        super.setData(data)
        var str = ""

        // Any value of type other than "2" falls to the goods branch below.
        if (CuoHeActivity.type.equals("2")) {
            //type=2 车源
            if (data!!.infoType.equals("0")) {
                //详情
                item_lin.visibility = View.VISIBLE
                // The detailed design hides both tvvip0 and the compact block, so a reused row
                // does not show leftovers from an earlier infoType "1" item.
                tvvip0.visibility = View.GONE
                item_lin_2.visibility = View.GONE
                str += data!!.dep
                str += " <font color='#377BFC'>" + "至" + "</font> "
                str += data!!.des

                tv1.text = data!!.dep
                tv2.text = data!!.des
                tv3.text = data!!.inpttime
                tv4.text = "标签: "
                tv6.text = data!!.linkMan
                img.setImageURI(data!!.userimg)

                // Old tags are cleared first because the holder is reused; without this, tags from
                // earlier rows would pile up in the FlowLayout.
                linlin.removeAllViews()
                // Splits only on the full-width comma, so an ASCII comma stays inside a single
                // tag.
                val split = data!!.content.split("，")
                var i = 0
                for (str in split) {
                    // Only the first eight pieces are passed on. i counts every piece, including
                    // empty ones that addBiaoQian skips, so "a，，b" splits into three pieces, uses
                    // three slots and yields two tags.
                    if (i < 8) {
                        addBiaoQian(linlin, str)
                    }
                    i++
                }

                // Both views are reset to a default before the branches, so each branch only
                // changes what differs.
                imgimg.visibility = View.GONE
                tv5.visibility = View.VISIBLE
                // transType "0" hides tv5 and shows the phone icon only when mob is non-empty. Any
                // other transType shows transTypeDesc with an icon at the end of the text.
                if ("0".equals(data!!.transType)) {
                    tv5.visibility = View.GONE
                    if ("".equals(data!!.mob)) {
                        imgimg.visibility = View.GONE
                    } else {
                        imgimg.visibility = View.VISIBLE
                        imgimg.setImageResource(R.mipmap.gongxiangdianhua)
                    }
                } else {
                    tv5.text = data!!.transTypeDesc
                    val drawable = context.resources.getDrawable(R.mipmap.remengremeng)
                    // setCompoundDrawables draws with the drawable's own bounds, which start out
                    // empty, so they are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv5.setCompoundDrawables(null, null, drawable, null)
                    tv5.setTextColor(context.resources.getColor(R.color.vip))
                }

                // memType "1" and "2" each pick a badge image; any other value hides the badge.
                if (data!!.memType.equals("1")) {
                    //实名认证
                    shimingimg.setImageResource(R.mipmap.shiming)
                    shimingimg.visibility = View.VISIBLE
                } else if (data!!.memType.equals("2")) {
                    //企业认证
                    shimingimg.setImageResource(R.mipmap.qiye)
                    shimingimg.visibility = View.VISIBLE
                } else {
                    shimingimg.visibility = View.GONE
                }
                //0普通用户  1VIP用户  2非VIP用户
                if (data!!.isVIP.equals("1")) {
                    vipimg.visibility = View.VISIBLE
                    vipimg.setImageResource(R.mipmap.vip)
                    item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
                } else if (data!!.isVIP.equals("2")) {
                    vipimg.visibility = View.VISIBLE
                    vipimg.setImageResource(R.mipmap.nonovip)
                    item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
                } else {
                    item_lin.setBackgroundColor(Color.WHITE)
                    vipimg.visibility = View.GONE
                }

                leixingimg.visibility = View.VISIBLE
                leixingimg.text = "车"
                leixingimg.setBackgroundResource(R.drawable.cheche)

                // Setting the listener replaces the one from an earlier bind, and the lambda
                // captures this item. channel "0" opens CheXiangQingActivity by infono. Otherwise
                // membertype picks the profile activity and passes mob under "lineid" and memberno
                // under "huiyuan". A membertype other than "1" or "2" makes the click do nothing.
                itemView.setOnClickListener {
                    if (data.channel == "0") {
                        context!!.startActivity(Intent(context, CheXiangQingActivity::class.java).putExtra("infono", data!!.infono).putExtra("needCheckLogin", false).putExtra("cartype",""))
                    } else {

                        when (data.membertype) {

                            "1" -> {
                                //货主
                                context!!.startActivity(Intent(context, FaHuoShangDetilActivity::class.java).putExtra("lineid", data.mob).putExtra("type", data.membertype).putExtra("huiyuan", data.memberno).putExtra("needCheckLogin", false).putExtra("fromPage", ""))
                            }

                            "2" -> {
                                //物流商
                                context!!.startActivity(Intent(context, WuLiuShangDetilActivity::class.java).putExtra("lineid", data.mob).putExtra("type", data.membertype).putExtra("huiyuan", data.memberno).putExtra("needCheckLogin", false).putExtra("fromPage", ""))
                            }
                        }

                    }
                }
            }

            // Compact car design: item_lin is hidden, and tvvip0 is shown only when isOwnerFirst
            // is "1".
            if (data!!.infoType.equals("1")) {
                //物流商 发布车源
                item_lin.visibility = View.GONE
                if (data!!.isOwnerFirst.equals("1")) {
                    tvvip0.visibility = View.VISIBLE
                } else {
                    tvvip0.visibility = View.GONE
                }
                item_lin_2.visibility = View.VISIBLE
                img_2.setImageURI(data!!.userimg)

                // The listener here goes on item_lin_2, not itemView. It passes id2 as "lineid",
                // memType as "type" and userno as "huiyuan", with fromPage "2", so the extras
                // differ from the detailed design's.
                item_lin_2.setOnClickListener {
                    context!!.startActivity(Intent(context, WuLiuShangDetilActivity::class.java).putExtra("lineid", data.id2).putExtra("type", data.memType).putExtra("huiyuan", data.userno).putExtra("needCheckLogin", false).putExtra("fromPage", "2"))
                }

                // Html.fromHtml turns the font tags into coloured spans; linkMan is concatenated
                // into the markup as it is.
                tv1_2.text = Html.fromHtml("<font color='#4477FF'>" + data!!.linkMan + "</font>")
                tv5_2.visibility = View.GONE
                tv2_2.text = Html.fromHtml("发布车源数：<font color='#CE9865'>" + data!!.transNum + "</font> 条")
                tv4_2.text = "最近发布:" + data!!.lastPublishDate
                // An empty carType falls back to the fixed text "各式车" after the same green label.
                val goodstype = data!!.carType
                if ("" != goodstype) {
                    tv6_2.text = Html.fromHtml("<font color='#66AA00'>车型：</font>" + goodstype)
                } else {
                    tv6_2.text = Html.fromHtml("<font color='#66AA00'>车型：</font>" + "各式车")
                }
                // tv5_2 was hidden above and tv7_2 is hidden here, so this variant shows only
                // name, count, date and car type.
                tv7_2.visibility = View.GONE
            }
        } else {
            //货源
            if (data!!.infoType.equals("0")) {
                //详情
                item_lin.visibility = View.VISIBLE
                tvvip0.visibility = View.GONE
                item_lin_2.visibility = View.GONE
                str += data!!.dep
                str += " <font color='#377BFC'>" + "至" + "</font> "
                str += data!!.des

                tv1.text = data!!.dep
                tv2.text = data!!.des
                tv3.text = data!!.inpttime
                tv4.text = "标签: "
                // tv5 gets cargoTypeDesc before the cargoType check. "0" then hides it, while "1"
                // and every other value set the same text again.
                tv5.text = data!!.cargoTypeDesc
                tv6.text = data!!.linkMan
                img.setImageURI(data!!.userimg)

                linlin.removeAllViews()
                val split = data!!.content.split("，")
                var i = 0
                for (str in split) {
                    if (i < 8) {
                        addBiaoQian(linlin, str)
                    }
                    i++
                }

                imgimg.visibility = View.GONE
                tv5.visibility = View.VISIBLE
                // Three cases: "0" hides tv5 and may show the phone icon, "1" adds the
                // remengremeng icon, and any other value adds the suosuo icon. The last two both
                // use the vip colour.
                if ("0".equals(data!!.cargoType)) {
                    tv5.visibility = View.GONE
                    if ("".equals(data!!.mob)) {
                        imgimg.visibility = View.GONE
                    } else {
                        imgimg.visibility = View.VISIBLE
                        imgimg.setImageResource(R.mipmap.gongxiangdianhua)
                    }
                } else if ("1".equals(data!!.cargoType)) {
                    tv5.text = data!!.cargoTypeDesc
                    val drawable = context.resources.getDrawable(R.mipmap.remengremeng)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv5.setCompoundDrawables(null, null, drawable, null)
                    tv5.setTextColor(context.resources.getColor(R.color.vip))
                } else {
                    tv5.text = data!!.cargoTypeDesc
                    val drawable = context.resources.getDrawable(R.mipmap.suosuo)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv5.setCompoundDrawables(null, null, drawable, null)
                    tv5.setTextColor(context.resources.getColor(R.color.vip))
                }

                if (data!!.memType.equals("1")) {
                    //实名认证
                    shimingimg.setImageResource(R.mipmap.shiming)
                    shimingimg.visibility = View.VISIBLE
                } else if (data!!.memType.equals("2")) {
                    //企业认证
                    shimingimg.setImageResource(R.mipmap.qiye)
                    shimingimg.visibility = View.VISIBLE
                } else {
                    shimingimg.visibility = View.GONE
                }
                //0普通用户  1VIP用户  2非VIP用户
                if (data!!.isVIP.equals("1")) {
                    vipimg.visibility = View.VISIBLE
                    vipimg.setImageResource(R.mipmap.vip)
                    item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
                } else if (data!!.isVIP.equals("2")) {
                    vipimg.visibility = View.VISIBLE
                    vipimg.setImageResource(R.mipmap.nonovip)
                    item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
                } else {
                    item_lin.setBackgroundColor(Color.WHITE)
                    vipimg.visibility = View.GONE
                }

                leixingimg.visibility = View.VISIBLE
                leixingimg.text = "货"
                leixingimg.setBackgroundResource(R.drawable.huohuo)

                // Same routing as the car variant, except that channel "0" opens
                // HuoXiangQingActivity.
                itemView.setOnClickListener {
                    if (data.channel == "0") {
                        context!!.startActivity(Intent(context, HuoXiangQingActivity::class.java).putExtra("infono", data!!.infono).putExtra("needCheckLogin", false).putExtra("cartype",""))
                    } else {

                        when (data.membertype) {

                            "1" -> {
                                //货主
                                context!!.startActivity(Intent(context, FaHuoShangDetilActivity::class.java).putExtra("lineid", data.mob).putExtra("type", data.membertype).putExtra("huiyuan", data.memberno).putExtra("needCheckLogin", false).putExtra("fromPage", ""))
                            }

                            "2" -> {
                                //物流商
                                context!!.startActivity(Intent(context, WuLiuShangDetilActivity::class.java).putExtra("lineid", data.mob).putExtra("type", data.membertype).putExtra("huiyuan", data.memberno).putExtra("needCheckLogin", false).putExtra("fromPage", ""))
                            }
                        }
                    }
                }
            }

            if (data!!.infoType.equals("1")) {
                //发货商 发布货源
                item_lin.visibility = View.GONE
                if (data!!.isOwnerFirst.equals("0")) {
                    tvvip0.visibility = View.GONE
                }
                item_lin_2.visibility = View.VISIBLE
                img_2.setImageURI(data!!.userimg)
                item_lin_2.setOnClickListener {
                    // Opens FaHuoShangDetilActivity with the same extras the compact car design
                    // sends to WuLiuShangDetilActivity.
                    context!!.startActivity(Intent(context, FaHuoShangDetilActivity::class.java).putExtra("lineid", data.id2).putExtra("type", data.memType).putExtra("huiyuan", data.userno).putExtra("needCheckLogin", false).putExtra("fromPage", "2"))
                }
                tv1_2.text = Html.fromHtml("<font color='#4477FF'>" + data!!.linkMan + "</font>")
                // An empty goodstype falls back to the fixed text "普货".
                val goodstype = data!!.goodstype
                if ("" != goodstype) {
                    tv5_2.text = Html.fromHtml("<font color='#66AA00'>货品：</font>" + goodstype)
                } else {
                    tv5_2.text = Html.fromHtml("<font color='#66AA00'>货品：</font>" + "普货")
                }

                val goodstype3 = data!!.carType
                // Unlike goodstype, an empty carType hides the line instead of using fallback
                // text.
                if ("" != goodstype3) {
                    tv6_2.visibility = View.VISIBLE
                    tv6_2.text = Html.fromHtml("<font color='#66AA00'>所需车型：</font>" + goodstype3)
                } else {
                    tv6_2.visibility = View.GONE
                }

                // cargoNum is shown in the coloured span; in the car variant transNum fills the
                // same view.
                tv2_2.text = Html.fromHtml("发布货源数：<font color='#CE9865'>" + data!!.cargoNum + "</font> 条")
                tv4_2.text = "最近发布:" + data!!.lastPublishDate
            }
        }


    }


    /**
     * Adds one tag view to the given FlowLayout. Only the empty string and a single space are
     * skipped, so text such as two spaces still becomes a tag.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        if ("" == str) {
            return
        }

        if (" " == str) {
            return
        }
        // Inflating with a null parent means layout attributes on text_item's root are not
        // applied, and addView gives the view the FlowLayout's default layout params.
        val vi = inflater.inflate(R.layout.text_item, null)

        val tv = vi.findViewById(R.id.item) as TextView

        // A tag containing 元 is coloured with cheng and any other tag with textcolor. For example,
        // "3000元" gets cheng.
        if (str.indexOf("元") != -1) {
            tv.setTextColor(context.resources.getColor(R.color.cheng))
        } else {
            tv.setTextColor(context.resources.getColor(R.color.textcolor))
        }

        tv.text = str

        linlin.addView(vi)
    }

}
