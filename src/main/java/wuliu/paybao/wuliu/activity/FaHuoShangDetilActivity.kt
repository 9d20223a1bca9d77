/*
 * Shows a shipper's detail page: a profile header, an HTML introduction and two paged lists, plus
 * dial, share and favourite actions. onResume runs the full setup only once, guarded by needFlush,
 * unless the caller asked for a login check and no user is logged in. In that case it opens the
 * login screen once and finishes on the next resume. The setup reads intent extras, then requests
 * the base info. That response fills the header, sets mob and phone, and fires a second request
 * that decides what the contact button does. Tab 0 shows the WebView, while tabs 1 and 2 share one
 * recyclerView, and onRefresh installs a fresh adapter for whichever tab is current. The favourite
 * icon toggles on shoucangzhuangtai, which the status request sets and the add and cancel requests
 * update only when they succeed.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.net.Uri
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_fa_huo_shang_detil.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.WuLiuShangDetilAdapter1
import wuliu.paybao.wuliu.adapter.WuLiuShangDetilAdapter2
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CheckViewInfoBean
import wuliu.paybao.wuliu.bean.GetCollectStatus
import wuliu.paybao.wuliu.bean.GetCommentsQuickReplyResult
import wuliu.paybao.wuliu.bean.GetWLSBaseInfo
import wuliu.paybao.wuliu.bean.GetWLSCargoInfo
import wuliu.paybao.wuliu.bean.GetWLSTransInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.bean.TabEntity
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.ZhaoFaHuoShangMapper
import wuliu.paybao.wuliu.requestbean.CheckViewInfoRequset2
import wuliu.paybao.wuliu.requestbean.CollectAddOPRequest
import wuliu.paybao.wuliu.requestbean.GetCollectStatusRequest
import wuliu.paybao.wuliu.requestbean.GetCommentsQuickReplyRequest
import wuliu.paybao.wuliu.requestbean.GetFHSBaseInfoRequest
import wuliu.paybao.wuliu.requestbean.GetFHSCargoInfoRequest
import wuliu.paybao.wuliu.requestbean.GetFHSTransInfoRequset
import wuliu.paybao.wuliu.utils.KeyBoardUtils
import wuliu.paybao.wuliu.utils.GotoSousuoVIP
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.share
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Acts as the refresh listener for the shared recyclerView and the load-more listener for both
 * adapters, so onRefresh and onLoadMore must branch on the current tab.
 */
class FaHuoShangDetilActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerArrayAdapter.OnLoadMoreListener {
    lateinit var adapter1: WuLiuShangDetilAdapter1
    lateinit var adapter2: WuLiuShangDetilAdapter2
    var getCommentsQuickReplyResult: GetCommentsQuickReplyResult? = null
    lateinit var inflater: LayoutInflater
    /**
     * Counts login screens opened from onResume. A value of 0 means none has been opened yet, and
     * any higher value makes the next unauthenticated resume finish the activity.
     */
    var loginCount = 0
    private var mTitles = arrayOf("货主简介", "货源", "车源")
    /**
     * Page number shared by both list tabs. onRefresh resets it to 1, onLoadMore increments it,
     * and it is sent as a string.
     */
    var page = 1
    var type = ""
    var lineid = "0"
    /**
     * Filled only by the base info response and sent by both list requests. A list request that
     * goes out before that response arrives sends the empty string.
     */
    var mob = ""
    var huiyuan = ""
    /**
     * Holds the itemCount of whichever list loaded last, because both list callbacks overwrite it.
     */
    var maxCount1 = 1
    /**
     * "0" means not collected. The click handler in startAction treats any other value as
     * collected.
     */
    var shoucangzhuangtai = "0"
    var fromPage = ""
    /**
     * Read in parallel with mTitles by index. Since the loops run over mTitles.indices, only the
     * first three entries are used.
     */
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.yyy2, R.mipmap.qqq2,
        R.mipmap.tyty, R.mipmap.tyty, R.mipmap.tyty
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.yyy1, R.mipmap.qqq1,
        R.mipmap.tyty, R.mipmap.tyty, R.mipmap.tyty
    )
    override fun onResume() {
        super.onResume()


        // Reassigned on every resume, even when the needFlush guard below returns early.
        inflater = LayoutInflater.from(this)

        // The login gate applies only when the caller set needCheckLogin to true. Without that
        // extra, a logged-out user goes straight to the setup branch.
        if (!userIsLogined(this) && intent.getBooleanExtra("needCheckLogin", false) == true) {
            // Example: on the first resume loginCount is 0, so it becomes 1 and login opens. If
            // the user comes back still logged out, the resume sees 1 and finishes. If they logged
            // in, the else branch loads the page.
            if (loginCount > 0) {
                finish()
            } else {
                loginCount++
                val inn = Intent(this, LoginActivity::class.java)
                startActivity(inn)
            }

        } else {

            if
                    (!needFlush) return // 该函数会被多次调用，但第一次执行时数据已加载完毕，再次执行不用再加载
            // Clearing needFlush before the setup means that returning from any screen started
            // here, including the login opened by mylogin, keeps the current contents without
            // reloading them.
            toolbar.visibility = View.GONE
            needFlush = false

            title_text2.text = "货主详情"
            showLeftBackButton()
            initTab()
            left_icon2.setOnClickListener {
                KeyBoardUtils.closeKeybord(closeed, this@FaHuoShangDetilActivity)
                finish()
            }
            left_icon2.visibility = View.VISIBLE
            // These three extras are required. A missing one makes getStringExtra return null, and
            // assigning that to these non-null String properties throws.
            type = intent.getStringExtra("type")
            lineid = intent.getStringExtra("lineid")
            huiyuan = intent.getStringExtra("huiyuan")
            if (intent.getStringExtra("fromPage") != null) {
                fromPage = intent.getStringExtra("fromPage")
            }



            right_icon_fenxiang2.setVisibility(View.VISIBLE)
            right_icon_fenxiang2.setOnClickListener {

                // The share call reads huiyuan from the intent again rather than from the
                // property, with "3" as its first argument.
                share(this@FaHuoShangDetilActivity, "3", intent.getStringExtra("huiyuan"))
            }
            // The base info request is asynchronous, so onRefresh runs at once with the mob that
            // is current now, usually still empty.
            getInfo()
            onRefresh()
            // The status request reads lineid straight from the intent, as the add and cancel
            // requests do.
            getShouCangZhuangTai()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_fa_huo_shang_detil
    }

    /**
     * Each request in this activity dereferences the stored user with !!, so a missing user
     * throws. The quick-reply result is only kept in getCommentsQuickReplyResult here.
     */
    override fun startAction() {

        val searchFHSListRequset = GetCommentsQuickReplyRequest()
        searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        searchFHSListRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoFaHuoShangMapper.GetCommentsQuickReply(searchFHSListRequset, object :
            OkGoStringCallBack<GetCommentsQuickReplyResult>(
                this,
                GetCommentsQuickReplyResult::class.java,
                false
            ) {
            override fun onSuccess2Bean(bean: GetCommentsQuickReplyResult) {
                getCommentsQuickReplyResult = bean

            }
        })

        right_icon2.visibility = View.VISIBLE
        // Starts with the not-collected icon until getShouCangZhuangTai returns.
        right_icon2.setImageResource(R.mipmap.shoucan_default)
        right_icon2.setOnClickListener {
            if (shoucangzhuangtai == "0") {
                shoucang()
            } else {
                quxiaoshoucang()
            }
        }
    }

    /**
     * Builds one TabEntity per title, pairing the selected and unselected icons by the same index.
     */
    private fun initTab() {
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        tabLayout.setTabData(mTabEntities)
        tabLayout.setTextSelectColor(resources.getColor(R.color.color4))
        tabLayout.setTextUnselectColor(resources.getColor(R.color.textcolor))


        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

                // Tab 0 shows only the WebView. Any other tab hides it and calls onRefresh, which
                // rebuilds the adapter for that tab and reloads page 1.
                if (position == 0) {

                    //简介

                    jianjie.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    jianjie.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    onRefresh()

                }
            }

            // Left empty, so tapping the current tab again neither refreshes nor scrolls.
            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * phone stays empty until the base info response sets it, so a tap before then only shows the
     * toast. ACTION_DIAL opens the dialer with the number filled in and does not place the call
     * itself.
     */
    fun gotoPhone() {
        if (phone.length == 0) {
            Toast.makeText(this, "未获取到手机号", Toast.LENGTH_SHORT).show()
        } else {
            Log.e("asd", ("tel:" + phone).toString())
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone)
            )
            startActivity(intent)
        }
    }

    var phone = ""

    /**
     * Sends the viewer's identity, taken from the stored user, together with the target's type,
     * huiyuan and fromPage. It uses a MAC-derived uuid from getMAC.
     */
    fun getInfo() {
        val setFHSBaseInfoRequset = GetFHSBaseInfoRequest()

        setFHSBaseInfoRequset.setUuid(getMAC(this))
        setFHSBaseInfoRequset.membertype = type
        setFHSBaseInfoRequset.memberno = huiyuan
        setFHSBaseInfoRequset.fromPage = fromPage
        setFHSBaseInfoRequset.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        setFHSBaseInfoRequset.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoFaHuoShangMapper.GetFHSBaseInfo(setFHSBaseInfoRequset, object : OkGoStringCallBack<GetWLSBaseInfo>(
            this,
            GetWLSBaseInfo::class.java,
            false
        ) {
            override fun onSuccess2Bean(bean: GetWLSBaseInfo) {

                // mob and phone both come from the same listitem.mob field. mob feeds the list
                // requests and phone feeds gotoPhone.
                mob = bean.getwLSBaseInfo().listitem.mob
                Log.e("asd", ("公司名称--" + bean.getwLSBaseInfo().listitem.name).toString())
                tv1.text = bean.getwLSBaseInfo().listitem.name
                phone = bean.getwLSBaseInfo().listitem.mob
                wangling.text = bean.getwLSBaseInfo().listitem.netAge
                pingfen.text = bean.getwLSBaseInfo().listitem.lastPublishTime
                tv_che.text = bean.getwLSBaseInfo().listitem.transNum + "条"
                tv_huo.text = bean.getwLSBaseInfo().listitem.cargoNum + "条"
                tv_bili.text = bean.getwLSBaseInfo().listitem.perCent
                img.setImageURI(bean.getwLSBaseInfo().listitem.headsrc100)
                // Rebuilds the same tab entries initTab already set.
                val mTabEntities = ArrayList<CustomTabEntity>()
                for (i in mTitles.indices) {
                    mTabEntities.add(
                        TabEntity(
                            mTitles[i],
                            mIconSelectIds[i],
                            mIconUnselectIds[i]
                        )
                    )
                }
                tabLayout.setTabData(mTabEntities)
                gongsi2.visibility = View.GONE
                gongsi1.visibility = View.GONE
                // For "1" the layout's own image is shown, and "2" swaps in a different image. Any
                // other value hides the badge with INVISIBLE, which keeps its space in the layout.
                if (bean.getwLSBaseInfo().listitem.isVip == "1") {
                    vip.visibility = View.VISIBLE
                } else if (bean.getwLSBaseInfo().listitem.isVip == "2") {
                    vip.visibility = View.VISIBLE
                    vip.setImageResource(R.mipmap.nonovip)
                } else {
                    vip.visibility = View.INVISIBLE
                }
                // memType has no else branch, so any other value leaves shimingimg with its layout
                // visibility.
                if (bean.getwLSBaseInfo().listitem.memType == "1") {
                    shimingimg.visibility = View.VISIBLE
                } else if (bean.getwLSBaseInfo().listitem.memType == "2") {
                    shimingimg.setImageResource(R.mipmap.qiye)
                    shimingimg.visibility = View.VISIBLE
                }


                //加载H5页面
                val webSettings = jianjie.getSettings()
                // JavaScript stays off for the returned HTML. It is loaded with a null base URL,
                // so relative links in mainOP have no base to resolve against.
                webSettings.setJavaScriptEnabled(false)
                jianjie.loadDataWithBaseURL(
                    null,
                    bean.getwLSBaseInfo().listitem.mainOP,
                    "text/html",
                    "UTF-8",
                    null
                )


//****************查看以前有没有查看过********************
                val checkViewInfoRequset2 = CheckViewInfoRequset2()
                checkViewInfoRequset2.memberno = BaseApplication.getUser(this@FaHuoShangDetilActivity)!!.memberUser.listitem.memberNo
                checkViewInfoRequset2.usermob = BaseApplication.getUser(this@FaHuoShangDetilActivity)!!.memberUser.listitem.mob
                checkViewInfoRequset2.typeno = huiyuan
                UserMapper.CheckViewInfo2(checkViewInfoRequset2, object : OkGoStringCallBack<CheckViewInfoBean>(
                    this@FaHuoShangDetilActivity,
                    CheckViewInfoBean::class.java,
                    false
                ) {
                    override fun onSuccess2Bean(bean: CheckViewInfoBean) {
                        dianhuatv.setOnClickListener {
                            gotoPhone()
                        }
                    }

                    // Replaces the button text and colours before redirecting taps to the VIP
                    // screen.
                    override fun onSpecial(bean: CheckViewInfoBean) {
                        if (bean.returnCode == "3") {

                            dianhuatv.text = "开通VIP，查看货主联系方式"
                            dianhuatv.setTextColor(this@FaHuoShangDetilActivity.resources.getColor(R.color.white))
                            dianhuatv.setBackgroundColor(this@FaHuoShangDetilActivity.resources.getColor(R.color.color24))
                            dianhuatv.setOnClickListener {
                                GotoSousuoVIP(this@FaHuoShangDetilActivity)
                            }
                        }
                    }


                    override fun onErrorMy(bean: RootBean?) {
                        if (bean?.returnCode == "2") {
                            dianhuatv.text = "登录后查看货主联系方式"
                            dianhuatv.setTextColor(this@FaHuoShangDetilActivity.resources.getColor(R.color.white))
                            dianhuatv.setBackgroundColor(this@FaHuoShangDetilActivity.resources.getColor(R.color.color24))
                            dianhuatv.setOnClickListener {
                                mylogin()
                            }
                        }
                    }


                })


            }
        })
    }

    /**
     * Does nothing if a user is already logged in. The extras give the login screen what it needs
     * to return to this detail page, and needCheckLogin false stops the gate in onResume from
     * applying there.
     */
    fun mylogin() {
        if (!userIsLogined(this)) {
            val inn = Intent(this, LoginActivity::class.java)
            inn.putExtra("need2XiangQing", true)
            inn.putExtra("isFaHuo", true)
            inn.putExtra("lineid", lineid)
            inn.putExtra("type", type)
            inn.putExtra("huiyuan", huiyuan)
            inn.putExtra("needCheckLogin", false)
            startActivity(inn)

        }
    }

    /**
     * Called on every refresh of tab 2, so a new adapter replaces the previous one. It also
     * re-registers this activity for refresh and load-more, along with the empty view for this
     * list.
     */
    private fun setRecyclerView1() {

        adapter1 = WuLiuShangDetilAdapter1(this)
        recyclerView.setAdapterWithProgress(adapter1)

        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty_fhs_che, null))


        recyclerView.setRefreshListener(this)
        adapter1.setMore(R.layout.easy_recycle_view_more, this)
        adapter1.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    }

    /**
     * needClear is true only from onRefresh. Calls from onLoadMore append the next page to the
     * existing items.
     */
    fun getList11(needClear: Boolean = false) {
        val getWLSTransInfoRequset = GetFHSTransInfoRequset()
        getWLSTransInfoRequset.page = page.toString()
        getWLSTransInfoRequset.memberno = huiyuan
        getWLSTransInfoRequset.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getWLSTransInfoRequset.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getWLSTransInfoRequset.mob = mob


        ZhaoFaHuoShangMapper.GetFHSTransInfo(getWLSTransInfoRequset, object : OkGoStringCallBack<GetWLSTransInfo>(
            this,
            GetWLSTransInfo::class.java,
            false
        ) {
            override fun onSuccess2Bean(bean: GetWLSTransInfo) {
                if (needClear) {
                    adapter1.clear()
                }
                adapter1.addAll(bean.transInfo.listitem)
                // itemCount and pageCount are parsed with toInt, so a non-numeric value throws
                // NumberFormatException inside the callback.
                maxCount1 = bean.itemCount.toInt()
                if (maxCount1 == 0) {
                    tuijianxinxi.visibility = View.GONE
                } else {
                    tuijianxinxi.visibility = View.GONE
                }

                // Passes the current page and the server's pageCount so the adapter can end
                // paging. Example: page 3 with pageCount 3 is the last page.
                adapter1.noMorePage(this@FaHuoShangDetilActivity, page, bean.pageCount.toInt(), R.layout.easy_recycle_view_empty_fhs_che)


            }
        })
    }

    /**
     * Mirrors setRecyclerView1 for tab 1, with its own adapter type and empty layout.
     */
    private fun setRecyclerView2() {

        adapter2 = WuLiuShangDetilAdapter2(this)

        recyclerView.setAdapterWithProgress(adapter2)

        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty_fhs_huo, null))

        recyclerView.setRefreshListener(this)
        adapter2.setMore(R.layout.easy_recycle_view_more, this)
        adapter2.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    }

    /**
     * Same flow as getList11 but against the cargo endpoint, and it also sends membertype.
     */
    fun getList21(needClear: Boolean = false) {
        val getWLSCargoInfoRequset = GetFHSCargoInfoRequest()
        getWLSCargoInfoRequset.page = page.toString()
        getWLSCargoInfoRequset.mob = mob
        getWLSCargoInfoRequset.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getWLSCargoInfoRequset.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getWLSCargoInfoRequset.membertype = type
        getWLSCargoInfoRequset.memberno = huiyuan

        ZhaoFaHuoShangMapper.GetFHSCargoInfo(getWLSCargoInfoRequset, object : OkGoStringCallBack<GetWLSCargoInfo>(
            this,
            GetWLSCargoInfo::class.java,
            false
        ) {
            override fun onSuccess2Bean(bean: GetWLSCargoInfo) {
                if (needClear) {
                    adapter2.clear()
                }
                adapter2.addAll(bean.cargoInfo.listitem)
                maxCount1 = bean.itemCount.toInt()
                if (maxCount1 == 0) {
                    tuijianxinxi.visibility = View.GONE
                } else {
                    tuijianxinxi.visibility = View.GONE
                }

                adapter2.noMorePage(this@FaHuoShangDetilActivity, page, bean.pageCount.toInt(), R.layout.easy_recycle_view_empty_fhs_huo)
            }


        })
    }

    /**
     * Asks for the favourite state of the lineid passed in the intent and stores the returned
     * collectStatus as is.
     */
    fun getShouCangZhuangTai() {
        val getCollectStatusRequest = GetCollectStatusRequest()

        getCollectStatusRequest.CollectionKey = intent.getStringExtra("lineid")
        getCollectStatusRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getCollectStatusRequest.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo

        UserMapper.GetCollectStatus(getCollectStatusRequest, object : OkGoStringCallBack<GetCollectStatus>(
            this,
            GetCollectStatus::class.java,
            false,
            true,
            false
        ) {
            override fun onSuccess2Bean(bean: GetCollectStatus) {
                shoucangzhuangtai = bean.collectStatus
                // Only an exact "0" shows the default icon, and every other status shows the
                // selected one.
                if ("0" == bean.collectStatus) {
                    right_icon2.setImageResource(R.mipmap.shoucan_default)
                } else {
                    right_icon2.setImageResource(R.mipmap.shoucan_selcet)
                }
            }
        })
    }

    /**
     * Uses the same CollectType "3" and key as shoucang. Icon and state change only on success, so
     * a failed request leaves the item shown as collected.
     */
    fun quxiaoshoucang() {

        val collectAddOPRequest = CollectAddOPRequest()
        collectAddOPRequest.CollectType = "3"
        collectAddOPRequest.CollectionKey = intent.getStringExtra("lineid")
        collectAddOPRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        collectAddOPRequest.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.CollectCelOP(collectAddOPRequest, object : OkGoStringCallBack<RootBean>(
            this,
            RootBean::class.java,
            false,
            true,
            false
        ) {
            override fun onSuccess2Bean(bean: RootBean) {
                right_icon2.setImageResource(R.mipmap.shoucan_default)
                shoucangzhuangtai = "0"
            }
        })
    }

    /**
     * On success it sets the state to "1", so the next tap goes to quxiaoshoucang.
     */
    fun shoucang() {

        val collectAddOPRequest = CollectAddOPRequest()
        collectAddOPRequest.CollectType = "3"
        collectAddOPRequest.CollectionKey = intent.getStringExtra("lineid")
        collectAddOPRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        collectAddOPRequest.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.CollectAddOP(collectAddOPRequest, object : OkGoStringCallBack<RootBean>(
            this,
            RootBean::class.java,
            false,
            true,
            false
        ) {
            override fun onSuccess2Bean(bean: RootBean) {
                right_icon2.setImageResource(R.mipmap.shoucan_selcet)
                shoucangzhuangtai = "1"
                Toast.makeText(this@FaHuoShangDetilActivity, "收藏成功", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Starts true so the first onResume after a successful login check runs the one-time setup.
     * That setup clears it right away.
     */
    var needFlush = true

    /**
     * Tab 1 loads the cargo list through adapter2 and tab 2 loads the trans list through adapter1.
     * Tab 0 only resets page and sends no request.
     */
    override fun onRefresh() {
        page = 1
        when (tabLayout.currentTab) {
            1 -> {
                setRecyclerView2()
                getList21(true)
            }
            2 -> {
                setRecyclerView1()
                getList11(true)
            }


        }
    }

    /**
     * Example: after a refresh page is 1, and reaching the end makes it 2 and requests that page
     * without clearing. Tab 0 increments page but sends nothing.
     */
    override fun onLoadMore() {
        page++
        when (tabLayout.currentTab) {
            1 -> getList21()

            2 -> getList11()


        }
    }
}
