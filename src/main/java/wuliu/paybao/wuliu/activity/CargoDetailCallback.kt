/*
 * Fills the cargo detail screen of HuoXiangQingActivity from a parsed GetCargoDetail response.
 * onSuccess2Bean replaces the activity's adapter contents with the related listings, stores the
 * cargo item in activity.data, and writes route, price, owner and lock details into views looked
 * up by id. Whether the contact details go through activity.zhangshi, buzhangshi or
 * buzhangshiReMen depends on lockType, login state and the stored user's isVip flag. It also
 * derives the area labels activity.s1 and s2 for two clickable prompts. It then sends an ad
 * request for the same route, handled by CargoAdvInfoCallback, and hands this callback to every
 * click handler it creates.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetCargoDetail
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetAdvRequset
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * The context, class and two flags go straight to OkGoStringCallBack; the activity is kept so the
 * handler can reach its views, adapter and fields.
 */
class CargoDetailCallback(val activity: HuoXiangQingActivity, context: Context, clazz: Class<*>, flag1: Boolean, flag2: Boolean) : OkGoStringCallBack<GetCargoDetail>(context, clazz, flag1, flag2) {
    /**
     * Rebuilds the screen from scratch. Clearing the items and headers first stops a second
     * response from adding the related listings a second time.
     */
    override fun onSuccess2Bean(bean: GetCargoDetail) {
        activity.adapter.clear()
        activity.adapter.removeAllHeader()
        activity.adapter.addAll(bean.relInfo.listitem)
        // Every field read below goes through activity.data, so it is assigned before any view is
        // filled.
        activity.data = bean.cargoDetail.listitem
        activity.findViewById<TextView>(R.id.diqu1_tv).text = activity.data.dep
        activity.findViewById<TextView>(R.id.diqu2_tv).text = activity.data.des
        activity.findViewById<TextView>(R.id.tv1).text = activity.data.goodsType
        activity.findViewById<TextView>(R.id.tv3).text = activity.data.goodsType3
        activity.findViewById<TextView>(R.id.tv4).text = activity.data.startDateShow
        activity.findViewById<TextView>(R.id.tv6).text = activity.data.priceShow
        activity.findViewById<TextView>(R.id.tv7).text = activity.data.kmShow
        activity.findViewById<TextView>(R.id.tv15).text = activity.data.appMarks
        // An empty appMarks hides the whole remark row; nothing in this method makes it visible
        // again.
        if (activity.data.appMarks.length == 0) {
            activity.findViewById<LinearLayout>(R.id.linlinlin).visibility = View.GONE
        }
        // guidePrice is a string parsed as a Double. "0" or "-5" gives the plain tool prompt,
        // while "120.5" adds a line quoting 120.5元/吨, each with its own click handler. An empty or
        // non-numeric value throws, the catch ignores it, and tv8 keeps its previous text with no
        // new listener.
        try {
            if (activity.data.guidePrice.toDouble() <= 0) {
                activity.findViewById<TextView>(R.id.tv8).text = Html.fromHtml("查看更多线路运价,请使用<font color='#377BFC'>查运价工具</font>")
                activity.findViewById<TextView>(R.id.tv8).setOnClickListener(CargoLoginOrChaYunJiaClick(this))
            } else {
                activity.findViewById<TextView>(R.id.tv8).text = Html.fromHtml("本条线路示例平台参考运价为<font color='#377BFC'>" + activity.data.guidePrice + "元/吨</font><br>查看更多线路运价,请使用<font color='#377BFC'>查运价工具</font>")
                activity.findViewById<TextView>(R.id.tv8).setOnClickListener(CargoLoginOrChaYunJiaSecondClick(this))
            }
        } catch (ex: Exception) {

        }
        activity.findViewById<TextView>(R.id.tv13).text = activity.data.lockText
        if (activity.data.lockText.length == 0) {
            activity.findViewById<TextView>(R.id.tv13).visibility = View.GONE
        }
        activity.findViewById<TextView>(R.id.tv13).setOnClickListener(CargoBuyVipClick(this))
        activity.check()

        activity.findViewById<SimpleDraweeView>(R.id.img).setImageURI(activity.data.imgSrc)
        activity.findViewById<TextView>(R.id.tv9).text = activity.data.name
        // cargoNum is compared as text: "0" shows the no-other-listings message, "1" a generic
        // prompt, and any other value such as "7" shows the count 7 highlighted in blue.
        if (bean.cargoDetail.listitem.cargoNum == "0") {//货主没有货源
            activity.findViewById<TextView>(R.id.tv10).text = Html.fromHtml("该货主暂无其它货源信息")
        } else if (bean.cargoDetail.listitem.cargoNum == "1") {
            activity.findViewById<TextView>(R.id.tv10).text = Html.fromHtml("点击查看该货主的更多信息")
        } else {
            activity.findViewById<TextView>(R.id.tv10).text = Html.fromHtml("点击查看该货主发布的<font color='#377BFC'>" + bean.cargoDetail.listitem.cargoNum + "</font>条货源")
        }
        activity.findViewById<TextView>(R.id.tv13).visibility = View.GONE
        // lockType "0" and "" always use zhangshi. "1" uses buzhangshiReMen only when logged out.
        // "2" uses zhangshi only for a logged-in user whose isVip is "1". Otherwise it uses
        // buzhangshi plus an orange VIP prompt on tv12, with a different click handler for
        // logged-out and non-VIP users. Any other value uses buzhangshi.
        when (activity.data.lockType) {
            "0" -> activity.zhangshi(activity.data)
            "1" -> {
                if (!userIsLogined(activity)) {
                    activity.buzhangshiReMen(activity.data)
                } else {
                    activity.zhangshi(activity.data)
                }
            }
            "2" -> {
                if (!userIsLogined(activity)) {//未登录
                    activity.buzhangshi(activity.data)
                    activity.findViewById<TextView>(R.id.tv12).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tv12).text = "开通VIP查看联系方式"
                    activity.findViewById<TextView>(R.id.tv12).setBackgroundColor(activity.resources.getColor(R.color.cheng))
                    activity.findViewById<TextView>(R.id.tv12).setOnClickListener(CargoCuoheVipClick(this))
                } else {
                    // This relies on getUser returning a user whenever userIsLogined is true; a
                    // null here throws a NullPointerException.
                    val bean = BaseApplication.getUser(activity)!!
                    if (bean.memberUser.listitem.isVip == "1") {//已登录，且是vip用户
                        activity.zhangshi(activity.data)
                    } else {//已登录，且不是vip用户
                        activity.buzhangshi(activity.data)
                        activity.findViewById<TextView>(R.id.tv12).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.tv12).text = "开通VIP查看联系方式"
                        activity.findViewById<TextView>(R.id.tv12).setBackgroundColor(activity.resources.getColor(R.color.cheng))
                        activity.findViewById<TextView>(R.id.tv12).setOnClickListener(CargoBuyVipSecondClick(this))
                    }
                }
            }
            "" -> activity.zhangshi(activity.data)
            else -> {
                userIsLogined(activity)
                activity.buzhangshi(activity.data)
            }
        }
        // Keeps only the text before the first space, so "A B" shows "A"; a value with no space is
        // shown whole.
        activity.findViewById<TextView>(R.id.time_tv).text = activity.data.inptTime.split(" ")[0]
        // cargoType "" and "0" hide vip_tv, although it is still configured; "1" labels it with
        // the remengremeng icon; any other value uses the VIP label and the suosuo icon. setBounds
        // is needed because setCompoundDrawables draws with the drawable's current bounds, and
        // without them the icon would not appear.
        if ("" == activity.data.cargoType) {
            activity.findViewById<TextView>(R.id.vip_tv).visibility = View.GONE
            activity.findViewById<TextView>(R.id.vip_tv).text = "共享货源"
            val drawable = context.resources.getDrawable(R.mipmap.remengremeng)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.findViewById<TextView>(R.id.vip_tv).setCompoundDrawables(null, null, drawable, null)
            activity.findViewById<TextView>(R.id.vip_tv).setTextColor(context.resources.getColor(R.color.vip))
        } else if ("0" == activity.data.cargoType) {
            activity.findViewById<TextView>(R.id.vip_tv).visibility = View.GONE
            activity.findViewById<TextView>(R.id.vip_tv).text = "共享货源"
            val drawable = context.resources.getDrawable(R.mipmap.remengremeng)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.findViewById<TextView>(R.id.vip_tv).setCompoundDrawables(null, null, drawable, null)
            activity.findViewById<TextView>(R.id.vip_tv).setTextColor(context.resources.getColor(R.color.vip))
        } else if ("1" == activity.data.cargoType) {
            activity.findViewById<TextView>(R.id.vip_tv).text = "热门货源"
            val drawable = context.resources.getDrawable(R.mipmap.remengremeng)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.findViewById<TextView>(R.id.vip_tv).setCompoundDrawables(null, null, drawable, null)
            activity.findViewById<TextView>(R.id.vip_tv).setTextColor(context.resources.getColor(R.color.vip))
        } else {
            activity.findViewById<TextView>(R.id.vip_tv).text = "VIP专属"
            val drawable = context.resources.getDrawable(R.mipmap.suosuo)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.findViewById<TextView>(R.id.vip_tv).setCompoundDrawables(null, null, drawable, null)
            activity.findViewById<TextView>(R.id.vip_tv).setTextColor(context.resources.getColor(R.color.vip))
        }
        // memType2 "1" shows the layout's default image; "2" swaps in the qiye image before
        // showing it. Other values leave the view as the layout set it.
        if (activity.data.memType2 == "1") {
            activity.findViewById<ImageView>(R.id.shimingimg).visibility = View.VISIBLE
        }
        if (activity.data.memType2 == "2") {
            activity.findViewById<ImageView>(R.id.shimingimg).setImageResource(R.mipmap.qiye)
            activity.findViewById<ImageView>(R.id.shimingimg).visibility = View.VISIBLE
        }
        // isVIP works the same way: "1" shows the default badge, "2" switches to the nonovip
        // image, and anything else leaves vipimg untouched.
        if (activity.data.isVIP == "1") {
            activity.findViewById<ImageView>(R.id.vipimg).visibility = View.VISIBLE
        } else if (activity.data.isVIP == "2") {
            activity.findViewById<ImageView>(R.id.vipimg).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.vipimg).setImageResource(R.mipmap.nonovip)
        }
        // The departure label takes the first non-empty of depCou, depPre and depPro, falling back
        // to 全国. When depPre is 市区 or 郊区, depPro is used instead. For example depCou "", depPre
        // "市区" and depPro "X" give "X", and if depPro is empty in that case s1 ends up empty.
        activity.s1 = ""
        if (activity.data.depCou.length > 0) {
            activity.s1 = activity.data.depCou
        } else {
            if (activity.data.depPre.length > 0) {
                activity.s1 = activity.data.depPre
                if (activity.data.depPre == "市区" || activity.data.depPre == "郊区") {
                    activity.s1 = activity.data.depPro
                }
            } else {
                if (activity.data.depPro.length > 0) {
                    activity.s1 = activity.data.depPro
                } else {
                    activity.s1 = "全国"
                }
            }
        }


        // Builds the destination label with the same fallback rules as s1, using the des* fields.
        activity.s2 = ""
        if (activity.data.desCou.length > 0) {
            activity.s2 = activity.data.desCou
        } else {
            if (activity.data.desPre.length > 0) {
                activity.s2 = activity.data.desPre
                if (activity.data.desPre == "市区" || activity.data.desPre == "郊区") {
                    activity.s2 = activity.data.desPro
                }
            } else {
                if (activity.data.desPro.length > 0) {
                    activity.s2 = activity.data.desPro
                } else {
                    activity.s2 = "全国"
                }
            }
        }






        activity.findViewById<TextView>(R.id.ttt1).visibility = View.GONE
        activity.findViewById<TextView>(R.id.ttt12).visibility = View.GONE
        activity.findViewById<TextView>(R.id.ttt2).visibility = View.GONE
        // LinkMovementMethod must be set on each TextView, or the clickable spans in these texts
        // will not respond to taps.
        activity.findViewById<TextView>(R.id.ttt3).text = activity.getClickableSpanHasVip("　1、您还可以直接发布 ${activity.s1}到${activity.s2} 的车源，让货主主动联系您！", context)
        activity.findViewById<TextView>(R.id.ttt3).movementMethod = LinkMovementMethod.getInstance()
        // getClickableSpanWLS also gets the bare "s1到s2" route text as its third argument,
        // alongside the full sentence.
        activity.findViewById<TextView>(R.id.ttt4).text = activity.getClickableSpanWLS("　2、您还可以查看 ${activity.s1}到${activity.s2} 线路的长期货主！", context, "${activity.s1}到${activity.s2}")
        activity.findViewById<TextView>(R.id.ttt4).movementMethod = LinkMovementMethod.getInstance()
        activity.findViewById<TextView>(R.id.ttt2).setOnClickListener(CargoLoginOrYuDingClick(this))

        // The ad request uses type "10" and reads its areas back from the diqu views, so it
        // carries the dep and des values set above. Its response goes to CargoAdvInfoCallback with
        // the AdvInfo bean class.
        val advRequest = GetAdvRequset()
        advRequest.type = "10"
        advRequest.area1 = activity.findViewById<TextView>(R.id.diqu1_tv).text.toString()
        advRequest.area2 = activity.findViewById<TextView>(R.id.diqu2_tv).text.toString()
        ZhaoHuoMapper.GetAdv(advRequest, CargoAdvInfoCallback(this, activity, wuliu.paybao.wuliu.bean.AdvInfo::class.java, false))

        // An empty contents field hides the whole notes row instead of showing a blank value.
        if (bean.cargoDetail.listitem.contents.length != 0) {
           activity.findViewById<TextView>(R.id.baizhu_tv).text = bean.cargoDetail.listitem.contents
        } else {
            activity.findViewById<LinearLayout>(R.id.baizhu_lin).visibility = View.GONE
        }

        // linkNum is parsed with toInt, and unlike guidePrice it is not caught, so a non-numeric
        // value throws here. With linkNum "0" and isDot "12" the text reads 已有12人查看, while linkNum
        // "3" shows both the view count and the contact count.
        if (bean.cargoDetail.listitem.linkNum.toInt() == 0) {
            activity.findViewById<TextView>(R.id.lianxicishu_tv).text = Html.fromHtml("已有<font color='#377BFC'>" + bean.cargoDetail.listitem.isDot + "</font>人查看")
        } else {
            activity.findViewById<TextView>(R.id.lianxicishu_tv).text = Html.fromHtml("<font color='#377BFC'>" + bean.cargoDetail.listitem.isDot + "</font>人已查看,<font color='#377BFC'>" + bean.cargoDetail.listitem.linkNum + "</font>人已联系")
        }
    }


}
