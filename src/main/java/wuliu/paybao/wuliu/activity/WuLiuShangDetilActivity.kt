/*
 * Shows a detail page for the party identified by the "huiyuan" extra. A tab bar switches between
 * a WebView and one shared EasyRecyclerView, and the list's adapter is rebuilt whenever a list tab
 * is selected or refreshed. onResume either sends a user who is not logged in to LoginActivity or,
 * on the first logged-in resume only, wires the title bar and starts the base-info, list and
 * collection-status requests, then loads the average rating as five star images. Paging runs
 * through the page field, and a dialog lets the user pick a star score and quick-reply tags before
 * submitting a comment.
 */
package wuliu.paybao.wuliu.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.zhy.view.flowlayout.FlowLayout

import java.util.ArrayList

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.ChaDianPingXiangQingAdapter
import wuliu.paybao.wuliu.adapter.WuLiuShangDetilAdapter1
import wuliu.paybao.wuliu.adapter.WuLiuShangDetilAdapter2
import wuliu.paybao.wuliu.adapter.WuLiuShangDetilAdapter3
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetCollectStatus
import wuliu.paybao.wuliu.bean.GetCommentCompanyInfo
import wuliu.paybao.wuliu.bean.GetCommentList
import wuliu.paybao.wuliu.bean.GetCommentsQuickReplyResult
import wuliu.paybao.wuliu.bean.GetWLSBaseInfo
import wuliu.paybao.wuliu.bean.GetWLSCargoInfo
import wuliu.paybao.wuliu.bean.GetWLSDTInfo
import wuliu.paybao.wuliu.bean.GetWLSTransInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.bean.TabEntity
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.ZhaoFaHuoShangMapper
import wuliu.paybao.wuliu.mapper.ZhaoWuLiuShangMapper
import wuliu.paybao.wuliu.requestbean.CollectAddOPRequest
import wuliu.paybao.wuliu.requestbean.GetCollectStatusRequest
import wuliu.paybao.wuliu.requestbean.GetCommentCompanyInfoRequset
import wuliu.paybao.wuliu.requestbean.GetCommentInfoRequset
import wuliu.paybao.wuliu.requestbean.GetCommentsQuickReplyRequest
import wuliu.paybao.wuliu.requestbean.GetWLSBaseInfoRequest
import wuliu.paybao.wuliu.requestbean.GetWLSCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetWLSDTInfoRequset
import wuliu.paybao.wuliu.requestbean.GetWLSTransInfoRequset
import wuliu.paybao.wuliu.utils.KeyBoardUtils
import wuliu.paybao.wuliu.utils.share
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Acts as its own pull-to-refresh and load-more listener, so every adapter built in the
 * setRecyclerView methods reports back to onRefresh and onLoadMore here.
 */
class WuLiuShangDetilActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {


    /**
     * Tab titles. Their count decides how many tabs initTab builds, and the tab index 0, 1 or 2 is
     * what onRefresh and onLoadMore switch on.
     */
    var mTitles: Array<String> = arrayOf("车主简介", "车源", "货源")
    /**
     * Holds five icons, but initTab reads only the first three because it loops over
     * mTitles.indices. Adding a title needs a matching index here and in mIconSelectIds.
     */
    val mIconUnselectIds = intArrayOf(R.mipmap.qqq2,
            R.mipmap.yyy2, R.mipmap.tyty, R.mipmap.tyty,
            R.mipmap.tyty)
    val mIconSelectIds = intArrayOf(R.mipmap.qqq1,
            R.mipmap.yyy1, R.mipmap.tyty, R.mipmap.tyty,
            R.mipmap.tyty)


    override fun setLayoutId(): Int {
        return R.layout.activity_wu_liu_shang_detil
    }

