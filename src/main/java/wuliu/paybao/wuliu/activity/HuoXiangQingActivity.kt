/*
 * Shows the detail page for one cargo listing, named by the "infono" extra, with a favorite
 * toggle, sharing, a list of related listings and views for the contact-lock countdown. Almost
 * everything starts in onResume. If the launch asks for a login check and no user is logged in, it
 * sends the user to the login screen once and closes on the next resume. Otherwise, only on the
 * first pass, it wires the toolbar, requests the cargo detail, fetches the favorite status and
 * builds the list. The favorite state lives in shoucangzhuangtai: the status request and the add
 * and cancel callbacks write it, and the star's click handler reads it to choose the request.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.HuoYuanMingXiAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CheckViewInfoBean
import wuliu.paybao.wuliu.bean.GetCargoDetail
import wuliu.paybao.wuliu.bean.GetCollectStatus
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.fragment.ZhaoHuoFragment
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.CheckViewInfoRequset2
import wuliu.paybao.wuliu.requestbean.CollectAddOPRequest
import wuliu.paybao.wuliu.requestbean.GetCargoDetailRequset
import wuliu.paybao.wuliu.requestbean.GetCollectStatusRequest
import wuliu.paybao.wuliu.utils.share
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.checkUserLoginStatus
import wuliu.paybao.wuliu.utils.GotoCuoheVIP
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.dp2px
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ERecycleView

/**
 * 货详情页
 */


class HuoXiangQingActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    companion object {
        /**
         * Puts the three extras that onResume and the other methods read back under the keys
         * "infono", "needCheckLogin" and "cartype".
         */
        fun getIntent(context: Context, infono: String, needCheckLogin: Boolean, cartype: String): Intent = Intent(context, HuoXiangQingActivity::class.java)
                .putExtra("infono", infono).putExtra("needCheckLogin", needCheckLogin).putExtra("cartype", cartype)
        fun go(context: Context, infono: String, needCheckLogin: Boolean, cartype: String) = context.startActivity(getIntent(context, infono, needCheckLogin, cartype))
        /**
         * Takes cartype before needCheckLogin, unlike go, and forwards them to go in go's order.
         */
        fun editHuoyuanDetail(context: Context, infono: String, cartype: String, needCheckLogin: Boolean) = go(context, infono, needCheckLogin, cartype)
    }
    lateinit var adapter: HuoYuanMingXiAdapter
    /**
     * The span listeners read this field when clicked, so it must be assigned before any span is
     * tapped, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var data: GetCargoDetail.CargoDetail.listitem
    /**
     * Counts login redirects. On the first resume without a login it goes from 0 to 1 and opens
     * LoginActivity. If the user comes back still logged out, the next resume sees 1 and finishes
     * the activity.
     */
    var loginCount = 0;
    override fun setLayoutId(): Int {
        return R.layout.activity_huo_mingxi
    }

    /**
     * s1 and s2 are sent as "diqu1" and "diqu2" by the VIP span listener, and stay empty unless
     * something assigns them.
     */
    var s1: String = ""
    var s2: String = ""
    //是否需要刷新 防止收藏时刷新
    var needFlush = true
    override fun onResume() {
        super.onResume()
        try {
            // Assigning a missing (null) extra to the non-null String throws, and the catch then
            // leaves cartype at its previous value, which starts as "".
            cartype = intent.getStringExtra("cartype")
        } catch (e: Exception) {
        }
        // A logged-out user only goes through the login branch when the launch passed
        // needCheckLogin = true. Otherwise the page loads for them too.
        if (!userIsLogined(this) && intent.getBooleanExtra("needCheckLogin", false)) {
            Log.e("asd", "logincount---" + loginCount)
            if (loginCount > 0) {
                finish()
                return
            }
            loginCount++
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        } else {
            if (!needFlush) return
            needFlush = false
            showLeftBackButton()
            setTitleCenter("货源明细")

            // The star always starts with the unfavorited icon. getShouCangZhuangTai corrects it
            // once the status reply arrives.
            findViewById<ImageView>(R.id.right_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.right_icon).setImageResource(R.mipmap.shoucan_default)
            findViewById<ImageView>(R.id.right_icon).setOnClickListener {
                if (shoucangzhuangtai == "0") {//未收藏
                    shoucang()
                } else {//已经收藏
                    quxiaoshoucang()
                }
            }
            findViewById<ImageView>(R.id.right_icon_fenxiang).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.right_icon_fenxiang).setOnClickListener {
                share(this, "1", intent.getStringExtra("infono"))
            }
            findViewById<TextView>(R.id.adv_tv4).setOnClickListener {
                // Spaces are stripped from the first region's text but not from the second before
                // both go to GotoCuoheVIP along with cartype.
                GotoCuoheVIP(this, "1", findViewById<TextView>(R.id.diqu1_tv).text.toString().replace(" ", ""), findViewById<TextView>(R.id.diqu2_tv).text.toString(), cartype)
            }
            //联网 请求数据
            val req = GetCargoDetailRequset()
            req.InfoNo = intent.getStringExtra("infono")

            // Needs a stored user: the !! throws a NullPointerException if getUser returns null.
            req.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
            req.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
            req.uuid = getMAC(this)
            ZhaoHuoMapper.GetCargoDetail(req, CargoDetailCallback(this, this, GetCargoDetail::class.java, false, true))

            getShouCangZhuangTai()
            setRecyclerView()
        }
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }

    /**
     * Builds a new adapter and rebinds the list on every call. A click casts the item to a
     * related-listing entry, records its infono in ZhaoHuoFragment.haveLookedList and opens
     * another detail page for it with no login check and an empty cartype. It then refreshes
     * position it + 1, one past the clicked index.
     */
    private fun setRecyclerView() {
        adapter = HuoYuanMingXiAdapter(this)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        adapter.setOnItemClickListener {
            ZhaoHuoFragment.haveLookedList.add((adapter.allData[it] as GetCargoDetail.RelInfo.listitem).infono)
            go(this, (adapter.allData[it] as GetCargoDetail.RelInfo.listitem).infono, false, "")
            adapter.notifyItemChanged(it + 1)
        }
    }

    /**
     * Assigned in setRecyclerView, so it cannot be used before onResume has run the setup branch.
     */
    lateinit var recyclerView: ERecycleView

    override fun startAction() {
    }

    /**
     * Chooses the profile screen from memberType: "0" opens QiYeXiangQingActivity with the
     * memberNo and CompanyType keys, while "1" and "2" send the huiyuan and type keys. Any other
     * value opens nothing.
     */
    fun click(data: GetCargoDetail.CargoDetail.listitem) {
        when (data.memberType) {
            "0" -> {
                val intent = Intent(this, QiYeXiangQingActivity::class.java)
                intent.putExtra("memberNo", data.userNo)
                intent.putExtra("CompanyType", data.memType)
                intent.putExtra("lineid", data.lineId)
                startActivity(intent)
            }
            "1" -> {
                val intent = Intent(this, WuLiuShangDetilActivity::class.java)
                intent.putExtra("lineid", data.lineId)
                intent.putExtra("type", data.memType)
                intent.putExtra("huiyuan", data.userNo)
                intent.putExtra("needCheckLogin", false)
                intent.putExtra("fromPage", "")
                startActivity(intent)
            }
            "2" -> {
                val intent = Intent(this, FaHuoShangDetilActivity::class.java)
                intent.putExtra("lineid", data.lineId)
                intent.putExtra("type", data.memType)
                intent.putExtra("huiyuan", data.userNo)
                intent.putExtra("needCheckLogin", false)
                intent.putExtra("fromPage", "")
                startActivity(intent)
            }
        }

    }


    /**
     * "0" means not favorited. The click handler and the icon treat any other value as favorited.
     */
    var shoucangzhuangtai = "0" //默认未收藏

    /**
     * Stores the server's collectStatus as it is. The icon shows as selected unless the value is
     * exactly "0".
     */
    fun getShouCangZhuangTai() {
        val req = GetCollectStatusRequest()
        req.CollectionKey = intent.getStringExtra("infono")
        req.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        req.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.GetCollectStatus(req, object : OkGoStringCallBack<GetCollectStatus>(this, GetCollectStatus::class.java, false, true) {
            override fun onSuccess2Bean(bean: GetCollectStatus) {
                shoucangzhuangtai = bean.collectStatus
                if ("0" == bean.collectStatus) {
                    findViewById<ImageView>(R.id.right_icon).setImageResource(R.mipmap.shoucan_default)
                } else {
                    findViewById<ImageView>(R.id.right_icon).setImageResource(R.mipmap.shoucan_selcet)
                }
            }

        })
    }

    /**
     * Sends a cancel with CollectType "1" for this infono. Only a successful reply resets the icon
     * and the state to "0". A failure leaves both unchanged, and no toast is shown.
     */
    fun quxiaoshoucang() {
        val req = CollectAddOPRequest()
        req.CollectType = "1"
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
     * The mirror of quxiaoshoucang: after a successful add, it sets the state to "1", shows the
     * selected icon and a toast.
     */
    fun shoucang() {
        val req = CollectAddOPRequest()
        req.CollectType = "1"
        req.CollectionKey = intent.getStringExtra("infono")
        req.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        req.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.CollectAddOP(req, object : OkGoStringCallBack<RootBean>(this, RootBean::class.java, false, true) {
            override fun onSuccess2Bean(bean: RootBean) {
                findViewById<ImageView>(R.id.right_icon).setImageResource(R.mipmap.shoucan_selcet)
                shoucangzhuangtai = "1"
                Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Shows the countdown for a hot listing. tvtian gets the raw day text before "" becomes "0",
     * so an empty day value stays blank and check2 hides it. The hours field shows total hours:
     * lockTimeHours "5" with lockTimeDays "2" gives 5 + 2*24 = 53. A non-numeric value is
     * swallowed and the field keeps its old text. This variant also makes tv1010 a login prompt.
     */
    fun buzhangshiReMen(data: GetCargoDetail.CargoDetail.listitem) {
        findViewById<TextView>(R.id.tvtian).text = data.lockTimeDays
        if (data.lockTimeDays == "") {
            data.lockTimeDays = "0"
        }
        try {
            findViewById<TextView>(R.id.tvxiaoshi).text = "" + (data.lockTimeHours.toInt() + (data.lockTimeDays.toInt() * 24))
        } catch (e: Exception) {
        }
        findViewById<TextView>(R.id.tvfenzhong).text = data.lockTimeMins
        findViewById<TextView>(R.id.tv1010).text = "该货源是热门货源,请登录查看货主联系方式"
        findViewById<LinearLayout>(R.id.jiesuo).visibility = View.GONE
        findViewById<TextView>(R.id.tv1010).setOnClickListener {
            checkUserLoginStatus(this)
        }
        findViewById<TextView>(R.id.tv12).visibility = View.GONE
        check2()
    }

    /**
     * Same countdown as buzhangshiReMen, but it hides tv1010 and shows tv13 instead of offering a
     * login prompt.
     */
    fun buzhangshi(data: GetCargoDetail.CargoDetail.listitem) {
        findViewById<TextView>(R.id.tvtian).text = data.lockTimeDays
        if (data.lockTimeDays == "") {
            data.lockTimeDays = "0"
        }
        try {
            findViewById<TextView>(R.id.tvxiaoshi).text = "" + (data.lockTimeHours.toInt() + (data.lockTimeDays.toInt() * 24))
        } catch (e: Exception) {
        }
        findViewById<TextView>(R.id.tvfenzhong).text = data.lockTimeMins
        findViewById<TextView>(R.id.tv12).visibility = View.GONE
        findViewById<TextView>(R.id.tv1010).visibility = View.GONE
        findViewById<TextView>(R.id.tv13).visibility = View.VISIBLE
        check2()
    }

    /**
     * Does nothing for a logged-in user. Otherwise it passes need2XiangQing and this page's
     * infono, so the login screen has what it needs to return to this listing.
     */
    fun mylogin() {
        if (!userIsLogined(this)) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("need2XiangQing", true)
            intent.putExtra("isChe", false)
            intent.putExtra("infono", this.intent.getStringExtra("infono"))
            intent.putExtra("needCheckLogin", false)
            startActivity(intent)
        }
    }


    /**
     * Refreshed from the intent on each resume and forwarded to GotoCuoheVIP.
     */
    var cartype = ""

    /**
     * Hides the whole countdown and reuses tvfenzhon1, which is normally the minutes label, to
     * show the member tier for userType "0"/"1"/"2". Any other type leaves that label unchanged.
     */
    fun zhangshi(data: GetCargoDetail.CargoDetail.listitem) {
        findViewById<TextView>(R.id.tvtian).visibility = View.GONE
        findViewById<TextView>(R.id.tvtian1).visibility = View.GONE
        findViewById<TextView>(R.id.tvxiaoshi).visibility = View.GONE
        findViewById<TextView>(R.id.tvxiaosh1).visibility = View.GONE
        findViewById<TextView>(R.id.tvfenzhong).visibility = View.GONE
        findViewById<LinearLayout>(R.id.jiesuo).visibility = View.GONE
        when (data.userType) {
            "0" -> {
                findViewById<TextView>(R.id.tvfenzhon1).text = "普通会员"
            }
            "1" -> {
                findViewById<TextView>(R.id.tvfenzhon1).text = "认证会员"
            }
            "2" -> {
                findViewById<TextView>(R.id.tvfenzhon1).text = "VIP会员"
            }
        }
        val req = CheckViewInfoRequset2()
        req.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        req.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        req.typeno = intent.getStringExtra("infono")
        // Contact details are checked on the server against the current member and this cargo's
        // infono; the outcome is handled in ZhangshiCallBack.
        UserMapper.CheckViewInfo2(req, ZhangshiCallBack(this, data, this, CheckViewInfoBean::class.java, false))

    }

    fun check() {
    }

    /**
     * Hides each countdown value together with its unit label when the value text is empty. The
     * pairs are tvtian/tvtian1, tvxiaoshi/tvxiaosh1 and tvfenzhong/tvfenzhon1.
     */
    fun check2() {
        if (findViewById<TextView>(R.id.tvtian).text.toString().length == 0) {
            findViewById<TextView>(R.id.tvtian).visibility = View.GONE
            findViewById<TextView>(R.id.tvtian1).visibility = View.GONE
        }
        if (findViewById<TextView>(R.id.tvxiaoshi).text.toString().length == 0) {
            findViewById<TextView>(R.id.tvxiaoshi).visibility = View.GONE
            findViewById<TextView>(R.id.tvxiaosh1).visibility = View.GONE
        }
        if (findViewById<TextView>(R.id.tvfenzhong).text.toString().length == 0) {
            findViewById<TextView>(R.id.tvfenzhong).visibility = View.GONE
            findViewById<TextView>(R.id.tvfenzhon1).visibility = View.GONE
        }
    }

    /**
     * Makes the range starting at index 9 with length area.length + 1 clickable. For area "北京"
     * that is [9, 12). The text must be at least that long, or setSpan throws
     * IndexOutOfBoundsException. The listener opens ZhaoFaHuoShangActivity with this listing's
     * departure and destination.
     */
    fun getClickableSpanWLS(text: String, context: Context, area: String): SpannableString {
        val l1 = object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context, ZhaoFaHuoShangActivity::class.java)
                intent.putExtra("sheng", data.depPro)
                intent.putExtra("shi", data.depPre)
                intent.putExtra("qu", data.depCou)
                intent.putExtra("sheng1", data.desPro)
                intent.putExtra("shi1", data.desPre)
                intent.putExtra("qu1", data.desCou)
                intent.putExtra("totalNum", "")
                intent.putExtra("todayNum", "")
                intent.putExtra("typeKey", "1")
                startActivity(intent)
            }
        }
        var spanableInfo = SpannableString(text)
        spanableInfo.setSpan(Clickable(l1), 9, 9 + area.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }

    /**
     * The span runs from index 11 to length - 14. For a 30-character text that is [11, 16). Any
     * text shorter than 25 characters puts the end before the start, and setSpan throws. When
     * tapped, it opens login for a logged-out user, or else MyActivity with the route, car type,
     * car length and both publish flags.
     */
    fun getClickableSpanHasVip(text: String, context: Context): SpannableString {
        val l21 = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!userIsLogined(context)) {
                    val intent1 = Intent(context, LoginActivity::class.java)
                    startActivity(intent1)
                } else {
                    val intent = Intent(context, MyActivity::class.java)
                    intent.putExtra("diqu1", s1)
                    intent.putExtra("sheng1", data.depPro)
                    intent.putExtra("shi1", data.depPre)
                    intent.putExtra("qu1", data.depCou)
                    intent.putExtra("diqu2", s2)
                    intent.putExtra("sheng2", data.desPro)
                    intent.putExtra("shi2", data.desPre)
                    intent.putExtra("qu2", data.desCou)
                    intent.putExtra("chexing", data.carType)
                    intent.putExtra("chechang", data.carLength)
                    intent.putExtra("fabu", true)
                    intent.putExtra("fabuche", true)
                    startActivity(intent)
                }
            }
        }
        var spanableInfo = SpannableString(text)
        spanableInfo.setSpan(Clickable(l21), 11, spanableInfo.length - 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }

    /**
     * Wraps a listener that may be null. With null, taps on the span do nothing.
     */
    inner class Clickable(private val mListener: View.OnClickListener?) : ClickableSpan() {

        override fun onClick(v: View) {
            mListener?.onClick(v)
        }

        /**
         * Draws the span in color4 with no underline and a transparent background, and forces a
         * text size of 14dp converted to pixels, whatever the surrounding text size is.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.getColor(R.color.color4)  //设置文字颜色
            ds.isAntiAlias = true
            ds.flags = Paint.ANTI_ALIAS_FLAG
            ds.isUnderlineText = false
            ds.bgColor = Color.TRANSPARENT
            ds.textSize =dp2px(this@HuoXiangQingActivity, 14).toFloat()
        }
    }
}
