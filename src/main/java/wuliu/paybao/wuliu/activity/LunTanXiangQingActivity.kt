/*
 * Shows one forum post with its paged replies, and lets the user reply to it, like it and share
 * it. startAction wires the buttons and calls setRecyclerView before onRefresh, because the
 * refresh callback fills the lateinit adapter. onRefresh loads page 1 for the "bbsid" intent extra
 * and keeps the response in getBBSInfo. pinglun and dianzan build their requests from that
 * response, so they do nothing until a refresh has succeeded. onLoadMore appends further reply
 * pages using the shared page counter, and every request reads the current user from
 * BaseApplication.getUser with !!, which throws if there is no user.
 */
package wuliu.paybao.wuliu.activity

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.LunTanPingLunAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetBBSInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.LuntanMapper
import wuliu.paybao.wuliu.requestbean.AddGoodJobRequset
import wuliu.paybao.wuliu.requestbean.AddNewReplyRequset
import wuliu.paybao.wuliu.requestbean.GetBBSInfoRequset
import wuliu.paybao.wuliu.utils.FrescoUtils
import wuliu.paybao.wuliu.utils.share
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ERecycleView


class LunTanXiangQingActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    /**
     * Assigned in startAction and used later by the header and image-item inflation, so touching
     * it before startAction throws.
     */
    lateinit var inflater: LayoutInflater
    /**
     * Stays null until the first onRefresh succeeds, and only onRefresh replaces it; onLoadMore
     * never updates it.
     */
    var getBBSInfo: GetBBSInfo? = null
        set(value) {
            field = value
        }
    override fun setLayoutId(): Int {
        return R.layout.activity_luntan_xiangqing
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("论坛详情")

        inflater = LayoutInflater.from(this@LunTanXiangQingActivity)
        // The share icon is made visible here, and its click passes the same "bbsid" extra that
        // the refresh requests use.
        val right_icon_fenxiang = findViewById(R.id.right_icon_fenxiang) as ImageView
        right_icon_fenxiang.visibility = View.VISIBLE
        (findViewById(R.id.right_icon_fenxiang) as ImageView)
                .setOnClickListener { share(this@LunTanXiangQingActivity, "11", intent.getStringExtra("bbsid")) }
        setRecyclerView()
        onRefresh()
        (findViewById(R.id.pinglun_btn) as TextView)
                .setOnClickListener {
                    // Sends whatever text is in sure_btn as a post-level reply with type 0 and
                    // floorid "0". The field is cleared right after the call, before the request
                    // has finished.
                    pinglun(0, (findViewById(R.id.sure_btn) as EditText).text.toString(), "0", "")
                    (findViewById(R.id.sure_btn) as EditText).setText("")
                }
        (findViewById(R.id.dianzai_btn) as LinearLayout)
                .setOnClickListener { dianzan("0") }
    }

    /**
     * Merges the loaded post's type, title and id with the current user's profile fields into one
     * reply request. If no post is loaded it returns without sending anything, and success only
     * shows a toast without reloading the list.
     */
    fun pinglun(type: Int, content: String, floorid: String, replytoman: String) {
        if (getBBSInfo?.communityInfo?.listitem == null) return
        val addNewReplyRequset = AddNewReplyRequset()
        addNewReplyRequset.mymob = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.mob
        addNewReplyRequset.bbstypeno = getBBSInfo?.communityInfo?.listitem!!.msgTypeId
        addNewReplyRequset.bbstype = getBBSInfo?.communityInfo?.listitem!!.msgType
        addNewReplyRequset.bbstitle = getBBSInfo?.communityInfo?.listitem!!.msgTitle
        addNewReplyRequset.bbsid = getBBSInfo?.communityInfo?.listitem!!.id
        addNewReplyRequset.score = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.bbsScore
        addNewReplyRequset.memberno = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.memberNo
        addNewReplyRequset.company = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.company
        addNewReplyRequset.userid = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.id
        addNewReplyRequset.username = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.userName
        addNewReplyRequset.nick = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.nick
        addNewReplyRequset.headsrc = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.headsrc100
        addNewReplyRequset.registertime = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.addDate

        addNewReplyRequset.replycontent = content
        addNewReplyRequset.floorid = floorid
        addNewReplyRequset.replytoman = replytoman
        // headsrc was already set above, so type 0 just sets the same value again. Any other type
        // blanks it, so pinglun(1, ...) sends an empty headsrc, and imgurl is empty in both
        // branches.
        if (type == 0) {
            addNewReplyRequset.headsrc = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.headsrc100
            addNewReplyRequset.imgurl = ""
        } else {
            addNewReplyRequset.headsrc = ""
            addNewReplyRequset.imgurl = ""
        }
        LuntanMapper.AddNewReply(addNewReplyRequset, object : OkGoStringCallBack<RootBean>(this@LunTanXiangQingActivity, RootBean::class.java, false) {
            override fun onSuccess2Bean(bean: RootBean) {
                Toast.makeText(this@LunTanXiangQingActivity, "评论已发布成功，请耐心等待审核！", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends a like for the loaded post with the given floorid, which the post-level button passes
     * as "0". Like pinglun, it is a no-op while getBBSInfo is null.
     */
    fun dianzan(floorid: String) {
        if (getBBSInfo?.communityInfo?.listitem == null) return
        val addGoodJobRequset = AddGoodJobRequset()
        addGoodJobRequset.mymob = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.mob
        addGoodJobRequset.mymemberno = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.memberNo
        addGoodJobRequset.bbsid = getBBSInfo?.communityInfo?.listitem!!.id
        addGoodJobRequset.username = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.userName
        addGoodJobRequset.floorid = floorid
        LuntanMapper.AddGoodJob(addGoodJobRequset, object : OkGoStringCallBack<RootBean>(this@LunTanXiangQingActivity, RootBean::class.java, false) {
            override fun onSuccess2Bean(bean: RootBean) {
                Toast.makeText(this@LunTanXiangQingActivity, "点赞成功", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Created in setRecyclerView; both the refresh and load-more callbacks write into it.
     */
    lateinit var adapter: LunTanPingLunAdapter

    /**
     * Connects the adapter to the ERecycleView so that pull-to-refresh calls onRefresh and
     * reaching the more footer calls onLoadMore; the no-more layout shows once paging ends.
     */
    private fun setRecyclerView() {
        adapter = LunTanPingLunAdapter(this@LunTanXiangQingActivity, this)
        (findViewById(R.id.recyclerView) as ERecycleView).setAdapterWithProgress(adapter)
        (findViewById(R.id.recyclerView) as ERecycleView).setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        (findViewById(R.id.recyclerView) as ERecycleView).setRefreshingColorResources(R.color.color4)
        (findViewById(R.id.recyclerView) as ERecycleView).layoutManager = LinearLayoutManager(this@LunTanXiangQingActivity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Holds the last reply page requested. onRefresh resets it to 1, and onLoadMore increments it
     * before sending, so after a refresh two load-mores request pages 2 and then 3.
     */
    var page = 1
    /**
     * On success it replaces the stored post, clears both the items and the headers, then re-adds
     * the header and the first reply page. Removing headers first keeps exactly one post header
     * after repeated refreshes.
     */
    override fun onRefresh() {
        page = 1

        val getBBSInfoRequset = GetBBSInfoRequset()
        getBBSInfoRequset.bbsid = intent.getStringExtra("bbsid")
        getBBSInfoRequset.page = page.toString()
        // getUser is forced with !! here and in every other request builder, so a missing user
        // crashes instead of skipping the call.
        getBBSInfoRequset.mymob = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.mob
        getBBSInfoRequset.mymemberno = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.memberNo
        LuntanMapper.GetBBSInfo(getBBSInfoRequset, object : OkGoStringCallBack<GetBBSInfo>(this@LunTanXiangQingActivity, GetBBSInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetBBSInfo) {
                getBBSInfo = bean
                adapter.clear()
                adapter.removeAllHeader()
                addHead(bean.communityInfo.listitem)
                adapter.addAll(bean.bbsReplyInfo.listitem)
            }
        })
    }

    /**
     * Only appends replies; the header and getBBSInfo keep the data from the last refresh.
     */
    override fun onLoadMore() {
        page += 1

        val getBBSInfoRequset = GetBBSInfoRequset()
        getBBSInfoRequset.bbsid = intent.getStringExtra("bbsid")
        getBBSInfoRequset.page = page.toString()
        getBBSInfoRequset.mymob = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.mob
        getBBSInfoRequset.mymemberno = BaseApplication.getUser(this@LunTanXiangQingActivity)!!.memberUser.listitem.memberNo
        LuntanMapper.GetBBSInfo(getBBSInfoRequset, object : OkGoStringCallBack<GetBBSInfo>(this@LunTanXiangQingActivity, GetBBSInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetBBSInfo) {
                adapter.addAll(bean.bbsReplyInfo.listitem)
            }
        })

    }

    /**
     * Adds the header view that displays the post body. On bind it looks up contentwebview with
     * safe calls, so a missing view is silently skipped, and loads msgContent as HTML with
     * JavaScript turned off.
     */
    fun addHead(bean: GetBBSInfo.CommunityInfo.listitem) {
        adapter.addHeader(object : RecyclerArrayAdapter.ItemView {
            override fun onBindView(headerView: View?) {
                val webView = headerView?.findViewById(R.id.contentwebview) as WebView?
                val settings = webView?.settings
                settings?.javaScriptEnabled = false
                // loadDataWithBaseURL treats the content as raw UTF-8 text, not URL-encoded data.
                webView?.loadDataWithBaseURL(null, bean.msgContent, "text/html", "UTF-8", null)
            }

            override fun onCreateView(parent: ViewGroup?): View {
                return inflater.inflate(R.layout.luntan_xiangqing_head, null)
            }
        })
    }

    /**
     * Returns without adding anything for an empty url. Otherwise it appends an image item,
     * passing the screen width to FrescoUtils.setControllerListener, and then a spacer, so each
     * added image is followed by one gap.
     */
    fun addImgs(url: String, imgLin: LinearLayout) {
        if (url.length == 0) return
        val vi = inflater.inflate(R.layout.luntan_xianqing_tupian_item, null)
        val img = vi.findViewById(R.id.img) as SimpleDraweeView
        img.setImageURI(url)
        FrescoUtils.setControllerListener(img, url, FrescoUtils.getScreenWidth(this))
        imgLin.addView(vi)
        addFenGeView(imgLin)
    }

    // Adds an empty spacer view between images
    fun addFenGeView(viewGroup: ViewGroup) {
        val v = View(this)
        // The 30 is in raw pixels, not dp, so the gap's on-screen size changes with screen
        // density; the width fills the parent.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30)
        viewGroup.addView(v, layoutParams)
    }
}
