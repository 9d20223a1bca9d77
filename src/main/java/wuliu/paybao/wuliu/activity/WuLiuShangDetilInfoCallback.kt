/*
 * Fills the provider detail screen's header from a base-info response, then sends a follow-up
 * view-info check. onSuccess2Bean writes the name, net age, last publish time, counts, percentage
 * and avatar into views looked up on the activity, and copies the mobile number into both the
 * activity's phone and mob fields. It then builds the tab bar from the activity's title and icon
 * arrays, sets the badges from status codes and loads the intro HTML. Last, it sends a
 * CheckViewInfo2 request handled by GetInfoCallback, so that request starts only after this
 * response has arrived.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.jude.easyrecyclerview.EasyRecyclerView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CheckViewInfoBean
import wuliu.paybao.wuliu.bean.GetWLSBaseInfo
import wuliu.paybao.wuliu.bean.TabEntity
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.CheckViewInfoRequset2
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * 物流商详情页有关物流商的信息
 */
internal class WuLiuShangDetilInfoCallback(private val activity: WuLiuShangDetilActivity, context: Context, clazz: Class<out Any>,
                                           flag: Boolean) : OkGoStringCallBack<GetWLSBaseInfo>(context, clazz, flag) {

    override fun onSuccess2Bean(bean: GetWLSBaseInfo) {
        val tv1: TextView?
        tv1 = activity.findViewById(R.id.tv1) as TextView
        tv1.text = bean.getwLSBaseInfo().listitem.name
        activity.phone = bean.getwLSBaseInfo().listitem.mob
        activity.mob = bean.getwLSBaseInfo().listitem.mob
        val wangling = activity.findViewById(R.id.wangling) as TextView
        wangling.text = bean.getwLSBaseInfo().listitem.netAge
        val pingfen = activity.findViewById(R.id.pingfen) as TextView?
        pingfen!!.text = (bean.getwLSBaseInfo().listitem.lastPublishTime)

        val tvChe = activity.findViewById(R.id.tv_che) as TextView?
        tvChe!!.text = bean.getwLSBaseInfo().listitem.transNum+"条"
        val tvHuo = activity.findViewById(R.id.tv_huo) as TextView?
        tvHuo!!.text = bean.getwLSBaseInfo().listitem.cargoNum+"条"
        val tvBili = activity.findViewById(R.id.tv_bili) as TextView?
        tvBili!!.text = bean.getwLSBaseInfo().listitem.perCent
        val img = activity.findViewById(R.id.img) as SimpleDraweeView?
        img!!.setImageURI(bean.getwLSBaseInfo().listitem.headsrc100)

        val mTabEntities = ArrayList<CustomTabEntity>()
        // The three arrays are read at the same index, so both icon arrays need at least as many
        // entries as mTitles or this loop throws.
        for (i in activity.mTitles.indices) {
            mTabEntities.add(TabEntity(activity.mTitles[i], activity.mIconSelectIds[i], activity.mIconUnselectIds[i]))
        }
        (activity.findViewById(R.id.tabLayout) as CommonTabLayout).setTabData(mTabEntities)

        // An isVip of "1" shows the badge with its layout image, "2" shows it with the nonovip
        // image, and any other value hides it but keeps its space.
        if (bean.getwLSBaseInfo().listitem.isVip == "1") {
            val vip = activity.findViewById(R.id.vip) as ImageView?
            vip!!.visibility = View.VISIBLE

        } else if (bean.getwLSBaseInfo().listitem.isVip == "2") {
            val vip = activity.findViewById(R.id.vip) as ImageView?
            vip!!.visibility = View.VISIBLE
            vip!!.setImageResource(R.mipmap.nonovip)
        } else {
            val vip = activity.findViewById(R.id.vip) as ImageView?
            vip!!.visibility = View.INVISIBLE
        }

        // A memType of "1" shows the icon as laid out and "2" swaps in the qiye image; any other
        // value leaves the icon as it was.
        if (bean.getwLSBaseInfo().listitem.memType == "1") {
            val vip = activity.findViewById(R.id.shimingimg) as ImageView?
            vip!!.visibility = View.VISIBLE

        } else if (bean.getwLSBaseInfo().listitem.memType == "2") {
            val vip = activity.findViewById(R.id.shimingimg) as ImageView?
            vip!!.setImageResource(R.mipmap.qiye)
            vip!!.visibility = View.VISIBLE
        }
        val jianjie = activity.findViewById(R.id.jianjie) as WebView?
        jianjie!!.settings.javaScriptEnabled = false
        jianjie.loadDataWithBaseURL(null, bean.getwLSBaseInfo().listitem.mainOP, "text/html", "UTF-8", null)

        jianjie.visibility = View.VISIBLE

        val easyRecyclerView = activity.findViewById(R.id.recyclerView) as EasyRecyclerView?
        easyRecyclerView!!.visibility = View.GONE

        val checkViewInfoRequset = CheckViewInfoRequset2()
        // getUser is asserted non-null, so this step throws unless BaseApplication returns a user.
        // The request sends that user's number and mobile, with the activity's huiyuan as typeno.
        checkViewInfoRequset.memberno = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
        checkViewInfoRequset.usermob = BaseApplication.getUser(context)!!.memberUser.listitem.mob
        checkViewInfoRequset.typeno = activity.huiyuan
        UserMapper.CheckViewInfo2(checkViewInfoRequset, GetInfoCallback(activity, context, CheckViewInfoBean::class.java, false))
    }
}
