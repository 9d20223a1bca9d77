/*
 * Shows a logged-in user's history in one list under two segment tabs: tab 0 lists past searches
 * and tab 1 lists viewed cargo. Switching tabs or pulling to refresh goes through onRefresh, which
 * resets page, builds a fresh adapter for the current tab and sends that tab's request. Scrolling
 * to the end goes through onLoadMore, which raises page and then either requests again or ends
 * loading. Each reply fills the current adapter and stores the server's item count in maxCount,
 * which both tabs share.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater

import com.flyco.tablayout.listener.OnTabSelectListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_lishihuo.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.LiShiSouSuoAdapter
import wuliu.paybao.wuliu.adapter.ZhaoHuoFragmentAdapterSecond
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetSearchHistory
import wuliu.paybao.wuliu.bean.SearchCargoList
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetCargoViewHistoryRequset
import wuliu.paybao.wuliu.requestbean.GetSearchHistoryRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.noMore
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class LiShiHuoActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {


    /**
     * Built only by setRecyclerView, so it exists only after tab 1 has been refreshed; onLoadMore
     * reads it only while tab 1 is showing.
     */
    lateinit var adapter: ZhaoHuoFragmentAdapterSecond
    /**
     * Rebuilt by setRecyclerViewSouSuo on every refresh of tab 0.
     */
    lateinit var adapterSouSuo: LiShiSouSuoAdapter
    private val mTitles = arrayOf("历史搜索记录", "历史浏览记录")
    /**
     * Page sent with the viewing-history request; reset to 1 on refresh and raised before each
     * load-more.
     */
    var page = 1
    /**
     * Item count from the latest reply of either tab; it is 1 until a reply arrives.
     */
    var maxCount = 1
    override fun setLayoutId() = R.layout.activity_lishihuo

    override fun startAction() {
        showLeftBackButton()
        // Tab order follows mTitles, so index 0 means search history and 1 means viewing history
        // wherever currentTab is checked.
        title_SegmentTabLayout.setTabData(mTitles)
        title_SegmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    linlin_tv.text = "平台为您保留最近一周的搜索记录"
                } else {
                    linlin_tv.text = "平台为您保留最近一周的浏览记录"
                }
                // Reloads the list for the tab now shown, replacing the adapter.
                onRefresh()

            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Loads the first page of the selected tab when the screen starts.
        onRefresh()
    }

    /**
     * Each call creates a new adapter and sets it on the shared recyclerView, which drops the rows
     * shown before. This activity registers itself as the refresh and load-more listener.
     */
    private fun setRecyclerView() {
        adapter = ZhaoHuoFragmentAdapterSecond(this)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null));
        recyclerView.setRefreshListener(this);
        adapter.setMore(R.layout.easy_recycle_view_more, this);
        adapter.setNoMore(R.layout.easy_recycle_view_nomore);
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Same setup as setRecyclerView, but for the search-history adapter, and it adds a click
     * handler.
     */
    private fun setRecyclerViewSouSuo() {
        adapterSouSuo = LiShiSouSuoAdapter(this)
        recyclerView.setAdapterWithProgress(adapterSouSuo)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null));
        recyclerView.setRefreshListener(this);
        adapterSouSuo.setMore(R.layout.easy_recycle_view_more, this);
        adapterSouSuo.setNoMore(R.layout.easy_recycle_view_nomore);
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // Reopen the search screen prefilled with the chosen history entry
        adapterSouSuo.setOnItemClickListener {
            // it is the clicked position; that entry's vehicle and region fields go into extras
            // along with type "2".
            val inn = Intent(this, MyActivity::class.java)
            inn.putExtra("type", "2")
            inn.putExtra("chexing", (adapterSouSuo.allData[it].carType))
            inn.putExtra("chechang", (adapterSouSuo.allData[it].carLength))
            inn.putExtra("diqu1", (adapterSouSuo.allData[it].dep))
            inn.putExtra("diqu2", (adapterSouSuo.allData[it].des))
            inn.putExtra("sheng1", (adapterSouSuo.allData[it].deppro))
            inn.putExtra("shi1", (adapterSouSuo.allData[it].deppre))
            inn.putExtra("qu1", (adapterSouSuo.allData[it].depcou))
            inn.putExtra("sheng2", (adapterSouSuo.allData[it].despro))
            inn.putExtra("shi2", (adapterSouSuo.allData[it].despre))
            inn.putExtra("qu2", (adapterSouSuo.allData[it].descou))
            startActivity(inn)
            // Closes this screen, so going back from the opened screen skips it.
            finish()
        }
    }

    override fun onRefresh() {
        page = 1
        if (title_SegmentTabLayout.currentTab == 0) {
            setRecyclerViewSouSuo()
            getSouSuo()
        } else {
            setRecyclerView()
            getYouLan(false)
        }

    }

    override fun onLoadMore() {
        page++
        if (title_SegmentTabLayout.currentTab == 0) {
            // maxCount holds the server's itemCount from the last response. Once that many items
            // are loaded, appending an empty list ends the pending load-more state without
            // another request.
            if (maxCount <= adapterSouSuo.allData.size) {
                adapterSouSuo.addAll(ArrayList())
                return
            }
            getSouSuo()
        } else {
            // For viewing history, loading stops only once the list holds more rows than maxCount.
            // With maxCount 20 and 20 rows loaded, the next page is still requested.
            if (maxCount < adapter.allData.size) {
                adapter.addAll(ArrayList())
                return
            }
            getYouLan(false)
        }

    }

    /**
     * Both callers pass needClear false, so each reply is appended after the rows already shown.
     */
    fun getYouLan(needClear: Boolean = true) {
        val setCargoViewHistoryRequset = GetCargoViewHistoryRequset()
        setCargoViewHistoryRequset.page = page.toString()
        // The !! throws if getUser returns null, so a stored user is required.
        setCargoViewHistoryRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        setCargoViewHistoryRequset.memberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoHuoMapper.GetCargoViewHistory(setCargoViewHistoryRequset, object : OkGoStringCallBack<SearchCargoList>(this@LiShiHuoActivity, SearchCargoList::class.java, false) {
            override fun onSuccess2Bean(bean: SearchCargoList) {
                if (needClear) adapter.clear()
                adapter.addAll(bean.cargoInfo.listitem)
                // onLoadMore compares this count against the rows loaded.
                maxCount = bean.itemCount.toInt()
                // Receives the current page and the server's page count, for example page 3 of 3.
                adapter.noMorePage(context, page, bean.pageCount.toInt())
            }
        })
    }

    /**
     * Both onRefresh and onLoadMore use the default needClear true, so each reply replaces the
     * search rows instead of appending to them.
     */
    fun getSouSuo(needClear: Boolean = true) {
        val getSearchHistoryRequset = GetSearchHistoryRequset()
        // The result of getMAC is sent along with the user's mob and memberNo.
        getSearchHistoryRequset.uuid = getMAC(this)
        getSearchHistoryRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getSearchHistoryRequset.memberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getSearchHistoryRequset.TypeNo = "1"
        ZhaoHuoMapper.GetSearchHistory(getSearchHistoryRequset, object : OkGoStringCallBack<GetSearchHistory>(this@LiShiHuoActivity, GetSearchHistory::class.java, false) {
            override fun onSuccess2Bean(bean: GetSearchHistory) {
                if (needClear) adapterSouSuo.clear()
                // Rows come from the reply's areaInfo.listitem.
                adapterSouSuo.addAll(bean.areaInfo.listitem)
                maxCount = bean.itemCount.toInt()
                // Receives the total item count rather than a page number, unlike the
                // viewing-history path.
                adapterSouSuo.noMore(context, maxCount)
            }
        })
    }

}
