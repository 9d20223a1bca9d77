/*
 * Sets up the cargo owner's contact area in HuoXiangQingActivity according to a response that
 * parses into a CheckViewInfoBean. onSuccess2Bean shows tv10 and wires the avatar, name, call and
 * number views. onSpecial with returnCode 3 turns the number and call views into VIP prompts, and
 * onErrorMy with returnCode 2 turns all five views into login prompts. The click handler objects
 * receive this callback, not the activity.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CheckViewInfoBean
import wuliu.paybao.wuliu.bean.GetCargoDetail
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.LinkCargoRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * data is the cargo item whose mob is dialed and which is passed back to activity.click; it is
 * fixed at construction, so one instance serves one cargo item.
 */
class ZhangshiCallBack(val activity: HuoXiangQingActivity,val data: GetCargoDetail.CargoDetail.listitem,context: Context, clazz: Class<CheckViewInfoBean>, setNoWarn: Boolean) : OkGoStringCallBack<CheckViewInfoBean>(context, clazz, setNoWarn) {
    override fun onSuccess2Bean(bean: CheckViewInfoBean) {
        activity.findViewById<TextView>(R.id.tv10).visibility= View.VISIBLE
        activity.findViewById<SimpleDraweeView>(R.id.img).setOnClickListener(ZhangshiAvatarClick(this))
        activity.findViewById<TextView>(R.id.tv10).setOnClickListener(ZhangshiMoreInfoClick(this))
        activity.findViewById<TextView>(R.id.tv9).setOnClickListener {
            activity.click(data)
        }
        activity.findViewById<TextView>(R.id.tv12).setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the LinkCargo report
            // below is sent right after the dialer starts, whether or not the user places the
            // call.
            val intentt = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.mob))
            activity.startActivity(intentt)
            val linkCargoRequset = LinkCargoRequset()
            // infono comes from the Intent that opened the activity, and the !! on getUser throws
            // if no user is stored.
            linkCargoRequset.infono = activity.intent.getStringExtra("infono")
            linkCargoRequset.usermob = BaseApplication.getUser(context)!!.memberUser.listitem.mob
            linkCargoRequset.memberno = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
            linkCargoRequset.setUuid(getMAC(context))

            ZhaoHuoMapper.LinkCargo(linkCargoRequset, object : OkGoStringCallBack<GetCargoDetail>(context, GetCargoDetail::class.java, false, true) {
                override fun onSuccess2Bean(bean: GetCargoDetail) {
                    // the contact request is only reported; the response is not used
                }
            })
        }

        // Unlike tv12, tapping the number in tv1010 dials without sending a LinkCargo report.
        activity.findViewById<TextView>(R.id.tv1010).text = data.mob
        activity.findViewById<TextView>(R.id.tv1010).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.mob))
            activity.startActivity(intent)
        }
    }

    override fun onSpecial(bean: CheckViewInfoBean) {
        // Any other code leaves the views as they were; img and tv9 are not touched here, so they
        // keep their earlier listeners.
        if (bean.returnCode.equals("3")) {
            activity.findViewById<TextView>(R.id.tv10).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv1010)
                    .setText(Html.fromHtml("<font color='#ff5500'><b>" + bean.returnDesc + "</b></font>"))
            activity.findViewById<TextView>(R.id.tv1010).setOnClickListener(ZhangshiPhoneVipClick(this))
            activity.findViewById<TextView>(R.id.tv12).setText("开通VIP，查看货主联系方式")
            activity.findViewById<TextView>(R.id.tv12).setTextColor(activity.resources.getColor(R.color.white))
            activity.findViewById<TextView>(R.id.tv12).setBackgroundColor(activity.resources.getColor(R.color.color24))
            activity.findViewById<TextView>(R.id.tv12).setOnClickListener(ZhangshiCallVipClick(this))
        }
    }

    override fun onErrorMy(bean: RootBean?) {
        // A null bean or any code other than 2 changes nothing; code 2 replaces the listeners on
        // all five contact views with login-prompt handlers.
        if (bean != null) {
            if (bean.returnCode.equals("2")) {
                activity.findViewById<TextView>(R.id.tv10).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv1010).setText(Html.fromHtml("<font color='#ff5500'><b>" + bean?.returnDesc + "</b></font>"))
                activity.findViewById<TextView>(R.id.tv12).text = "登录后查看货主联系方式"
                activity.findViewById<TextView>(R.id.tv12).setTextColor(activity.resources.getColor(R.color.white))
                activity.findViewById<TextView>(R.id.tv12).setBackgroundColor(activity.resources.getColor(R.color.color24))
                activity.findViewById<SimpleDraweeView>(R.id.img).setOnClickListener(ZhangshiAvatarLoginClick(this))
                activity.findViewById<TextView>(R.id.tv10).setOnClickListener(ZhangshiMoreInfoLoginClick(this))

                activity.findViewById<TextView>(R.id.tv9).setOnClickListener(ZhangshiNameLoginClick(this))
                activity.findViewById<TextView>(R.id.tv1010).setOnClickListener(ZhangshiPhoneLoginClick(this))
                activity.findViewById<TextView>(R.id.tv12).setOnClickListener(ZhangshiCallLoginClick(this))

            }
        }
    }
}
