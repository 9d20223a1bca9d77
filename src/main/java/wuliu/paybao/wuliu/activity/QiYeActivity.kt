/*
 * Shows a paged list of member entries loaded through QiYeMapper.GetMemberList and filtered by an
 * area and a keyword. onRefresh loads page 1 and replaces the list. After its first success it
 * adds a header, and binding that header captures the header views, wires up the area picker and
 * keyword field, loads an ad through ZhaoHuoMapper.GetAdv and shows the counts passed in the
 * intent. onLoadMore appends later pages. onActivityResult takes the chosen area and refreshes.
 * The page, maxCount and area fields are shared by all three paths, and the header view fields
 * stay null until the header is bound.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import kotlinx.android.synthetic.main.activity_qiye.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.QiYeAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.AdvInfo
import wuliu.paybao.wuliu.bean.GetMemberList
import wuliu.paybao.wuliu.mapper.QiYeMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetAdvRequset
import wuliu.paybao.wuliu.requestbean.GetMemberListRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.noMorePage

/**
 * The refresh and load-more callbacks are registered on the list in setRecyclerView.
 */
class QiYeActivity : BaseActivity() , SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    /*
    * 企业
    * */
    lateinit var  adapter:QiYeAdapter

    /* 头部 */
    var adv_lin : LinearLayout ?= null
    /**
     * Like the other header view fields, this is assigned in onBindView, so safe-call writes made
     * before the header is bound do nothing.
     */
    var adv_img : SimpleDraweeView?= null
    var adv_tv1 : TextView?= null
    var adv_tv2 : TextView?= null
    var adv_tv3 : TextView?= null
    var tv11 : TextView?= null

    /**
     * Set in startAction and used by the header's onCreateView, so it must be assigned before the
     * first refresh adds the header.
     */
    lateinit var inflater: LayoutInflater

    var xuanzediqu : TextView ?= null

    /**
     * Stays null until the header is bound; while null, onRefresh sends empty keywords.
     */
    var guanjianci : EditText? = null

    /**
     * One-based page number that onRefresh resets to 1 and onLoadMore increments before each
     * request.
     */
    var page:Int = 1

    //数据条数
    var maxCount = 1

    //选择区域
    var area : String = ""

    override fun setLayoutId(): Int {
        return  R.layout.activity_qiye
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("企业")
        inflater = LayoutInflater.from(this)

        this.setRecyclerView()

        // The initial load goes through onRefresh, which is also what adds the header once data
        // arrives.
        onRefresh()

    }


    //加载广告
    fun guanggao() {
        val request = GetAdvRequset()

        // A "type" extra of "1" requests ad type "8"; any other value, including a missing extra,
        // requests "7".
        if (intent.getStringExtra("type") == "1") {
            request.type = "8"
        }else {
            request.type = "7"
        }

        request.area1 = ""
        request.area2 = ""

        // On success the response fills the header's ad views; if the header is not bound yet, the
        // safe calls skip these writes.
        ZhaoHuoMapper.GetAdv(request,object: OkGoStringCallBack<AdvInfo>(this,AdvInfo::class.java, false){
            override fun onSuccess2Bean(bean: AdvInfo) {
                adv_lin?.visibility = View.VISIBLE
                adv_img?.setImageURI(bean.advInfo2.listitem.imgPath)
                adv_tv1?.text = bean.advInfo2.listitem.company
                adv_tv2?.text = "主营业务: ${bean.advInfo2.listitem.mainOp}"
                adv_tv3?.text = Html.fromHtml("联系电话:  <font color='#DC143C'>${bean.advInfo2.listitem.mob}</font>")
            }
        })
    }

    /*
    * 设置条数
    * */
    fun setTiaoShu(str1 : String ,str2 : String) {

        tv11?.text = Html.fromHtml("平台当前共有<font color='#FEC579'>${str1}</font> 条信息,今日新增 <font color='#FEC579'>${str2}</font> 条")
    }

    /*
    * 设置 RecyclerView
    * */
    private fun setRecyclerView() {
        adapter = QiYeAdapter(this)
        recyclerView.setAdapterWithProgress(adapter)
        // Shown in place of the list when the adapter holds no items.
        recyclerView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty,null))
        recyclerView.setRefreshListener(this)
        // Registers this activity as the load-more listener, with a footer layout for loading and
        // another for when no pages remain.
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        //设置刷新圈的颜色
        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL,false)

    }

    override fun onRefresh() {
        // Reset before building the request so that a refresh always asks for the first page.
        page = 1

        //网络请求方法 , 参数用new XXXXXRequest(实体类)
        val request = GetMemberListRequset()
        request.page = page.toString()
        // Throws if BaseApplication has no stored user.
        request.Memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        request.Mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        request.area = area
        if (guanjianci == null) {
            request.keywords = ""
        }else {
            request.keywords = guanjianci?.text.toString()
        }

        QiYeMapper.GetMemberList(request,object: OkGoStringCallBack<GetMemberList>(this,GetMemberList::class.java, false){

            override fun onSuccess2Bean(bean: GetMemberList) {

                // Clearing before adding replaces the old rows instead of appending to them.
                adapter.clear()
                adapter.addAll(bean.member.listitem)

                //记录数据条数
                maxCount = bean.itemCount.toInt()

                // The headerCount check ensures repeated refreshes add the header only once.
                if (adapter.headerCount <=0) {
                    addHead()
                }

                // Hands the current page and the server's page count to the adapter extension,
                // which handles the end-of-list state.
                adapter.noMorePage(getContext(), page,bean.pageCount.toInt())


            }
        })
    }

    override fun onLoadMore() {
        page += 1

        // Sends no request once the loaded rows exceed itemCount, for example 21 rows against a
        // maxCount of 20. With equal counts the request is still sent.
        if (maxCount < adapter.allData.size) {
            adapter.addAll(arrayListOf())
            return
        }

        //网络请求方法 , 参数用new XXXXXRequest(实体类)
        val request = GetMemberListRequset()
        request.page = page.toString()
        request.Memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        request.Mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        request.area = area
        request.keywords = guanjianci?.text.toString()


        QiYeMapper.GetMemberList(request,object: OkGoStringCallBack<GetMemberList>(this,GetMemberList::class.java, false){
            override fun onSuccess2Bean(bean: GetMemberList) {
                // Appends to the existing rows without clearing them.
                adapter.addAll(bean.member.listitem)

                adapter.noMorePage(getContext(), page,bean.pageCount.toInt())

            }
        })
    }

    //增加header头
    fun addHead() {
        // The adapter builds the header view with onCreateView and fills it in onBindView, which
        // reassigns the activity's header fields.
        adapter.addHeader(object : RecyclerArrayAdapter.ItemView {

            override fun onBindView(headerView: View?) {
                adv_lin = headerView?.findViewById(R.id.adv_lin)
                adv_img = headerView?.findViewById(R.id.adv_img)
                adv_tv1 = headerView?.findViewById(R.id.adv_tv1)
                adv_tv2 = headerView?.findViewById(R.id.adv_tv2)
                adv_tv3 = headerView?.findViewById(R.id.adv_tv3)
                tv11 = headerView?.findViewById(R.id.tv11)


                xuanzediqu = headerView?.findViewById(R.id.xuanzediqu)
                xuanzediqu?.setOnClickListener {
                    val inn = Intent(this@QiYeActivity, XuanZeDiQuActivity::class.java)
                    // Request code 777 is matched in onActivityResult.
                    startActivityForResult(inn, 777)
                }

                // Comparing the old and new EditText attaches the watcher only once per instance,
                // so binding the same view again does not stack watchers that each trigger a
                // refresh.
                val oldGuanjianci = guanjianci
                guanjianci = headerView?.findViewById(R.id.guanjianci)
                if (guanjianci !== oldGuanjianci) guanjianci?.addTextChangedListener(object : TextWatcher {
                    // Each edit of the keyword text reloads the list from page 1.
                    override fun afterTextChanged(s: Editable?) {
                        //刷新列表
                        onRefresh()

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                })

                //加载广告
                guanggao()

                //总信息条数
                setTiaoShu(intent.getStringExtra("totalNum"),intent.getStringExtra("todayNum"))
            }

            override fun onCreateView(parent: ViewGroup?): View {
                val v = inflater.inflate(R.layout.activity_qiye_head, null)
                return v
            }
        })



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles a successful result from the area picker started with code 777.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            //如果是选择地址返回

            var diqu = data?.getStringExtra("diqu")!!
            // Stored on the field so that both refresh and load-more send the chosen area.
            area = diqu
            xuanzediqu?.text = diqu

            //刷新列表
            onRefresh()

        }
    }


}
