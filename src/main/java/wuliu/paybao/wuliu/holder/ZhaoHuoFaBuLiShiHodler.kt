/*
 * Binds one cargo listing from GetMyCargoInfo into a recycled list row and wires its action
 * buttons to server requests. setData fills the texts, picks colours, labels and visible buttons
 * from cargoState, then attaches click handlers that capture that item's infono and other fields.
 * Each handler except tv6 opens a non-cancelable MaterialDialog; confirming it builds a request
 * stamped with the stored user's memberNo and mob and sends it through ZhaoHuoMapper. Each success
 * callback calls flush(), which sends a local "flush" broadcast instead of changing the adapter
 * directly. tv6 instead opens FaBuHuoActivity.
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

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.FaBuHuoActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyCargoInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.DeleteCargoRequset
import wuliu.paybao.wuliu.requestbean.RefleshCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.SetCargoIsDealRequset
import wuliu.paybao.wuliu.requestbean.SetCargoIsYXRequset
import wuliu.paybao.wuliu.utils.GotoZhidingVIP
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Every view reference is looked up once, when the holder is created, and reused for each item
 * bound to it later.
 */
class ZhaoHuoFaBuLiShiHodler(parent: ViewGroup) : BaseViewHolder<GetMyCargoInfo.CargoInfo.listitem>(parent, R.layout.zhaoche_fabulishi_item) {
    val ll = itemView.findViewById<LinearLayout>(R.id.ll)
    val lisih_tv1 = itemView.findViewById<TextView>(R.id.lisih_tv1)
    val lisih_tv2 = itemView.findViewById<TextView>(R.id.lisih_tv2)
    val leixingimg = itemView.findViewById<TextView>(R.id.leixingimg)
    val kehu_no = itemView.findViewById<TextView>(R.id.kehu_no)
    val kehu_1 = itemView.findViewById<TextView>(R.id.kehu_1)
    val kehu_2 = itemView.findViewById<TextView>(R.id.kehu_2)
    val kaitongzhidingvip = itemView.findViewById<TextView>(R.id.kaitongzhidingvip)

    val vipinfo = itemView.findViewById<RelativeLayout>(R.id.vipinfo)

    val yizhiding = itemView.findViewById<ImageView>(R.id.yizhiding)

