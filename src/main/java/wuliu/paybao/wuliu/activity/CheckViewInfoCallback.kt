/*
 * Handles the reply to a contact-info request for a listing and rewires the detail screen held by
 * the TransDetailCallback to match. The overridden hooks of OkGoStringCallBack each handle one
 * outcome. On success, tv11 and tv12 show and dial the number. On returnCode "3" they become a VIP
 * prompt. On returnCode "2" they become a login prompt. All hooks write to the same views (img,
 * tv9–tv12) on callback.activity, so the last hook to run decides what those views show and do.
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
import wuliu.paybao.wuliu.bean.CheckViewInfoBean
import wuliu.paybao.wuliu.bean.GetTransDetail
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.LinkTransRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.GotoSousuoVIP
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * callback supplies the activity whose views are changed; context, clazz and progress go unchanged
 * to OkGoStringCallBack.
 */
class CheckViewInfoCallback(val callback:TransDetailCallback,context: Context, clazz: Class<CheckViewInfoBean>, progress: Boolean) :
    OkGoStringCallBack<CheckViewInfoBean>(context, clazz, progress) {
    /**
     * tv10 is made visible, and img, tv9 and tv10 all call activity.click with the current data,
     * so tapping any of them does the same thing.
     */
    override fun onSuccess2Bean(bean: CheckViewInfoBean) {
        callback.activity.findViewById<TextView>(R.id.tv10).visibility = View.VISIBLE
        callback.activity.findViewById<SimpleDraweeView>(R.id.img).setOnClickListener {
            callback.activity.click(callback.activity.data)
        }
        callback.activity.findViewById<TextView>(R.id.tv10).setOnClickListener {
            callback.activity.click(callback.activity.data)
        }
        callback.activity.findViewById<TextView>(R.id.tv9).setOnClickListener {
            callback.activity.click(callback.activity.data)
        }
        // The number is read from activity.data, not from the response bean, so that data must
        // already be loaded when this runs.
        callback.activity.findViewById<TextView>(R.id.tv11).text=callback.activity.data.mob
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        callback.activity.findViewById<TextView>(R.id.tv11).setOnClickListener {
            val intent = Intent(
                "android.intent.action.DIAL",
                Uri.parse("tel:" + callback.activity.data.mob)
            )
            callback.activity. startActivity(intent)
        }
        // tv12 opens the dialer the same way as tv11 and also reports the contact to the server.
        callback.activity.findViewById<TextView>(R.id.tv12).setOnClickListener{
            val intentt = Intent("android.intent.action.DIAL", Uri.parse("tel:" + callback.activity.data.mob))
            callback.activity.startActivity(intentt)
            // Report the contact attempt for this listing
            val linkTransRequset = LinkTransRequset()
            // infono is the extra the activity was started with; if that extra is absent, the
            // value is null.
            linkTransRequset.infono = callback.activity.intent.getStringExtra("infono")
            // A logged-in user is required here, because the !! throws if getUser returns null.
            linkTransRequset.usermob = BaseApplication.getUser(context)!!.memberUser.listitem.mob
            linkTransRequset.memberno = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
            linkTransRequset.uuid = getMAC(context)
            // The report is sent after the dialer is started. Errors are shown as toasts, and a
            // successful GetTransDetail reply does nothing.
            ZhaoCheMapper.LinkTrans(linkTransRequset, object :
                OkGoStringCallBack<GetTransDetail>(context, GetTransDetail::class.java, isShowErrorToast = true) {
                override fun onSuccess2Bean(bean: GetTransDetail) {
                }
            })
        }
    }

    /**
     * Only returnCode "3" is handled; any other special code leaves the views as they were.
     */
    override fun onSpecial(bean: CheckViewInfoBean) {
        if (bean.returnCode == "3") {
            callback.activity.findViewById<TextView>(R.id.tv10).visibility = View.GONE
            // Html.fromHtml renders returnDesc in bold, colored #ff5500.
            callback.activity.findViewById<TextView>(R.id.tv11).text=Html.fromHtml("<font color='#ff5500'><b>${bean
            .returnDesc}</b></font>")
            callback.activity.findViewById<TextView>(R.id.tv11).setOnClickListener {
                GotoSousuoVIP(context)
            }
            // tv12 becomes a button with white text on color24.
            callback.activity.findViewById<TextView>(R.id.tv12).text = "开通VIP，查看货主联系方式"
            callback.activity.findViewById<TextView>(R.id.tv12).setTextColor(
                callback.activity.resources.getColor(
                    R.color.white
                )
            )
            callback.activity.findViewById<TextView>(R.id.tv12).setBackgroundColor(
                callback.activity.resources.getColor(
                    R.color.color24
                )
            )
            // img and tv9 are not touched here, so they keep whatever listeners they had before.
            callback.activity.findViewById<TextView>(R.id.tv12).setOnClickListener {
                GotoSousuoVIP(context)
            }
        }
    }

    /**
     * Views change only when the bean is non-null and its returnCode is "2", because a null bean
     * makes bean?.returnCode null.
     */
    override fun onErrorMy(bean: RootBean?) {
        if (bean?.returnCode == "2") {
            callback.activity.findViewById<TextView>(R.id.tv10).visibility = View.GONE
            callback.activity.findViewById<TextView>(R.id.tv11).text=Html.fromHtml("<font color='#ff5500'><b>${bean
                ?.returnDesc}</b></font>")
            // tv12 gets the same white-on-color24 styling as the VIP case, but with login text.
            callback.activity.findViewById<TextView>(R.id.tv12).text = "登录后查看车主联系方式"
            callback.activity.findViewById<TextView>(R.id.tv12).setTextColor(
                callback.activity.resources.getColor(
                    R.color.white
                )
            )
            callback.activity.findViewById<TextView>(R.id.tv12).setBackgroundColor(
                callback.activity.resources.getColor(
                    R.color.color24
                )
            )
            // All five views, img and tv9 included, are pointed at mylogin, replacing any
            // listeners that onSuccess2Bean set earlier.
            callback.activity.findViewById<SimpleDraweeView>(R.id.img).setOnClickListener {
                callback.activity.mylogin()
            }
            callback.activity.findViewById<TextView>(R.id.tv10).setOnClickListener {
                callback.activity.mylogin()
            }
            callback.activity.findViewById<TextView>(R.id.tv9).setOnClickListener {
                callback.activity.mylogin()
            }
            callback.activity.findViewById<TextView>(R.id.tv11).setOnClickListener {
                callback.activity.mylogin()
            }
            callback.activity.findViewById<TextView>(R.id.tv12).setOnClickListener {
                callback.activity.mylogin()
            }
        }
    }
}
