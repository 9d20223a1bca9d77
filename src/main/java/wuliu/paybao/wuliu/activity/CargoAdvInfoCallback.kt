/*
 * Reacts to a successful advert response by filling the advert block of the activity held by outer
 * and wiring a tap on it. Every view is looked up by id on outer.activity, and every value comes
 * from bean.advInfo2.listitem. The click listener captures bean, so a tap uses the response that
 * set it. The two detail branches put the same extras and differ only in the target activity.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.AdvInfo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Callback for the advert request: fills the advert block and decides where a tap on it leads.
 */
class CargoAdvInfoCallback internal constructor(private val outer: CargoDetailCallback, context: Context, cls: Class<AdvInfo>, flag: Boolean) : OkGoStringCallBack<AdvInfo>(context, cls, flag) {
    /**
     * Each call overwrites the texts, image and click listener left by an earlier call, so the
     * latest response wins.
     */
    public override fun onSuccess2Bean(bean: AdvInfo) {
        val advlin = outer.activity.findViewById<View>(R.id.adv_lin) as LinearLayout
        // The advert block is made visible only here, after a successful response.
        advlin.visibility = View.VISIBLE
        val simg = outer.activity.findViewById<View>(R.id.adv_img) as SimpleDraweeView
        // SimpleDraweeView loads imgPath through Fresco, so the picture appears some time after
        // this returns.
        simg.setImageURI(bean.advInfo2.listitem.imgPath)
        val tv1 = outer.activity.findViewById<View>(R.id.adv_tv1) as TextView
        tv1.text = bean.advInfo2.listitem.company
        val tv2 = outer.activity.findViewById<View>(R.id.adv_tv2) as TextView
        // String.valueOf turns mainOp into text, so a null value shows as "null".
        tv2.text = java.lang.String.valueOf(bean.advInfo2.listitem.mainOp)
        // memberType2 "1" opens the logistics detail, "2" the shipper detail, anything else the company page
        outer.activity.findViewById<View>(R.id.adv_lin).setOnClickListener {
            // Kotlin == compares memberType2 by content, so a value such as "1 " with a trailing
            // space matches neither branch and lands in the else branch.
            if (bean.advInfo2.listitem.memberType2 == "1") {
                // context is the constructor parameter captured by the closure, not outer.context.
                val contextIv = context
                // The phone number field is passed as "lineid".
                val lineIdIv = bean.advInfo2.listitem.mob
                // Both detail branches put the same five extras in the same order; only the target
                // class differs.
                val typeIv = bean.advInfo2.listitem.memberType
                val infoNoIv = bean.advInfo2.listitem.memberNo
                // fromPage is always an empty string when sent from this advert.
                val fromPageIv = ""
                val innIv = Intent(contextIv, WuLiuShangDetilActivity::class.java)
                innIv.putExtra("lineid", lineIdIv)
                innIv.putExtra("type", typeIv)
                innIv.putExtra("huiyuan", infoNoIv)
                // needCheckLogin is false, so opening the detail page skips the login check.
                innIv.putExtra("needCheckLogin", false)
                innIv.putExtra("fromPage", fromPageIv)
                contextIv.startActivity(innIv)
            } else if (bean.advInfo2.listitem.memberType2 == "2") {
                val contextIv = context
                val lineIdIv = bean.advInfo2.listitem.mob
                val typeIv = bean.advInfo2.listitem.memberType
                val infoNoIv = bean.advInfo2.listitem.memberNo
                val fromPageIv = ""
                // Differs from the branch above only in opening FaHuoShangDetilActivity.
                val innIv = Intent(contextIv, FaHuoShangDetilActivity::class.java)
                innIv.putExtra("lineid", lineIdIv)
                innIv.putExtra("type", typeIv)
                innIv.putExtra("huiyuan", infoNoIv)
                innIv.putExtra("needCheckLogin", false)
                innIv.putExtra("fromPage", fromPageIv)
                contextIv.startActivity(innIv)
            } else {
                // Any other value, including null, opens the company page keyed by memberNo and
                // memberType.
                val inn = Intent(outer.activity, QiYeXiangQingActivity::class.java)
                // The key names here, "memberNo" and "CompanyType", differ from the "huiyuan" and
                // "type" keys used by the detail branches.
                inn.putExtra("memberNo", bean.advInfo2.listitem.memberNo)
                inn.putExtra("CompanyType", bean.advInfo2.listitem.memberType)
                // Unlike the detail branches, this one starts the screen from outer.activity
                // rather than from the captured context.
                outer.activity.startActivity(inn)
            }
        }
        val tv3 = outer.activity.findViewById<View>(R.id.adv_tv3) as TextView
        // The phone number is parsed as HTML, so markup inside mob is rendered rather than shown
        // as text.
        tv3.text = Html.fromHtml("联系电话:  ${bean.advInfo2.listitem.mob}")
    }
}
