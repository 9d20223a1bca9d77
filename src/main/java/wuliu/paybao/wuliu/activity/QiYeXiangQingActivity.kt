/*
 * Shows a company detail screen for the member number passed in the "memberNo" intent extra.
 * startAction builds three tabs, sends the head-info and base-info requests, picks CollectType
 * from the "CompanyType" extra and then fetches the current collection status. One recyclerView is
 * shared by two adapters: setRecyclerView binds the yun-info adapter and setRecyclerView2 binds
 * the comment adapter. onRefresh and onLoadMore choose which list to fetch by the current tab
 * index, so the bound adapter must match that tab, and both share the page counter. Every request
 * carries the logged-in user's memberNo and mob from BaseApplication.getUser.
 */
package wuliu.paybao.wuliu.activity

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

import kotlinx.android.synthetic.main.activity_qiye_xiangqing.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.QiYeXiangDianPingAdapter
import wuliu.paybao.wuliu.adapter.QiYeXiangQingCheYuanHuoYuanAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetCollectStatus
import wuliu.paybao.wuliu.bean.GetMemberBaseInfo
import wuliu.paybao.wuliu.bean.GetMemberCommentList
import wuliu.paybao.wuliu.bean.GetMemberHeadInfo
import wuliu.paybao.wuliu.bean.GetMemberYunInfoList
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.bean.TabEntity
import wuliu.paybao.wuliu.mapper.QiYeMapper
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.CollectAddOPRequest
import wuliu.paybao.wuliu.requestbean.GetCollectStatusRequest
import wuliu.paybao.wuliu.requestbean.GetMemberBaseInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMemberCommentListRequset
import wuliu.paybao.wuliu.requestbean.GetMemberHeadInfoRequset
import wuliu.paybao.wuliu.requestbean.GetMemberYunInfoListRequest
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Description: <企业详情p><br>
 */
class QiYeXiangQingActivity: BaseActivity(),SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener{
    /**
     * The tab count comes from this array. The loop in startAction indexes both icon arrays by it,
     * so each icon array needs at least as many entries as there are titles.
     */
    private val mTitles = arrayOf("企业首页", "车源货源", "服务点评")
    /**
     * Read by index in the tab loop. With three titles, only the first three entries are used.
     */
    private val mIconUnselectIds = intArrayOf(
            R.mipmap.a1, R.mipmap.a1,
            R.mipmap.a1, R.mipmap.a1
    )
    private val mIconSelectIds = intArrayOf(
            R.mipmap.a1, R.mipmap.a1,
            R.mipmap.a1, R.mipmap.a1
    )
    /**
     * Filled in by setRecyclerView. The yun-info callbacks in onRefresh and onLoadMore read it,
     * and reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapter:QiYeXiangQingCheYuanHuoYuanAdapter
    /**
     * Filled in by setRecyclerView2. The comment-list callbacks read it, with the same rule as
     * adapter.
     */
    lateinit var adapter2:QiYeXiangDianPingAdapter
    /**
     * "0" means not collected, and any other value makes a tap cancel. It starts at "0", so a tap
     * before the status reply arrives calls shoucang.
     */
    var shoucangzhuangtai="0"
    /**
     * Sent with both add and cancel requests. startAction overwrites it with "3" or "4".
     */
    var CollectType="0"

