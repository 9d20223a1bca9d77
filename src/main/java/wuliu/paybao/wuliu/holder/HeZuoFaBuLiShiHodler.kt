/*
 * Binds one cooperation-info entry from a list to a shared item layout and wires its action
 * buttons. setData fills the texts, then uses the status string to pick tv2's color, tv6's label
 * and which buttons show. Each action method opens a confirmation dialog. On confirm it builds a
 * request from the entry's infono and the current user's member number and mobile, sends it
 * through a mapper, and calls flush on success. flush broadcasts a local "flush" intent so a
 * listener elsewhere can reload the list. Holders are reused, so setData resets every view it
 * changes on each bind.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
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
import wuliu.paybao.wuliu.activity.FaBuHeZuoActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyHezuoInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.HeZuoMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.DelHezuoInfoRequset
import wuliu.paybao.wuliu.requestbean.RefreshHeZuoInfoRequset
import wuliu.paybao.wuliu.requestbean.SetCargoIsDealRequset
import wuliu.paybao.wuliu.requestbean.SetHeZuoYXDateRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * The view lookups below run once per holder, and each cast throws at construction if the layout's
 * view under that id has a different type.
 */
class HeZuoFaBuLiShiHodler(parent: ViewGroup) : BaseViewHolder<GetMyHezuoInfo.MyHeZuoInfo.listitem>(parent, R.layout.zhaoche_fabulishi_item) {
    val ll = itemView.findViewById<View>(R.id.ll) as LinearLayout
    val lisih_tv1 = itemView.findViewById<View>(R.id.lisih_tv1) as TextView
    val lisih_tv2 = itemView.findViewById<View>(R.id.lisih_tv2) as TextView
    val leixingimg = itemView.findViewById<View>(R.id.leixingimg) as TextView
    val kehu_no = itemView.findViewById<View>(R.id.kehu_no) as TextView
    val kehu_1 = itemView.findViewById<View>(R.id.kehu_1) as TextView
    val kehu_2 = itemView.findViewById<View>(R.id.kehu_2) as TextView
    val kaitongzhidingvip = itemView.findViewById<View>(R.id.kaitongzhidingvip) as TextView
    val vipinfo = itemView.findViewById<View>(R.id.vipinfo) as RelativeLayout
    val yizhiding = itemView.findViewById<View>(R.id.yizhiding) as ImageView
    val tv1 = itemView.findViewById<View>(R.id.tv1) as TextView
    val tv2 = itemView.findViewById<View>(R.id.tv2) as TextView
    val tv3 = itemView.findViewById<View>(R.id.tv3) as TextView
    val tv4 = itemView.findViewById<View>(R.id.tv4) as TextView
    val tv5 = itemView.findViewById<View>(R.id.tv5) as TextView
    val tv6 = itemView.findViewById<View>(R.id.tv6) as TextView
    val tv7 = itemView.findViewById<View>(R.id.tv7) as TextView
    val tv8 = itemView.findViewById<View>(R.id.tv8) as TextView
    val tv9 = itemView.findViewById<View>(R.id.tv9) as TextView
    val tv10 = itemView.findViewById<View>(R.id.tv10) as TextView
    /**
     * Called on every bind, so the listeners and visibilities set here replace whatever an earlier
     * item left on this reused holder.
     */
    override fun setData(data: GetMyHezuoInfo.MyHeZuoInfo.listitem) {
        super.setData(data)
        tv5.setVisibility(View.GONE)
        tv1.setText(data.infotitle)
        tv2.setText(data.infoStatusDec)
        tv3.setText(data.infocontent)
        tv4.setText("合作类型：" + data.infotype + "　　　发布日期：" + data.intime)
        // These resets are needed because the status branches only ever hide tv7 and tv9; without
        // them a row once bound as pending would keep those buttons hidden for an active item.
        yizhiding.setVisibility(View.GONE)
        tv7.setVisibility(View.VISIBLE)
        tv9.setVisibility(View.VISIBLE)
        // Matching is by exact status text. A status outside these five changes neither tv6's
        // label nor tv2's color, so both keep what the view last held.
        when (data.infoStatusDec) {
            "待审核" -> {
                tv2.setTextColor(context.resources.getColor(R.color.color4))
                tv6.setText("编辑")
                tv7.setVisibility(View.GONE)
                tv8.setVisibility(View.GONE)
                tv9.setVisibility(View.GONE)
            }
            "未通过" -> {
                tv2.setTextColor(context.resources.getColor(R.color.remencheyuan))
                tv6.setText("编辑")
                tv7.setVisibility(View.GONE)
                tv8.setVisibility(View.GONE)
                tv9.setVisibility(View.GONE)
            }
            "交易中" -> {
                // This overwrites the raw status set on tv2 above, so the row shows a shorter
                // label than the server value.
                tv2.setText("有效")
                tv2.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
                tv6.setText("按此模板发布")
            }
            "已过期" -> {
                tv2.setText("过期")
                tv2.setTextColor(context.resources.getColor(R.color.texthintcolor))
                tv6.setText("按此模板发布")
                tv7.setVisibility(View.GONE)
                tv8.setVisibility(View.GONE)
            }
            "已成交" -> {
                tv2.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
                tv6.setText("按此模板发布")
                tv7.setVisibility(View.GONE)
                tv8.setVisibility(View.GONE)
            }
        }
        // The click reads tv6's current label instead of the status. An id goes to
        // FaBuHeZuoActivity only when the label is "编辑", which happens in the pending and rejected
        // branches. Every other label sends an empty id while still passing infono and both place
        // triples.
        tv6.setOnClickListener {
            val inn = Intent(context, FaBuHeZuoActivity::class.java)
            inn.putExtra("infono", data.infono)
            if (tv6.getText().toString() == "编辑") {
                inn.putExtra("id", data.id)
            } else {
                inn.putExtra("id", "")
            }

            // The dep* fields go under the sheng1/shi1/qu1 keys and the des* fields under
            // sheng2/shi2/qu2. FaBuHeZuoActivity must read the same keys.
            inn.putExtra("sheng1", data.depPro)
            inn.putExtra("shi1", data.depPre)
            inn.putExtra("qu1", data.depCou)

            inn.putExtra("sheng2", data.desPro)
            inn.putExtra("shi2", data.desPre)
            inn.putExtra("qu2", data.desCou)
            context.startActivity(inn)
        }
        // Each listener captures this bind's infono, so a recycled row acts on the item it now
        // shows.
        tv7.setOnClickListener { guoqi(data.infono) }
        tv8.setOnClickListener {
            chengjiao(data.infono)
        }
        // This runs after the when, so tv8 and its chengjiao action stay hidden for every status,
        // whatever the branches did.
        tv8.setVisibility(View.GONE)
        tv9.setOnClickListener {
            shuaxin(data.infono)
        }
        tv10.setOnClickListener {
            shanchu(data.infono)
        }

    }

