/*
 * Shows the user's history in two tabs, search records and browse records, on a single shared
 * recyclerView. Picking a tab or pulling to refresh calls onRefresh, which resets page to 1,
 * builds a new adapter for the current tab and fetches its first batch through ZhaoCheMapper. Each
 * response fills that tab's adapter and stores the server's itemCount in maxCount. onLoadMore
 * compares maxCount with the loaded size to decide whether to request more. Tapping a search
 * record reopens MyActivity with that search's fields; tapping a browse record opens
 * CheXiangQingActivity.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater

import com.flyco.tablayout.listener.OnTabSelectListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_lishiche.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.LiShiSouSuoAdapter
import wuliu.paybao.wuliu.adapter.ZhaoCheFragmentAdapterSecond
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetSearchHistory
import wuliu.paybao.wuliu.bean.SearchTransList
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.GetSearchHistoryRequset
import wuliu.paybao.wuliu.requestbean.GetTransViewHistoryRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.noMore
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

// 历史车
class LiShiCheActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    override fun setLayoutId(): Int {
        return R.layout.activity_lishiche
    }

    /**
     * Both adapters are lateinit and are created only by setRecyclerView or setRecyclerViewSouSuo,
     * so each is usable only after onRefresh has run for its tab.
     */
    lateinit var adapter: ZhaoCheFragmentAdapterSecond
    lateinit var adapterSouSuo: LiShiSouSuoAdapter
    override fun startAction() {
        showLeftBackButton()
        title_SegmentTabLayout.setTabData(mTitles)
        // Switching tabs changes the note about keeping one week of records and reloads, which
        // replaces the list's adapter with the other tab's adapter.
        title_SegmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    linlin_tv.text = "平台为您保留最近一周的搜索记录"
                } else {
                    linlin_tv.text = "平台为您保留最近一周的浏览记录"
                }
                onRefresh()
            }
            override fun onTabReselect(position: Int) {
            }
        })
        // The caller picks the starting tab through the "position" extra, which defaults to 0
        // (search records).
        title_SegmentTabLayout.currentTab = intent.getIntExtra("position",0)
        if (intent.getIntExtra("position",0)==0){
            linlin_tv.text = "平台为您保留最近一周的搜索记录"
        }else{
            linlin_tv.text = "平台为您保留最近一周的浏览记录"
        }
        onRefresh()
    }

    /**
     * A 1-based page counter shared by both tabs; onRefresh resets it and onLoadMore increments
     * it.
     */
    var page=1
    private val mTitles = arrayOf("历史搜索记录","历史浏览记录")
    /**
     * A new adapter is built on every refresh, so earlier rows and listeners are dropped;
     * setAdapterWithProgress shows progress until data arrives.
     */
    private fun setRecyclerView() {
        adapter = ZhaoCheFragmentAdapterSecond(this)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        recyclerView.setLayoutManager(LinearLayoutManager(this, 1, false))
        adapter.setOnItemClickListener { position ->
            val inn = Intent(this, CheXiangQingActivity::class.java)
            inn.putExtra("infono", adapter.allData[position].infono)
            inn.putExtra("needCheckLogin", false)
            inn.putExtra("cartype", "")
            startActivity(inn)
            adapter.notifyItemChanged(position + 1)
        }
    }
    private fun setRecyclerViewSouSuo() {
        adapterSouSuo = LiShiSouSuoAdapter(this)
        recyclerView.setAdapterWithProgress(adapterSouSuo)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        adapterSouSuo.setMore(R.layout.easy_recycle_view_more, this)
        adapterSouSuo.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, 1, false))
        // Sends the chosen record's vehicle and origin/destination region fields to MyActivity as
        // a new search, then closes this screen.
        adapterSouSuo.setOnItemClickListener {
            var inn=Intent(this,MyActivity::class.java)
            inn.putExtra("type","1")
            var bean=adapterSouSuo.allData[it]

            inn.putExtra("chexing",bean.carType)
            inn.putExtra("chechang",bean.carLength)
            inn.putExtra("diqu1",bean.dep)
            inn.putExtra("diqu2",bean.des)
            inn.putExtra("sheng1",bean.deppro)
            inn.putExtra("shi1",bean.deppre)
            inn.putExtra("qu1",bean.depcou)
            inn.putExtra("sheng2",bean.despro)
            inn.putExtra("shi2",bean.despre)
            inn.putExtra("qu2",bean.descou)
            startActivity(inn)
            finish()
        }
    }
    /**
     * Rebuilding the adapter before the fetch lets the callback's needClear=true apply to the new
     * adapter.
     */
    override fun onRefresh() {
        page=1
        if (title_SegmentTabLayout.currentTab==0){
            setRecyclerViewSouSuo()
            getSouSuo(true)
        }else {
            setRecyclerView()
            getYouLan(true)
        }
    }
    override fun onLoadMore() {
        // page is incremented even when the branch below returns without a request.
        page++
        if (title_SegmentTabLayout.currentTab==0){
            // maxCount holds the server's itemCount from the last response. Once that many items
            // are loaded, appending an empty list ends the pending load-more state without
            // another request.
            if (maxCount<=adapterSouSuo.allData.size) {
                adapterSouSuo.addAll(ArrayList())
                return
            }
            getSouSuo()
        }else {
            // This check is stricter than the search tab's check. With maxCount 20 and 20 items
            // loaded, this tab still fetches page 2; it stops only after more than 20 items have
            // been loaded.
            if (maxCount<adapter.allData.size) {// 集合长度大于最大数宣布加载完毕
                adapter.addAll(ArrayList())
                return
            }
            getYouLan()
        }
    }
    /**
     * One value is shared by both tabs and is overwritten by every response. It starts at 1, so a
     * search load-more before any reply goes ahead only while no rows are loaded.
     */
    var maxCount = 1
    /**
     * This method needs a stored user, because the !! throws NullPointerException if
     * BaseApplication.getUser returns null. needClear is true only when the call comes from
     * onRefresh.
     */
    fun getYouLan(needClear: Boolean = false) {
        val request = GetTransViewHistoryRequset()
        request.page = page.toString()
        request.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        request.memberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoCheMapper.GetTransViewHistory(request, object : OkGoStringCallBack<SearchTransList>(this, SearchTransList::class.java, false) {
            override fun onSuccess2Bean(bean: SearchTransList) {
                if (needClear) {
                    adapter.clear()
                }
                adapter.addAll(bean.transInfo.listitem)
                // itemCount arrives as text; toInt throws NumberFormatException if the text is not
                // a whole number.
                maxCount = bean.itemCount.toInt()
                adapter.noMore(context, maxCount)
            }
        })
    }
    fun getSouSuo(needClear: Boolean = false) {
        val request = GetSearchHistoryRequset()
        // The search-history request identifies the device by getMAC and sets no page field.
        request.uuid = getMAC(this)
        request.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        request.memberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        request.TypeNo = "2"
        ZhaoCheMapper.GetSearchHistory(request, object : OkGoStringCallBack<GetSearchHistory>(this, GetSearchHistory::class.java, false) {
            override fun onSuccess2Bean(bean: GetSearchHistory) {
                if (needClear) {
                    adapterSouSuo.clear()
                }
                // New items are appended after any rows that are kept; clear runs first only on a
                // refresh.
                adapterSouSuo.addAll(bean.areaInfo.listitem)
                maxCount = bean.itemCount.toInt()
                adapterSouSuo.noMore(context, maxCount)
            }
        })
    }

}
