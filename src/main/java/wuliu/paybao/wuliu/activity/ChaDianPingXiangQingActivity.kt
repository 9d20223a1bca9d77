/*
 * Shows the comments for one company, named by the intent extras "objMemberNo" and "objCompany".
 * The screen has three parts: a header with the company name, the average star rating and the
 * comment count, a paged comment list, and a dialog for posting a new rated comment. startAction
 * sets up the list, loads page 1 and fetches the quick-reply phrases once, while onResume requests
 * the header again each time the activity resumes. The page counter is shared by onRefresh, which
 * resets it to 1, and onLoadMore, which advances it. The dialog records the chosen rating in
 * pingfen and the text in ed, which the quick-reply tags also edit, and a successful post triggers
 * a refresh.
 */
package wuliu.paybao.wuliu.activity

import android.app.Dialog
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.zhy.view.flowlayout.FlowLayout

import kotlinx.android.synthetic.main.activity_chadianping_xiangqing.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.ChaDianPingXiangQingAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetCommentCompanyInfo
import wuliu.paybao.wuliu.bean.GetCommentList
import wuliu.paybao.wuliu.bean.GetCommentsQuickReplyResult
import wuliu.paybao.wuliu.mapper.ZhaoFaHuoShangMapper
import wuliu.paybao.wuliu.requestbean.GetCommentCompanyInfoRequset
import wuliu.paybao.wuliu.requestbean.GetCommentInfoRequset
import wuliu.paybao.wuliu.requestbean.GetCommentsQuickReplyRequest
import wuliu.paybao.wuliu.requestbean.PostCommentInfoRequset
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ChaDianPingXiangQingActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Created in setRecyclerView, which must run before any list request because the callbacks add
     * results to it.
     */
    lateinit var adapter: ChaDianPingXiangQingAdapter
    /**
     * Number of the last page requested, starting at 1.
     */
    var page: Int = 1
    /**
     * Star rating picked in the dialog, from "0" to "5". "0" means no star is chosen and blocks
     * submitting; dialog() resets it to "0" each time it opens.
     */
    var pingfen = "0"
    /**
     * The most recently built dialog, kept so the submit handler can dismiss it.
     */
    var dialog: Dialog? =null
    /**
     * Text field of the most recent dialog, which both the submit handler and the quick-reply tag
     * handlers read and rewrite.
     */
    var ed: EditText? = null
    /**
     * Assigned in startAction and used by dialog() and addBiaoQian to inflate their views.
     */
    lateinit var inflater:LayoutInflater
    /**
     * Stays null until the quick-reply request succeeds; a dialog opened before then shows no
     * tags.
     */
    var getCommentsQuickReplyResult:GetCommentsQuickReplyResult? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_chadianping_xiangqing
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("点评详情")
        inflater = LayoutInflater.from(this)
        setRecyclerView()
        // Called after setRecyclerView so that the adapter exists when the first page arrives.
        onRefresh()

        pingjia_btn.setOnClickListener {
            dialog()
        }

        var searchFHSListRequset = GetCommentsQuickReplyRequest()
        searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        searchFHSListRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        // Requested only once per activity; the result is read only when a dialog is built.
        ZhaoFaHuoShangMapper.GetCommentsQuickReply(searchFHSListRequset, object : OkGoStringCallBack<GetCommentsQuickReplyResult>(this, GetCommentsQuickReplyResult::class.java, false) {
            override fun onSuccess2Bean(bean: GetCommentsQuickReplyResult) {
                getCommentsQuickReplyResult = bean
            }
        })
    }


    /**
     * Runs on every resume, so the header is requested again each time the screen comes back to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        var searchFHSListRequset = GetCommentCompanyInfoRequset()
        searchFHSListRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        searchFHSListRequset.CommentNo = intent.getStringExtra("objMemberNo")
        searchFHSListRequset.CommentName = intent.getStringExtra("objCompany")
        ZhaoFaHuoShangMapper.GetCommentCompanyInfo(searchFHSListRequset, object : OkGoStringCallBack<GetCommentCompanyInfo>(this, GetCommentCompanyInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetCommentCompanyInfo) {
                tv1.text = bean.companyInfo.listitem.company
                // A vipType of "0" clears all compound drawables from the company name; any other
                // value keeps whatever the layout set.
                if(bean.companyInfo.listitem.vipType == "0"){
                    tv1.setCompoundDrawables(null,null,null,null)
                }

                // All five images are reset to dianp_2 first, because a view refilled on a later
                // resume may still show the previous rating.
                img1.setImageResource(R.mipmap.dianp_2)
                img2.setImageResource(R.mipmap.dianp_2)
                img3.setImageResource(R.mipmap.dianp_2)
                img4.setImageResource(R.mipmap.dianp_2)
                img5.setImageResource(R.mipmap.dianp_2)

                if (bean.companyInfo.listitem.avgStar.toDouble() >= 1) img1.setImageResource(R.mipmap.dianp_1)
                if (bean.companyInfo.listitem.avgStar.toDouble() >= 2) img2.setImageResource(R.mipmap.dianp_1)
                if (bean.companyInfo.listitem.avgStar.toDouble() >= 3) img3.setImageResource(R.mipmap.dianp_1)
                if (bean.companyInfo.listitem.avgStar.toDouble() >= 4) img4.setImageResource(R.mipmap.dianp_1)
                if (bean.companyInfo.listitem.avgStar.toDouble() >= 5) img5.setImageResource(R.mipmap.dianp_1)

                // Html.fromHtml shows the comment count in blue and the average rating in orange
                // inside one sentence.
                tv2.text = Html.fromHtml("共收到<font color='#377BFC'>${bean.companyInfo.listitem.comsum}</font>条评价，综合评分<font color='#FF8503'>${bean.companyInfo.listitem.avgStar}</font>分")
            }
        })
    }

    private fun setRecyclerView() {
        adapter = ChaDianPingXiangQingAdapter(this)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.emptyView = LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null)
        recyclerView.setRefreshListener(this)
        // Registers this activity as the load-more listener; noMorePage later decides when the "no
        // more" footer replaces the "more" footer.
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Called from pull-to-refresh, from startAction and after a successful post. It always
     * requests page 1 and replaces the list with the result.
     */
    override fun onRefresh() {
        page = 1
        var searchFHSListRequset = GetCommentInfoRequset()
        searchFHSListRequset.CommentNo = intent.getStringExtra("objMemberNo")
        searchFHSListRequset.ObjCompany = intent.getStringExtra("objCompany")
        searchFHSListRequset.page = page.toString()
        searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        searchFHSListRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoFaHuoShangMapper.GetCommentInfo(searchFHSListRequset, object : OkGoStringCallBack<GetCommentList>(this, GetCommentList::class.java, false) {
            override fun onSuccess2Bean(bean: GetCommentList) {
                // The list is cleared inside the callback, not before the request, so the old
                // items stay visible until the new page arrives.
                adapter.clear()
                adapter.addAll(bean.commentList.listitem)
                // Passes the current page and the server's total page count (pageCount, parsed as
                // Int) so the adapter can stop paging.
                adapter.noMorePage(context, page, bean.pageCount.toInt())
            }
        })
    }

    /**
     * The counter is advanced before the request. After a refresh, the first load-more asks for
     * page "2" and appends its items.
     */
    override fun onLoadMore() {
        page++
        var searchFHSListRequset = GetCommentInfoRequset()
        searchFHSListRequset.CommentNo = intent.getStringExtra("objMemberNo")
        searchFHSListRequset.ObjCompany = intent.getStringExtra("objCompany")
        searchFHSListRequset.page = page.toString()
        searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        searchFHSListRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoFaHuoShangMapper.GetCommentInfo(searchFHSListRequset, object : OkGoStringCallBack<GetCommentList>(this, GetCommentList::class.java, false) {
            override fun onSuccess2Bean(bean: GetCommentList) {
                adapter.addAll(bean.commentList.listitem)
                adapter.noMorePage(context, page, bean.pageCount.toInt())
            }
        })
    }


    /**
     * Builds a new dialog view on every call, so star images and tag selections never carry over
     * from an earlier dialog.
     */
    fun dialog () {
        pingfen = "0"
        val view = inflater.inflate(R.layout.chadianping_dialog, null)
        ed = view.findViewById(R.id.ed)
        val img1 = view.findViewById<ImageView>(R.id.img1)
        val img2 = view.findViewById<ImageView>(R.id.img2)
        val img3 = view.findViewById<ImageView>(R.id.img3)
        val img4 = view.findViewById<ImageView>(R.id.img4)
        val img5 = view.findViewById<ImageView>(R.id.img5)
        val sure_btn = view.findViewById<TextView>(R.id.sure_btn)
        var linlin = view.findViewById<FlowLayout>(R.id.linlin)


        // Each star click marks images 1 to n with dianp_1, the rest with dianp_2, and sets
        // pingfen to n. Clicking the third star gives "3".
        img1.setOnClickListener {
            img1.setImageResource(R.mipmap.dianp_1)
            img2.setImageResource(R.mipmap.dianp_2)
            img3.setImageResource(R.mipmap.dianp_2)
            img4.setImageResource(R.mipmap.dianp_2)
            img5.setImageResource(R.mipmap.dianp_2)
            pingfen = "1"
        }

        img2.setOnClickListener {

            img1.setImageResource(R.mipmap.dianp_1)
            img2.setImageResource(R.mipmap.dianp_1)
            img3.setImageResource(R.mipmap.dianp_2)
            img4.setImageResource(R.mipmap.dianp_2)
            img5.setImageResource(R.mipmap.dianp_2)
            pingfen = "2"
        }

        img3.setOnClickListener {

            img1.setImageResource(R.mipmap.dianp_1)
            img2.setImageResource(R.mipmap.dianp_1)
            img3.setImageResource(R.mipmap.dianp_1)
            img4.setImageResource(R.mipmap.dianp_2)
            img5.setImageResource(R.mipmap.dianp_2)
            pingfen = "3"
        }

        img4.setOnClickListener {

            img1.setImageResource(R.mipmap.dianp_1)
            img2.setImageResource(R.mipmap.dianp_1)
            img3.setImageResource(R.mipmap.dianp_1)
            img4.setImageResource(R.mipmap.dianp_1)
            img5.setImageResource(R.mipmap.dianp_2)
            pingfen = "4"
        }

        img5.setOnClickListener {

            img1.setImageResource(R.mipmap.dianp_1)
            img2.setImageResource(R.mipmap.dianp_1)
            img3.setImageResource(R.mipmap.dianp_1)
            img4.setImageResource(R.mipmap.dianp_1)
            img5.setImageResource(R.mipmap.dianp_1)
            pingfen = "5"
        }
        // The text is checked before the rating, so submitting with no text and no star shows only
        // the "fill in content" toast.
        sure_btn.setOnClickListener {
            val e = ed!!.text.toString()
            if (e.isEmpty()) {
                Toast.makeText(this, "请填写内容", Toast.LENGTH_SHORT).show()
            } else {
                if (pingfen == "0") {
                    Toast.makeText(this, "请选择星级", Toast.LENGTH_SHORT).show()
                } else {
                    val searchFHSListRequset = PostCommentInfoRequset()
                    searchFHSListRequset.ObjNo = intent.getStringExtra("objMemberNo")
                    searchFHSListRequset.ObjName = intent.getStringExtra("objCompany")
                    searchFHSListRequset.star = pingfen
                    searchFHSListRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
                    searchFHSListRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
                    searchFHSListRequset.CommentInfo = ed!!.text.toString()
                    ZhaoFaHuoShangMapper.PostCommentInfo(searchFHSListRequset, object : OkGoStringCallBack<wuliu.paybao.wuliu.bean.PostCommentInfo>(this, wuliu.paybao.wuliu.bean.PostCommentInfo::class.java, false) {
                        override fun onSuccess2Bean(bean: wuliu.paybao.wuliu.bean.PostCommentInfo) {
                            Toast.makeText(context, "评论成功,请等待审核", Toast.LENGTH_SHORT).show()
                            onRefresh()
                        }
                    })
                    // The dialog is dismissed as soon as the post is sent, without waiting for the
                    // response. On success, onRefresh reloads the list from page 1.
                    dialog?.dismiss()
                }
            }
        }
        // Each quick-reply memo becomes one selectable tag in the dialog's flow layout.
        var l = getCommentsQuickReplyResult?.quickReplyList?.listitem
        if (l != null) for (i in l){
            addBiaoQian(linlin, i.memo)
        }


        // The dialog is assigned to the field before it is shown so the submit handler can dismiss
        // this instance.
        dialog = Dialog(this, R.style.WaitDailogKongZhiTai)
        dialog?.setContentView(view)
        dialog?.show()



    }


    /**
     * Each tag keeps its selected state as a Boolean in the view tag, starting as false.
     */
    fun addBiaoQian(linlin: FlowLayout ,str:String){
        val vi = inflater.inflate(R.layout.chapinglun_item, null)
        val tv = vi.findViewById<TextView>(R.id.tv) as TextView
        tv.text = str
        tv.setTag(false)
        tv.setOnClickListener {
            // Deselecting a tag removes every occurrence of str from the text but leaves the comma
            // added on selection. For example, "快,好," after deselecting "好" becomes "快,,".
            if (it.tag as Boolean){
                it.setTag(false)
                tv.setTextColor(this.resources.getColor(R.color.texthintcolor))
                tv.setBackgroundResource(R.drawable.chapinglun_item1)
                ed?.setText(ed!!.text.toString().replace(str,""))
                // Moves the cursor to the end after the text is replaced.
                ed?.setSelection(ed!!.text.toString().length)
            }
            else{
                it.setTag(true)
                tv.setTextColor(this.resources.getColor(R.color.color8))
                tv.setBackgroundResource(R.drawable.chapinglun_item2)
                // Selecting a tag appends the phrase plus a comma. For example, text "快," becomes
                // "快,好," after selecting "好".
                ed?.setText(ed!!.text.toString() + str +",")
                ed?.setSelection(ed!!.text.toString().length)
            }

        }
        // The tag view is added to the flow layout passed in, which wraps tags onto new rows as
        // needed.
        linlin.addView(vi)
    }
}
