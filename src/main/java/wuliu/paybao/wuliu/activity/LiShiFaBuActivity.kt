/*
 * Shows the signed-in user's own published listings in three segments, each with its own list
 * adapter and request, and lets them be filtered by status, by route and by date range. Segment
 * taps, status-tab taps, search results and local "flush" broadcasts all end in onRefresh.
 * onRefresh builds a fresh adapter for the current segment, resets page to 1 and fetches the first
 * page. onLoadMore only bumps page and fetches again. The fields type, page and the route/date
 * strings are shared state that every request reads at call time, so they must be set before
 * onRefresh or onLoadMore runs.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import com.flyco.tablayout.listener.OnTabSelectListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_lishi_fabu.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.HeZuoFaBuLiShiAdapter
import wuliu.paybao.wuliu.adapter.ZhaoCheFaBuLiShiAdapter
import wuliu.paybao.wuliu.adapter.ZhaoHuoFaBuLiShiAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMyCargoInfo
import wuliu.paybao.wuliu.bean.GetMyHezuoInfo
import wuliu.paybao.wuliu.bean.GetMyTransInfo
import wuliu.paybao.wuliu.mapper.HeZuoMapper
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetMyCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMyHezuoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMyTransInfoRequset
import wuliu.paybao.wuliu.utils.GotoZhidingVIP
import wuliu.paybao.wuliu.utils.dp2px
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Serves as its own pull-to-refresh listener and load-more listener, so the list widget and each
 * adapter call back into onRefresh and onLoadMore.
 */
class LiShiFaBuActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    override fun setLayoutId(): Int {
        return R.layout.activity_lishi_fabu
    }


    /**
     * Titles of the three segments; everywhere below, currentTab 0, 1 and 2 index into this order.
     */
    private val mTitles = arrayOf("我发布的车源", "我发布的货源", "我发布的合作")
    /**
     * One-based page number sent as a string; onRefresh resets it to 1 and onLoadMore raises it,
     * so two load-more calls after a refresh request page 3.
     */
    var page=1


    /**
     * Status filter code sent as searchType, or as infostatus for segment 2; "0" is what tab1 and
     * every segment switch select.
     */
    var type="0"

    /**
     * The 1 fields feed the departure province, prefecture and county; the 2 fields feed the
     * destination ones. They start empty and only the search screen result changes them.
     */
    var sheng1=""
    var sheng2=""
    var shi1=""
    var shi2=""
    var qu1=""
    var qu2=""
    /**
     * riqi1 and riqi2 become startdate and enddate in the vehicle and cargo requests; the segment
     * 2 request does not send them.
     */
    var riqi1=""
    var riqi2=""

    /**
     * Wires the search icon, segments and status tabs, loads the segment chosen by the launching
     * intent, and registers the refresh receiver last.
     */
    override fun startAction() {
        right_icon.visibility=View.VISIBLE
        right_icon.setImageResource(R.mipmap.sousuo_baise)
        // Request code 678 is matched again in onActivityResult to pick up the search filters.
        right_icon.setOnClickListener {
            var inn=Intent(this,LiShiFaBuSouSuoActivity::class.java)
            startActivityForResult(inn,678)
        }
        // tab5 is hidden for segment 0 and shown for segments 1 and 2, matching the number of
        // status labels each response fills.
        tab5.visibility=View.GONE
        showLeftBackButton()
        title_SegmentTabLayout.setTabData(mTitles)
        title_SegmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

                if(position==0){
                    tab5.visibility=View.GONE
                }else{
                    tab5.visibility=View.VISIBLE
                }

                // Switching segment drops the status filter back to "0" and highlights tab1, but
                // keeps the route and date filters.
                type="0"
                allTabs()
                tab1.setTextColor(resources.getColor(R.color.color4))
                onRefresh()

            }

            override fun onTabReselect(position: Int) {

            }
        })

        // A missing "type" extra reads as 0 and opens segment 0; any value other than 0 or 1 opens
        // segment 2.
        if(intent.getIntExtra("type", 0) ==0){
            title_SegmentTabLayout.currentTab=0

            tab5.visibility=View.GONE
            onRefresh()

        }else  if(intent.getIntExtra("type", 0) ==1){
            title_SegmentTabLayout.currentTab=1

            tab5.visibility=View.VISIBLE
            onRefresh()


        }else{

            title_SegmentTabLayout.currentTab=2

            tab5.visibility=View.VISIBLE
            onRefresh()

        }

        // tab1 sets "0" in all three segments; the branches only keep the same shape as the other
        // tab handlers.
        tab1.setOnClickListener {
            allTabs()
            tab1.setTextColor(resources.getColor(R.color.color4))
            if(title_SegmentTabLayout.currentTab==0 ){
                type="0"
            }else if(title_SegmentTabLayout.currentTab==1){
                type="0"
            }else{
                type="0"

            }
            onRefresh()
        }

        // The same tab means a different status code per segment, so each handler checks
        // currentTab. For example, tab2 sends "3" in segment 0, "4" in segment 1 and "1" in
        // segment 2.
        tab2.setOnClickListener {
            allTabs()
            tab2.setTextColor(resources.getColor(R.color.color4))
            if(title_SegmentTabLayout.currentTab==0 ){
                type="3"
            }else if(title_SegmentTabLayout.currentTab==1){
                type="4"
            }else{
                type="1"

            }
            onRefresh()
        }


        tab3.setOnClickListener {
            allTabs()
            tab3.setTextColor(resources.getColor(R.color.color4))
            if(title_SegmentTabLayout.currentTab==0 ){
                type="4"
            }else if(title_SegmentTabLayout.currentTab==1){
                type="3"
            }else{
                type="3"

            }
            onRefresh()
        }

        tab4.setOnClickListener {
            allTabs()
            tab4.setTextColor(resources.getColor(R.color.color4))
            if(title_SegmentTabLayout.currentTab==0 ){
                type="2"
            }else if(title_SegmentTabLayout.currentTab==1){
                type="5"
            }else{
                type="4"

            }
            onRefresh()
        }

        // tab5 is hidden in segment 0, so in practice it sends "2" for segment 1 and an empty
        // status for segment 2.
        tab5.setOnClickListener {
            allTabs()
            tab5.setTextColor(resources.getColor(R.color.color4))
            if(title_SegmentTabLayout.currentTab==0 ){
                type="2"
            }else if(title_SegmentTabLayout.currentTab==1){
                type="2"
            }else{
                type=""

            }
            onRefresh()
        }
        // Registered here and removed in onDestroy; until this runs, flushReceiver is
        // uninitialized.
        registerReceiver()
    }

    /**
     * Wraps text in a SpannableString whose characters from start (inclusive) to end (exclusive)
     * are clickable and call GotoZhidingVIP with the given context.
     */
    private fun getClickableSpan(text: String, context: Context,start:Int,end:Int): SpannableString {

        val l01: View.OnClickListener = View.OnClickListener {
            GotoZhidingVIP(context)
        }

        var spanableInfo = SpannableString(text);
        spanableInfo.setSpan(Clickable(l01), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanableInfo
    }

    /**
     * Span that forwards a click to the listener it wraps, skipping the call when the listener is
     * null, and draws the spanned text with its own look.
     */
    inner class Clickable(private val mListener: View.OnClickListener?) : ClickableSpan() {




        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(resources.getColor(R.color.color4))
            ds.isAntiAlias = true
            // setFlags replaces every paint flag with anti-aliasing alone, so the underline has to
            // be switched on after it, as the next line does.
            ds.setFlags(Paint.ANTI_ALIAS_FLAG)
            ds.setUnderlineText(true)
            // A background color of 0 is fully transparent; the size is 14dp converted to pixels
            // for this activity's screen.
            ds.bgColor = 0
            ds.setTextSize(dp2px(this@LiShiFaBuActivity,14).toFloat())
        }

        override fun onClick(v: View) {
            if (mListener != null)
                mListener.onClick(v)
        }
    }

    /**
     * Only a successful return from the search screen (request 678) changes the filters;
     * cancelling keeps the old ones.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 678 && resultCode == Activity.RESULT_OK) {
            // Requires a non-null data intent on success. All eight route and date values are
            // replaced together, then the list reloads from page 1.
            sheng1=data!!.getStringExtra("sheng1")
            sheng2=data!!.getStringExtra("sheng2")
            shi1=data!!.getStringExtra("shi1")
            shi2=data!!.getStringExtra("shi2")
            qu1=data!!.getStringExtra("qu1")
            qu2=data!!.getStringExtra("qu2")
            riqi1=data!!.getStringExtra("riqi1")
            riqi2=data!!.getStringExtra("riqi2")

            onRefresh()
        }
    }

    /**
     * Resets all five status tabs to the normal text color, so the caller's following line leaves
     * exactly one highlighted.
     */
    fun allTabs(){
        tab1.setTextColor(resources.getColor(R.color.textcolor))
        tab2.setTextColor(resources.getColor(R.color.textcolor))
        tab3.setTextColor(resources.getColor(R.color.textcolor))
        tab4.setTextColor(resources.getColor(R.color.textcolor))
        tab5.setTextColor(resources.getColor(R.color.textcolor))
    }

    /**
     * Each adapter is created only when its segment is first refreshed; touching one before that
     * throws, which is why onRefresh wraps its clear calls.
     */
    lateinit var adapter: ZhaoCheFaBuLiShiAdapter
    lateinit var adapter2: ZhaoHuoFaBuLiShiAdapter
    lateinit var adapter3: HeZuoFaBuLiShiAdapter

    /**
     * Builds a new vehicle adapter and attaches it with the list's progress, empty, refresh and
     * load-more views. The three setRecyclerView variants differ only in adapter type.
     */
    private fun setRecyclerView() {
        adapter = ZhaoCheFaBuLiShiAdapter(this)
        //给EasyRecyclerView设置适配器
        recyclerView.setAdapterWithProgress(adapter)

        //给EasyRecyclerView设置空布局
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))




        recyclerView.setRefreshListener(this)

        // Load-more calls go back to this activity's onLoadMore; the no-more footer is shown when
        // the adapter is told there are no more pages.
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)

        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

    }
    private fun setRecyclerView2() {
        adapter2 = ZhaoHuoFaBuLiShiAdapter(this)
        //给EasyRecyclerView设置适配器
        recyclerView.setAdapterWithProgress(adapter2)

        //给EasyRecyclerView设置空布局
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))




        recyclerView.setRefreshListener(this)

        adapter2.setMore(R.layout.easy_recycle_view_more, this)
        adapter2.setNoMore(R.layout.easy_recycle_view_nomore)

        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

    }
    private fun setRecyclerView3() {
        adapter3 = HeZuoFaBuLiShiAdapter(this)
        //给EasyRecyclerView设置适配器
        recyclerView.setAdapterWithProgress(adapter3)

        //给EasyRecyclerView设置空布局
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))




        recyclerView.setRefreshListener(this)

        adapter3.setMore(R.layout.easy_recycle_view_more, this)
        adapter3.setNoMore(R.layout.easy_recycle_view_nomore)

        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

    }
    /**
     * The adapter must be rebuilt before the fetch, because the response callback adds its items
     * to the adapter field for that segment.
     */
    override fun onRefresh() {
        if(title_SegmentTabLayout.currentTab==0 ){
            setRecyclerView()
        }else if(title_SegmentTabLayout.currentTab==1){

            setRecyclerView2()
        }else{
            setRecyclerView3()

        }

        // The lateinit adapter fields throw while still uninitialized, so each clear is guarded.
        // Adapters left over from earlier segments are emptied too.
        page=1
        try {
            adapter.clear()
        }catch (e:Exception){

        }
        try {
            adapter2.clear()
        }catch (e:Exception){

        }
        try {
            adapter3.clear()
        }catch (e:Exception){

        }
        // Fetches page 1 of the current segment with the current type and filters.
        if(title_SegmentTabLayout.currentTab==0 ){
            getCheYuanLiShi()
        }else if(title_SegmentTabLayout.currentTab==1){

            getHuoYuanLiShi()
        }else{
             getHeZuoLiShi()

        }


        // The VIP hint is hidden for every segment.
        if(title_SegmentTabLayout.currentTab==0 ){
            tvvip0.visibility=View.GONE
        }else if(title_SegmentTabLayout.currentTab==1){
            tvvip0.visibility=View.GONE
        }else{
            tvvip0.visibility=View.GONE

        }
    }

    /**
     * Keeps the current adapter and appends the next page to it, so the segment must not change
     * between a refresh and its load-more calls.
     */
    override fun onLoadMore() {
        page++
        if(title_SegmentTabLayout.currentTab==0 ){
            getCheYuanLiShi()
        }else if(title_SegmentTabLayout.currentTab==1){

            getHuoYuanLiShi()
        }else{
            getHeZuoLiShi()

        }
    }

    /**
     * Cargo listings request, answered by the segment 1 adapter.
     */
    fun getHuoYuanLiShi() {

        var CKHSR= GetMyCargoInfoRequset()

        // Requires a signed-in user; the mobile number and member number identify whose listings
        // come back.
        CKHSR.usermob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
        CKHSR.memberno=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        CKHSR.searchType=type
        CKHSR.page=page.toString()
        CKHSR.depProvince=sheng1
        CKHSR.depPrefecture=shi1
        CKHSR.depCounty=qu1
        CKHSR.desProvince=sheng2
        CKHSR.desPrefecture=shi2
        CKHSR.desCounty=qu2
        CKHSR.startdate=riqi1
        CKHSR.enddate=riqi2
        // The result is parsed as GetMyCargoInfo; on success its items are appended to adapter2
        // and the tab labels are updated.
        var call=object : OkGoStringCallBack<GetMyCargoInfo>(this, GetMyCargoInfo::class.java, false, false, false) {
            override fun onSuccess2Bean(bean: GetMyCargoInfo) {

                adapter2.addAll(bean.cargoInfo.listitem)

                when(type){
                    "0"->tab1.text="全部("+bean.itemCount+")"
                    "3"->tab3.text="有效("+bean.itemCount+")"
                    "4"->tab2.text="已成交("+bean.itemCount+")"
                    "5"->tab4.text="过期("+bean.itemCount+")"
                    "2"->tab5.text="未通过("+bean.itemCount+")"

                }

                // Cargo shows tab1, tab3, tab4 and tab5 only; tab2 stays hidden.
                tab2.visibility=View.GONE

                // Each label carries its own total from the response: num0 for tab1 ("0"), num4
                // for tab2 ("4"), num3 for tab3 ("3"), num5 for tab4 ("5") and num2 for tab5
                // ("2"). These match the codes the tab handlers send for segment 1.
                tab1.text="全部("+bean.num0+")"
                tab2.text="已成交("+bean.num4+")"
                tab3.text="有效("+bean.num3+")"
                tab4.text="过期("+bean.num5+")"
                tab5.text="未通过("+bean.num2+")"

                (adapter2 as RecyclerArrayAdapter<*>).noMorePage(context,page,bean.pageCount.toInt())
            }



        }
        // The callback runs later with the page value current at request time captured in the
        // request, but reads page again when it calls noMorePage.
        ZhaoHuoMapper.GetMyCargoInfo(CKHSR,call)
    }

    /**
     * Vehicle listings request, answered by the segment 0 adapter, with the same user, status,
     * page, route and date fields as the cargo request.
     */
    fun getCheYuanLiShi() {

        var CKHSR= GetMyTransInfoRequset()

        CKHSR.usermob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
        CKHSR.memberno=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        CKHSR.searchType=type
        CKHSR.page=page.toString()
        CKHSR.depProvince=sheng1
        CKHSR.depPrefecture=shi1
        CKHSR.depCounty=qu1

        CKHSR.desProvince=sheng2
        CKHSR.desPrefecture=shi2
        CKHSR.desCounty=qu2

        CKHSR.startdate=riqi1
        CKHSR.enddate=riqi2
        var call=object : OkGoStringCallBack<GetMyTransInfo>(this, GetMyTransInfo::class.java, false, false, false) {
            override fun onSuccess2Bean(bean: GetMyTransInfo) {

                adapter.addAll(bean.transInfo.listitem)
                when(type){
                "0"-> tab1.text = "全部("+bean.itemCount+")"
                "2"-> tab4.text = "未通过("+bean.itemCount+")"
                "3"-> tab2.text = "有效("+bean.itemCount+")"
                "4"-> tab3.text = "过期("+bean.itemCount+")"

                }

                // Vehicle results use tab1 to tab4, so tab2 is made visible again after the other
                // segments hid it.
                tab2.visibility=View.VISIBLE

                // Totals map to the segment 0 codes: num3 goes to tab2 ("3"), num4 to tab3 ("4")
                // and num2 to tab4 ("2").
                tab1.text="全部("+bean.num0+")"
                tab2.text="有效("+bean.num3+")"
                tab3.text="过期("+bean.num4+")"
                tab4.text="未通过("+bean.num2+")"

                (adapter as RecyclerArrayAdapter<*>).noMorePage(context,page,bean.pageCount.toInt())

            }



        }


        ZhaoCheMapper.GetMyTransInfo(CKHSR,call)


    }

    /**
     * Unregisters the flush receiver so broadcasts no longer reach this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()

    }

    /**
     * One receiver per activity instance, created in registerReceiver.
     */
    lateinit var flushReceiver: Flushreceiver
    /**
     * Listens only on the in-process LocalBroadcastManager for the action "flush".
     */
    fun registerReceiver() {
        flushReceiver = Flushreceiver()
        var bManager = LocalBroadcastManager.getInstance(this)
        var intentFilter = IntentFilter()
        intentFilter.addAction("flush")
        bManager.registerReceiver(flushReceiver, intentFilter)

    }

    fun unRegisterReceiver() {
        // The catch covers the case where flushReceiver was never initialized or registered.
        try {
            var bManager = LocalBroadcastManager.getInstance(this)
            bManager.unregisterReceiver(flushReceiver)

        }catch (e:Exception){

        }

    }

    /**
     * Any "flush" broadcast reloads the current segment from page 1, keeping the current type and
     * filters.
     */
    inner class Flushreceiver : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            onRefresh()
        }
    }

    /**
     * Cooperation listings request for segment 2; only the user, status and page are sent.
     */
    fun getHeZuoLiShi(){
        var CKHSR= GetMyHezuoInfoRequset()

        CKHSR.mymob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
        CKHSR.mymemberno=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        // Here type is sent as infostatus; the segment 2 tab codes are "0", "1", "3", "4" and "".
        CKHSR.infostatus=type
        CKHSR.page=page.toString()

        HeZuoMapper.GetMyHezuoInfo(CKHSR,object : OkGoStringCallBack<GetMyHezuoInfo>(this, GetMyHezuoInfo::class.java, false, false, false) {
            override fun onSuccess2Bean(bean: GetMyHezuoInfo) {

                adapter3.addAll(bean.myHeZuoInfo.listitem)
                // Cooperation shows four fixed labels without totals, and tab2 stays hidden.
                tab2.visibility=View.GONE

                tab1.text="全部"
                tab2.text="待审核"
                tab3.text="有效"
                tab4.text="过期"
                tab5.text="未通过"
                (adapter3 as RecyclerArrayAdapter<*>).noMorePage(context,page,bean.pageCount.toInt())
            }



        })

    }

}