    val tv1 = itemView.findViewById<TextView>(R.id.tv1)
    val tv2 = itemView.findViewById<TextView>(R.id.tv2)
    val tv3 = itemView.findViewById<TextView>(R.id.tv3)
    val tv4 = itemView.findViewById<TextView>(R.id.tv4)
    val tv5 = itemView.findViewById<TextView>(R.id.tv5)
    val tv6 = itemView.findViewById<TextView>(R.id.tv6)
    val tv7 = itemView.findViewById<TextView>(R.id.tv7)
    val tv8 = itemView.findViewById<TextView>(R.id.tv8)
    val tv9 = itemView.findViewById<TextView>(R.id.tv9)
    val tv10 = itemView.findViewById<TextView>(R.id.tv10)
    /**
     * setData never changes these views, so the visibility set here holds for every item this
     * holder shows.
     */
    init {
        tv1.visibility=View.GONE
        ll.visibility=View.VISIBLE
        kehu_no.visibility=View.VISIBLE

        kehu_1.visibility=View.VISIBLE
        kehu_2.visibility=View.VISIBLE
        vipinfo.visibility=View.GONE
        kaitongzhidingvip.visibility=View.VISIBLE
    }
    /**
     * Runs on each bind, including when the row is reused for another item, so every view whose
     * state depends on the item must be set again here.
     */
    override fun setData(data: GetMyCargoInfo.CargoInfo.listitem) {
        super.setData(data)
        lisih_tv1.setText(data.dep)
        lisih_tv2.setText(data.des)
        leixingimg.setText("\u8d27")
        leixingimg.setBackgroundResource(R.drawable.huohuo)
        kehu_no.setText(data.isdot)

        // Only the exact string "1" shows the marker; any other value, empty included, hides it.
        if ("1" == data.isviptop) {
            yizhiding.visibility = View.VISIBLE
        }else{
            yizhiding.visibility = View.GONE
        }

        tv2.setText(data.cargoState)
        // 复用的条目先恢复按钮显示，再按状态隐藏
        tv7.visibility = View.VISIBLE
        tv8.visibility = View.VISIBLE
        tv9.visibility = View.VISIBLE
        // The raw state goes into tv2 first and some branches then replace it with a shorter
        // label. A state matching no branch keeps the raw text, all three buttons visible, and
        // whatever colour and tv6 label the previous bind left.
        when(data.cargoState){
            "\u4ea4\u6613\u4e2d"->{
                tv2.setText("\u6709\u6548")
                tv2.setTextColor(getContext().resources.getColor(R.color.gongxiangcheyuan))
                tv6.setText("\u6309\u6b64\u6a21\u677f\u53d1\u5e03")
            }

            "\u5f85\u5ba1\u6838"->{
                tv2.setTextColor(getContext().resources.getColor(R.color.color4))
                tv6.setText("\u7f16\u8f91")
                // This branch and the last one hide all three of tv7, tv8 and tv9; the other two
                // matched branches hide only tv7 and tv8, leaving tv9 visible.
                tv7.visibility = View.GONE
                tv8.visibility = View.GONE
                tv9.visibility = View.GONE
            }
            "\u5df2\u8fc7\u671f"->{
                tv2.setText("\u8fc7\u671f")
                tv2.setTextColor(getContext().resources.getColor(R.color.texthintcolor))
                tv6.setText("\u6309\u6b64\u6a21\u677f\u53d1\u5e03")
                tv7.visibility = View.GONE
                tv8.visibility = View.GONE
            }
            "\u5df2\u6210\u4ea4"->{
                tv2.setTextColor(getContext().resources.getColor(R.color.gongxiangcheyuan))
                tv6.setText("\u6309\u6b64\u6a21\u677f\u53d1\u5e03")
                tv7.visibility = View.GONE
                tv8.visibility = View.GONE
            }
            "\u672a\u901a\u8fc7"->{
                tv2.setTextColor(getContext().resources.getColor(R.color.remencheyuan))
                tv6.setText("\u7f16\u8f91")
                tv7.visibility = View.GONE
                tv8.visibility = View.GONE
                tv9.visibility = View.GONE
            }
        }

        tv3.setText(data.content)
        // Shown as a fixed prefix followed by inpttime exactly as received, with no date
        // formatting.
        tv4.setText("\u53d1\u5e03\u65e5\u671f\uff1a" +data.inpttime)

        // Hidden on every bind, so a reused row never shows it.
        tv5.visibility = View.GONE

        // Listeners are set again on each bind, replacing the previous item's listener, so a click
        // always acts on the item currently shown.
        tv6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                var inn = Intent(getContext(), FaBuHuoActivity::class.java)
                inn.putExtra("infono", data.infono)
                // The id extra depends on the button's current label: it carries data.id only when
                // tv6 shows the label set by the two branches that also hide tv9, and an empty
                // string otherwise.
                if (tv6.getText().toString() == "\u7f16\u8f91") {
                    inn.putExtra("id", data.id)
                } else {

                    inn.putExtra("id", "")
                }
                // Departure and destination province, city and district are passed as three extras
                // each, so the opened screen receives both routes.
                inn.putExtra("sheng1", data.depPro)
                inn.putExtra("shi1", data.depPre)
                inn.putExtra("qu1", data.depCou)
                inn.putExtra("sheng2", data.desPro)
                inn.putExtra("shi2", data.desPre)
                inn.putExtra("qu2", data.desCou)
                getContext().startActivity(inn)
            }
        })
        tv7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                guoqi(data.infono)
            }
        })
        tv8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                chengjiao(data.infono)

            }
        })
        tv9.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                shuaxin(data.infono)
            }
        })
        // isviptop and viptopdays go along so the delete dialog can choose between its two
        // layouts.
        tv10.setOnClickListener {
            shanchu(data.infono,data.isviptop,data.viptopdays)
        }
    }

    /**
     * Nothing is sent until the positive button is pressed; cancelling only closes the dialog.
     */
    fun guoqi(infono: String) {
        MaterialDialog.Builder(getContext())
            .content("\u662f\u5426\u8981\u5c06\u8be5\u8d27\u6e90\u8bbe\u7f6e\u4e3a\u5df2\u8fc7\u671f\uff1f")
            .contentColorRes(R.color.textcolor)
            .backgroundColorRes(R.color.white)
            .cancelable(false)
            .positiveText("\u786e\u5b9a")
            .negativeText("\u53d6\u6d88")
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    // The user lookup runs when the button is pressed, not when the row is bound.
                    // A null context or null stored user throws a NullPointerException through the
                    // !! operators.
                    val setCargoIsYXRequset = SetCargoIsYXRequset()
                    setCargoIsYXRequset.infono = infono
                    setCargoIsYXRequset.memberno =
                        BaseApplication.getUser(getContext()!!)!!.memberUser.listitem.memberNo
                    setCargoIsYXRequset.usermob =
                        BaseApplication.getUser(getContext()!!)!!.memberUser.listitem.mob
                    // On success the row is not edited locally; flush() asks listeners to reload,
                    // so the row's new state comes from that reload.
                    ZhaoHuoMapper.SetCargoIsYX(setCargoIsYXRequset, object :
                        OkGoStringCallBack<RootBean>(getContext()!!, RootBean::class.java, false) {
                        override fun onSuccess2Bean(bean: RootBean) {
                            flush()
                        }
                    })
                }
            })
            .show()
    }


    /**
     * Same flow as guoqi, with a different prompt and ZhaoHuoMapper.SetCargoIsDeal as the request.
     */
    fun chengjiao(infono: String) {
        MaterialDialog.Builder(getContext())
            .content("\u662f\u5426\u8981\u5c06\u8be5\u8d27\u6e90\u8bbe\u7f6e\u4e3a\u5df2\u6210\u4ea4\uff1f")
            .contentColorRes(R.color.textcolor)
            .backgroundColorRes(R.color.white)
            .cancelable(false)
            .positiveText("\u786e\u5b9a")
            .negativeText("\u53d6\u6d88")
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    val setCargoIsDealRequset = SetCargoIsDealRequset()
                    setCargoIsDealRequset.infono = infono
                    setCargoIsDealRequset.memberno =
                        BaseApplication.getUser(getContext()!!)!!.memberUser.listitem.memberNo
                    setCargoIsDealRequset.usermob =
                        BaseApplication.getUser(getContext()!!)!!.memberUser.listitem.mob
                    ZhaoHuoMapper.SetCargoIsDeal(setCargoIsDealRequset, object :
                        OkGoStringCallBack<RootBean>(getContext()!!, RootBean::class.java, false) {
                        override fun onSuccess2Bean(bean: RootBean) {
                            flush()
                        }
                    })
                }
            })
            .show()
    }

    /**
     * Same flow as guoqi, but with RefleshCargoInfo as the request; on success it also shows a
     * short toast after flush().
     */
    fun shuaxin(infono: String) {
        MaterialDialog.Builder(getContext())
            .content("\u662f\u5426\u8981\u5c06\u8be5\u8d27\u6e90\u5237\u65b0\uff1f")
            .contentColorRes(R.color.textcolor)
            .backgroundColorRes(R.color.white)
            .cancelable(false)
            .positiveText("\u786e\u5b9a")
            .negativeText("\u53d6\u6d88")
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    val refleshCargoInfoRequset = RefleshCargoInfoRequset()
                    refleshCargoInfoRequset.infono = infono
                    refleshCargoInfoRequset.memberno =
                        BaseApplication.getUser(getContext()!!)!!.memberUser.listitem.memberNo
                    refleshCargoInfoRequset.usermob =
                        BaseApplication.getUser(getContext()!!)!!.memberUser.listitem.mob
                    ZhaoHuoMapper.RefleshCargoInfo(refleshCargoInfoRequset, object :
                        OkGoStringCallBack<RootBean>(getContext()!!, RootBean::class.java, false) {
                        override fun onSuccess2Bean(bean: RootBean) {
                            flush()
                            // The toast comes after flush() is called, so it appears whatever the
                            // reload does.
                            Toast.makeText(getContext(),"\u5237\u65b0\u6210\u529f", Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            })
            .show()
    }

    /**
     * isVip and dayS are the item's isviptop and viptopdays; they only choose what the dialog
     * shows and are not sent with the delete request.
     */
    fun shanchu(infono: String,isVip:String,dayS:String) {

        // Inflated with a null parent because MaterialDialog hosts the view itself through
        // customView.
        val vi= LayoutInflater.from(getContext()).inflate(R.layout.shanchutxt,null)
        val content_shanchu=vi.findViewById<TextView>(R.id.content_shanchu)
        val vip_delete_day=vi.findViewById<TextView>(R.id.vip_delete_day)
        val vip_delete_ll=vi.findViewById<LinearLayout>(R.id.vip_delete_ll)


        // With isviptop "1", the generic text is hidden and the block holding dayS is shown; any
        // other value shows only the fixed prompt.
        if ("1" == isVip) {// 有vip
            vip_delete_day.setText(dayS)


            content_shanchu.visibility=View.GONE
            vip_delete_ll.visibility=View.VISIBLE
        } else {// 无vip
            content_shanchu.setText("\u662f\u5426\u8981\u5c06\u8be5\u8f66\u6e90\u5220\u9664\uff1f")
            content_shanchu.visibility=View.VISIBLE
            vip_delete_ll.visibility=View.GONE
        }

        // customView replaces the plain content used by the other dialogs, so contentColorRes has
        // no text of its own to colour here.
        MaterialDialog.Builder(getContext())
            .customView(vi,false)
            .contentColorRes(R.color.textcolor)
            .backgroundColorRes(R.color.white)
            .cancelable(false)
            .positiveText("\u786e\u5b9a")
            .negativeText("\u53d6\u6d88")
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    // The variable name is reused from shuaxin, but the object is a
                    // DeleteCargoRequset, filled with the same three fields.
                    val refleshCargoInfoRequset = DeleteCargoRequset()
                    refleshCargoInfoRequset.infono = infono
                    refleshCargoInfoRequset.memberno =
                        BaseApplication.getUser(getContext()!!)!!.memberUser.listitem.memberNo
                    refleshCargoInfoRequset.usermob =
                        BaseApplication.getUser(getContext()!!)!!.memberUser.listitem.mob
                    ZhaoHuoMapper.DeleteCargo(refleshCargoInfoRequset, object :
                        OkGoStringCallBack<RootBean>(getContext()!!, RootBean::class.java) {
                        override fun onSuccess2Bean(bean: RootBean) {
                            flush()
                            Toast.makeText(getContext(),"\u5220\u9664\u6210\u529f", Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            })
            .show()
    }

    /**发送刷新广播 */
    fun flush() {
        // LocalBroadcastManager delivers only inside this app's process, to receivers registered
        // for the action "flush".
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(Intent("flush"))
    }


    // 前7个字可点击，点击跳转置顶VIP
    private fun getClickableSpanNoVip( topinfono : String, text: String, context: Context): SpannableString {
        // The listener keeps topinfono and context, so the span opens GotoZhidingVIP for the
        // listing it was built for.
        val l1 = object : View.OnClickListener {
            override fun onClick(it: View?) {
                GotoZhidingVIP(context, "1", topinfono)
            }
        }
        val spanableInfo = SpannableString(text)
        // Only characters 0 to 6 are clickable. text must have at least 7 characters or setSpan
        // throws, and EXCLUSIVE_EXCLUSIVE stops text inserted at either end from joining the span.
        spanableInfo.setSpan(Clickable(l1), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }
    /**
     * Inner class, so each span also holds a reference to this holder.
     */
    inner class Clickable(private val mListener: View.OnClickListener?) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            // Colour, underline and a -0.25 skew give the clickable part a slanted, underlined
            // look.
            ds.color=Color.parseColor("#fa7b7b")
            ds.setUnderlineText(true);      // 设置下划线文字
            // 0 is a fully transparent colour, so no highlight is drawn behind the span.
            ds.bgColor=0;
            ds.setTextSkewX(-0.25f);
        }

        override fun onClick(v: View) {
            // A null listener makes the span draw as styled but do nothing on click.
            mListener?.onClick(v)
        }
    }

}
