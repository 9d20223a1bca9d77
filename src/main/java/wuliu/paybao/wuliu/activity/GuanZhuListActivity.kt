/*
 * Shows a visitor screen: a statistics header filled by one GetMyVisitor request, and a paged,
 * pull-to-refresh visitor list loaded through GuanZhuMapper. startAction calls onRefresh, which
 * builds a new adapter and reloads page 1. onLoadMore moves the shared page counter forward and
 * appends the next page. Both requests send the logged-in user's mobile number and member number.
 */
package wuliu.paybao.wuliu.activity

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.LayoutInflater

import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_guanzhulist.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.GuanZhuAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyVisitor
import wuliu.paybao.wuliu.bean.GetMyVisitorList
import wuliu.paybao.wuliu.mapper.GuanZhuMapper
import wuliu.paybao.wuliu.requestbean.GetMyVisitorListRequset
import wuliu.paybao.wuliu.requestbean.GetMyVisitorRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.noMorePage

class GuanZhuListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener{
    override fun onLoadMore() {
        // The counter is raised before the request, so getList sends the next page number and the
        // results are appended, not cleared.
        page++
        getList()
    }

    override fun onRefresh() {
        // Resets to page 1 and builds a fresh adapter before requesting. Passing true also clears
        // the adapter when the response arrives.
        page = 1
        setRecyclerView()
        getList(true)
    }

    /**
     * Set by setRecyclerView on every refresh. It must exist before any getList callback runs,
     * which the order in onRefresh ensures.
     */
    lateinit var adapter: GuanZhuAdapter

    override fun startAction() {
        showLeftBackButton()
        // Runs first, so the adapter exists before the header request or any list response.
        onRefresh()
        GuanZhuMapper.GetMyVisitor(GetMyVisitorRequset().apply {
            // The !! throws if no user is stored. getList sends the same mob and member number.
            usermob= BaseApplication.getUser(this@GuanZhuListActivity)!!.getMemberUser().getListitem().getMob()
            memberno= BaseApplication.getUser(this@GuanZhuListActivity)!!.getMemberUser().getListitem().getMemberNo()
        }, object : OkGoStringCallBack<GetMyVisitor>(this, GetMyVisitor::class.java,false) {
            override fun onSuccess2Bean(bean: GetMyVisitor) {
                img.setImageURI(bean.getVisitStat().getListitem().getHeadSrc())
                tv1.text=bean.getVisitStat().getListitem().getName()
                // Html.fromHtml colours the cargo and transport counts inside the sentence.
                tv2.text=Html.fromHtml("共发布了<font color='#F0AE25'>${bean.getVisitStat().getListitem().getCargoNum()}</font>条货源,<font color='#F0AE25'>${bean.getVisitStat().getListitem().getTransNum()}</font>条车源")
                tv3.text="已使用${bean.getVisitStat().getListitem().getDayNum()}天"

                tv4.text=bean.getVisitStat().getListitem().getTotalDot()
                tv5.text=bean.getVisitStat().getListitem().getTotalNum()
                tv6.text=bean.getVisitStat().getListitem().getTotalColNum()
                // Today's increments get a leading plus, so a count of 3 shows as +3.
                ttt1.text="+${bean.getVisitStat().getListitem().getTodayDot()}"
                ttt2.text="+${bean.getVisitStat().getListitem().getTodayNum()}"
                ttt3.text="+${bean.getVisitStat().getListitem().getTodayColNum()}"
            }
        })

    }

    /**
     * One-based page number shared by onRefresh, onLoadMore and getList, and sent as a string.
     */
    var page=1
    override fun setLayoutId(): Int  {
        return R.layout.activity_guanzhulist
    }
    private fun setRecyclerView() {
        adapter = GuanZhuAdapter(this)
        val recyclerView: EasyRecyclerView = this.findViewById(R.id.recyclerView)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        // Registers this activity as the load-more listener, so reaching the list end calls
        // onLoadMore.
        adapter!!.setMore(R.layout.easy_recycle_view_more, this)
        adapter!!.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.setLayoutManager(linearLayoutManager)
        adapter!!.setOnItemClickListener { position ->

        }
    }

    /**
     * needClear defaults to false so load-more appends. Only onRefresh passes true.
     */
    fun  getList(needClear:Boolean = false){
        GuanZhuMapper.GetMyVisitorList(GetMyVisitorListRequset().apply {
            page=this@GuanZhuListActivity.page.toString()
            usermob= BaseApplication.getUser(this@GuanZhuListActivity)!!.getMemberUser().getListitem().getMob()
            memberno= BaseApplication.getUser(this@GuanZhuListActivity)!!.getMemberUser().getListitem().getMemberNo()
        }, object : OkGoStringCallBack<GetMyVisitorList>(this, GetMyVisitorList::class.java,false) {
            override fun onSuccess2Bean(bean: GetMyVisitorList) {
                if (needClear){
                    adapter.clear()
                }
                adapter.addAll(bean.getVisitorList().getListitem())
                // Compares the current page with the server's page count to decide whether to show
                // the no-more footer.
                noMorePage(adapter as RecyclerArrayAdapter<*>,context,page,bean.getPageCount().toInt())
            }
        })
    }
}
