/*
 * Binds one member company record into a list row: name, date, rating text, a five-star rating, a
 * VIP marker, a company-type badge and a main-business line. A tap on the row opens the company
 * detail screen. The init block resolves the ten views once. setData runs on every bind of the
 * reused row and sets each view again, which is why the no-VIP case clears the compound drawable
 * instead of leaving the previous row's icon.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.QiYeXiangQingActivity
import wuliu.paybao.wuliu.bean.GetMemberList

class QiYeHodler(parent: ViewGroup) : BaseViewHolder<GetMemberList.Member.listitem>(parent, R.layout.qiye_item) {
    val tv1: TextView
    val tv2: TextView
    val tv3: TextView
    val tv4: TextView
    val tv5: TextView
    val img1: ImageView
    val img2: ImageView
    val img3: ImageView
    val img4: ImageView
    val img5: ImageView

    init {
        tv1 = itemView.findViewById(R.id.tv1)
        tv2 = itemView.findViewById(R.id.tv2)
        tv3 = itemView.findViewById(R.id.tv3)
        tv4 = itemView.findViewById(R.id.tv4)
        tv5 = itemView.findViewById(R.id.tv5)
        img1 = itemView.findViewById(R.id.img1)
        img2 = itemView.findViewById(R.id.img2)
        img3 = itemView.findViewById(R.id.img3)
        img4 = itemView.findViewById(R.id.img4)
        img5 = itemView.findViewById(R.id.img5)
    }

    override fun setData(data: GetMemberList.Member.listitem) {
        super.setData(data)
        tv1.text = data.company
        tv2.text = data.Adddate
        tv3.text = data.starAll
        // The rating string is parsed and matched only by exact equality. Scores 0.0 to 4.0 light
        // that many stars from img1 onward, and any other number, e.g. 5.0 or 3.5, lights all
        // five. A string that does not parse, such as an empty one, throws and is caught, so the
        // star images keep what the last bind set.
        try {
            val score = data.starAll.toDouble()
            if (score == 0.0) {
                img1.setImageResource(R.mipmap.xingxing_xiao_default)
                img2.setImageResource(R.mipmap.xingxing_xiao_default)
                img3.setImageResource(R.mipmap.xingxing_xiao_default)
                img4.setImageResource(R.mipmap.xingxing_xiao_default)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else if (score == 1.0) {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxing_xiao_default)
                img3.setImageResource(R.mipmap.xingxing_xiao_default)
                img4.setImageResource(R.mipmap.xingxing_xiao_default)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else if (score == 2.0) {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxin_xiao)
                img3.setImageResource(R.mipmap.xingxing_xiao_default)
                img4.setImageResource(R.mipmap.xingxing_xiao_default)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else if (score == 3.0) {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxin_xiao)
                img3.setImageResource(R.mipmap.xingxin_xiao)
                img4.setImageResource(R.mipmap.xingxing_xiao_default)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else if (score == 4.0) {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxin_xiao)
                img3.setImageResource(R.mipmap.xingxin_xiao)
                img4.setImageResource(R.mipmap.xingxin_xiao)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxin_xiao)
                img3.setImageResource(R.mipmap.xingxin_xiao)
                img4.setImageResource(R.mipmap.xingxin_xiao)
                img5.setImageResource(R.mipmap.xingxin_xiao)
            }
        } catch (e: Exception) {
        }


        // Only the exact string "0" hides the VIP icon. Any other value shows it to the right of
        // the company name.
        if (data.isVip == "0") {
            tv1.setCompoundDrawables(null, null, null, null)

        } else {
            val drawable = context.resources.getDrawable(R.mipmap.viphuoyuan)
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds must first
            // be set to its minimum size or the icon would not appear.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv1.setCompoundDrawables(null, null, drawable, null)

        }
        // Company type "0" gets one badge icon and text color, and every other value gets the
        // second pair. The badge text itself always comes from companyTypeName.
        if (data.companyType == "0") {
            val drawable = context.resources.getDrawable(R.mipmap.gong_tubiao)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv4.setCompoundDrawables(null, null, drawable, null)
            tv4.setTextColor(context.resources.getColor(R.color.color4))
        } else {
            val drawable = context.resources.getDrawable(R.mipmap.vip)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv4.setCompoundDrawables(null, null, drawable, null)
            tv4.setTextColor(context.resources.getColor(R.color.cheng))
        }
        tv4.text = data.companyTypeName
        tv5.text = "主营业务:" + data.mainOp
        // Replaced on every bind, so the extras always come from the record currently shown.
        itemView.setOnClickListener {
            val intent = Intent(context, QiYeXiangQingActivity::class.java)
            // Extras are looked up by exact, case-sensitive key, so the receiving screen must read
            // "memberNo" and "CompanyType" spelled as here.
            intent.putExtra("memberNo", data.memberNo)
            intent.putExtra("CompanyType", data.companyType)
            context.startActivity(intent)
        }
    }
}
