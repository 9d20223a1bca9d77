/*
 * Fills one visitor row with an avatar, a company name, and a description followed by green
 * content. It also makes the row open a detail screen chosen by memberType. A click does nothing
 * when vMemberNo is null or empty. Type "0" opens the enterprise detail screen. Types "1" and "2"
 * send the same extras to two different detail screens.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.FaHuoShangDetilActivity
import wuliu.paybao.wuliu.activity.QiYeXiangQingActivity
import wuliu.paybao.wuliu.activity.WuLiuShangDetilActivity
import wuliu.paybao.wuliu.bean.GetMyVisitorList

class GuanZhuHodler(parent: ViewGroup) : BaseViewHolder<GetMyVisitorList.VisitorList.listitem>(parent, R.layout.activity_guanzhu_item) {
    /**
     * All three are looked up once, in init, from itemView.
     */
    val tv1: TextView
    val tv2: TextView
    val img: SimpleDraweeView

    init {
        tv1 = itemView.findViewById(R.id.tv1) as TextView
        tv2 = itemView.findViewById(R.id.tv2) as TextView
        img = itemView.findViewById(R.id.img) as SimpleDraweeView
    }

    override fun setData(data: GetMyVisitorList.VisitorList.listitem) {
        super.setData(data)
        img.setImageURI(data.vHeadSrc)
        tv1.setText(data.vCompany)

        // Both strings are joined into markup as they are, so any HTML inside them is rendered as
        // well.
        tv2.setText(Html.fromHtml(data.infoDesc + "<font color='#3BBA3B'>" + data.infoContent + "</font>"))
        // The listener is set again on each bind, so it always captures the current data.
        itemView.setOnClickListener {
            if (data.vMemberNo.isNullOrEmpty()) {
                return@setOnClickListener
            }

            // There is no else branch, so any other memberType opens nothing.
            when (data.memberType) {
                "0" -> {
                    var inn = Intent(context, QiYeXiangQingActivity::class.java)
                    inn.putExtra("memberNo", data.vMemberNo)
                    inn.putExtra("CompanyType", data.memberType)
                    context.startActivity(inn)
                }
                "1" -> {
                    // vMob is sent under "lineid" and vMemberNo under "huiyuan", with the login
                    // check turned off and an empty fromPage. The "2" branch differs only in the
                    // activity it opens.
                    val inn = Intent(context, WuLiuShangDetilActivity::class.java)
                    inn.putExtra("lineid", data.vMob)
                    inn.putExtra("type", data.memberType)
                    inn.putExtra("huiyuan", data.vMemberNo)
                    inn.putExtra("needCheckLogin", false)
                    inn.putExtra("fromPage", "")
                    context.startActivity(inn)
                }
                "2" -> {
                    val inn = Intent(context, FaHuoShangDetilActivity::class.java)
                    inn.putExtra("lineid", data.vMob)
                    inn.putExtra("type", data.memberType)
                    inn.putExtra("huiyuan", data.vMemberNo)
                    inn.putExtra("needCheckLogin", false)
                    inn.putExtra("fromPage", "")
                    context.startActivity(inn)

                }
            }
        }
    }
}
