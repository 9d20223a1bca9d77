/*
 * Lists comments fetched with ZhaoFaHuoShangMapper.GetCommentList, filtered by an area and a
 * keyword, in a paged recycler view. startAction reads the starting area and keyword from the
 * intent, wires the header controls and the list, and then loads the first page. onRefresh resets
 * to page 1 and replaces the list, while onLoadMore moves to the next page and appends to it. Both
 * methods share the page and area fields. The region picker returns through onActivityResult,
 * which updates area and refreshes.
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
import android.widget.TextView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.ChaDianPingAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetCommentList
import wuliu.paybao.wuliu.mapper.ZhaoFaHuoShangMapper
import wuliu.paybao.wuliu.requestbean.GetCommentListRequset
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ERecycleView

class ChaDianPingActivity:BaseActivity(),SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener{
    override fun setLayoutId(): Int {
        return R.layout.activity_chadianping
    }
    lateinit var adapter:ChaDianPingAdapter
    lateinit var inflater: LayoutInflater
    /**
     * Current 1-based page number. onRefresh resets it to 1, onLoadMore increments it, and
     * noMorePage compares it with the server's page count.
     */
    var page = 1;
    /**
     * Area filter sent with every request. It starts from the "area" extra and is replaced by the
     * region picker's result.
     */
    var area = ""
    override fun startAction() {
        // If reading the extra throws, area falls back to an empty string.
        try {
            area = intent.getStringExtra("area")
        }catch (e:Exception){
            area = ""
        }
        try {

            // Prefills the keyword box from the "key" extra and clears the box if that fails.
            findViewById<EditText>(R.id.guanjianci).setText(intent.getStringExtra("key"))
        }catch (e:Exception){
            findViewById<EditText>(R.id.guanjianci).setText("")
        }
        showLeftBackButton()
        setTitleCenter("查点评")
        inflater = LayoutInflater.from(this)
        addHead()
        setRecyclerView()

        // The first load must follow setRecyclerView, because the response callback uses the
        // adapter.
        onRefresh()
    }


    /**
     * Renders the header line with str1 as the total count and str2 as today's count, both
     * highlighted. A null or empty str2 is shown as 0, so ("120", null) displays 120 total and 0
     * new.
     */
    fun setTiaoShu(str1:String,str2:String?){
        if (str2 == null || str2.isEmpty()) {
            findViewById<TextView>(R.id.tv11)?.text = Html.fromHtml("平台当前共有 <font color='#FEC579'>" + str1 + "</font> 条点评,今日新增 <font color='#FEC579'>0</font> 条")
        } else {
            findViewById<TextView>(R.id.tv11)?.text = Html.fromHtml("平台当前共有 <font color='#FEC579'>" + str1 + "</font> 条点评,今日新增 <font color='#FEC579'>" + str2 + "</font> 条")
        }
    }
    /**
     * Binds the adapter with a progress view and an empty view. Pull-to-refresh calls onRefresh,
     * and the "more" footer calls onLoadMore.
     */
    private fun setRecyclerView() {
        adapter = ChaDianPingAdapter(this)
        findViewById<ERecycleView>(R.id.recyclerView).setAdapterWithProgress(adapter)
        findViewById<ERecycleView>(R.id.recyclerView).setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        findViewById<ERecycleView>(R.id.recyclerView).setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        findViewById<ERecycleView>(R.id.recyclerView).setRefreshingColorResources(R.color.color4)
        findViewById<ERecycleView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // it is the clicked position in the adapter's full data. That row's objCompany and
        // objMemberNo are passed to the detail screen.
        adapter.setOnItemClickListener {
            val inn = Intent(this@ChaDianPingActivity,ChaDianPingXiangQingActivity::class.java)
            inn.putExtra("objCompany",adapter!!.getAllData().get(it).objCompany)
            inn.putExtra("objMemberNo",adapter!!.getAllData().get(it).objMemberNo)
            startActivity(inn)
        }
    }

    override fun onRefresh() {
        page = 1;
        val searchFHSListRequset = GetCommentListRequset()
        searchFHSListRequset.area = area
        // If the view is missing, the null text becomes the string "null" through toString(), so
        // the check below overrides it with an empty keyword.
        searchFHSListRequset.keywords = findViewById<EditText>(R.id.guanjianci)?.text.toString()
        if(findViewById<EditText>(R.id.guanjianci) == null)
        {
            searchFHSListRequset.keywords = ""
        }
        searchFHSListRequset.page = page.toString()
        // Both user fields come from the stored user with !!, so a missing user throws here.
        searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        searchFHSListRequset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo

        ZhaoFaHuoShangMapper.GetCommentList(searchFHSListRequset, object : OkGoStringCallBack<GetCommentList>(this,GetCommentList::class.java,false) {
            override fun onSuccess2Bean(bean: GetCommentList) {
                setTiaoShu(bean.itemCount,bean.todayCount)
                // Clearing before adding makes a refresh replace the list instead of extending it.
                adapter.clear()
                adapter.addAll(bean.commentList.listitem)
                // pageCount arrives as a string and is parsed here so that the footer can switch
                // to the "no more" view.
                adapter.noMorePage(getContext(), page, bean.pageCount.toInt())
            }
        })
    }

    override fun onLoadMore() {
        // The page is incremented before the request is sent, so after page 1 this call asks for
        // page 2.
        page++;
        val searchFHSListRequset = GetCommentListRequset()
        searchFHSListRequset.area = area;
        searchFHSListRequset.keywords = findViewById<EditText>(R.id.guanjianci)?.text.toString()
        if(findViewById<EditText>(R.id.guanjianci) == null)
        {
            searchFHSListRequset.keywords = ""
        }
        searchFHSListRequset.page=""+page
        searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        searchFHSListRequset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoFaHuoShangMapper.GetCommentList(searchFHSListRequset, object : OkGoStringCallBack<GetCommentList>(this,GetCommentList::class.java,false) {
            override fun onSuccess2Bean(bean: GetCommentList) {
                // Appends to the loaded rows and leaves the header counts unchanged.
                adapter.addAll(bean.commentList.listitem)
                adapter.noMorePage(getContext(), page, bean.pageCount.toInt())
            }
        })
    }

    /**
     * The region label opens the picker with request code 777, and the search icon reruns
     * onRefresh with the current keyword.
     */
    fun addHead(){
        findViewById<TextView>(R.id.xuanzediqu)?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val inn = Intent(this@ChaDianPingActivity,XuanZeDiQuActivity::class.java)
                startActivityForResult(inn, 777)
            }
        })
        findViewById<ImageView>(R.id.guanjianci_btn)?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                onRefresh()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 777 is handled. The "diqu" extra becomes both the
        // area filter and the label text, and the list then reloads from page 1.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            area = data!!.getStringExtra("diqu")
            findViewById<TextView>(R.id.xuanzediqu)?.text =area
            onRefresh()
        }
    }
}
