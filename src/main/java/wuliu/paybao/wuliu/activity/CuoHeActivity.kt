/*
 * Shows the signed-in user's matched cargo and transport listings in two tabs, with
 * pull-to-refresh and paged loading. startAction sets the title and calls getInfo. The summary
 * that getInfo receives fills the header and sets the VIP flag, then builds the tabs and the list
 * and starts the first refresh. A refresh or a tab change resets page to 1 and replaces the list,
 * while load-more advances page and appends to it. The selected tab is held in the companion field
 * type, which getCuoHe sends as the info type of every list request.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_cuohe.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.CuoHeAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyMatch
import wuliu.paybao.wuliu.bean.GetMyMatchBase
import wuliu.paybao.wuliu.bean.TabEntity
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.GetMyMatchBaseRequest
import wuliu.paybao.wuliu.requestbean.GetMyMatchRequest
import wuliu.paybao.wuliu.utils.dp2px
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.GotoCuoheVIP
import wuliu.paybao.wuliu.utils.noMore
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class CuoHeActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    override fun setLayoutId(): Int {
        return R.layout.activity_cuohe
    }

    /**
     * Puts the R.mipmap.pppp icon to the left of the title. setBounds to the drawable's own
     * minimum size is required because setCompoundDrawables draws a drawable at its bounds, so one
     * without bounds would not show. The padding of 10 is in pixels.
     */
    fun setTitle(title: String) {
        var drawable = resources.getDrawable(R.mipmap.pppp)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        title_text.setCompoundDrawables(drawable, null, null, null)
        title_text.setCompoundDrawablePadding(10)
        title_text.text = title
    }

    /**
     * Titles switch to the VIP pair only when isvip is 1, so this must run after getInfo's
     * response has set isvip. Selecting a tab maps position 0 to type "1" and any other position
     * to "2", then reloads the list from page 1.
     */
    private fun initTab() {
        val mTabEntities = ArrayList<CustomTabEntity>()
        var mTitles = arrayOf("收到的撮合货源", "收到的撮合运力")
        if (isvip == 1) {
            mTitles = arrayOf("VIP专属货源/货主", "VIP专属车源/车主")
        }
        for (j in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[j], mIconSelectIds[j], mIconUnselectIds[j]))
        }
        tabLayout.setTabData(mTabEntities)
        tabLayout.setTextSelectColor(resources.getColor(R.color.color4))
        tabLayout.setTextUnselectColor(resources.getColor(R.color.color4))
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    type = "1"
                } else {
                    type = "2"
                }
                onRefresh()
            }
        })
    }

    /**
     * Icon ids are indexed in step with the tab titles, and initTab's loop runs only over the two
     * titles.
     */
    private val mIconSelectIds = intArrayOf(R.mipmap.yyy1, R.mipmap.qqq1,
            R.mipmap.tyty, R.mipmap.tyty, R.mipmap.tyty)

    private val mIconUnselectIds = intArrayOf(R.mipmap.yyy2, R.mipmap.qqq2,
            R.mipmap.tyty, R.mipmap.tyty, R.mipmap.tyty)

    private val mTitles = arrayOf("收到的撮合货源", "收到的撮合运力")

    override fun startAction() {
        showLeftBackButton()
        setTitle("我可能需要的信息")
        getInfo()
    }

    lateinit var adapter: CuoHeAdapter
    /**
     * The user is identified by the id from getMAC plus the stored mobile number and member
     * number. getUser's result is force-unwrapped, so a missing user throws a NullPointerException
     * here.
     */
    fun getInfo() {
        val getMyMatchBaseRequest = GetMyMatchBaseRequest()
        getMyMatchBaseRequest.uuid = getMAC(this)
        getMyMatchBaseRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getMyMatchBaseRequest.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        WoDeMapper.GetMyMatchBase(getMyMatchBaseRequest, object : OkGoStringCallBack<GetMyMatchBase>(this@CuoHeActivity, GetMyMatchBase::class.java, false) {
            override fun onSuccess2Bean(bean: GetMyMatchBase) {
                tv1.text = bean!!.name
                // Only the exact string "1" counts as VIP; any other value, including an empty
                // one, takes the non-VIP branch.
                if (bean!!.isMatchVIP == "1") {
                    vip.visibility = View.VISIBLE
                    setTitle("VIP专属车货源")
                    isvip = 1
                } else {
                    vip.visibility = View.GONE
                    isvip = 0
                }
                // The counts are strings compared lexicographically, not as numbers.
                // "12".compareTo("0") is 1 because '1' follows '0', "0" gives 0, and an empty
                // string gives a negative result. Only counts that sort after "0" produce a
                // summary line.
                if (bean!!.matchCargoNum.compareTo("0") > 0 && bean!!.matchTransNum.compareTo("0") > 0) {
                    tv_match.text = Html.fromHtml("共收到<font color='#f0b234'>${bean!!.matchCargoNum}条</font>撮合货源，<font color='#f0b234'>${bean!!.matchTransNum}条</font>撮合车源")
                } else if (bean!!.matchCargoNum.compareTo("0") > 0) {
                    tv_match.text = Html.fromHtml("共收到<font color='#f0b234'>${bean!!.matchCargoNum}条</font>撮合货源")
                } else if (bean!!.matchTransNum.compareTo("0") > 0) {
                    tv_match.text = Html.fromHtml("共收到<font color='#f0b234'>${bean!!.matchTransNum}条</font>撮合车源")
                } else {
                    tv_match.text = Html.fromHtml("暂未收到撮合信息")
                }
                var as2 = ""
                if (bean!!.linkText != "") {
                    as2 += bean!!.linkText
                }
                if (bean!!.linkWXNo != "") {
                    as2 += "：<font color='#377BFC'>${bean!!.linkWXNo}</font>"
                }
                img.setImageURI(bean!!.headSrc100)
                // The tabs and the list are built only after the summary arrives. initTab needs
                // isvip, and setRecyclerView initialises the lateinit adapter that getCuoHe uses,
                // so onRefresh has to follow both.
                initTab()
                setRecyclerView()
                // The "che" extra opens the screen on the second tab
                if (intent.getBooleanExtra("che", false)) {
                    tabLayout.currentTab = 1

                    // type is set here together with currentTab so that the first list request
                    // asks for info type "2".
                    type = "2"
                    onRefresh()
                } else {
                    tabLayout.currentTab = 0
                    type = "1"
                    onRefresh()
                }
            }
        })
    }

    /**
     * Forwards clicks to the listener if one was given, and ignores them when it is null. The
     * span's text is drawn underlined in R.color.color4, on a transparent background, at 14 dp
     * converted to pixels.
     */
    inner class Clickable(private val mListener: View.OnClickListener?) : ClickableSpan() {
        override fun onClick(v: View) {
            if (mListener != null)
                mListener!!.onClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(resources.getColor(R.color.color4))
            ds.setAntiAlias(true)
            ds.setFlags(Paint.ANTI_ALIAS_FLAG)
            ds.setUnderlineText(true)
            ds.bgColor = Color.TRANSPARENT
            ds.textSize = dp2px(this@CuoHeActivity, 14).toFloat()
        }
    }

    private fun getClickableSpan(text: String, context: Context, start: Int, end: Int): SpannableString {
        var cartype = ""
        cartype = if (tabLayout.currentTab == 0) {
            "1"
        } else {
            "2"
        }
        val l01 = View.OnClickListener {
            GotoCuoheVIP(context, "1", "", "", cartype
            )
        }
        val spanableInfo = SpannableString(text)
        spanableInfo.setSpan(Clickable(l01), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }

    /**
     * The recycler view calls onRefresh on pull-down, and the adapter's more footer calls
     * onLoadMore. The empty and no-more layouts cover an empty list and the end of the data.
     */
    private fun setRecyclerView() {
        adapter = CuoHeAdapter(this)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Set to 1 when the summary reports isMatchVIP "1" and to 0 otherwise; initTab reads it to
     * pick the tab titles.
     */
    public var isvip = 0

    /**
     * Because type sits in the companion object, it is shared by every instance of this activity
     * for the life of the process rather than kept per screen.
     */
    companion object {
        // "1" for the first tab, "2" for the second
        public var type: String = "1"
    }

    /**
     * Page numbers start at 1. onRefresh resets page and onLoadMore advances it, so a refresh
     * followed by two load-mores requests pages 1, 2 and 3.
     */
    var page = 1

    override fun onRefresh() {
        page = 1
        getCuoHe(true)
    }

    override fun onLoadMore() {
        page++
        getCuoHe()
    }

    /**
     * Holds the total item count last reported by the server, which is passed to adapter.noMore
     * after each page.
     */
    var maxCount = 1
    /**
     * needClear is true only when called from onRefresh, so a refresh or a tab switch replaces the
     * rows, while load-more appends to them.
     */
    fun getCuoHe(needClear: Boolean = false) {
        val request = GetMyMatchRequest()
        request.MemberNo = BaseApplication.getUser(this@CuoHeActivity)!!.memberUser.listitem.memberNo
        request.usermob = BaseApplication.getUser(this@CuoHeActivity)!!.memberUser.listitem.mob
        request.Page=page.toString()
        request.InfoType = type
        WoDeMapper.GetMyMatch(request, object : OkGoStringCallBack<GetMyMatch>(this@CuoHeActivity, GetMyMatch::class.java, false) {
            override fun onSuccess2Bean(bean: GetMyMatch) {
                // Clearing happens in the callback, so the old rows stay on screen until the new
                // page has arrived.
                if (needClear) {
                    adapter.clear()
                }
                try {
                    adapter.addAll(bean!!.matchInfo.listitem)
                    maxCount = bean!!.itemCount.toInt()
                    adapter.noMore(context, maxCount)
                } catch (e: Exception) {
                    adapter.addAll(ArrayList())
                    maxCount = bean!!.itemCount.toInt()
                    adapter.noMore(context, maxCount)
                }
                // The list is made visible only once it holds data; nothing here hides it again
                // when a later refresh comes back empty.
                if (adapter.getAllData().size != 0) {
                    recyclerView.visibility = View.VISIBLE
                }
            }
        })
    }
}
