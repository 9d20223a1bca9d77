/*
 * Fills one row of a cargo-listing list from a `GetCargoDetail.RelInfo.listitem`, with one holder
 * object reused across many rows. `setData` writes the route, time, contact and avatar. It
 * rebuilds tag chips from the content string through `addBiaoQian`, then picks badges, icons and a
 * background from the cargo type, member type, VIP flag and top-advert flag. Rows already opened
 * are dimmed by reading `ZhaoHuoFragment.haveLookedList`, which the holder only reads and never
 * changes. Because the holder is reused, each bind resets visibilities and colours before setting
 * them again. `addBiaoQian` relies on the `inflater` field set in `init`.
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
import wuliu.paybao.wuliu.bean.GetCargoDetail
import wuliu.paybao.wuliu.fragment.ZhaoHuoFragment
import wuliu.paybao.wuliu.utils.GotoZhidingVIP

class HuoYuanMingXiHodler(parent: ViewGroup) : BaseViewHolder<GetCargoDetail.RelInfo.listitem>(parent, R.layout.fragment_zhaohuo_item_second) {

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
    val inflater: LayoutInflater
    val shimingimg: ImageView
    val vipimg: ImageView
    val leixingimg: TextView
    val item_lin: LinearLayout
    val jiaruvip: TextView
    val tvvip0: LinearLayout
    val item_lin_2: View


    /**
     * Runs after the property initializers above, so `itemView` and `context` are ready, and the
     * later views and the inflater can be looked up once per holder rather than once per bind.
     */
    init {
        inflater = LayoutInflater.from(context)
        shimingimg = itemView.findViewById(R.id.shimingimg) as ImageView
        vipimg = itemView.findViewById(R.id.vipimg) as ImageView
        leixingimg = itemView.findViewById(R.id.leixingimg) as TextView

        item_lin = itemView.findViewById(R.id.item_lin) as LinearLayout

        jiaruvip = itemView.findViewById(R.id.jiaruvip) as TextView
        tvvip0 = itemView.findViewById(R.id.tvvip0) as LinearLayout
        item_lin_2 = itemView.findViewById(R.id.item_lin_2) as View

    }

    override fun setData(data: GetCargoDetail.RelInfo.listitem) {
        super.setData(data)
        tvvip0.visibility = View.GONE
        item_lin_2.visibility = View.GONE

        // Membership is tested by the info number, so any listing whose number is in the shared
        // list gets the hint colour on both route lines.
        if (ZhaoHuoFragment.haveLookedList.contains(data.getInfono())) {
            tv1.setTextColor(context.getResources().getColor(R.color.texthintcolor));
            tv2.setTextColor(context.getResources().getColor(R.color.texthintcolor));
        } else {
            tv1.setTextColor(context.getResources().getColor(R.color.textcolor));
            tv2.setTextColor(context.getResources().getColor(R.color.textcolor));
        }


        var str = ""
        str += data.getDep()
        str += " <font color='#377BFC'>至</font> "
        str += data.getDes()
        tv1.text = data.getDep()
        tv2.text = data.getDes()
        tv3.text = data.getInpttime()
        tv4.text = "标签: "
        tv5.text = data.getCargoTypeDesc()
        tv6.text = data.getLinkMan()
        img.setImageURI(data.getUserimg())
        // The `FlowLayout` still holds the chips from whatever row this holder showed last, so it
        // must be cleared before new chips are added.
        linlin.removeAllViews()
        // Any exception thrown while reading or splitting the content is swallowed, for example on
        // a null content. The row then keeps whatever chips were added before the failure.
        try {
            val s = data.getContent()
            var index: Int = 0
            // at most 8 tags are shown
            for (item in s.split("，")) {
                // `index` counts every split piece, including the blank ones that `addBiaoQian`
                // skips. So "a，，b" uses three slots but shows only two chips.
                if (index >= 8) {
                    break
                }
                addBiaoQian(linlin, item)

                index++
            }
        } catch (e: Exception) {

        }

        // Resets the phone icon to hidden and the type text to visible before the type branches,
        // so a recycled row starts from a known state.
        imgimg.setVisibility(View.GONE)
        tv5.setVisibility(View.VISIBLE)
        // Type "0" hides the type text and shows the shared-phone icon only when the mobile number
        // is non-empty.
        if ("0".equals(data.getCargoType())) {
            tv5.setVisibility(View.GONE);
            if ("" != data.getMob()) {
                imgimg.setVisibility(View.VISIBLE);
                imgimg.setImageResource(R.mipmap.gongxiangdianhua);
            } else {
                imgimg.setVisibility(View.GONE);
            }

        } else if ("1".equals(data.getCargoType())) {
            tv5.text = data.getCargoTypeDesc()
            val drawable = context.getResources().getDrawable(R.mipmap.remengremeng)
            // `setCompoundDrawables` draws with the drawable's existing bounds, so they must be
            // set to its natural size or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv5.setCompoundDrawables(null, null, drawable, null);
            tv5.setTextColor(context.getResources().getColor(R.color.vip));
        } else {

            tv5.text = data.getCargoTypeDesc()
            val drawable = context.getResources().getDrawable(R.mipmap.suosuo)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv5.setCompoundDrawables(null, null, drawable, null);
            tv5.setTextColor(context.getResources().getColor(R.color.vip));
        }

        // Member type "1" and "2" each get their own badge; any other value, including null, hides
        // the badge.
        if ("1".equals(data.getMemType())) {
            shimingimg.setImageResource(R.mipmap.shiming)
            shimingimg.visibility = View.VISIBLE
        } else if ("2".equals(data.getMemType())) {
            shimingimg.setImageResource(R.mipmap.qiye)
            shimingimg.visibility = View.VISIBLE
        } else {
            shimingimg.visibility = View.GONE
        }
        if ("1".equals(data.getIsVIP())) {
            vipimg.visibility = View.VISIBLE
            vipimg.setImageResource(R.mipmap.vip)
        } else if ("2".equals(data.getIsVIP())) {
            vipimg.visibility = View.VISIBLE
            vipimg.setImageResource(R.mipmap.nonovip)
        } else {
            vipimg.visibility = View.GONE
        }
        // The background starts white and turns light blue only when the description contains
        // "VIP", matched case-sensitively.
        item_lin.setBackgroundColor(Color.WHITE);
        try {
            val cargoTypeDesc = data.getCargoTypeDesc()
            if (cargoTypeDesc.indexOf("VIP", 0, false) != -1) {
                item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"));
            }
        } catch (e: Exception) {

        }

        leixingimg.visibility = View.VISIBLE;
        leixingimg.text = "货";
        leixingimg.setBackgroundResource(R.drawable.huohuo);
        // This block runs after the VIP check, so its background wins. "1" gives a cream row with
        // the pin and join-VIP views shown, and any other value sets white again. For example, a
        // "VIP" description with flag "0" ends up white.
        try {
            if (data.getIsTopAdv().equals("1")) {
                zhiding.visibility = View.VISIBLE;
                jiaruvip.visibility = View.VISIBLE;
                item_lin.setBackgroundColor(Color.parseColor("#fdf8ee"));
            } else {
                zhiding.visibility = View.GONE;
                jiaruvip.visibility = View.GONE;
                item_lin.setBackgroundColor(Color.WHITE);
            }
        } catch (e: Exception) {

        }
        // The listener is replaced on every bind and opens the top/VIP flow with this holder's
        // context.
        jiaruvip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                GotoZhidingVIP(context)
            }
        })

    }
    /**
     * Only the exact strings "" and " " are skipped; other whitespace still becomes a chip. Each
     * chip is inflated without a parent and added to the given layout. Pieces containing "元" use
     * the `cheng` colour, and all others use the normal text colour.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        if("" == str){
            return
        }
        if(" " == str){
            return
        }
        val vi = inflater.inflate(R.layout.text_item, null)
        val tv = vi.findViewById(R.id.text) as TextView
        if(str.indexOf("元", 0,false) != -1 ){
            tv.setTextColor(context.getResources().getColor(R.color.cheng))
        }else{
            tv.setTextColor(context.getResources().getColor(R.color.textcolor))
        }
        
        tv.text = str
        linlin.addView(vi)
    }

}
