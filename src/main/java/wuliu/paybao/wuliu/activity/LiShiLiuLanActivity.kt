/*
 * Shows the signed-in user's browsing history in one list, with a segment tab switching between
 * cargo history (tab 0) and vehicle history (tab 1). Each refresh rebuilds the list's adapter for
 * the current tab and asks the server for page 1. Load-more requests then fetch further pages into
 * the same adapter. The page counter and maxCount are shared by both tabs, and each successful
 * response overwrites maxCount. The tab index is the only thing that decides which adapter and
 * which request are used.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_lishiche.*
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.ZhaoCheFragmentAdapterSecond
import wuliu.paybao.wuliu.adapter.ZhaoHuoFragmentAdapterSecond
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.SearchCargoList
import wuliu.paybao.wuliu.bean.SearchTransList
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetCargoViewHistoryRequset
import wuliu.paybao.wuliu.requestbean.GetTransViewHistoryRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.noMorePage

class LiShiLiuLanActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Index order matters: 0 is cargo history and 1 is vehicle history, matching the currentTab
     * checks in onRefresh and onLoadMore.
     */
    private val mTitles = arrayOf<String>("货源浏览记录", "车源浏览记录")

    override fun setLayoutId(): Int {
        return R.layout.activity_lishiche
    }

    override fun startAction() {
        showLeftBackButton()
        title_SegmentTabLayout.setTabData(mTitles)
        // Selecting a tab swaps the caption and calls onRefresh, which replaces the adapter and
        // reloads page 1 for the new tab.
        title_SegmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    linlin_tv.text = "平台为您保留最近一周的货源浏览记录"
                } else {
                    linlin_tv.text = "平台为您保留最近一周的车源浏览记录"
                }
                onRefresh()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // The starting tab comes from the "position" extra, defaulting to 0. The caption and first
        // load are then done explicitly here.
        title_SegmentTabLayout.setCurrentTab(intent.getIntExtra("position", 0))
        if (intent.getIntExtra("position", 0) == 0) {
            linlin_tv.text = "平台为您保留最近一周的货源浏览记录"
        } else {
            linlin_tv.text = "平台为您保留最近一周的车源浏览记录"
        }
        onRefresh()
    }

    /**
     * This is the vehicle-tab adapter. It is lateinit and only assigned in setRecyclerView, so
     * getYouLan and onLoadMore on tab 1 need onRefresh to have run first.
     */
    lateinit var adapter: ZhaoCheFragmentAdapterSecond
    private fun setRecyclerView() {
        // A new adapter is created on every refresh, so rows loaded earlier, on either tab, are
        // dropped rather than reused.
        adapter = ZhaoCheFragmentAdapterSecond(this)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this@LiShiLiuLanActivity)
        adapter.setMore(R.layout.easy_recycle_view_more, this@LiShiLiuLanActivity)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        adapter.setOnItemClickListener {
            // The clicked position indexes allData directly, and each row is expected to be a
            // SearchTransList.listitem. Its infono is passed to the detail screen.
            val infono = (adapter.allData[it] as SearchTransList.listitem).infono
            val inn = Intent(this, CheXiangQingActivity::class.java)
            inn.putExtra("infono", infono)
            inn.putExtra("needCheckLogin", false)
            inn.putExtra("cartype", "")
            startActivity(inn)
            adapter.notifyItemChanged(it + 1)
        }
    }

    /**
     * This is the cargo-tab adapter, the counterpart of adapter. It is assigned only in
     * setRecyclerViewSouSuo.
     */
    lateinit var adapter1: ZhaoHuoFragmentAdapterSecond
    private fun setRecyclerViewSouSuo() {
        adapter1 = ZhaoHuoFragmentAdapterSecond(this)
        recyclerView.setAdapterWithProgress(adapter1)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this@LiShiLiuLanActivity)
        adapter1.setMore(R.layout.easy_recycle_view_more, this@LiShiLiuLanActivity)
        adapter1.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        adapter1.setOnItemClickListener {
            val infono = (adapter1.allData[it] as SearchCargoList.listitem).infono
            val inn = Intent(this, HuoXiangQingActivity::class.java)
            inn.putExtra("infono", infono)
            inn.putExtra("needCheckLogin", false)
            inn.putExtra("cartype", "")
            startActivity(inn)
            adapter1.notifyItemChanged(it + 1)
        }
    }

    /**
     * This resets the shared page to 1, rebuilds the list for the current tab and requests with
     * needClear true. For example, on tab 0 it calls setRecyclerViewSouSuo and then
     * getSouSuo(true).
     */
    override fun onRefresh() {
        page = 1
        if (title_SegmentTabLayout.currentTab == 0) {
            setRecyclerViewSouSuo()
            getSouSuo(true)
        } else {
            setRecyclerView()
            getYouLan(true)
        }
    }

    /**
     * The page is incremented before the check. A request is made only while maxCount from the
     * last response is at least the number of rows loaded. For example, with itemCount 25 and 20
     * rows loaded, page 2 is fetched. Otherwise an empty list is added, which ends the adapter's
     * loading state.
     */
    override fun onLoadMore() {
        page++
        if (title_SegmentTabLayout.currentTab == 0) {
            if (maxCount >= adapter1.allData.size) {
                getSouSuo()
            } else {
                adapter1.addAll(ArrayList())
            }
        } else {
            if (maxCount >= adapter.allData.size) {
                getYouLan()
            } else {
                adapter.addAll(ArrayList())
            }
        }
    }

    var page = 1
    /**
     * maxCount starts at 1 and is replaced by itemCount from every successful response, whichever
     * tab made the request.
     */
    var maxCount = 1
    fun getYouLan(needClear: Boolean = false) {
        val requset = GetTransViewHistoryRequset()
        requset.page = page.toString()
        // getUser must return a user. The !! throws when nobody is signed in, before any request
        // is sent.
        requset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        requset.memberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoCheMapper.GetTransViewHistory(requset, object : OkGoStringCallBack<SearchTransList>(this@LiShiLiuLanActivity, SearchTransList::class.java, false) {
            override fun onSuccess2Bean(bean: SearchTransList) {
                // A refresh clears the list before appending. A load-more call leaves the existing
                // rows and appends the new page after them.
                if (needClear) adapter.clear()
                adapter.addAll(bean.transInfo.listitem)
                // itemCount and pageCount are parsed with toInt, so a missing or non-numeric value
                // throws inside the callback.
                maxCount = bean.itemCount?.toInt()!!
                noMorePage(adapter, context, page, bean.pageCount?.toInt()!!)
            }
        })
    }

    /**
     * This mirrors getYouLan for the cargo tab, using GetCargoViewHistory, adapter1 and the
     * cargoInfo rows instead.
     */
    fun getSouSuo(needClear: Boolean = false) {
        val requset = GetCargoViewHistoryRequset()
        requset.page = page.toString()
        requset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        requset.memberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoHuoMapper.GetCargoViewHistory(requset, object : OkGoStringCallBack<SearchCargoList>(this@LiShiLiuLanActivity, SearchCargoList::class.java, false) {
            override fun onSuccess2Bean(bean: SearchCargoList) {
                if (needClear) adapter1.clear()
                adapter1.addAll(bean.cargoInfo.listitem)
                maxCount = bean.itemCount?.toInt()!!
                // The page passed here is the shared counter at callback time, which may have been
                // changed since this request was sent.
                noMorePage(adapter1, context, page, bean.pageCount?.toInt()!!)
            }
        })
    }

}