    /**
     * Kotlin runs initializers in declaration order, so this block sees all the views above.
     * Because setData never changes the visibility of these views, they stay hidden for every
     * bind. tv1 is the only one made visible.
     */
    init {
        tv1.setVisibility(View.VISIBLE)
        ll.setVisibility(View.GONE)
        kehu_no.setVisibility(View.GONE)
        kehu_1.setVisibility(View.GONE)
        kehu_2.setVisibility(View.GONE)
        vipinfo.setVisibility(View.GONE)
        kaitongzhidingvip.setVisibility(View.GONE)
    }

    /**
     * The dialog can't be dismissed by touching outside it or pressing back. Only the positive
     * button sends the request, and cancel just closes the dialog.
     */
    fun guoqi(infono: String) {

        MaterialDialog.Builder(context)
                .content("是否要将该货源设置为已过期？")
                .contentColorRes(R.color.textcolor)
                .backgroundColorRes(R.color.white)
                .cancelable(false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive { dialog, which ->
                    run {
                        var setCargoIsYXRequset: SetHeZuoYXDateRequset = SetHeZuoYXDateRequset().apply {
                            this.infono = infono
                            // Each !! throws if no user is stored or any level of the member chain
                            // is null. getUser is called twice, once per field.
                            this.mymemberno = BaseApplication.getUser(context)!!.memberUser!!.listitem!!.memberNo
                            this.mymob = BaseApplication.getUser(context)!!.memberUser!!.listitem!!.mob
                        }
                        // flush runs only in onSuccess2Bean, so the list is not told to reload
                        // when the call fails.
                        HeZuoMapper.SetHeZuoYXDate(setCargoIsYXRequset, object : OkGoStringCallBack<RootBean>(context, RootBean::class.java, false) {
                            override fun onSuccess2Bean(bean: RootBean) {
                                run {
                                    flush()
                                }
                            }

                        })
                    }
                }.show()

    }

    /**
     * Unlike the other actions, this one goes through ZhaoHuoMapper with a request whose fields
     * are named memberno and usermob. In the shown code it is only reached from tv8, which setData
     * always hides.
     */
    fun chengjiao(infono: String) {
        MaterialDialog.Builder(context)
                .content("是否要将该货源设置为已成交？")
                .contentColorRes(R.color.textcolor)
                .backgroundColorRes(R.color.white)
                .cancelable(false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    // This uses an explicit SingleButtonCallback object where guoqi uses a lambda.
                    // Both register the same positive-button handler.
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        var setCargoIsDealRequset: SetCargoIsDealRequset = SetCargoIsDealRequset().apply {
                            this.infono = infono
                            this.memberno = BaseApplication.getUser(context)!!.memberUser!!.listitem!!.memberNo
                            this.usermob = BaseApplication.getUser(context)!!.memberUser!!.listitem!!.mob
                        }
                        ZhaoHuoMapper.SetCargoIsDeal(setCargoIsDealRequset, object : OkGoStringCallBack<RootBean>(context, RootBean::class.java, false) {
                            override fun onSuccess2Bean(bean: RootBean) {
                                run {
                                    flush()
                                }
                            }

                        })
                    }
                }).show()

    }

    /**
     * This sends the same user fields as guoqi, but through RefreshHeZuoInfo, and shows a toast
     * after the reload broadcast.
     */
    fun shuaxin(infono: String) {

        MaterialDialog.Builder(context)
                .content("是否要将该货源刷新？")
                .contentColorRes(R.color.textcolor)
                .backgroundColorRes(R.color.white)
                .cancelable(false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        run {
                            var refleshCargoInfoRequset: RefreshHeZuoInfoRequset = RefreshHeZuoInfoRequset().apply {
                                this.infono = infono
                                this.mymemberno = BaseApplication.getUser(context)!!.memberUser!!.listitem!!.memberNo
                                this.mymob = BaseApplication.getUser(context)!!.memberUser!!.listitem!!.mob
                            }
                            HeZuoMapper.RefreshHeZuoInfo(refleshCargoInfoRequset, object : OkGoStringCallBack<RootBean>(context, RootBean::class.java, false) {
                                override fun onSuccess2Bean(bean: RootBean) {
                                    run {
                                        flush()
                                        // getContext() is the same holder context used to build
                                        // the dialog, so the toast appears in that screen.
                                        Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            })
                        }
                    }
                }).show()

    }

    /**
     * Deleting also sends the user's userName, which none of the other requests include.
     */
    fun shanchu(infono: String) {
        MaterialDialog.Builder(context)
                .content("是否将该合作信息删除？")
                .contentColorRes(R.color.textcolor)
                .backgroundColorRes(R.color.white)
                .cancelable(false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        var refleshCargoInfoRequset: DelHezuoInfoRequset = DelHezuoInfoRequset().apply {
                            this.infono = infono
                            // context!! throws at this point if the holder's context is null. The
                            // other actions pass context without a null check.
                            this.mymemberno = BaseApplication.getUser(context!!)!!.memberUser!!.listitem!!.memberNo
                            this.mymob = BaseApplication.getUser(context!!)!!.memberUser!!.listitem!!.mob
                            this.username = BaseApplication.getUser(context!!)!!.memberUser!!.listitem!!.userName
                        }
                        // This callback is built without the trailing false argument that the
                        // other three pass, so it uses OkGoStringCallBack's default for that
                        // parameter.
                        HeZuoMapper.DelHezuoInfo(refleshCargoInfoRequset, object : OkGoStringCallBack<RootBean>(context!!, RootBean::class.java) {
                            override fun onSuccess2Bean(bean: RootBean) {
                                flush()
                                Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show()
                            }

                        })
                    }
                }).show()
    }

    /**
     * The broadcast stays inside this app's process. A receiver must be registered with
     * LocalBroadcastManager for the action "flush" to react, and the holder learns nothing about
     * whether one exists.
     */
    fun flush() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("flush"))
    }
}
