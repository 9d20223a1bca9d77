/*
 * Shows the advert panel on the activity reached through the owning TransDetailCallback, once
 * OkGoStringCallBack hands over a parsed AdvInfo. onSuccess2Bean reveals the panel, fills its
 * image and texts from advInfo2.listitem, and sets a click handler that picks a detail page from
 * memberType2.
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
import wuliu.paybao.wuliu.utils.CheckViewInfoFaHuoShang
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Fills the advert block of the CheXiangQingActivity screen that the owning TransDetailCallback
 * exposes, once an AdvInfo bean has been parsed.
 */
class AdvInfoCallback  constructor(private val outer: TransDetailCallback, context: Context, clazz: Class<*>, flag: Boolean) :
OkGoStringCallBack<AdvInfo>(context, clazz, flag) {
    /**
     * Read through outer on every access, so it always follows whatever activity the
     * callback holds at that moment.
     */
    private val activity: CheXiangQingActivity
        get() = outer.activity

    /**
     * Looks up every view on each call; adv_lin is found twice, once to show it and once to attach
     * the click handler.
     */
    override fun onSuccess2Bean(bean: AdvInfo) {
        activity.findViewById<LinearLayout>(R.id.adv_lin).visibility = View.VISIBLE
        val advImg = activity.findViewById<SimpleDraweeView>(R.id.adv_img)
        advImg.setImageURI(bean.advInfo2.listitem.imgPath)
        val advTv1 = activity.findViewById<TextView>(R.id.adv_tv1)
        advTv1.text = bean.advInfo2.listitem.company
        val advTv2 = activity.findViewById<TextView>(R.id.adv_tv2)
        // mainOp is turned into text with toString, whatever its type.
        advTv2.text = bean.advInfo2.listitem.mainOp.toString()
        val advLin = activity.findViewById<LinearLayout>(R.id.adv_lin)
        advLin.setOnClickListener(object:View.OnClickListener{
             override fun onClick(v: View?) {
                 // memberType2 decides which detail page is opened
                 if(bean.advInfo2.listitem.memberType2=="1"){
                     // Values "1" and "2" both call CheckViewInfoFaHuoShang with the same
                     // arguments except the second one, which is false here and true below.
                     CheckViewInfoFaHuoShang(context,false,bean.advInfo2.listitem.mob,bean.advInfo2.listitem.memberType,bean.advInfo2.listitem.memberNo,false)
                 }else if(bean.advInfo2.listitem.memberType2=="2"){
                     CheckViewInfoFaHuoShang(context,true,bean.advInfo2.listitem.mob,bean.advInfo2.listitem.memberType,bean.advInfo2.listitem.memberNo,false)
                 }else{
                     // Any other memberType2, including an empty one, opens QiYeXiangQingActivity
                     // with memberNo and memberType under the extra keys "memberNo" and
                     // "CompanyType".
                     var intent=Intent(activity,QiYeXiangQingActivity::class.java)
                     intent.putExtra("memberNo",bean.advInfo2.listitem.memberNo)
                     intent.putExtra("CompanyType",bean.advInfo2.listitem.memberType)
                     activity.startActivity(intent )
                 }
            }

        })
        val advTv3 = activity.findViewById<TextView>(R.id.adv_tv3)
        // The label and mob are joined and parsed as HTML, so any markup inside mob is rendered.
        advTv3.text = Html.fromHtml("联系电话:  " + bean.advInfo2.listitem.mob)

    }
}
