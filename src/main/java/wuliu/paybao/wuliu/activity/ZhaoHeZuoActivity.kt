/*
 * Shows a paged, pull-to-refresh list of search results from HeZuoMapper.SearchHeZuoList, filtered
 * by an area string and the text in the guanjianci box. On start it wires the header click
 * handlers and the recycler view, then aaa fetches a default area and keywords via
 * GuanZhuMapper.GetHeZuoArea and its callback triggers the first onRefresh. The fields page, area,
 * sheng, shi and qu are state shared by every request: onRefresh resets page to 1 and replaces the
 * list, while onLoadMore increments page and appends to it. Tapping xuanzediqu opens
 * XuanZeDiQuActivity with request code 777, and its result overwrites the four area fields and
 * refreshes.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_zhaohezuo.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.ZhaoHeZuoAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetTransArea
import wuliu.paybao.wuliu.bean.SearchHeZuoList
import wuliu.paybao.wuliu.mapper.GuanZhuMapper
import wuliu.paybao.wuliu.mapper.HeZuoMapper
import wuliu.paybao.wuliu.requestbean.GetHeZuoAreaRequset
import wuliu.paybao.wuliu.requestbean.SearchHeZuoListRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ZhaoHeZuoActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    /**
     * The 1-based page number sent with each search. onRefresh sets it back to 1, and onLoadMore
     * increments it before requesting.
     */
    var page = 1
    /**
     * The area filter sent with every search. When it is empty, onRefresh shows the overall totals
     * instead of the recommendation line. It is set from aaa's response or from the picker's
     * "diqu" extra.
     */
    var area = ""
    /**
     * sheng, shi and qu are passed to XuanZeDiQuActivity so the picker opens on the current
     * selection.
     */
    var sheng = ""
    var shi = ""
    var qu = ""
    var getTransArea: GetTransArea? = null
    lateinit var adapter: ZhaoHeZuoAdapter
    lateinit var inflater: LayoutInflater

    override fun setLayoutId(): Int = R.layout.activity_zhaohezuo

    /**
     * The order matters: adapter is lateinit and is assigned in setRecyclerView, which must run
     * before aaa's callback calls onRefresh.
     */
    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("找合作")
        inflater = LayoutInflater.from(this)
        addHead()
        setRecyclerView()

        aaa()
    }

    fun guanggao(){
        var ad_lin= findViewById(R.id.adv_lin)as LinearLayout
        ad_lin.visibility= View.GONE
    }

    /**
     * str1 is shown as the total and str2 as today's count, each wrapped in a coloured font tag.
     * It does nothing if tv11 is not in the layout.
     */
    fun setTiaoShu(str1: String, str2: String) {
        var tv11 = findViewById(R.id.tv11) as TextView?
        if (tv11 != null) {
            tv11.text = Html.fromHtml("平台当前共有 <font color='#FEC579'>${str1}</font> 条合作信息," + "今日新增 <font color='#FEC579'>${str2}</font> 条")
        }
    }

    private fun setRecyclerView() {
        adapter = ZhaoHeZuoAdapter(this@ZhaoHeZuoActivity)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        //下拉刷新监听
        recyclerView.setRefreshListener(this)
        //上拉更多监听
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        //没有更多
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        //设置下拉刷新色系
        recyclerView.setRefreshingColorResources(R.color.color4)
        //设置recyclerView样式
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Every refresh requests page 1 with the current area and keywords. It needs a logged-in user,
     * because the !! on getUser throws when that returns null.
     */
    override fun onRefresh() {
        page = 1
        var requset = SearchHeZuoListRequset()
        requset.area = area
        // Keywords come from guanjianci when that view exists; otherwise they are sent as an empty
        // string.
        if (findViewById<View>(R.id.guanjianci) != null)
        requset.keywords = (findViewById(R.id.guanjianci) as EditText).text.toString()
        requset.uuid = getMAC(this)
        if (findViewById<View>(R.id.guanjianci) == null) {
            requset.keywords = ""
        }
        requset.page = page.toString()
        requset.mymob = BaseApplication.getUser(this@ZhaoHeZuoActivity)!!.memberUser.listitem.mob
        requset.mymemberno = BaseApplication.getUser(this@ZhaoHeZuoActivity)!!.memberUser.listitem.memberNo
        HeZuoMapper.SearchHeZuoList(requset, object : OkGoStringCallBack<SearchHeZuoList>(this@ZhaoHeZuoActivity, SearchHeZuoList::class.java, false, false, false) {
            override fun onSuccess2Bean(bean: SearchHeZuoList) {
                if (area.length == 0)
                    setTiaoShu(bean.totalCount, bean.todayCount)
                else {
                    var tv11 = findViewById(R.id.tv11) as TextView?
                    if (tv11 != null) {
                        tv11.text = Html.fromHtml("为您推荐最新的 <font color='#FEC579'>${bean.itemCount}</font> 条合作，用时 <font color='#FEC579'>${bean.searchTime}</font> 秒")
                    }
                }
                // The list is cleared first so that a refresh replaces the items instead of
                // appending to them.
                adapter.clear()
                adapter.addAll(bean.heZuoList.listitem)
                // The adapter, the current page and the server's page count all go to noMorePage.
                noMorePage(adapter, context, page, bean.pageCount.toInt())
            }
        })
    }

    override fun onLoadMore() {
        // The page is incremented before the request. For example, after a refresh at page 1, the
        // first load-more asks for page "2".
        page++
        var requset = SearchHeZuoListRequset()
        requset.area = area
        if (findViewById<View>(R.id.guanjianci) != null)
        requset.keywords = (findViewById(R.id.guanjianci) as EditText).text.toString()
        requset.uuid = getMAC(this)
        if (findViewById<View>(R.id.guanjianci) == null) {
            requset.keywords = ""
        }
        requset.page = page.toString()
        requset.mymob = BaseApplication.getUser(this@ZhaoHeZuoActivity)!!.memberUser.listitem.mob
        requset.mymemberno = BaseApplication.getUser(this@ZhaoHeZuoActivity)!!.memberUser.listitem.memberNo
        HeZuoMapper.SearchHeZuoList(requset, object : OkGoStringCallBack<SearchHeZuoList>(this@ZhaoHeZuoActivity, SearchHeZuoList::class.java, false, false, false) {
            override fun onSuccess2Bean(bean: SearchHeZuoList) {
                // Unlike onRefresh, this appends without clearing and does not touch the tv11
                // summary.
                adapter.addAll(bean.heZuoList.listitem)
                noMorePage(adapter, context, page, bean.pageCount.toInt())
            }
        })
    }

    /**
     * Each listener is attached only if its view exists in the inflated layout.
     */
    fun addHead() {
        if (findViewById<View>(R.id.xuanzediqu) != null)
            (findViewById(R.id.xuanzediqu) as TextView).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    var inn = Intent(this@ZhaoHeZuoActivity, XuanZeDiQuActivity::class.java)
                    // The result of this launch is handled in onActivityResult under code 777.
                    inn.putExtra("type", "7")
                    inn.putExtra("sheng", sheng)
                    inn.putExtra("shi", shi)
                    inn.putExtra("qu", qu)
                    startActivityForResult(inn, 777)
                }
            })
        if (findViewById<View>(R.id.guanjianci_btn) != null)
            (findViewById(R.id.guanjianci_btn) as ImageView).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The search button runs a full refresh, so any typed keywords restart the
                    // search from page 1.
                    onRefresh()
                }
            })
        guanggao()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for code 777 is handled; a cancelled pick leaves the filter and the
        // list unchanged.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            // The !! calls require the result Intent and the extras sheng, shi, qu and diqu to be
            // present.
            sheng = data?.getStringExtra("sheng")!!
            shi = data?.getStringExtra("shi")!!
            qu = data?.getStringExtra("qu")!!
            area = data?.getStringExtra("diqu")!!
            if (findViewById<View>(R.id.xuanzediqu) != null)
            (findViewById(R.id.xuanzediqu) as TextView).text = area
            onRefresh()
        }
    }

    /**
     * aaa sends the user, the device id and BaseApplication's address and coordinates. On success
     * it seeds the area fields and the keyword box, so the first list load waits for this
     * response.
     */
    fun aaa() {
        var requset = GetHeZuoAreaRequset()
        requset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        requset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        requset.uuid = getMAC(this)
        requset.addr = BaseApplication.address.toString()
        requset.posx = BaseApplication.lat.toString()
        requset.posy = BaseApplication.lon.toString()
        GuanZhuMapper.GetHeZuoArea(requset, object : OkGoStringCallBack<GetTransArea>(this, GetTransArea::class.java, false, false, false) {
            override fun onSuccess2Bean(bean: GetTransArea) {
                getTransArea = bean
                area = bean.advInfo.listitem.area
                if (findViewById<View>(R.id.xuanzediqu) != null)
                (findViewById(R.id.xuanzediqu) as TextView).text = area
                sheng = bean.advInfo.listitem.deppro
                shi = bean.advInfo.listitem.deppre
                qu = bean.advInfo.listitem.depcou

                (findViewById(R.id.guanjianci) as EditText).setText(bean.advInfo.listitem.keywords)
                (findViewById(R.id.guanjianci) as EditText).hint = "按仓库招租、国际物流及通关搜索"
                // The refresh runs after the keyword text is set, so the first search already
                // includes those keywords.
                onRefresh()
            }
        })
    }
}
