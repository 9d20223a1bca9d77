/*
 * Binds one GetMemberYunInfoList.YunInfo.listitem into a row and opens a detail screen when the
 * row is tapped. The four TextViews are looked up once, when the holder is built. Each setData
 * call fills them, picks an icon and text colour for tv5 from the status name, and installs a
 * click listener.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.bean.GetMemberYunInfoList

class QiYeXiangQingCheYuanHuoYuanHodler(parent: ViewGroup) :
    BaseViewHolder<GetMemberYunInfoList.YunInfo.listitem>(parent, R.layout.qiye_cheyuanhuoyuan_item) {

    val tv1 = itemView.findViewById(R.id.tv1) as TextView
    val tv3 = itemView.findViewById(R.id.tv3) as TextView
    val tv4 = itemView.findViewById(R.id.tv4) as TextView
    val tv5 = itemView.findViewById(R.id.tv5) as TextView

    override fun setData(data: GetMemberYunInfoList.YunInfo.listitem) {
        super.setData(data)
        // Builds HTML so that only the separator is coloured. For example, dep "A" and des "B"
        // give "A <font color='#377BFC'>至</font> B", which Html.fromHtml renders with 至 in blue.
        var str = ""
        str = str + data.dep
        str = str + " <font color='#377BFC'>至</font> "
        str = str + data.des
        tv1.setText(Html.fromHtml(str))

        tv3.text = data.inptTime
        tv4.text = data.contents
        tv5.text = data.statusName
        // Whichever branch runs, tv4 ends up showing weight, goodsType, goodsType2 and goodstype3
        // joined with no separator.
        if (data.type == "1") {
            tv4.text = data.weight + data.goodsType + data.goodsType2+data.goodstype3
        } else {
            tv4.text =data.weight  + data.goodsType + data.goodsType2+data.goodstype3
        }

        // A status name other than these five matches no branch, so tv5's drawable and colour are
        // not set here.
        when (data.statusName) {
            "热门货源" -> {
                val drawable = context.resources.getDrawable(R.mipmap.remenghuoyuan)
                // setCompoundDrawables draws nothing unless the drawable already has bounds, so
                // its minimum size is applied first. The icon goes in the right-hand slot.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//设置边界
                tv5.setCompoundDrawables(null, null, drawable, null)//画在右边
                tv5.setTextColor(context.resources.getColor(R.color.remencheyuan))
            }
            "热门车源" -> {
                val drawable = context.resources.getDrawable(R.mipmap.renmengcheyuan)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//设置边界
                tv5.setCompoundDrawables(null, null, drawable, null)//画在右边
                tv5.setTextColor(context.resources.getColor(R.color.remencheyuan))
            }

            "VIP专属货源" -> {
                val drawable = context.resources.getDrawable(R.mipmap.viphuoyuan)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//设置边界
                tv5.setCompoundDrawables(null, null, drawable, null)//画在右边
                tv5.setTextColor(context.resources.getColor(R.color.vip))
            }
            "共享货源" -> {
                val drawable = context.resources.getDrawable(R.mipmap.gongxianghuoyuan)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//设置边界
                tv5.setCompoundDrawables(null, null, drawable, null)//画在右边
                tv5.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
            }

            "共享车源"->{
                val drawable = context.resources.getDrawable(R.mipmap.gongxiangcheyuan)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//设置边界
                tv5.setCompoundDrawables(null, null, drawable, null)//画在右边
                tv5.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
            }
        }

        // Setting the listener on each bind replaces the previous one, so a recycled row opens the
        // record it now shows. Type "1" goes to HuoXiangQingActivity and any other value to
        // CheXiangQingActivity.
        itemView.setOnClickListener {
            if (data.type == "1") {
                val inn = Intent(context, HuoXiangQingActivity::class.java)
                // Both targets receive the same extras: infoNo under "infono", needCheckLogin
                // false and an empty cartype.
                inn.putExtra("infono", data.infoNo)
                inn.putExtra("needCheckLogin", false)
                inn.putExtra("cartype", "")
                context.startActivity(inn)
            } else {
                val inn = Intent(context, CheXiangQingActivity::class.java)
                inn.putExtra("infono", data.infoNo)
                inn.putExtra("needCheckLogin", false)
                inn.putExtra("cartype", "")
                context.startActivity(inn)
            }
        }


    }


}
