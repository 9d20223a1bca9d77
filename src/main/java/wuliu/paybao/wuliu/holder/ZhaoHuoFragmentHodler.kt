/*
 * Binds one cargo listing into a row inflated from fragment_zhaohuo_item. setData colors the route
 * by whether the item's infono is in ZhaoHuoFragment's shared haveLookedList, then fills the
 * route, time, content, cargo-type and contact texts and loads the user image. It then picks a
 * cargo-type icon and color for tv5, wires tv7 to the phone dialer when a number exists, and adds
 * a vip icon beside the contact name for certain user types. Every branch sets its view in both
 * cases, so state from a previously bound item does not carry over.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.SearchCargoList
import wuliu.paybao.wuliu.fragment.ZhaoHuoFragment

class ZhaoHuoFragmentHodler : BaseViewHolder<SearchCargoList.listitem> {
    val tv1:TextView
    val tv3:TextView
    val tv4:TextView
    val tv5:TextView
    val tv6:TextView
    val tv7:TextView
    val img:SimpleDraweeView
    constructor(parent: ViewGroup) : super(parent, R.layout.fragment_zhaohuo_item) {
        tv1 = itemView.findViewById(R.id.tv1) as TextView
        tv3 = itemView.findViewById(R.id.tv3) as TextView
        tv4 = itemView.findViewById(R.id.tv4) as TextView
        tv5 = itemView.findViewById(R.id.tv5) as TextView
        tv6 = itemView.findViewById(R.id.tv6) as TextView
        tv7 = itemView.findViewById(R.id.tv7) as TextView
        img = itemView.findViewById(R.id.img) as SimpleDraweeView
    }
    override fun setData(data: SearchCargoList.listitem) {
        super.setData(data)

        // haveLookedList lives on ZhaoHuoFragment and is shared by every holder. Entries whose
        // infono is in it get the hint color, and the else branch resets the color on reuse.
        if (ZhaoHuoFragment.haveLookedList.contains(data.infono)) {
            tv1.setTextColor(context.resources.getColor(R.color.texthintcolor))
        } else {
            tv1.setTextColor(context.resources.getColor(R.color.textcolor))
        }
        // The route is assembled as HTML: dep, a blue separator, then des. With dep "A" and des
        // "B" the string is "A <font color='#377BFC'>至</font> B", and only the separator renders
        // in blue.
        var str: String = ""
            str += data.dep
            str += " <font color='#377BFC'>至</font> "
            str += data.des
        tv1.setText(Html.fromHtml(str))
        tv3.setText(data.inpttime)
        tv4.setText(data.content)
        tv5.setText(data.cargoTypeDesc)
        tv6.setText(data.linkMan)

        img.setImageURI(data.userimg)

        // cargoType chooses tv5's right-hand icon and text color. "0" and "1" each have their own
        // style, and every other value falls through to the vip style.
        if ("0" == data.cargoType) {
            val drawable = context.resources.getDrawable(R.mipmap.gongxianghuoyuan)
            // setCompoundDrawables uses the drawable's existing bounds, so each drawable is given
            // its minimum size as bounds first; otherwise it would not be sized for drawing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            tv5.setCompoundDrawables(null,
                    null,
                    drawable,
                    null)
            tv5.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
        } else if ("1" == data.cargoType) {
            val drawable = context.resources.getDrawable(R.mipmap.remenghuoyuan)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            tv5.setCompoundDrawables(null,
                    null,
                    drawable,
                    null)
            tv5.setTextColor(context.resources.getColor(R.color.remencheyuan))
        } else {
            val drawable = context.resources.getDrawable(R.mipmap.viphuoyuan)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            tv5.setCompoundDrawables(null,
                    null,
                    drawable,
                    null)
            tv5.setTextColor(context.resources.getColor(R.color.vip))
        }

        // A non-empty mob makes tv7 visible, and tapping it opens the dialer prefilled with "tel:"
        // plus mob. ACTION_DIAL only shows the number and does not place the call.
        if ("" != data.mob) {
            tv7.setVisibility(View.VISIBLE)
            tv7.setOnClickListener({
                val intent = Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + data.mob))
                context.startActivity(intent)
            })
        } else {
            tv7.setVisibility(View.GONE)
            // The empty listener replaces any dial listener left from an earlier item, so a
            // reused, hidden tv7 no longer holds that item's number.
            tv7.setOnClickListener({})
        }
        // userType "1" or "2" puts the vip icon to the right of the contact name. Any other value
        // clears tv6's compound drawables, which also removes an icon left by a previously bound
        // item.
        if ("1" == data.userType || "2" == data.userType) {
            val dra = context.resources.getDrawable(R.mipmap.vip)
            dra.setBounds(0,0,dra.minimumWidth,dra.minimumHeight)
            tv6.setCompoundDrawables(null,
                    null,
                    dra,
                    null)
        } else {
            tv6.setCompoundDrawables(null, null, null, null)
        }
    }
}
