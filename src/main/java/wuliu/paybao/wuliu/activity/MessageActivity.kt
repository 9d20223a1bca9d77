/*
 * Shows the user's notices as a pull-to-refresh list that loads further pages while scrolling, fed
 * by WoDeMapper.GetMyNoticeList. onRefresh and onLoadMore only adjust the shared page counter and
 * then call getList, which builds the request from that counter and the stored user. On success,
 * getList appends the returned items, clearing the list first only on refresh. It then passes the
 * page number and the server's page count to noMorePage.
 */
package wuliu.paybao.wuliu.activity

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_message.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.MessageAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyNoticeListBean
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.GetMyNoticeListRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.noMorePage

@Suppress("UNCHECKED_CAST")
class MessageActivity :BaseActivity() , SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnLoadMoreListener{
    override fun setLayoutId(): Int {
        return R.layout.activity_message
    }
    lateinit var adapter : MessageAdapter
    /**
     * Starts at 1. onRefresh sets it back to 1 and onLoadMore adds 1 before each request, so the
     * pages sent run 1, 2, 3 until the next refresh.
     */
    var page = 1

    override fun startAction() {
         showLeftBackButton()
        setRecyclerView()
        setTitleCenter("我的通知")
        // Must come after setRecyclerView, because getList's callback uses adapter.
        onRefresh()
    }

    private fun setRecyclerView() {
        adapter = MessageAdapter(this)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty,null))
        recyclerView.setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        adapter.setOnItemClickListener {
        }
    }


    override fun onRefresh() {
        page = 1
        // Passing true makes the success callback empty the list before adding, so the first page
        // replaces whatever was shown.
        getList(true)

    }

    override fun onLoadMore() {
        page++
        getList()
    }

    /**
     * needClear defaults to false, so load-more calls append. The page sent is whatever page holds
     * when the request is built.
     */
    fun getList(needClear : Boolean = false){

        WoDeMapper.GetMyNoticeList(GetMyNoticeListRequset().apply {
            // getUser is followed by !!, so a missing stored user throws here.
            mymemberno = BaseApplication.getUser(this@MessageActivity)!!.memberUser.listitem.memberNo
            mymob = BaseApplication.getUser(this@MessageActivity)!!.memberUser.listitem.mob
            this.page = this@MessageActivity.page.toString()
            noticetype = ""
        },object :OkGoStringCallBack<GetMyNoticeListBean>(this, GetMyNoticeListBean::class.java, false){
            override fun onSuccess2Bean(bean: GetMyNoticeListBean) {
                if (needClear){
                    adapter.clear()
                }
                adapter.addAll(bean.myAPPNoticeList.listitem)
                // Hands over the current page and the response's page count; the comparison
                // between them is left to noMorePage.
                noMorePage(adapter,context,
                        page,bean.pageCount.toInt())
            }
        })
    }
}