    override fun setLayoutId()= R.layout.activity_qiye_xiangqing
    /**
     * Page number of the shown list, sent as a string. onRefresh resets it to 1 and each
     * onLoadMore raises it by one.
     */
    var page=1
    var pingfen="1.0"
    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("企业详情")
        right_icon.visibility=View.VISIBLE
        right_icon.setImageResource(R.mipmap.shoucan_default)
        right_icon.setOnClickListener(
                object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The branch follows the cached state, not the icon, so the two must be
                        // kept in step by every callback that changes either.
                        if (shoucangzhuangtai.equals("0")){
                            shoucang()
                        }else{
                            quxiaoshoucang()
                        }
                    }
                }
        )
        right_icon_fenxiang.visibility=View.VISIBLE
        right_icon_fenxiang.setOnClickListener(
                object :View.OnClickListener{
                    override fun onClick(v: View?) {
                       wuliu.paybao.wuliu.utils.share(this@QiYeXiangQingActivity,"5",intent.getStringExtra("memberNo"))
                    }
                }
        )
        val mTabEntities = ArrayList<CustomTabEntity>()
        // 0..mTitles.size-1 yields indices 0, 1 and 2 for the three titles.
        for(i in 0..mTitles.size-1) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        tabLayout.setTabData(mTabEntities)
        tabLayout.setTextSelectColor(resources.getColor(R.color.color4))
        tabLayout.setTextUnselectColor(resources.getColor(R.color.texthintcolor))
        tabLayout.setOnTabSelectListener(TabSelectListener(this))
        // The head-info and base-info requests are sent one after the other without waiting. Their
        // replies go to callbacks that receive this activity.
        val getMemberHeadInfoRequset= GetMemberHeadInfoRequset()
        getMemberHeadInfoRequset.ObjMemberNo=intent.getStringExtra("memberNo")
        // `!!` throws NullPointerException if getUser returns null, so this screen needs a
        // logged-in user before startAction runs.
        getMemberHeadInfoRequset.Memberno=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.memberNo
        getMemberHeadInfoRequset.Mob=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.mob
        QiYeMapper.GetMemberHeadInfo(getMemberHeadInfoRequset,MemberHeadInfoCallback(this,this,GetMemberHeadInfo::class.java,false))
        val getMemberBaseInfoRequset= GetMemberBaseInfoRequset()
        getMemberBaseInfoRequset.ObjMemberNo=intent.getStringExtra("memberNo")
        getMemberBaseInfoRequset.Memberno=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.memberNo
        getMemberBaseInfoRequset.Mob=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.mob
        QiYeMapper.GetMemberBaseInfo(getMemberBaseInfoRequset,MemberBaseInfoCallback(this,this,GetMemberBaseInfo::class.java,false))
        // A "CompanyType" of "0" gives CollectType "4", and any other value gives "3".
        if (intent.getStringExtra("CompanyType").equals("0")){
            CollectType="4"
        }else{
            CollectType="3"
        }
        // Called after CollectType is set. The status request itself sends only the member number
        // and the user fields.
        getShouCangZhuangTai()
    }

    /**
     * Binds adapter to recyclerView and registers this activity as both refresh and load-more
     * listener. Calling setRecyclerView2 later swaps in adapter2 on the same view, while the
     * adapter field still holds this instance.
     */
    fun setRecyclerView(){
        adapter= QiYeXiangQingCheYuanHuoYuanAdapter(this)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this,OrientationHelper.VERTICAL,false))
        recyclerView.setNestedScrollingEnabled(false)
    }
    /**
     * Same setup as setRecyclerView but for adapter2. Only one of the two adapters is attached to
     * recyclerView at a time.
     */
    fun setRecyclerView2(){
        adapter2= QiYeXiangDianPingAdapter(this)
        recyclerView.setAdapterWithProgress(adapter2)
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null))
        recyclerView.setRefreshListener(this)
        adapter2.setMore(R.layout.easy_recycle_view_more, this)
        adapter2.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.setLayoutManager(LinearLayoutManager(this,OrientationHelper.VERTICAL,false))
        recyclerView.setNestedScrollingEnabled(false)
    }
    /**
     * Starts over at page 1. Tab index 1 fetches the yun-info list into adapter, and any other
     * index (0 or 2) fetches the comment list into adapter2.
     */
    override fun onRefresh() {
        page=1
        if (tabLayout.getCurrentTab()==1){
            val getMemberYunInfoListRequest= GetMemberYunInfoListRequest()
            getMemberYunInfoListRequest.ObjMemberNo=intent.getStringExtra("memberNo")
            getMemberYunInfoListRequest.Memberno=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.memberNo
            getMemberYunInfoListRequest.Mob=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.mob
            getMemberYunInfoListRequest.page= page.toString()
            QiYeMapper.GetMemberYunInfoList(getMemberYunInfoListRequest,object : OkGoStringCallBack<GetMemberYunInfoList>(this,GetMemberYunInfoList::class.java,false){
                override fun onSuccess2Bean(bean: GetMemberYunInfoList) {
                    // Clearing before addAll makes a refresh replace the list instead of appending
                    // to it.
                    adapter.clear()
                    adapter.addAll(bean.yunInfo.listitem)
                    // itemCount arrives as a string and is parsed with toInt, so a non-numeric
                    // value throws NumberFormatException. tuijianxinxi is shown only when the
                    // total is 0.
                    if (bean.itemCount.toInt()==0){
                        tuijianxinxi.visibility=View.VISIBLE
                    }else{
                        tuijianxinxi.visibility=View.GONE
                    }
                }
            })
        }else{
            val getMemberCommentListRequset= GetMemberCommentListRequset()
            getMemberCommentListRequset.ObjMemberNo=intent.getStringExtra("memberNo")
            getMemberCommentListRequset.Memberno=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.memberNo
            getMemberCommentListRequset.Mob=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.mob
            getMemberCommentListRequset.page= page.toString()
            QiYeMapper.GetMemberCommentList(getMemberCommentListRequset,object : OkGoStringCallBack<GetMemberCommentList>(this,GetMemberCommentList::class.java,false){
                override fun onSuccess2Bean(bean: GetMemberCommentList) {
                    // Cleared first for the same reason as the yun-info branch. The comment reply
                    // does not toggle tuijianxinxi.
                    adapter2.clear()
                    adapter2.addAll(bean.comment.listitem)
                }
            })
        }
    }

    /**
     * Uses the same tab-index split as onRefresh, but appends the next page instead of replacing
     * the list.
     */
    override fun onLoadMore() {
        // The counter is raised before the request is built, so the first load-more after a
        // refresh asks for page 2.
        page++
        if (tabLayout.getCurrentTab()==1){
            val getMemberYunInfoListRequest= GetMemberYunInfoListRequest()
            getMemberYunInfoListRequest.ObjMemberNo=intent.getStringExtra("memberNo")
            getMemberYunInfoListRequest.Memberno=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.memberNo
            getMemberYunInfoListRequest.Mob=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.mob
            getMemberYunInfoListRequest.page= page.toString()
            QiYeMapper.GetMemberYunInfoList(getMemberYunInfoListRequest,object : OkGoStringCallBack<GetMemberYunInfoList>(this,GetMemberYunInfoList::class.java,false){
                override fun onSuccess2Bean(bean: GetMemberYunInfoList) {
                    // Appends without clearing, so the items of page n follow those of page n-1 in
                    // arrival order.
                    adapter.addAll(bean.yunInfo.listitem)
                }
            })
        }else{
            val getMemberCommentListRequset= GetMemberCommentListRequset()
            getMemberCommentListRequset.ObjMemberNo=intent.getStringExtra("memberNo")
            getMemberCommentListRequset.Memberno=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.memberNo
            getMemberCommentListRequset.Mob=BaseApplication.getUser(this@QiYeXiangQingActivity)!!.memberUser.listitem.mob
            getMemberCommentListRequset.page= page.toString()
            QiYeMapper.GetMemberCommentList(getMemberCommentListRequset,object : OkGoStringCallBack<GetMemberCommentList>(this,GetMemberCommentList::class.java,false){
                override fun onSuccess2Bean(bean: GetMemberCommentList) {
                    adapter2.addAll(bean.comment.listitem)
                }
            })
        }
    }
    /**
     * Asks the server whether the current user has collected the member given by "memberNo". The
     * reply sets both the cached state and the icon.
     */
    fun getShouCangZhuangTai(){
        var getCollectStatusRequest=GetCollectStatusRequest()
        getCollectStatusRequest.CollectionKey=intent.getStringExtra("memberNo")
        getCollectStatusRequest.usermob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getCollectStatusRequest.MemberNo=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.GetCollectStatus(getCollectStatusRequest,object :OkGoStringCallBack<GetCollectStatus>(this,GetCollectStatus::class.java,false,true){
            override fun onSuccess2Bean(bean: GetCollectStatus) {
                // Stores the raw server value. "0" shows the default icon and anything else shows
                // the selected one, matching the click handler's "0" test.
                shoucangzhuangtai=bean.collectStatus
                if ("0".equals(bean.collectStatus)){
                    right_icon.setImageResource(R.mipmap.shoucan_default)
                }else{
                    right_icon.setImageResource(R.mipmap.shoucan_selcet)
                }
            }
        })
    }
    /**
     * Cancels the collection through CollectCelOP, using the same request type and fields as
     * shoucang.
     */
    fun quxiaoshoucang(){
        var collectAddOPRequest=CollectAddOPRequest()
        collectAddOPRequest.CollectType=CollectType
        collectAddOPRequest.CollectionKey=intent.getStringExtra("memberNo")
        collectAddOPRequest.usermob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
        collectAddOPRequest.MemberNo=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.CollectCelOP(collectAddOPRequest,object :OkGoStringCallBack<RootBean>(this,RootBean::class.java,false,true){
            override fun onSuccess2Bean(bean: RootBean) {
                // State and icon change only in onSuccess2Bean, so if no success reply arrives,
                // both stay as they were.
                right_icon.setImageResource(R.mipmap.shoucan_default)
                shoucangzhuangtai="0"
            }
        })
    }
    /**
     * Adds the collection through CollectAddOP with the CollectType chosen in startAction.
     */
    fun shoucang(){
        var collectAddOPRequest=CollectAddOPRequest()
        collectAddOPRequest.CollectType=CollectType
        collectAddOPRequest.CollectionKey=intent.getStringExtra("memberNo")
        collectAddOPRequest.usermob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
        collectAddOPRequest.MemberNo=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        UserMapper.CollectAddOP(collectAddOPRequest,object :OkGoStringCallBack<RootBean>(this,RootBean::class.java,false,true){
            override fun onSuccess2Bean(bean: RootBean) {
                right_icon.setImageResource(R.mipmap.shoucan_selcet)
                // Sets the state to "1", which is not "0", so the next tap calls quxiaoshoucang.
                shoucangzhuangtai="1"
                Toast.makeText(context,"收藏成功",Toast.LENGTH_SHORT).show()
            }
        })
    }
}
