/*
 * Shows one vehicle listing, picked by the "infono" extra, with a list of related listings and
 * favourite and share buttons in the title bar. onResume drives the flow. It reads the extras and
 * may send the user to login once. On its first full pass it wires the title-bar buttons, then
 * requests the detail, the favourite status and the list. The shoucangzhuangtai field and the
 * favourite icon are kept in step by getShouCangZhuangTai, shoucang and quxiaoshoucang. The detail
 * record in data feeds click() and the two span builders, whose handlers open search and publish
 * screens.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.CheYuanXiangQingAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetCollectStatus
import wuliu.paybao.wuliu.bean.GetTransDetail
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.fragment.ZhaoCheFragment
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.CollectAddOPRequest
import wuliu.paybao.wuliu.requestbean.GetCollectStatusRequest
import wuliu.paybao.wuliu.requestbean.GetTransDetailRequset
import wuliu.paybao.wuliu.utils.share
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.GotoCuoheVIP
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.dp2px
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ERecycleView

class CheXiangQingActivity : BaseActivity() {
    companion object {
        /**
         * Packs the three extras that onResume reads: infono (the listing key), needCheckLogin
         * (whether a logged-out user is sent to login) and cartype (passed on to related listings
         * and the VIP link).
         */
        fun getIntent(context: Context, infono: String, needCheckLogin: Boolean, cartype: String): Intent = Intent(context, CheXiangQingActivity::class.java)
                .putExtra("infono", infono).putExtra("needCheckLogin", needCheckLogin).putExtra("cartype", cartype)
        fun go(context: Context, infono: String, needCheckLogin: Boolean, cartype: String) = context.startActivity(getIntent(context, infono, needCheckLogin, cartype))
        /**
         * Same as go with the last two parameters swapped; editcheyuanDetail(ctx, "A", "B", true)
         * opens the screen with infono "A", cartype "B" and needCheckLogin true.
         */
        fun editcheyuanDetail(context: Context, infono: String, cartype: String, needCheckLogin: Boolean) = go(context, infono, needCheckLogin, cartype)
    }

    fun context(): Context = this

    /** The lock text leads to the VIP purchase, as on the cargo detail. */
    fun onFangShuaXin() = startActivity(Intent(this, BuyVipActivity::class.java))
    override fun setLayoutId(): Int {
        return R.layout.activity_che_mingxi

    }

    /**
     * Left empty: all setup happens in onResume, so that it can wait until the login check has
     * passed.
     */
    override fun startAction() {
    }

    /**
     * Both lateinit fields are assigned only in setRecyclerView, which runs only on the first full
     * pass of onResume.
     */
    lateinit var recyclerView: ERecycleView
    lateinit var adapter: CheYuanXiangQingAdapter

    /**
     * Builds the adapter and list view. Tapping a related listing opens another instance of this
     * screen for that listing, with needCheckLogin false and the current cartype.
     */
    private fun setRecyclerView() {
        adapter = CheYuanXiangQingAdapter(this)

        recyclerView = findViewById<View>(R.id.recyclerView) as ERecycleView
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(
            LayoutInflater.from(this).inflate(
                R.layout.easy_recycle_view_empty,
                null
            )
        )
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        adapter.setOnItemClickListener {
            // The tapped infono goes into the shared ZhaoCheFragment.haveLookedList before the new
            // screen starts; the row is then refreshed below.
            ZhaoCheFragment.haveLookedList.add((adapter.allData[it] as GetTransDetail.RelInfo.listitem).infono)
            val inn = Intent(this, CheXiangQingActivity::class.java)
            inn.putExtra("infono", (adapter.allData[it] as GetTransDetail.RelInfo.listitem).infono)
            inn.putExtra("needCheckLogin", false)
            inn.putExtra("cartype", cartype)
            startActivity(inn)
            // Refreshes the adapter position one past the data index; tapping data item 2
            // refreshes position 3.
            adapter.notifyItemChanged(it + 1)
        }


    }

    /**
     * Stays "" when the extra is absent. getStringExtra then returns null, and assigning null to
     * this non-null String throws; the empty catch swallows that, so the old value is kept.
     */
    var cartype: String = ""

    /**
     * True only until the first full setup; later resumes, such as coming back from a related
     * listing, return early and do not re-request or rebind.
     */
    var needFlush=true
    override fun onResume() {
        super.onResume()
        try {
            cartype = intent.getStringExtra("cartype")
        } catch (e: Exception) {
        }

        // Applies only when the user is logged out and the caller asked for a check. On the first
        // resume loginCount is 0, so the login screen opens and the count becomes 1. If the user
        // comes back still logged out, the count is 1 and the screen finishes.
        if (!userIsLogined(this) && intent.getBooleanExtra("needCheckLogin", false)) {
            if (loginCount > 0) {
                finish()
                return
            }
            loginCount++
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            if(!needFlush){
                return
            }
            needFlush=false
            showLeftBackButton()
            setTitleCenter("车源明细")


            // The icon starts as "not favourited" until getShouCangZhuangTai answers. On a tap,
            // "0" adds the favourite and any other value removes it.
            findViewById<ImageView>(R.id.right_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.right_icon).setImageResource(R.mipmap.shoucan_default)
            findViewById<ImageView>(R.id.right_icon).setOnClickListener {
                if (shoucangzhuangtai == "0") {
                    shoucang()
                } else {
                    quxiaoshoucang()
                }
            }

            findViewById<ImageView>(R.id.right_icon_fenxiang).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.right_icon_fenxiang).setOnClickListener {
                share(this,"2",intent.getStringExtra("infono"))
            }
            // Passes the departure region text with all spaces removed, the destination text as
            // is, and cartype.
            findViewById<TextView>(R.id.adv_tv4).setOnClickListener {
                GotoCuoheVIP(this,"2",findViewById<TextView>(R.id.diqu1_tv).text.toString().replace(" ",""),findViewById<TextView>(R.id.diqu2_tv).text.toString(),cartype)
            }


            // getUser must return a user here; each !! throws NullPointerException otherwise.
            val req = GetTransDetailRequset().apply {
                this.InfoNo = intent.getStringExtra("infono")
                this.usermob = BaseApplication.getUser(this@CheXiangQingActivity)!!.memberUser.listitem.mob//用户登录手机号
                this.memberno = BaseApplication.getUser(this@CheXiangQingActivity)!!.memberUser.listitem.memberNo//用户ID
                this.uuid = getMAC(this@CheXiangQingActivity)
            }
            // data is lateinit and is assigned only in this callback. The span click handlers and
            // click() read it, so they must not fire before the detail response has arrived.
            ZhaoCheMapper.GetTransDetail(req, TransDetailCallback(this, this, GetTransDetail::class.java, true))
            // Sent right after the detail request without waiting for it; the two responses can
            // arrive in either order.
            getShouCangZhuangTai()

            setRecyclerView()
        }

    }

    /**
     * "0" means not favourited; any other value counts as favourited. Written by
     * getShouCangZhuangTai, shoucang and quxiaoshoucang.
     */
    var shoucangzhuangtai = "0"

    /**
     * Does nothing when already logged in. Otherwise it opens login with this listing's infono,
     * need2XiangQing and isChe set to true, and needCheckLogin false.
     */
    fun mylogin() {
        if (!userIsLogined(this)) {
            val inn = Intent(this, LoginActivity::class.java)
            inn.putExtra("need2XiangQing", true)
            inn.putExtra("isChe", true)
            inn.putExtra("infono", intent.getStringExtra("infono"))
            inn.putExtra("needCheckLogin", false)
            startActivity(inn)
        }
    }


    lateinit var data: GetTransDetail.TransDetail.listitem


    /**
     * Opens the publisher's page chosen by memberType. "0" opens the company page with memberNo,
     * CompanyType and lineid. "1" and "2" open two different screens with the same extras. Any
     * other value does nothing. The parameter hides the field of the same name.
     */
    fun click(data: GetTransDetail.TransDetail.listitem) {
        when (data.memberType) {
            "0" -> {
                val inn = Intent(this, QiYeXiangQingActivity::class.java)
                inn.putExtra("memberNo", data.userNo)
                inn.putExtra("CompanyType", data.memType)
                inn.putExtra("lineid", data.lineId)
                startActivity(inn)
            }
            "1" -> {
                val inn = Intent(this, WuLiuShangDetilActivity::class.java)
                inn.putExtra("lineid", data.lineId)
                inn.putExtra("type", data.memType)
                inn.putExtra("huiyuan", data.userNo)
                inn.putExtra("needCheckLogin", false)
                inn.putExtra("fromPage", "")
                startActivity(inn)
            }
            "2" -> {
                val inn = Intent(this, FaHuoShangDetilActivity::class.java)
                inn.putExtra("lineid", data.lineId)
                inn.putExtra("type", data.memType)
                inn.putExtra("huiyuan", data.userNo)
                inn.putExtra("needCheckLogin", false)
                inn.putExtra("fromPage", "")
                startActivity(inn)
            }
        }
    }


    /**
     * Hides each value view whose text is empty, together with its paired view; tv13 has no pair.
     * If tv3 is "", both tv3 and tv33 become GONE. Nothing is shown again, so it must run after
     * the texts are set.
     */
    fun check() {
        if (findViewById<TextView>(R.id.tv1010).text.toString().length == 0) {
            findViewById<TextView>(R.id.tv1010).visibility = View.GONE
            findViewById<TextView>(R.id.tv101010).visibility = View.GONE
        }
        if (findViewById<TextView>(R.id.tv3).text.toString().length == 0) {
            findViewById<TextView>(R.id.tv3).visibility = View.GONE
            findViewById<TextView>(R.id.tv33).visibility = View.GONE
        }
        if (findViewById<TextView>(R.id.tv4).text.toString().length == 0) {
            findViewById<TextView>(R.id.tv4).visibility = View.GONE
            findViewById<TextView>(R.id.tv44).visibility = View.GONE
        }
        if (findViewById<TextView>(R.id.tv5).text.toString().length == 0) {
            findViewById<TextView>(R.id.tv5).visibility = View.GONE
            findViewById<TextView>(R.id.tv55).visibility = View.GONE
        }
        if (findViewById<TextView>(R.id.tv6).text.toString().length == 0) {
            findViewById<TextView>(R.id.tv6).visibility = View.GONE
            findViewById<TextView>(R.id.tv66).visibility = View.GONE
        }
        if (findViewById<TextView>(R.id.tv7).text.toString().length == 0) {
            findViewById<TextView>(R.id.tv7).visibility = View.GONE
            findViewById<TextView>(R.id.tv77).visibility = View.GONE
        }
        if (findViewById<TextView>(R.id.tv13).text.toString().length == 0) {
            findViewById<TextView>(R.id.tv13).visibility = View.GONE
        }
    }


    /**
     * Counts login redirects made by this instance; onResume finishes the screen once it is above
     * 0 and the user is still logged out.
     */
    var loginCount=0



    /**
     * Asks for the favourite state of this listing for the current user. On success it stores the
     * state and picks the matching icon. A failed call leaves the default "0" and icon.
     */
    fun getShouCangZhuangTai() {
        val getCollectStatusRequest = GetCollectStatusRequest()
        getCollectStatusRequest.CollectionKey = intent.getStringExtra("infono")//收藏编号
        getCollectStatusRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getCollectStatusRequest.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.GetCollectStatus(getCollectStatusRequest, object : OkGoStringCallBack<GetCollectStatus>(this, GetCollectStatus::class.java, false, true) {
            override fun onSuccess2Bean(bean: GetCollectStatus) {
                shoucangzhuangtai = bean.collectStatus
                if ("0" == bean.collectStatus) {//-未收藏
                    findViewById<ImageView>(R.id.right_icon).setImageResource(R.mipmap.shoucan_default)
                } else {
                    findViewById<ImageView>(R.id.right_icon).setImageResource(R.mipmap.shoucan_selcet)
                }

            }
        })

    }


    /**
     * Removes the favourite with CollectType "2". Only on success do the icon and state go back to
     * "0"; a failure leaves both unchanged.
     */
    fun quxiaoshoucang() {
        val req = CollectAddOPRequest()
        req.CollectType = "2"
        req.CollectionKey = intent.getStringExtra("infono")
        req.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        req.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.CollectCelOP(req, object : OkGoStringCallBack<RootBean>(this, RootBean::class.java, false, true) {
            override fun onSuccess2Bean(bean: RootBean) {
                findViewById<ImageView>(R.id.right_icon).setImageResource(R.mipmap.shoucan_default)
                shoucangzhuangtai = "0"
            }

        })
    }

    /**
     * Adds the favourite with the same fields as quxiaoshoucang. On success it sets state "1",
     * switches the icon and shows a toast.
     */
    fun shoucang() {
        val req2 = CollectAddOPRequest()
        req2.CollectType = "2"
        req2.CollectionKey = intent.getStringExtra("infono")
        req2.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        req2.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.CollectAddOP(req2, object : OkGoStringCallBack<RootBean>(this, RootBean::class.java, false, true) {
            override fun onSuccess2Bean(bean: RootBean) {
                findViewById<ImageView>(R.id.right_icon).setImageResource(R.mipmap.shoucan_selcet)
                shoucangzhuangtai = "1"
                Toast.makeText(this@CheXiangQingActivity, "收藏成功", Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Makes a span that opens the logistics search for this route, using departure and destination
     * from data with typeKey "1" and empty counts. The span runs from index 9 to area.length + 10.
     * With area "上海" (length 2) it covers indices 9 to 11. setSpan throws if text is shorter than
     * that end.
     */
    fun getClickableSpanWLS(text: String, context: Context, area: String): SpannableString {
        val l: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                val inn = Intent(context, ZhaoWuLiuShangActivity::class.java)
                // data is read at click time, not when the span is built.
                inn.putExtra("sheng", data.depPro)
                inn.putExtra("shi", data.depPre)
                inn.putExtra("qu", data.depCou)
                inn.putExtra("sheng1", data.desPro)
                inn.putExtra("shi1", data.desPre)
                inn.putExtra("qu1", data.desCou)
                inn.putExtra("totalNum", "")
                inn.putExtra("todayNum", "")
                inn.putExtra("typeKey", "1")
                startActivity(inn)
            }
        }
        val spanableInfo = SpannableString(text)
        // the clickable part starts after a fixed 9-character prefix and covers the area name
        spanableInfo.setSpan(
            Clickable(l),
            9,
            area.length + 9 + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanableInfo
    }

    /**
     * Region labels sent as diqu1 and diqu2 by the span from getClickableSpanHasVip; both are ""
     * unless assigned.
     */
    var s1 = ""
    var s2 = ""

    /**
     * Logged-out users go to login. Others go to MyActivity, prefilled with this listing's route,
     * car type and length, with fabu and fabuhuo set to true.
     */
    fun getClickableSpanHasVip(text: String, context: Context): SpannableString {
        val l: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!userIsLogined(context)) {
                    startActivity(Intent(context, LoginActivity::class.java))
                } else {
                    val inn = Intent(context, MyActivity::class.java)
                    inn.putExtra("diqu1", s1)
                    inn.putExtra("sheng1", data.depPro)
                    inn.putExtra("shi1", data.depPre)
                    inn.putExtra("qu1", data.depCou)
                    inn.putExtra("diqu2", s2)
                    inn.putExtra("sheng2", data.desPro)
                    inn.putExtra("shi2", data.desPre)
                    inn.putExtra("qu2", data.desCou)
                    inn.putExtra("chexing", data.carType)
                    inn.putExtra("chechang", data.carLength)
                    inn.putExtra("fabu", true)
                    inn.putExtra("fabuhuo", true)
                    startActivity(inn)
                }
            }
        }
        // For a 30-character text the span covers indices 11 to 15 (end 16). Text shorter than 25
        // characters puts the end before the start, and setSpan throws.
        val spanableInfo = SpannableString(text)
        // the clickable part skips an 11-character prefix and a 14-character suffix
        spanableInfo.setSpan(
            Clickable(l),
            11,
            spanableInfo.length - 14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanableInfo
    }

    /**
     * Draws linked text in color4 at 14dp, with no underline and a transparent background, and
     * forwards clicks to the given listener; a null listener makes clicks do nothing.
     */
    inner class Clickable(private val mListener: View.OnClickListener?) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.getColor(R.color.color4)
            ds.isUnderlineText = false //去掉下划线
            ds.bgColor = Color.TRANSPARENT //设置背景色为透明
            // dp2px converts 14dp to pixels because TextPaint.textSize is in pixels, so the link
            // keeps the same size on every screen density.
            ds.textSize = dp2px(this@CheXiangQingActivity, 14).toFloat()
        }

        override fun onClick(v: View) {
            if (mListener != null) {
                mListener.onClick(v)
            }
        }
    }


}