    /**
     * Page number sent with every list request. onRefresh resets it to 1 and onLoadMore increments
     * it before fetching.
     */
    var page = 1
    /**
     * Sent as the mob field of the list requests. No shown code assigns it after this initial
     * empty value.
     */
    var mob = ""
    var type = ""
    var huiyuan = ""
    /**
     * Overwritten in onResume from the intent and forwarded to the login screen by mylogin.
     */
    var lineid = "0"
    var maxCount1 = 1
    /**
     * Collection state as the server reports it: "0" means not collected and anything else means
     * collected. It changes only in the success callbacks, so the icon click acts on the last
     * confirmed state.
     */
    var shoucangzhuangtai = "0"
    /**
     * Stays empty unless the intent carries a "fromPage" extra. getInfo sends it with the
     * base-info request.
     */
    var fromPage = ""

    override fun onResume() {
        // Set before super.onResume because dialog() and addBiaoQian inflate with this lateinit
        // field, so neither may run before the first onResume.
        inflater = LayoutInflater.from(this)
        super.onResume()
        // not logged in: open the login page once, close this page if still not logged in afterwards
        if (!userIsLogined(this) && intent.getBooleanExtra("needCheckLogin", false)) {
            // Guards against a login loop. The first resume without a login opens LoginActivity
            // and sets loginCount to 1. If the user comes back still not logged in, the page
            // closes instead of opening the login screen again.
            if (loginCount > 0) {
                finish()
                return
            }
            loginCount++
            val inn = Intent(this@WuLiuShangDetilActivity, LoginActivity::class.java)
            startActivity(inn)
        } else {
            // needFlush makes the setup below run once. On later resumes, such as returning from
            // the dialer or another screen, this return leaves onResume at once, so neither the
            // setup nor the rating request further down is repeated.
            if (!needFlush) return; else needFlush = false
            val toolbar = findViewById(R.id.toolbar) as Toolbar
            toolbar.visibility = View.GONE
            (findViewById(R.id.title_text2) as TextView).text = "车主详情"
            showLeftBackButton()
            initTab()
            (findViewById(R.id.left_icon2) as ImageView).setOnClickListener {
                KeyBoardUtils.closeKeybord(findViewById(R.id.closeed) as EditText, this)
                finish()
            }
            (findViewById(R.id.left_icon2) as ImageView).visibility = View.VISIBLE
            // Read only now, not at field initialisation, because the intent is not available
            // until the activity is created. getInfo and the list requests below depend on these
            // values.
            lineid = intent.getStringExtra("lineid")
            type = intent.getStringExtra("type")
            huiyuan = intent.getStringExtra("huiyuan")
            // Checked for null first so that a missing extra keeps the empty default instead of
            // assigning null.
            if (intent.getStringExtra("fromPage") != null) fromPage = intent.getStringExtra("fromPage")

            (findViewById(R.id.right_icon_fenxiang2) as ImageView).run {
                visibility = View.VISIBLE
            }
            (findViewById(R.id.right_icon_fenxiang2) as ImageView).setOnClickListener {
                // Reads "huiyuan" straight from the intent at click time rather than from the
                // field. Both come from the same extra.
                share(this, "4", intent.getStringExtra("huiyuan"))
            }
            // Setup requests must run after initTab and the intent reads above. When the current
            // tab is 0, onRefresh only resets page, because its when has no branch for tab 0.
            getInfo()
            onRefresh()
            getShouCangZhuangTai()
        }





        // Fetches the rating summary for huiyuan. The first logged-in resume reaches this point;
        // later resumes have already returned at the needFlush check.
        val searchFHSListRequset = GetCommentCompanyInfoRequset()
        searchFHSListRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        searchFHSListRequset.CommentNo = huiyuan
        searchFHSListRequset.CommentName = ""
        // All five star images are first reset to the empty icon, so a repeated response never
        // leaves stars from an earlier result.
        ZhaoFaHuoShangMapper.GetCommentCompanyInfo(searchFHSListRequset, object : OkGoStringCallBack<GetCommentCompanyInfo>(this, GetCommentCompanyInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetCommentCompanyInfo) {
                (findViewById(R.id.img1) as ImageView).setImageResource(R.mipmap.dianp_2)
                (findViewById(R.id.img2) as ImageView).setImageResource(R.mipmap.dianp_2)
                (findViewById(R.id.img3) as ImageView).setImageResource(R.mipmap.dianp_2)
                (findViewById(R.id.img4) as ImageView).setImageResource(R.mipmap.dianp_2)
                (findViewById(R.id.img5) as ImageView).setImageResource(R.mipmap.dianp_2)
                try {


                    if (bean.companyInfo.listitem.avgStar.toDouble() >= 1) {
                        (findViewById(R.id.img1) as ImageView).setImageResource(R.mipmap.dianp_1)
                    }
                    if (bean.companyInfo.listitem.avgStar.toDouble() >= 2) {
                        (findViewById(R.id.img2) as ImageView).setImageResource(R.mipmap.dianp_1)
                    }
                    if (bean.companyInfo.listitem.avgStar.toDouble() >= 3) {
                        (findViewById(R.id.img3) as ImageView).setImageResource(R.mipmap.dianp_1)
                    }
                    if (bean.companyInfo.listitem.avgStar.toDouble() >= 4) {
                        (findViewById(R.id.img4) as ImageView).setImageResource(R.mipmap.dianp_1)
                    }
                    if (bean.companyInfo.listitem.avgStar.toDouble() >= 5) {
                        (findViewById(R.id.img5) as ImageView).setImageResource(R.mipmap.dianp_1)
                    }


                } catch (e: Exception) {

                }
                // A count of "0" or an empty count shows the no-reviews text. Otherwise the count
                // and average are inserted into coloured HTML, for example 12 reviews with an
                // average of 4.5.
                if (bean.companyInfo.listitem.comsum == "0" || bean.companyInfo.listitem.comsum.isEmpty()) {
                    (findViewById(R.id.tv22) as TextView).text = "该物流商暂未收到点评信息"
                } else {


                    (findViewById(R.id.tv22) as TextView).text =
                            Html.fromHtml("共收到<font color='#377BFC'>${bean.companyInfo.listitem.comsum}</font>条评价，综合评分<font color='#FF8503'>${bean.companyInfo.listitem.avgStar}</font>分")
                }
            }

        })


    }


    /**
     * Null until the quick-reply request in startAction succeeds. If the dialog opens before that,
     * it shows no tag chips.
     */
    var getCommentsQuickReplyResult: GetCommentsQuickReplyResult? = null

    /**
     * Wires the comment button, starts loading quick-reply tags and sets up the collection toggle
     * icon in its default (not collected) image. getShouCangZhuangTai later corrects the icon from
     * the server.
     */
    override fun startAction() {
        (findViewById(R.id.pingjia_btn) as TextView).setOnClickListener {
            dialog()
        }
        val searchFHSListRequset = GetCommentsQuickReplyRequest()
        searchFHSListRequset.usermob = BaseApplication.getUser(this@WuLiuShangDetilActivity)!!.memberUser.listitem.mob
        searchFHSListRequset.MemberNo = BaseApplication.getUser(this@WuLiuShangDetilActivity)!!.memberUser.listitem.memberNo
        ZhaoFaHuoShangMapper.GetCommentsQuickReply(searchFHSListRequset, object : OkGoStringCallBack<GetCommentsQuickReplyResult>(this, GetCommentsQuickReplyResult::class.java, false) {
            override fun onSuccess2Bean(bean: GetCommentsQuickReplyResult) {
                getCommentsQuickReplyResult = bean

            }

        });
        (findViewById(R.id.right_icon2) as ImageView).run {
            visibility = View.VISIBLE
        }
        (findViewById(R.id.right_icon2) as ImageView).setImageResource(R.mipmap.shoucan_default)
        (findViewById(R.id.right_icon2) as ImageView).setOnClickListener {
            // Chooses add or remove from the last confirmed state. A second tap before the
            // response arrives sends the same request again, because the state has not flipped
            // yet.
            if (shoucangzhuangtai == "0") shoucang() else quxiaoshoucang()
        }
    }

    private fun initTab() {
        val mTabEntities = ArrayList<CustomTabEntity>()
        // Builds one tab entity per title, pairing the title with the selected and unselected icon
        // at the same index.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        (findViewById(R.id.tabLayout) as CommonTabLayout).setTabData(mTabEntities)
        (findViewById(R.id.tabLayout) as CommonTabLayout).setTextSelectColor(resources.getColor(R.color.color4))
        (findViewById(R.id.tabLayout) as CommonTabLayout).setTextUnselectColor(resources.getColor(R.color.textcolor))
        (findViewById(R.id.tabLayout) as CommonTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            // Tab 0 shows the WebView. Tabs 1 and 2 share the one recycler view, so switching to a
            // list tab must rebuild its adapter through onRefresh.
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    (findViewById(R.id.jianjie) as WebView).visibility = View.VISIBLE
                    (findViewById(R.id.recyclerView) as EasyRecyclerView).visibility = View.GONE
                } else {
                    (findViewById(R.id.jianjie) as WebView).visibility = View.GONE
                    (findViewById(R.id.recyclerView) as EasyRecyclerView).visibility = View.VISIBLE
                    // Calls the activity's onRefresh explicitly, since this sits inside an
                    // anonymous listener object. The call rebuilds the adapter and reloads page 1
                    // for the new tab.
                    this@WuLiuShangDetilActivity.onRefresh()
                }
            }

            // Empty, so tapping the current tab again does not reload its list.
            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * Depends on phone having been filled in elsewhere. While it is empty, only a toast is shown.
     */
    fun gotoPhone() {
        if (phone.length == 0) {
            Toast.makeText(this@WuLiuShangDetilActivity, "未获取到手机号", Toast.LENGTH_SHORT).show()
        } else {
            Log.e("asd", "tel:$phone")
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user, so no call permission is involved.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            startActivity(intent)

        }
    }

    /**
     * Requests the base profile data, identified by this device's MAC value, the viewed huiyuan
     * and type, and the logged-in user's mob and member number.
     */
    fun getInfo() {
        val setWLSBaseRequset = GetWLSBaseInfoRequest()
        setWLSBaseRequset.uuid = getMAC(this@WuLiuShangDetilActivity)
        setWLSBaseRequset.membertype = type
        setWLSBaseRequset.memberno = huiyuan
        setWLSBaseRequset.fromPage = fromPage
        setWLSBaseRequset.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        setWLSBaseRequset.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        // The response is handled by WuLiuShangDetilInfoCallback, which receives this activity as
        // its context.
        ZhaoWuLiuShangMapper.GetWLSBaseInfo(setWLSBaseRequset, WuLiuShangDetilInfoCallback(this, this, GetWLSBaseInfo::class.java, false))
    }

    var phone = ""
    /**
     * Does nothing when the user is logged in. Otherwise it opens the login screen with this
     * page's lineid, type and huiyuan as extras, and sets needCheckLogin to false.
     */
    fun mylogin() {
        if (!userIsLogined(this)) {
            val inn = Intent(this@WuLiuShangDetilActivity, LoginActivity::class.java)
            inn.putExtra("need2XiangQing", true)
            inn.putExtra("isFaHuo", false)
            inn.putExtra("lineid", lineid)
            inn.putExtra("type", type)
            inn.putExtra("huiyuan", huiyuan)
            inn.putExtra("needCheckLogin", false)
            startActivity(inn)
        }
    }


    lateinit var adapter1: WuLiuShangDetilAdapter1
    /**
     * Replaces whatever adapter the shared recycler view held with a new one for tab 1. Because
     * onRefresh calls this on every refresh, the old rows are discarded along with the old
     * adapter.
     */
    private fun setRecyclerView1() {
        adapter1 = WuLiuShangDetilAdapter1(this@WuLiuShangDetilActivity)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setAdapterWithProgress(adapter1)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).emptyView = LayoutInflater.from(this@WuLiuShangDetilActivity).inflate(R.layout.easy_recycle_view_empty_wls_che, null)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setRefreshListener(this)
        // Registers this activity for load-more, so reaching the footer calls onLoadMore. The
        // no-more footer is shown once the adapter is told there is no more data.
        adapter1.setMore(R.layout.easy_recycle_view_more, this)
        adapter1.setNoMore(R.layout.easy_recycle_view_nomore)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setRefreshingColorResources(R.color.color4);
        // The literal 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        var lm = LinearLayoutManager(this@WuLiuShangDetilActivity, 1, false);
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setLayoutManager(lm)
    }

    /**
     * Fetches one page of tab 1's list for the current page value. needClear is true only from
     * onRefresh, and the callback receives it so the response for page 1 can replace existing rows
     * instead of appending.
     */
    fun getList11(needClear: Boolean = false) {
        val getWLSTransInfoRequset = GetWLSTransInfoRequset()
        getWLSTransInfoRequset.page = page.toString()
        getWLSTransInfoRequset.memberno = huiyuan
        getWLSTransInfoRequset.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getWLSTransInfoRequset.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getWLSTransInfoRequset.mob = mob
        // Each request gets a new callback that carries its own needClear flag. Overlapping
        // requests therefore keep their own setting.
        ZhaoWuLiuShangMapper.GetWLSTransInfo(getWLSTransInfoRequset, WuLiuShangDetilTransCallback(this, needClear, this, GetWLSTransInfo::class.java, false))
    }


    lateinit var adapter2: WuLiuShangDetilAdapter2
    private fun setRecyclerView2() {
        adapter2 = WuLiuShangDetilAdapter2(this@WuLiuShangDetilActivity)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setAdapterWithProgress(adapter2)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).emptyView = LayoutInflater.from(this@WuLiuShangDetilActivity).inflate(R.layout.easy_recycle_view_empty_wls_huo, null)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setRefreshListener(this)
        adapter2.setMore(R.layout.easy_recycle_view_more, this)
        adapter2.setNoMore(R.layout.easy_recycle_view_nomore)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setRefreshingColorResources(R.color.color4);
        var lm = LinearLayoutManager(this@WuLiuShangDetilActivity, 1, false);
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setLayoutManager(lm)
    }

    /**
     * Tab 2's counterpart of getList11. It sends the same page, mob and logged-in user fields, and
     * also the viewed member's type.
     */
    fun getList21(needClear: Boolean = false) {
        val getWLSCargoInfoRequset = GetWLSCargoInfoRequset()
        getWLSCargoInfoRequset.page = page.toString()
        getWLSCargoInfoRequset.mob = mob
        getWLSCargoInfoRequset.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getWLSCargoInfoRequset.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getWLSCargoInfoRequset.membertype = type
        getWLSCargoInfoRequset.memberno = huiyuan


        ZhaoWuLiuShangMapper.GetWLSCargoInfo(getWLSCargoInfoRequset, WuLiuShangDetilCargoCallback(this, needClear, this, GetWLSCargoInfo::class.java, false))
    }


    lateinit var adapter3: WuLiuShangDetilAdapter3
    /**
     * Same setup as setRecyclerView1, but with adapter3 and the generic empty view. onRefresh and
     * onLoadMore have no tab branch that calls it.
     */
    private fun setRecyclerView3() {
        adapter3 = WuLiuShangDetilAdapter3(this@WuLiuShangDetilActivity)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setAdapterWithProgress(adapter3)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).emptyView = LayoutInflater.from(this@WuLiuShangDetilActivity).inflate(R.layout.easy_recycle_view_empty, null)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setRefreshListener(this)
        adapter3.setMore(R.layout.easy_recycle_view_more, this)
        adapter3.setNoMore(R.layout.easy_recycle_view_nomore)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setRefreshingColorResources(R.color.color4);
        var lm = LinearLayoutManager(this@WuLiuShangDetilActivity, 1, false);
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setLayoutManager(lm)
    }

    /**
     * Declares Exception for Java callers. The body itself only builds the request and hands the
     * needClear flag to its callback.
     */
    @Throws(Exception::class)
    fun getList31(needClear: Boolean = false) {
        val getWLSDTInfoRequset = GetWLSDTInfoRequset()
        getWLSDTInfoRequset.page = page.toString()
        getWLSDTInfoRequset.membertype = type
        getWLSDTInfoRequset.memberno = huiyuan
        getWLSDTInfoRequset.mob = mob
        getWLSDTInfoRequset.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getWLSDTInfoRequset.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoWuLiuShangMapper.GetWLSDTInfo(getWLSDTInfoRequset, WuLiuShangDetilGetList31Callback(this, this, GetWLSDTInfo::class.java, false, needClear))
    }

    fun showXing(xing: String) {
    }

    /**
     * Asks the server whether the lineid extra is collected by the logged-in user. It then stores
     * the answer in shoucangzhuangtai and matches the toolbar icon to it.
     */
    fun getShouCangZhuangTai() {
        val getCollectStatusRequest = GetCollectStatusRequest()
        getCollectStatusRequest.CollectionKey = intent.getStringExtra("lineid")
        getCollectStatusRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getCollectStatusRequest.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.GetCollectStatus(getCollectStatusRequest, object : OkGoStringCallBack<GetCollectStatus>(this, GetCollectStatus::class.java, false, true, false) {
            override fun onSuccess2Bean(bean: GetCollectStatus) {
                shoucangzhuangtai = bean.collectStatus//0 未收藏 1 已收藏
                // Only "0" shows the default icon. Any other status value, not just "1", shows the
                // selected icon.
                if ("0" == bean.collectStatus) {
                    (findViewById(R.id.right_icon2) as ImageView).setImageResource(R.mipmap.shoucan_default)
                } else {
                    (findViewById(R.id.right_icon2) as ImageView).setImageResource(R.mipmap.shoucan_selcet)
                }
            }
        })
    }

    /**
     * Removes the collection entry keyed by the lineid extra, with collect type "4", the same type
     * used when adding.
     */
    fun quxiaoshoucang() {
        val collectAddOPRequest = CollectAddOPRequest()
        collectAddOPRequest.CollectType = "4"
        collectAddOPRequest.CollectionKey = intent.getStringExtra("lineid")
        collectAddOPRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        collectAddOPRequest.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        // State and icon are reset only on success. On failure, both keep showing the collected
        // state.
        UserMapper.CollectCelOP(collectAddOPRequest, object : OkGoStringCallBack<RootBean>(
                this@WuLiuShangDetilActivity, RootBean::class.java, false, true, false) {
            override fun onSuccess2Bean(bean: RootBean) {
                (findViewById(R.id.right_icon2) as ImageView).setImageResource(R.mipmap.shoucan_default)
                shoucangzhuangtai = "0"
            }
        })
    }

    /**
     * Adds the lineid extra as a collection entry of type "4". On success it switches the icon,
     * sets the state to "1" and shows a confirmation toast.
     */
    fun shoucang() {
        val collectAddOPRequest = CollectAddOPRequest()
        collectAddOPRequest.CollectType = "4"
        collectAddOPRequest.CollectionKey = intent.getStringExtra("lineid")
        collectAddOPRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        collectAddOPRequest.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.CollectAddOP(collectAddOPRequest, object : OkGoStringCallBack<RootBean>(
                this@WuLiuShangDetilActivity, RootBean::class.java, false, true, false) {
            override fun onSuccess2Bean(bean: RootBean) {
                (findViewById(R.id.right_icon2) as ImageView).setImageResource(R.mipmap.shoucan_selcet)
                shoucangzhuangtai = "1"
                Toast.makeText(getContext(),"收藏成功",Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Restarts paging at 1 and rebuilds the adapter for the current list tab before requesting, so
     * the new page 1 goes into a fresh adapter.
     */
    override fun onRefresh() {
        page = 1
        // Tab 0 is the WebView and has no list, so the else branch does nothing apart from the
        // page reset above.
        when ((findViewById(R.id.tabLayout) as CommonTabLayout).getCurrentTab()) {
            1 -> {
                (setRecyclerView1())
                getList11(needClear = true)
            }
            2 -> {
                (setRecyclerView2())
                getList21(needClear = true)
            }
            else -> {
            }
        }
    }

    /**
     * Advances page and fetches the next page without clearing. After a refresh, the first
     * load-more requests page 2, then page 3, and so on.
     */
    override fun onLoadMore() {
        // Incremented even on tab 0, where nothing is fetched. The next onRefresh sets it back to
        // 1.
        page++
        when ((findViewById(R.id.tabLayout) as CommonTabLayout).getCurrentTab()) {
            1 -> {
                (getList11())
            }
            2 -> {
                getList21()
            }
            else -> {
            }
        }
    }


    /**
     * Comment-list adapter, with its own empty view. It uses the same refresh and load-more wiring
     * as the list tabs.
     */
    lateinit var adapter4: ChaDianPingXiangQingAdapter
    private fun setRecyclerView4() {
        adapter4 = ChaDianPingXiangQingAdapter(this@WuLiuShangDetilActivity)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setAdapterWithProgress(adapter4)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).emptyView = LayoutInflater.from(this@WuLiuShangDetilActivity).inflate(R.layout.easy_recycle_view_empty_fhs_dianping, null)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setRefreshListener(this)
        adapter4.setMore(R.layout.easy_recycle_view_more, this)
        adapter4.setNoMore(R.layout.easy_recycle_view_nomore)
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setRefreshingColorResources(R.color.color4);
        var lm = LinearLayoutManager(this@WuLiuShangDetilActivity, 1, false);
        (findViewById(R.id.recyclerView) as EasyRecyclerView).setLayoutManager(lm)
    }

    var objCompany = ""

    /**
     * Requests one page of comments about huiyuan. ObjCompany is sent as an empty string, not from
     * objCompany, and needClear is passed to the callback as in the other list loaders.
     */
    fun getList41(needClear: Boolean = false) {
        val searchFHSListRequset = GetCommentInfoRequset()
        searchFHSListRequset.CommentNo = huiyuan
        searchFHSListRequset.ObjCompany = ""
        searchFHSListRequset.page = page.toString()
        searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        searchFHSListRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoFaHuoShangMapper.GetCommentInfo(searchFHSListRequset, WuLiuShangDetilGetList41Callback(this, this, GetCommentList::class.java, false, needClear))
    }

    /**
     * Score chosen in the dialog, kept as a string from "0" to "5". "0" means no star has been
     * tapped yet.
     */
    var pingfenn = "0"

    /**
     * Assigned at the start of every onResume. Anything that inflates with it needs onResume to
     * have run first.
     */
    lateinit var inflater: LayoutInflater

    /**
     * Refers to the most recently opened comment dialog. Each call to dialog() replaces it with a
     * new instance.
     */
    var dialog: Dialog? = null
    /**
     * EditText of the most recent comment dialog. The tag chips in addBiaoQian write into
     * whichever dialog this currently points to.
     */
    var ed: EditText? = null
    /**
     * Counts login redirects during this activity's lifetime, so onResume can close the page
     * instead of redirecting a second time.
     */
    var loginCount = 0

    /**
     * Builds a new rating dialog each time it is called. Every opening therefore starts with all
     * stars in the layout's default state and with fresh tag chips.
     */
    fun dialog() {
        // Resets the score so that a value left over from an earlier dialog is not submitted with
        // the new one.
        pingfenn = "0"
        val view = inflater.inflate(R.layout.chadianping_dialog, null)
        ed = view.findViewById(R.id.ed) as EditText
        val img1 = view.findViewById(R.id.img1) as ImageView
        val img2 = view.findViewById(R.id.img2) as ImageView
        val img3 = view.findViewById(R.id.img3) as ImageView
        val img4 = view.findViewById(R.id.img4) as ImageView
        val img5 = view.findViewById(R.id.img5) as ImageView
        val sure_btn = view.findViewById(R.id.sure_btn) as TextView
        val linlin = view.findViewById(R.id.linlin) as FlowLayout

        // The first star uses OneStarClickListener. Stars 2 to 5 below follow one pattern: tapping
        // star n fills stars 1 to n, empties the rest and sets pingfenn to n.
        img1.setOnClickListener(OneStarClickListener(this, img1, img2, img3, img4, img5))

        // For example, tapping the second star fills img1 and img2, empties img3 to img5 and
        // records "2".
        img2.setOnClickListener {
            img1.setImageResource(R.mipmap.dianp_1)
            img2.setImageResource(R.mipmap.dianp_1)
            img3.setImageResource(R.mipmap.dianp_2)
            img4.setImageResource(R.mipmap.dianp_2)
            img5.setImageResource(R.mipmap.dianp_2)
            pingfenn = "2"
        }
        img3.setOnClickListener {
            img1.setImageResource(R.mipmap.dianp_1)
            img2.setImageResource(R.mipmap.dianp_1)
            img3.setImageResource(R.mipmap.dianp_1)
            img4.setImageResource(R.mipmap.dianp_2)
            img5.setImageResource(R.mipmap.dianp_2)
            pingfenn = "3"
        }
        img4.setOnClickListener {
            img1.setImageResource(R.mipmap.dianp_1)
            img2.setImageResource(R.mipmap.dianp_1)
            img3.setImageResource(R.mipmap.dianp_1)
            img4.setImageResource(R.mipmap.dianp_1)
            img5.setImageResource(R.mipmap.dianp_2)
            pingfenn = "4"
        }
        img5.setOnClickListener {
            img1.setImageResource(R.mipmap.dianp_1)
            img2.setImageResource(R.mipmap.dianp_1)
            img3.setImageResource(R.mipmap.dianp_1)
            img4.setImageResource(R.mipmap.dianp_1)
            img5.setImageResource(R.mipmap.dianp_1)
            pingfenn = "5"
        }

        // The confirm button posts the score and text (SubmitCommentClickListener) and closes the dialog.
        sure_btn.setOnClickListener(SubmitCommentClickListener(this))

        // Falls back to an empty list when quick replies have not loaded or the list is null, so
        // the dialog still opens, just without tags.
        for (item in getCommentsQuickReplyResult?.quickReplyList?.listitem ?: emptyList()) {
            addBiaoQian(linlin, item.memo)
        }

        // Uses the WaitDailogKongZhiTai style. Only the confirm listener set above closes the
        // dialog, according to its comment.
        dialog = Dialog(this, R.style.WaitDailogKongZhiTai)
        dialog?.setContentView(view)
        dialog?.show()
    }

    /**
     * Adds one toggleable tag chip to the flow layout. Selecting the chip appends its text to the
     * comment field, and deselecting it removes that text again.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        val vi = inflater.inflate(R.layout.chapinglun_item, null)
        val tv = vi.findViewById(R.id.tv1111) as TextView
        tv.setText(str)
        // The view tag holds the chip's selected state as a Boolean. It starts as false so the
        // first tap selects the chip.
        tv.setTag(false)
        tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val tag: Boolean = v.getTag() as Boolean
                // True means the chip is currently selected, so this tap deselects it and restores
                // the hint colour and background.
                if (tag) {
                    v.setTag(false)
                    tv.setTextColor(resources.getColor(R.color.texthintcolor))
                    tv.setBackgroundResource(R.drawable.chapinglun_item1);
                    // replace removes every occurrence of the tag text but not the comma appended
                    // with it. For example, "A,B," becomes ",B," after deselecting "A".
                    if (ed != null) ed?.setText(ed!!.text.toString().replace(str, ""))
                    if (ed != null) ed?.setSelection(ed!!.text.toString().length)
                } else {
                    v.setTag(true)
                    tv.setTextColor(resources.getColor(R.color.color8));
                    tv.setBackgroundResource(R.drawable.chapinglun_item2);
                    // Appends the tag text followed by a comma, so selecting "A" and then "B" on
                    // an empty field gives "A,B,". The next line moves the cursor to the end.
                    if (ed != null) ed?.setText(ed!!.text.toString() + str + ",")
                    if (ed != null) ed?.setSelection(ed!!.text.toString().length)
                }
            }
        })
        linlin.addView(vi)
    }

    /**
     * True until the first logged-in onResume runs the one-time setup and clears it. Nothing shown
     * sets it back to true.
     */
    var needFlush = true
}
