/*
 * Shows the signed-in user's saved items as a paged, pull-to-refresh list split over four segment
 * tabs, each with its own adapter and its own request. Selecting a tab or pulling down goes
 * through onRefresh. It builds a fresh adapter for the current tab on the single shared
 * recyclerView, resets the shared page counter to 1, empties the adapters and fetches the first
 * page. Scrolling to the end goes through onLoadMore, which advances the page and fetches again
 * for the same tab. Each fetch appends the server's rows to its tab's adapter and passes the page
 * count on to noMorePage.
 */
package wuliu.paybao.wuliu.activity

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import kotlinx.android.synthetic.main.activity_shoucang.*
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.ShouCangCheAdapter
import wuliu.paybao.wuliu.adapter.ShouCangFHSAdapter
import wuliu.paybao.wuliu.adapter.ShouCangHuoAdapter
import wuliu.paybao.wuliu.adapter.ShouCangWLSAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyCollectionCargo
import wuliu.paybao.wuliu.bean.GetMyCollectionFHS
import wuliu.paybao.wuliu.bean.GetMyCollectionTrans
import wuliu.paybao.wuliu.bean.GetMyCollectionWLS
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.QiYeMapper
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetMyCollectionCargoRequset
import wuliu.paybao.wuliu.requestbean.GetMyCollectionFHSRequset
import wuliu.paybao.wuliu.requestbean.GetMyCollectionTransRequset
import wuliu.paybao.wuliu.requestbean.GetMyCollectionWLSRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.noMorePage

class ShouCangActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    /**
     * Tab order fixes the index each branch below tests: 0 maps to getChe and adapter, 1 to getHuo
     * and adapter2, 2 to getWuLiu and adapter3, and 3 to getFaHuo and adapter4.
     */
    private val mTitles = arrayOf("车　源", "货　源", "车　主", "货　主")
    /**
     * Each adapter is assigned only when its tab is first refreshed, and is replaced with a new
     * instance on every later refresh of that tab.
     */
    lateinit var adapter: ShouCangCheAdapter
    lateinit var adapter2: ShouCangHuoAdapter
    lateinit var adapter3: ShouCangWLSAdapter
    lateinit var adapter4: ShouCangFHSAdapter
    /**
     * Shared by all four tabs, 1-based, and sent to the server as a string; switching tabs goes
     * through onRefresh, which starts the new tab at page 1.
     */
    var page = 1
    override fun setLayoutId(): Int {
        return R.layout.activity_shoucang
    }

    override fun startAction() {
        showLeftBackButton()
        title_SegmentTabLayout.setTabData(mTitles)
        // Only a change of tab reloads; tapping the tab already shown does nothing.
        title_SegmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onRefresh()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Loads the initially selected tab, which would otherwise stay empty until the user
        // changes tab or pulls down.
        onRefresh()
    }

    /**
     * Creates a new adapter and attaches it with a progress view, an empty view, this activity as
     * both refresh and load-more listener, and the more and no-more footers; the other three
     * setRecyclerView methods repeat these steps for their own adapter.
     */
    private fun setRecyclerView() {
        adapter = ShouCangCheAdapter(this)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    private fun setRecyclerView2() {
        adapter2 = ShouCangHuoAdapter(this)
        recyclerView.setAdapterWithProgress(adapter2)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        adapter2.setMore(R.layout.easy_recycle_view_more, this)
        adapter2.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    private fun setRecyclerView3() {
        adapter3 = ShouCangWLSAdapter(this)
        recyclerView.setAdapterWithProgress(adapter3)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        adapter3.setMore(R.layout.easy_recycle_view_more, this)
        adapter3.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    private fun setRecyclerView4() {
        adapter4 = ShouCangFHSAdapter(this)
        recyclerView.setAdapterWithProgress(adapter4)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        adapter4.setMore(R.layout.easy_recycle_view_more, this)
        adapter4.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Any tab index other than 0, 1 or 2 falls to the last branch, so a fifth title added to
     * mTitles would also load the fourth tab's list.
     */
    override fun onRefresh() {
        if (title_SegmentTabLayout.currentTab == 0) {
            setRecyclerView()
        } else if (title_SegmentTabLayout.currentTab == 1) {
            setRecyclerView2()
        } else if (title_SegmentTabLayout.currentTab == 2) {
            setRecyclerView3()
        } else {
            setRecyclerView4()
        }
        // Reset before fetching so the request below asks for the first page, even after several
        // load-more calls.
        page = 1
        // Adapters of tabs not opened yet are still uninitialized
        try {
            // The adapter just created above is already empty; clearing the others drops rows left
            // from earlier visits to their tabs.
            adapter.clear()
        } catch (e: Exception) {

        }
        try {
            adapter2.clear()
        } catch (e: Exception) {

        }
        try {
            adapter3.clear()
        } catch (e: Exception) {

        }
        try {
            adapter4.clear()
        } catch (e: Exception) {

        }
        if (title_SegmentTabLayout.currentTab == 0) {
            getChe()
        } else if (title_SegmentTabLayout.currentTab == 1) {
            getHuo()
        } else if (title_SegmentTabLayout.currentTab == 2) {
            getWuLiu()
        } else {
            getFaHuo()
        }
    }

    /**
     * Increments first, so after a refresh the first load-more asks for page 2; the tab is read
     * again here, so the request follows whichever tab is currently shown.
     */
    override fun onLoadMore() {
        page++
        if (title_SegmentTabLayout.currentTab == 0) {
            getChe()
        } else if (title_SegmentTabLayout.currentTab == 1) {
            getHuo()
        } else if (title_SegmentTabLayout.currentTab == 2) {
            getWuLiu()
        } else {
            getFaHuo()
        }
    }

    /**
     * Fetches saved cargo for the current page and appends it to adapter2. Like the other three
     * getters, it reads mob and memberNo from the stored user with !!, so it throws if no user is
     * stored.
     */
    fun getHuo() {
        val gtMyCollectionCargoRequset = GetMyCollectionCargoRequset()
        gtMyCollectionCargoRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        gtMyCollectionCargoRequset.MemBerNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        // The page is copied into the request now, but the callbacks below read page again when
        // the response arrives.
        gtMyCollectionCargoRequset.Page = "$page"
        ZhaoHuoMapper.GetMyCollectionCargo(gtMyCollectionCargoRequset, object : OkGoStringCallBack<GetMyCollectionCargo>(this, GetMyCollectionCargo::class.java, false) {
            override fun onSuccess2Bean(bean: GetMyCollectionCargo) {
                adapter2.addAll(bean!!.cargoInfo.listitem)
                // Passes noMorePage adapter2, the current page and the server's total page count
                // converted with toInt.
                noMorePage(adapter2, getContext(), page, bean!!.pageCount.toInt())
            }

            override fun onErrorMy(root: RootBean?) {
                // On failure an empty list is still handed to addAll, so the adapter gets an add
                // call for this request without any new rows.
                adapter2.addAll(ArrayList<GetMyCollectionCargo.CargoInfo.listitem>())
            }
        })
    }

    /**
     * Same flow as getHuo for saved vehicles, going through ZhaoCheMapper and appending to
     * adapter.
     */
    fun getChe() {
        val getMyCollectionTransRequset = GetMyCollectionTransRequset()
        getMyCollectionTransRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getMyCollectionTransRequset.MemBerNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getMyCollectionTransRequset.Page = "$page"
        ZhaoCheMapper.GetMyCollectionTrans(getMyCollectionTransRequset, object : OkGoStringCallBack<GetMyCollectionTrans>(this, GetMyCollectionTrans::class.java, false) {
            override fun onSuccess2Bean(bean: GetMyCollectionTrans) {
                adapter.addAll(bean.myCollection.listitem)
                noMorePage(adapter, getContext(), page, bean!!.pageCount.toInt())
            }

            override fun onErrorMy(root: RootBean?) {
                adapter.addAll(ArrayList<GetMyCollectionTrans.MyCollection.listitem>())
            }
        })
    }

    /**
     * Same flow for the fourth tab through QiYeMapper; this request names the member field
     * MemberNo, unlike the MemBerNo of the cargo and vehicle requests.
     */
    fun getFaHuo() {
        val getMyCollectionFHSRequset = GetMyCollectionFHSRequset()
        getMyCollectionFHSRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getMyCollectionFHSRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getMyCollectionFHSRequset.Page = "$page"
        QiYeMapper.GetMyCollectionFHS(getMyCollectionFHSRequset, object : OkGoStringCallBack<GetMyCollectionFHS>(this, GetMyCollectionFHS::class.java, false) {
            override fun onSuccess2Bean(bean: GetMyCollectionFHS) {
                adapter4.addAll(bean.myCollection.listitem)
                noMorePage(adapter4, getContext(), page, bean!!.pageCount.toInt())
            }

            override fun onErrorMy(root: RootBean?) {
                adapter4.addAll(ArrayList<GetMyCollectionFHS.MyCollection.listitem>())
            }
        })
    }

    /**
     * Same flow for the third tab, also through QiYeMapper, appending to adapter3.
     */
    fun getWuLiu() {
        val getMyCollectionWLSRequset = GetMyCollectionWLSRequset()
        getMyCollectionWLSRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getMyCollectionWLSRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getMyCollectionWLSRequset.Page = "$page"
        QiYeMapper.GetMyCollectionWLS(getMyCollectionWLSRequset, object : OkGoStringCallBack<GetMyCollectionWLS>(this, GetMyCollectionWLS::class.java, false) {
            override fun onSuccess2Bean(bean: GetMyCollectionWLS) {
                // Rows go to adapter3 as it stands when the response arrives, which is the
                // instance created by the latest refresh of the third tab.
                adapter3.addAll(bean.myCollection.listitem)
                noMorePage(adapter3, getContext(), page, bean!!.pageCount.toInt())
            }

            override fun onErrorMy(root: RootBean?) {
                adapter3.addAll(ArrayList<GetMyCollectionWLS.MyCollection.listitem>())
            }
        })
    }
}
