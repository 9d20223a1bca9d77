/*
 * Binds one row of the user's own published truck listings in an EasyRecyclerView list and wires
 * that row's action buttons. The constructor looks up the child views once and sets the visibility
 * of views that setData never touches. setData fills the texts, uses transState to choose which of
 * tv6–tv10 are shown, and attaches click handlers that capture the current item. Each server
 * action asks for confirmation in a MaterialDialog, then sends a ZhaoCheMapper request keyed by
 * infono plus the logged-in member's number and mobile. On success it calls flush, which
 * broadcasts a local "flush" intent so a listener can reload the list.
 */
package wuliu.paybao.wuliu.holder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.content.LocalBroadcastManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.FaBuCheActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyTransInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.DeleteTransRequset
import wuliu.paybao.wuliu.requestbean.RefleshTransInfoRequset
import wuliu.paybao.wuliu.requestbean.SetTransIsDealRequset
import wuliu.paybao.wuliu.requestbean.SetTransIsYXRequset
import wuliu.paybao.wuliu.utils.GotoZhidingVIP
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ZhaoCheFaBuLiShiHodler(parent: ViewGroup) : BaseViewHolder<GetMyTransInfo.TransInfo.listitem>(parent, R.layout.zhaoche_fabulishi_item) {
    /**
     * View references are stored once so setData only assigns to them; because the holder is
     * reused for other items, every view that setData changes must be set again on each call.
     */
    val ll: LinearLayout
    val lisih_tv1: TextView
    val lisih_tv2: TextView
    val leixingimg: TextView
    val kehu_no: TextView
    val kehu_1: TextView
    val kehu_2: TextView
    val kaitongzhidingvip: TextView
    val vipinfo: RelativeLayout
    val yizhiding: ImageView
    val tv1: TextView
    val tv2: TextView
    val tv3: TextView
    val tv4: TextView
    val tv5: TextView
    val tv6: TextView
    val tv7: TextView
    val tv8: TextView
    val tv9: TextView
    val tv10: TextView

    init {
        ll = itemView.findViewById(R.id.ll) as LinearLayout
        lisih_tv1 = itemView.findViewById(R.id.lisih_tv1) as TextView
        lisih_tv2 = itemView.findViewById(R.id.lisih_tv2) as TextView
        leixingimg = itemView.findViewById(R.id.leixingimg) as TextView
        kehu_no = itemView.findViewById(R.id.kehu_no) as TextView
        kehu_1 = itemView.findViewById(R.id.kehu_1) as TextView
        kehu_2 = itemView.findViewById(R.id.kehu_2) as TextView
        kaitongzhidingvip = itemView.findViewById(R.id.kaitongzhidingvip) as TextView
        vipinfo = itemView.findViewById(R.id.vipinfo) as RelativeLayout
        yizhiding = itemView.findViewById(R.id.yizhiding) as ImageView
        tv1 = itemView.findViewById(R.id.tv1) as TextView
        tv2 = itemView.findViewById(R.id.tv2) as TextView
        tv3 = itemView.findViewById(R.id.tv3) as TextView
        tv4 = itemView.findViewById(R.id.tv4) as TextView
        tv5 = itemView.findViewById(R.id.tv5) as TextView
        tv6 = itemView.findViewById(R.id.tv6) as TextView
        tv7 = itemView.findViewById(R.id.tv7) as TextView
        tv8 = itemView.findViewById(R.id.tv8) as TextView
        tv9 = itemView.findViewById(R.id.tv9) as TextView
        tv10 = itemView.findViewById(R.id.tv10) as TextView
        // These visibilities depend on the holder, not the item: tv1, vipinfo and
        // kaitongzhidingvip stay hidden and ll and the kehu views stay shown for every row, since
        // setData never changes them.
        tv1!!.visibility = View.GONE
        ll!!.visibility = View.VISIBLE
        kehu_no!!.visibility = View.VISIBLE
        kehu_1!!.visibility = View.VISIBLE
        kehu_2!!.visibility = View.VISIBLE
        vipinfo!!.visibility = View.GONE
        kaitongzhidingvip!!.visibility = View.GONE
    }

    override fun setData(data: GetMyTransInfo.TransInfo.listitem) {
        super.setData(data)
        lisih_tv1!!.text = data!!.dep
        lisih_tv2!!.text = data!!.des
        leixingimg!!.text = "车"
        // The type badge is always the car label with its car drawable in this holder, whatever
        // the item holds.
        leixingimg!!.setBackgroundResource(R.drawable.cheche)
        // kehu_no shows isdot as it arrives, with no formatting.
        kehu_no!!.text = data!!.isdot
        tv2!!.text = data!!.transState
        tv7!!.visibility = View.VISIBLE
        tv8!!.visibility = View.VISIBLE
        tv9!!.visibility = View.VISIBLE
        // The buttons are shown again first (the view may be recycled); each branch then hides
        // buttons or changes text and colour. "交易中" is shown as "有效". A state that matches no
        // branch keeps its raw text and the colour left from before.
        if ("交易中" == data!!.transState) {
            tv2!!.text = "有效"
            tv2!!.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
            tv6!!.text = "按此模板发布"
            // Example: for "交易中" the row ends with tv6 as template publish, tv7 expire, tv9
            // refresh and tv10 delete visible; only the deal button is hidden.
            tv8!!.visibility = View.GONE

        } else if ("已成交" == data!!.transState) {
            tv2!!.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
            tv6!!.text = "按此模板发布"
            tv7!!.visibility = View.GONE
            // A finished deal keeps only template publish, refresh and delete, so it cannot be
            // expired or dealt again.
            tv8!!.visibility = View.GONE
        } else if ("待审核" == data!!.transState) {
            // Pending and rejected listings can only be edited or deleted: tv7, tv8 and tv9 are
            // all hidden and tv6 reads "编辑".
            tv2!!.setTextColor(context.resources.getColor(R.color.color4))
            tv6!!.text = "编辑"
            tv7!!.visibility = View.GONE
            tv8!!.visibility = View.GONE
            tv9!!.visibility = View.GONE
        } else if ("未通过" == data!!.transState) {
            tv2!!.setTextColor(context.resources.getColor(R.color.remencheyuan))
            tv6!!.text = "编辑"
            tv7!!.visibility = View.GONE
            tv8!!.visibility = View.GONE
            tv9!!.visibility = View.GONE
        } else if ("已过期" == data!!.transState) {
            // Expired listings show the shorter label "过期" and keep refresh alongside template
            // publish and delete.
            tv2!!.text = "过期"
            tv2!!.setTextColor(context.resources.getColor(R.color.texthintcolor))
            tv6!!.text = "按此模板发布"
            tv7!!.visibility = View.GONE
            tv8!!.visibility = View.GONE
        }
        tv3!!.text = data!!.content
        tv4!!.text = "发布日期：" + data!!.inpttime
        tv5!!.visibility = View.GONE
        // Only the exact string "1" shows the top-placed badge; null or any other value hides it.
        if (("1" == data!!.isviptop)) {
            yizhiding!!.visibility = View.VISIBLE
        } else {
            yizhiding!!.visibility = View.GONE
        }
        //修改
        tv6!!.setOnClickListener {
            val inn = Intent(context, FaBuCheActivity::class.java)
            inn.putExtra("infono", data!!.infono)
            // The choice is made from tv6's displayed text, set above from transState: "编辑" passes
            // the record id so FaBuCheActivity works on that record, while any other text passes
            // an empty id so the route is reused as a template.
            if (tv6!!.text.toString() == "编辑") {
                inn.putExtra("id", data!!.id)
            } else {
                inn.putExtra("id", "")
            }
            inn.putExtra("sheng1", data!!.depPro)
            inn.putExtra("shi1", data!!.depPre)
            inn.putExtra("qu1", data!!.depCou)
            inn.putExtra("sheng2", data!!.desPro)
            inn.putExtra("shi2", data!!.desPre)
            inn.putExtra("qu2", data!!.desCou)
            context.startActivity(inn)
        }
        // Listeners are replaced on every bind, so each lambda captures this call's data rather
        // than an item the holder showed earlier.
        tv7!!.setOnClickListener { guoqi(data!!.infono) }
        tv8!!.setOnClickListener { chengjiao(data!!.infono) }
        tv9!!.setOnClickListener { shuaxin(data!!.infono) }
        tv10!!.setOnClickListener { shanchu(data!!.infono,data!!.isviptop,data!!.viptopdays) }
    }

    //过期
    fun guoqi(infono: String) {
        // The dialog cannot be dismissed by tapping outside; the request is only sent from the
        // positive button, and cancel does nothing.
        MaterialDialog.Builder(context)
                .content("是否要将该车源设置为已过期？")
                .contentColorRes(R.color.textcolor).backgroundColorRes(R.color.white).cancelable(false).positiveText("确定").negativeText("取消")
                .onPositive { dialog, which ->
                    val request = SetTransIsYXRequset()
                    request.infono = infono
                    // getUser is dereferenced with !!, so confirming with no stored user throws a
                    // NullPointerException.
                    request.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                    request.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
                    ZhaoCheMapper.SetTransIsYX(request, object : OkGoStringCallBack<RootBean>(context!!, RootBean::class.java, false) {
                        override fun onSuccess2Bean(bean: RootBean) {
                            // Only a successful response triggers flush; on failure this holder
                            // does nothing, and any message is left to OkGoStringCallBack.
                            flush()
                        }
                    })
                }.show()
    }

    //成交
    fun chengjiao(infono: String) {
        MaterialDialog.Builder(context)
                .content("是否要将该车源设置为已成交？")
                .contentColorRes(R.color.textcolor).backgroundColorRes(R.color.white).cancelable(false).positiveText("确定").negativeText("取消")
                .onPositive { dialog, which ->
                    val request = SetTransIsDealRequset()
                    request.infono = infono
                    request.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                    request.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
                    // Same flow as guoqi, but the server call marks the listing as dealt.
                    ZhaoCheMapper.SetTransIsDeal(request, object : OkGoStringCallBack<RootBean>(context!!, RootBean::class.java, false) {
                        override fun onSuccess2Bean(bean: RootBean) {
                            flush()
                        }
                    })
                }.show()
    }

    //刷新
    fun shuaxin(infono: String) {
        MaterialDialog.Builder(context)
                .content("是否要将该车源刷新？")
                .contentColorRes(R.color.textcolor).backgroundColorRes(R.color.white).cancelable(false).positiveText("确定").negativeText("取消")
                .onPositive { dialog, which ->
                    val request = RefleshTransInfoRequset()
                    request.infono = infono
                    request.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                    request.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
                    // Same confirmation and request shape as the other actions; on success it also
                    // shows a short toast.
                    ZhaoCheMapper.RefleshTransInfo(request, object : OkGoStringCallBack<RootBean>(context!!, RootBean::class.java, false) {
                        override fun onSuccess2Bean(bean: RootBean) {
                            flush()
                            Toast.makeText(context,"刷新成功",Toast.LENGTH_SHORT).show()
                        }
                    })
                }.show()
    }

    //删除
    fun shanchu(infono: String, isVip:String, dayS:String) {
        // The custom view is inflated without a parent because the dialog becomes its container.
        val  vi=LayoutInflater.from(context).inflate(R.layout.shanchutxt, null)
        var content_shanchu=vi.findViewById(R.id.content_shanchu) as TextView//删除txt
        var vip_delete_day=vi.findViewById(R.id.vip_delete_day) as TextView//vip天数
        var vip_delete_ll=vi.findViewById(R.id.vip_delete_ll) as LinearLayout//删除说明
        // For a top-placed listing ("1"), the plain question is hidden and the explanation block
        // is shown with dayS in vip_delete_day; otherwise only the question text is shown.
        if("1"==isVip){//是vip
            vip_delete_day.text=dayS
            content_shanchu.visibility= View.GONE
            vip_delete_ll.visibility=View.VISIBLE
        }else{//非vip
            content_shanchu.text="是否要将该车源删除？"
            content_shanchu.visibility=View.VISIBLE
            vip_delete_ll.visibility=View.GONE
        }
        MaterialDialog.Builder(context)
                .customView(vi,false)
                .contentColorRes(R.color.textcolor).backgroundColorRes(R.color.white).cancelable(false).positiveText("确定").negativeText("取消")
                .onPositive { dialog, which ->
                    val request = DeleteTransRequset()
                    request.infono = infono
                    request.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                    request.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
                    // Unlike the other three actions, this callback is built without the third
                    // false argument, so the callback's own default applies.
                    ZhaoCheMapper.DeleteTrans(request, object : OkGoStringCallBack<RootBean>(context!!, RootBean::class.java) {
                        override fun onSuccess2Bean(bean: RootBean) {
                            flush()
                            Toast.makeText(context,"删除成功",Toast.LENGTH_SHORT).show()
                        }
                    })
                }.show()
    }

    fun flush() {
        // The intent carries only the action "flush" and no item data, so receivers must reload
        // the whole list; LocalBroadcastManager delivers it only to receivers in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("flush"))
    }

    /**
     * Makes characters 0 to 7 of text clickable, opening GotoZhidingVIP with "2" and this infono.
     * Because end is fixed at 7, text must be at least seven characters long or setSpan throws.
     */
    private fun getClickableSpanNoVip(infono:String,text: String, context: Context):SpannableString {
        var l1: View.OnClickListener= View.OnClickListener { GotoZhidingVIP(context,"2",infono) }
        var spanableInfo = SpannableString(text)
        var start = 0
        var end=7
        spanableInfo.setSpan(Clickable(l1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }
    /**
     * Draws the span in #fa7b7b, underlined, with a transparent background and a negative skew
     * that slants it like italic; a click is forwarded to mListener, or ignored when it is null.
     */
    inner class Clickable(private val mListener: View.OnClickListener?) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#fa7b7b")
            ds.isUnderlineText=true
            ds.bgColor=Color.TRANSPARENT
            ds.textSkewX=-0.25f
        }
        override fun onClick(v: View) {
            mListener?.onClick(v)
        }
    }
}
