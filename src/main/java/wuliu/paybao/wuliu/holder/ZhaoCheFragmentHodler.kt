/*
 * Binds one SearchTransList.listitem into a fragment_zhaoche_item row showing route, time,
 * content, transport type, contact, avatar, a dial button and optional icons. setData reads
 * ZhaoCheFragment.haveLookedList, state held by the fragment, to dim the titles of rows whose
 * infono it contains. Every item-dependent attribute is set in both branches, because a recycled
 * row keeps whatever the previous item left on it.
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
import wuliu.paybao.wuliu.bean.SearchTransList
import wuliu.paybao.wuliu.fragment.ZhaoCheFragment

/**
 * 功能：找车Fragment列表的Hodler
 *
 */


class ZhaoCheFragmentHodler(parent: ViewGroup) :
    BaseViewHolder<SearchTransList.listitem>(parent, R.layout.fragment_zhaoche_item) {
    val tv1:TextView=itemView.findViewById(R.id.tv1) as TextView
    val tv3:TextView=itemView.findViewById(R.id.tv3) as TextView
    val tv4:TextView=itemView.findViewById(R.id.tv4) as TextView
    val tv5:TextView=itemView.findViewById(R.id.tv5) as TextView
    val tv6:TextView=itemView.findViewById(R.id.tv6) as TextView
    val tv7:TextView=itemView.findViewById(R.id.tv7) as TextView
    val img:SimpleDraweeView=itemView.findViewById(R.id.img) as SimpleDraweeView

    override fun setData(data: SearchTransList.listitem) {
        super.setData(data)

        // Both branches set a color so that a row previously bound as looked-at does not stay
        // dimmed.
        if (ZhaoCheFragment.haveLookedList.contains(data.infono)){
            tv1.setTextColor(context.resources.getColor(R.color.texthintcolor))
        }else{
            tv1.setTextColor(context.resources.getColor(R.color.textcolor))
        }
        var str:String=""
        str +=data.dep
        str+=" <font color='#377BFC'>至</font> "
        str+=data.des

        tv1.setText(Html.fromHtml(str))
        tv3.setText(data.inpttime)
        tv4.setText(data.content)
        tv5.setText(data.transTypeDesc)
        tv6.setText(data.linkMan)

        img.setImageURI(data.userimg)

        // transType "0" picks the gongxiangcheyuan icon and color. Any other value, including
        // empty, gets renmengcheyuan with remencheyuan.
        if ("0" == data.transType) {
            val drawable = context.resources.getDrawable(R.mipmap.gongxiangcheyuan)
            // setCompoundDrawables draws at the drawable's own bounds, so they must be set first
            // or the icon has zero size.
            drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
            ) // 设置边界 left top right bottom

            tv5.setCompoundDrawables(null, null, drawable, null)
            tv5.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
        } else {
            val drawable = context.resources.getDrawable(R.mipmap.renmengcheyuan)
            drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
            ) // 设置边界 left top right bottom

            tv5.setCompoundDrawables(null, null, drawable, null)
            tv5.setTextColor(context.resources.getColor(R.color.remencheyuan))
        }

        // An empty mob hides the dial button. Otherwise tapping tv7 opens the dialer prefilled
        // with tel: plus the number, without placing the call.
        if ("" != data.mob) {
            tv7.setVisibility(View.VISIBLE)
            tv7.setOnClickListener(View.OnClickListener {
                val intent = Intent(
                    "android.intent.action.DIAL",
                    Uri.parse("tel:" + data.mob)
                )
                context.startActivity(intent)
            })
        } else {
            tv7.setVisibility(View.GONE)
            // The empty listener replaces a dial listener left on this recycled row by a previous
            // item.
            tv7.setOnClickListener(View.OnClickListener() {

            })
        }

        // userType "1" or "2" shows the vip icon right of linkMan. Other values clear it so the
        // icon doesn't carry over.
        if ("1" == data.userType || "2" == data.userType) {
            val drawable = context.resources.getDrawable(R.mipmap.vip)
            drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
            ) // 设置边界 left top right bottom

            tv6.setCompoundDrawables(null, null, drawable, null)
        } else {
            tv6.setCompoundDrawables(null, null, null, null)
        }

    }

}
