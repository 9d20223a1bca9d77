/*
 * Shows one forum floor (a reply): its header comes from intent extras, and below it is a paged
 * list of replies to that floor, fetched by LuntanMapper.GetBBSFloorInfo. onRefresh asks for page
 * 1, stores the response in getBBSInfo and replaces the list. onLoadMore asks for the next page
 * and appends it. Sending from the keyboard posts a reply through pinglun, and tapping the like
 * layout calls dianzan. Both of those read getBBSInfo, so they only act after a refresh has
 * succeeded.
 */
package wuliu.paybao.wuliu.activity

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.LunTanFloorAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetBBSInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.LuntanMapper
import wuliu.paybao.wuliu.requestbean.AddGoodJobRequset
import wuliu.paybao.wuliu.requestbean.AddNewReplyRequset
import wuliu.paybao.wuliu.requestbean.GetBBSFloorInfoRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ERecycleView

/**
 * The activity is its own swipe-refresh listener and its own load-more listener, so both list
 * gestures come back into onRefresh and onLoadMore below.
 */
class LunTanFloorXiangQingActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    /**
     * page is raised before the request is sent, so the first load-more after a refresh asks for
     * page 2; if that request fails, page stays raised.
     */
    override fun onLoadMore() {
//获取查询请求

        page++

        val listBean = GetBBSFloorInfoRequset()

        // bbsid and floorid come from the same extras that onRefresh uses, so every page belongs
        // to the same floor.
        listBean.bbsid = intent.getStringExtra("bbsid")

        listBean.page = page.toString()
        // The !! throws when BaseApplication has no user, so this screen needs a logged-in user.
        listBean.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        listBean.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo


        listBean.floorid = intent.getStringExtra("floorid")


        LuntanMapper.GetBBSFloorInfo(listBean, object : OkGoStringCallBack<GetBBSInfo>(this@LunTanFloorXiangQingActivity, GetBBSInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetBBSInfo) {

                // Appends to the rows already shown and does not touch getBBSInfo, which still
                // holds the page-1 response.
                adapter.addAll(bean.bbsFloorInfo.listitem)
            }

        })
    }
    /**
     * Assigned in setRecyclerView; every network callback in this class uses it.
     */
    lateinit var adapter: LunTanFloorAdapter

    override fun setLayoutId(): Int {

        return R.layout.activity_luntan_pinglun_xiangqing
    }
    /**
     * Number of the page requested last; onRefresh sets it back to 1 and onLoadMore raises it by
     * one.
     */
    var page:Int=1
    lateinit var  inflater: LayoutInflater
    /**
     * Order matters: setRecyclerView must create the adapter before onRefresh, because the refresh
     * callback calls adapter.clear and addAll.
     */
    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("论坛评论详情")
        findViewById<SimpleDraweeView>(R.id.img).setImageURI(intent.getStringExtra("headsrc100"))
        val t1= findViewById<TextView>(R.id.tv1)
        t1.text=intent.getStringExtra("nick")
        val t2= findViewById<TextView>(R.id.tv2)
        t2.text=intent.getStringExtra("isGood")
        val t3= findViewById<TextView>(R.id.tv3)
        t3.text=intent.getStringExtra("replycontent")
        val t4= findViewById<TextView>(R.id.tv4)
        t4.text=intent.getStringExtra("inptTime")
        inflater = LayoutInflater.from(this)
        setRecyclerView()
        onRefresh()
        // The view with id sure_btn is used as the reply input field, not as a button.
        findViewById<EditText>(R.id.sure_btn).setOnEditorActionListener(  object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME send action posts a reply, always with type 1 and the floor's nick
                // as the person replied to.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
//发送键处理
                    pinglun(1,findViewById<EditText>(R.id.sure_btn).text.toString(),intent.getStringExtra("floorid"),intent.getStringExtra("nick"))
                    // Clears the field as soon as the request is started, before any response, so
                    // the text is gone even if posting fails.
                    findViewById<EditText>(R.id.sure_btn).setText("")

                }
                // Returning true marks every editor action as handled, including those other than
                // send.
                return true
            }
        })

        findViewById<LinearLayout>(R.id.dianzai_btn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                dianzan(intent.getStringExtra("floorid"))


            }
        })

    }

    /**
     * Stays null until the first successful onRefresh.
     */
    var getBBSInfo: GetBBSInfo?=null


    /**
     * Needs getBBSInfo for the post's type, title and id, and fills the author fields from the
     * logged-in user.
     */
    fun pinglun(type:Int, content: String, floorid: String, replytoman: String) {
        if (getBBSInfo?.communityInfo?.listitem == null) return
        val listBean = AddNewReplyRequset()
        listBean.mymob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
        listBean.bbstypeno=getBBSInfo?.communityInfo?.listitem!!.msgTypeId
        listBean.bbstype=getBBSInfo?.communityInfo?.listitem!!.msgType
        listBean.bbstitle=getBBSInfo?.communityInfo?.listitem!!.msgTitle
        listBean.bbsid=getBBSInfo?.communityInfo?.listitem!!.id
        listBean.score=BaseApplication.getUser(this)!!.memberUser.listitem.bbsScore
        listBean.memberno=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        listBean.company=BaseApplication.getUser(this)!!.memberUser.listitem.company
        listBean.userid=BaseApplication.getUser(this)!!.memberUser.listitem.id
        listBean.username=BaseApplication.getUser(this)!!.memberUser.listitem.userName
        listBean.nick=BaseApplication.getUser(this)!!.memberUser.listitem.nick
        listBean.headsrc=BaseApplication.getUser(this)!!.memberUser.listitem.headsrc100

        listBean.registertime=BaseApplication.getUser(this)!!.memberUser.listitem.addDate
        listBean.replycontent=content

        listBean.floorid=floorid
        listBean.replytoman=replytoman


        // With type 0, headsrc keeps the user's headsrc100 that was set above. Any other type,
        // such as the 1 sent from the keyboard, overwrites it with "". imgurl is "" either way.
        if (type==0){
            listBean.headsrc=BaseApplication.getUser(this)!!.memberUser.listitem.headsrc100
            listBean.imgurl=""
        }else{
            listBean.headsrc=""
            listBean.imgurl=""

        }
        // A successful post only shows a toast saying the reply awaits review; the list is not
        // refreshed.
        LuntanMapper.AddNewReply(listBean, object : OkGoStringCallBack<RootBean>(this@LunTanFloorXiangQingActivity, RootBean::class.java, false) {
            override fun onSuccess2Bean(bean: RootBean) {
                Toast.makeText(this@LunTanFloorXiangQingActivity,"评论已发布成功，请耐心等待审核！",Toast.LENGTH_SHORT).show()


            }

        })
    }

    /**
     * Likes the given floor in the thread taken from getBBSInfo; nothing on screen changes except
     * the toast.
     */
    fun dianzan(floorid:String){
        if (getBBSInfo?.communityInfo?.listitem == null) return
        val listBean= AddGoodJobRequset()

        listBean.mymob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
        listBean.mymemberno=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        listBean.bbsid=getBBSInfo?.communityInfo?.listitem!!.id
        listBean.username=BaseApplication.getUser(this)!!.memberUser.listitem.userName
        listBean.floorid=floorid

        LuntanMapper.AddGoodJob(listBean,object :OkGoStringCallBack<RootBean>(this,RootBean::class.java,false){
            override fun onSuccess2Bean(bean: RootBean) {
                Toast.makeText(this@LunTanFloorXiangQingActivity,"点赞成功",Toast.LENGTH_SHORT).show()

            }

        })

    }

    private fun setRecyclerView() {

        adapter= LunTanFloorAdapter(this,this)

        findViewById<ERecycleView>(R.id.recyclerView).setAdapterWithProgress(adapter)
        findViewById<ERecycleView>(R.id.recyclerView).setRefreshListener(this)
        // Registers this activity as the load-more listener and sets the footer layouts for "more"
        // and "no more".
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)

        findViewById<ERecycleView>(R.id.recyclerView).setRefreshingColorResources(R.color.color4)
        findViewById<ERecycleView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun onRefresh() {


        // Resets paging so that the next onLoadMore asks for page 2.
        page=1

        //获取查询请求

        val listBean = GetBBSFloorInfoRequset()

        listBean.bbsid = intent.getStringExtra("bbsid")

        listBean.page = page.toString()
        listBean.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        listBean.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo


        listBean.floorid = intent.getStringExtra("floorid")


        LuntanMapper.GetBBSFloorInfo(listBean, object : OkGoStringCallBack<GetBBSInfo>(this@LunTanFloorXiangQingActivity, GetBBSInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetBBSInfo) {

                // getBBSInfo is only set here, from a page-1 response; pinglun and dianzan read it
                // and return early while it is unset, so they do nothing until the first refresh has succeeded.
                getBBSInfo=bean
                // Clears before adding, so a refresh replaces the rows instead of appending to
                // them.
                adapter.clear()
                adapter.addAll(bean.bbsFloorInfo.listitem)
            }

        })

    }
}
