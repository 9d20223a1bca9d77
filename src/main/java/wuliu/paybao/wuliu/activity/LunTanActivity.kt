/*
 * Shows a pull-to-refresh, paged list of forum posts fetched through LuntanMapper.GetBBSList.
 * startAction connects the adapter to the recycler view and then calls onRefresh to load the first
 * page, because both success callbacks write into the adapter. The activity's page counter is
 * shared state: onRefresh resets it to 1 and replaces the list, while onLoadMore advances it and
 * appends the returned items. Each request also carries the stored user's mobile and member
 * number.
 */
package wuliu.paybao.wuliu.activity

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_luntan.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.LunTanAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetBBSList
import wuliu.paybao.wuliu.mapper.LuntanMapper
import wuliu.paybao.wuliu.requestbean.GetBBSListRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

@Suppress("UNCHECKED_CAST")
class LunTanActivity :BaseActivity() , SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnLoadMoreListener{
    override fun setLayoutId(): Int {
        return R.layout.activity_luntan
    }
    /**
     * Assigned in setRecyclerView, so reading it before startAction has run throws an
     * uninitialized-property error.
     */
    lateinit var adapter : LunTanAdapter
    /**
     * Page number sent with the next request. onLoadMore raises it before building the request, so
     * the first load-more after a refresh asks for page 2.
     */
    var page = 1

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("论坛")
        setRecyclerView()
        // Called directly so the first page loads without the user pulling down. It must follow
        // setRecyclerView because the success callback uses adapter.
        onRefresh()

    }

    private fun setRecyclerView() {

        adapter = LunTanAdapter(this)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty,null))
        recyclerView.setRefreshListener(this)
        // Registers this activity so the adapter calls onLoadMore when the more-footer is reached.
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)

    }

    override fun onRefresh() {
        page = 1

        LuntanMapper.GetBBSList(GetBBSListRequset().apply {
            type = "1"
            // Qualified because inside apply the bare name page is the request's own field, which
            // takes a string.
            this.page = this@LunTanActivity.page.toString()
            // The !! throws a NullPointerException if no user is stored, so this screen needs a
            // logged-in user.
            mymob = BaseApplication.getUser(this@LunTanActivity)!!.memberUser.listitem.mob
            mymemberno = BaseApplication.getUser(this@LunTanActivity)!!.memberUser.listitem.memberNo

        },object :OkGoStringCallBack<GetBBSList>(this, GetBBSList::class.java, false){
            override fun onSuccess2Bean(bean: GetBBSList) {
                // The list is cleared in the callback rather than before the request, so the old
                // rows stay visible until the new page arrives.
                adapter.clear()
                adapter.addAll(bean.communityInfo.listitem)
            }

        })

    }

    override fun onLoadMore() {
        page++
        LuntanMapper.GetBBSList(GetBBSListRequset().apply {
            type = "1"
            this.page = this@LunTanActivity.page.toString()
            mymob = BaseApplication.getUser(this@LunTanActivity)!!.memberUser.listitem.mob
            mymemberno = BaseApplication.getUser(this@LunTanActivity)!!.memberUser.listitem.memberNo

        },object :OkGoStringCallBack<GetBBSList>(this, GetBBSList::class.java, false){
            override fun onSuccess2Bean(bean: GetBBSList) {
                // Appends without clearing, so rows from earlier pages stay above the new ones.
                adapter.addAll(bean.communityInfo.listitem)

            }

        })
    }
}
