/*
 * Shows a paged list that is either cargo matches or truck matches for one line, chosen by the
 * "isHuo" intent extra, with the line id taken from the "lineid" extra. onRefresh resets the
 * shared page counter to 1, rebuilds the adapter for the chosen list and fetches page 1, replacing
 * what is shown. onLoadMore increments the same counter and appends the next page to the adapter
 * that the last refresh built. startAction calls onRefresh first, which must run before any
 * load-more because the adapters are only assigned there.
 */
package wuliu.paybao.wuliu.activity

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_yuding_third.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.YuDingThirdAdapter
import wuliu.paybao.wuliu.adapter.YuDingThirdCheAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMatchCargoInfoFor2
import wuliu.paybao.wuliu.bean.GetMatchTransInfoFor2
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetMatchCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMatchTransInfoRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.noMorePage

/**
 * Serves as both the pull-to-refresh listener and the load-more listener of the same recycler
 * view, so both paths share the page field and adapters.
 */
class YuDingThirdActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    override fun setLayoutId(): Int {
        return R.layout.activity_yuding_third
    }

    /**
     * Both adapters are lateinit and assigned only inside onRefresh; only the one matching "isHuo"
     * is ever set on a given screen.
     */
    lateinit var adapter: YuDingThirdAdapter
    lateinit var adapter2: YuDingThirdCheAdapter
    /**
     * The 1-based page number sent with each request as a string, e.g. after two load-mores it is
     * 3 and is sent as "3".
     */
    var page = 1
    override fun startAction() {

        setTitleCenter("更多")
        showLeftBackButton()

        // Calling onRefresh here performs the first load and also creates the adapter, so the
        // lateinit adapter exists before the list can ask for more.
        onRefresh()

    }

    /**
     * setMore registers this activity with the adapter's more footer, which is how scrolling to
     * the end reaches onLoadMore; setNoMore supplies the footer for the last page.
     */
    private fun setRecyclerView() {
        adapter = YuDingThirdAdapter(this@YuDingThirdActivity)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this@YuDingThirdActivity).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this@YuDingThirdActivity)
        adapter.setMore(R.layout.easy_recycle_view_more, this@YuDingThirdActivity)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.layoutManager = LinearLayoutManager(this@YuDingThirdActivity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Same wiring as setRecyclerView, differing only in the adapter type, so edits to one usually
     * belong in both.
     */
    private fun setRecyclerView2() {
        adapter2 = YuDingThirdCheAdapter(this@YuDingThirdActivity)
        recyclerView.setAdapterWithProgress(adapter2)
        recyclerView.setEmptyView(LayoutInflater.from(this@YuDingThirdActivity).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this@YuDingThirdActivity)
        adapter2.setMore(R.layout.easy_recycle_view_more, this@YuDingThirdActivity)
        adapter2.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.layoutManager = LinearLayoutManager(this@YuDingThirdActivity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * A new adapter is built on every refresh, so previously loaded pages disappear from the view
     * before the page-1 response arrives.
     */
    override fun onRefresh() {
        page = 1
        // A missing extra defaults to true, so the cargo list is shown unless the caller passes
        // false.
        if (intent.getBooleanExtra("isHuo", true)) {
            setRecyclerView()
        } else {
            setRecyclerView2()
        }
        if (intent.getBooleanExtra("isHuo", true)) {
            val getMatchCargoInfoRequset = GetMatchCargoInfoRequset()
            getMatchCargoInfoRequset.lineid = intent.getStringExtra("lineid")
            // getUser is forced with !!, so this screen throws NullPointerException if no user is
            // stored.
            getMatchCargoInfoRequset.mymemberno = BaseApplication.getUser(this@YuDingThirdActivity)!!.memberUser.listitem.memberNo
            getMatchCargoInfoRequset.mymob = BaseApplication.getUser(this@YuDingThirdActivity)!!.memberUser.listitem.mob
            getMatchCargoInfoRequset.page = page.toString()
            // Only the cargo request sets uuid from getMAC; the truck request below sets no uuid.
            getMatchCargoInfoRequset.uuid = getMAC(this@YuDingThirdActivity)
            ZhaoHuoMapper.GetMatchCargoInfo(getMatchCargoInfoRequset, object : OkGoStringCallBack<GetMatchCargoInfoFor2>(this@YuDingThirdActivity, GetMatchCargoInfoFor2::class.java) {
                override fun onSuccess2Bean(bean: GetMatchCargoInfoFor2) {
                    // Clearing before adding makes the list hold exactly page 1 even if the same
                    // adapter already had items.
                    adapter.clear()
                    adapter.addAll(bean.matchTransInfo.listitem)
                    // noMorePage receives the page just requested and the server's page count,
                    // e.g. page 1 with pageCount "1" is the final page.
                    noMorePage(adapter, context, page, bean.pageCount.toInt())
                }
            })
        } else {
            val getMatchTransInfoRequset = GetMatchTransInfoRequset()
            getMatchTransInfoRequset.lineid = intent.getStringExtra("lineid")
            getMatchTransInfoRequset.mymemberno = BaseApplication.getUser(this@YuDingThirdActivity)!!.memberUser.listitem.memberNo
            getMatchTransInfoRequset.mymob = BaseApplication.getUser(this@YuDingThirdActivity)!!.memberUser.listitem.mob
            getMatchTransInfoRequset.page = page.toString()
            ZhaoCheMapper.GetMatchTransInfo(getMatchTransInfoRequset, object : OkGoStringCallBack<GetMatchTransInfoFor2>(this@YuDingThirdActivity, GetMatchTransInfoFor2::class.java) {
                override fun onSuccess2Bean(bean: GetMatchTransInfoFor2) {
                    adapter2.clear()
                    adapter2.addAll(bean.matchTransInfo.listitem)
                    noMorePage(adapter2, context, page, bean.pageCount.toInt())
                }
            })
        }
    }

    override fun onLoadMore() {
        // page is raised before the request; the callback reads the field when the response
        // arrives, not the value at send time.
        page++
        if (intent.getBooleanExtra("isHuo", true)) {
            val getMatchCargoInfoRequset = GetMatchCargoInfoRequset()
            getMatchCargoInfoRequset.lineid = intent.getStringExtra("lineid")
            getMatchCargoInfoRequset.mymemberno = BaseApplication.getUser(this@YuDingThirdActivity)!!.memberUser.listitem.memberNo
            getMatchCargoInfoRequset.mymob = BaseApplication.getUser(this@YuDingThirdActivity)!!.memberUser.listitem.mob
            getMatchCargoInfoRequset.page = page.toString()
            getMatchCargoInfoRequset.uuid = getMAC(this@YuDingThirdActivity)
            ZhaoHuoMapper.GetMatchCargoInfo(getMatchCargoInfoRequset, object : OkGoStringCallBack<GetMatchCargoInfoFor2>(this@YuDingThirdActivity, GetMatchCargoInfoFor2::class.java) {
                override fun onSuccess2Bean(bean: GetMatchCargoInfoFor2) {
                    // Appends without clearing, so pages accumulate in the order their responses
                    // arrive.
                    adapter.addAll(bean.matchTransInfo.listitem)
                    noMorePage(adapter, context, page, bean.pageCount.toInt())
                }
            })
        } else {
            val getMatchTransInfoRequset = GetMatchTransInfoRequset()
            getMatchTransInfoRequset.lineid = intent.getStringExtra("lineid")
            getMatchTransInfoRequset.mymemberno = BaseApplication.getUser(this@YuDingThirdActivity)!!.memberUser.listitem.memberNo
            getMatchTransInfoRequset.mymob = BaseApplication.getUser(this@YuDingThirdActivity)!!.memberUser.listitem.mob
            getMatchTransInfoRequset.page = page.toString()
            ZhaoCheMapper.GetMatchTransInfo(getMatchTransInfoRequset, object : OkGoStringCallBack<GetMatchTransInfoFor2>(this@YuDingThirdActivity, GetMatchTransInfoFor2::class.java) {
                override fun onSuccess2Bean(bean: GetMatchTransInfoFor2) {
                    // Same append-and-check as the cargo branch, but against adapter2, which
                    // exists only when onRefresh chose the truck list.
                    adapter2.addAll(bean.matchTransInfo.listitem)
                    noMorePage(adapter2, context, page, bean.pageCount.toInt())
                }
            })
        }
    }
}
