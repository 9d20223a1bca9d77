/*
 * Shows a paged list of shippers, filtered by a departure area, a destination area, a car type and
 * a car length, with an ad block and a clickable prompt under the list. startAction wires the
 * header clicks and the list. It then seeds the filter either from the launching Intent (typeKey
 * "1") or from a GetFHSArea server reply, and both paths end in onRefresh, which loads page 1.
 * onLoadMore appends later pages using the same shared filter fields. onActivityResult writes
 * picker results (request codes 777, 888 and 666) into those fields and then refreshes, and
 * initTips rebuilds the prompt from them on every refresh.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.ZhaoFaHuoShangAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.AdvInfo
import wuliu.paybao.wuliu.bean.GetTransArea
import wuliu.paybao.wuliu.bean.SearchFHSList
import wuliu.paybao.wuliu.mapper.GuanZhuMapper
import wuliu.paybao.wuliu.mapper.ZhaoFaHuoShangMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetAdvRequset
import wuliu.paybao.wuliu.requestbean.GetFHSAreaRequset
import wuliu.paybao.wuliu.requestbean.SearchFHSListRequset
import wuliu.paybao.wuliu.utils.GotoCuoheVIP
import wuliu.paybao.wuliu.utils.dp2px
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ERecycleView

/**
 * Registered both as the ERecycleView refresh listener and as the adapter's load-more listener, so
 * pulling down calls onRefresh and scrolling to the end calls onLoadMore.
 */
class ZhaoFaHuoShangActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerArrayAdapter.OnLoadMoreListener {
    /**
     * Created in setRecyclerView. Because it is lateinit, setRecyclerView must run before any
     * onRefresh or onLoadMore, or the first access throws.
     */
    lateinit var adapter: ZhaoFaHuoShangAdapter
    /**
     * Holds the last GetFHSArea reply, set only in loadAreaFromServer.
     */
    var getTransArea: GetTransArea? = null
    lateinit var inflater: LayoutInflater
    /**
     * One-based page number, sent as a string. onRefresh resets it to 1 and onLoadMore increments
     * it before sending.
     */
    var page = 1

    /**
     * Departure area text, built as sheng+shi+qu. It is sent as both area and dep and shown in
     * xuanzediqu.
     */
    var area = ""


    /**
     * Destination area text, built as sheng2+shi2+qu2, sent as des and shown in xuanzediqu2.
     */
    var area2 = ""
    /**
     * Sent as 1 only by the first onRefresh, which sets it to 0 right after issuing its request.
     */
    var isfirst = 1
    /**
     * Short departure label built by initTips; used in the prompt text and passed to GotoCuoheVIP.
     */
    var atemp = ""
    /**
     * Short destination label, built and used the same way as atemp.
     */
    var btemp = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_zhaofahuoshang
    }

    override fun startAction() {

        // area is non-null, so a missing "area" extra throws on assignment; the catch turns that
        // into an empty filter.
        try {
            area = intent.getStringExtra("area")
        } catch (e: Exception) {
            area = ""
        }


        showLeftBackButton()
        setTitleCenter("找长期货主")
        inflater = LayoutInflater.from(this)
        addHead()
        setRecyclerView()

        // "1" takes the filter straight from Intent extras; any other value, including null, asks
        // the server for it. Both paths call onRefresh.
        val typeKey = intent.getStringExtra("typeKey")
        Log.e("asd", "typekey:" + typeKey)
        if (typeKey == "1") {
            loadAreaFromIntent()
        } else {
            loadAreaFromServer()
        }

        // On the server path this runs before the reply arrives, so the prompt first shows "全国"
        // for both ends until onRefresh rebuilds it.
        initTips()
    }

    /**
     * Departure parts, joined into area and also sent to MyActivity and XuanZeDiQuActivity.
     */
    var sheng = ""
    var shi = ""
    var qu = ""

    /**
     * chexing goes out as carType and chechang as carLength; labels show them as chechang+chexing.
     */
    var chexing = ""
    var chechang = ""

    /**
     * Destination parts, joined into area2.
     */
    var sheng2 = ""
    var shi2 = ""
    var qu2 = ""

    /**
     * Picks the most specific non-empty part for each end, in the order qu, shi, sheng, then "全国".
     * A shi of "市区" or "郊区" is replaced by sheng. For example, sheng "A", shi "市区" and qu "" give
     * atemp "A".
     */
    fun initTips() {
        if (qu.length > 0) {
            atemp = qu
        } else {
            if (shi.length > 0) {
                atemp = shi
                if (shi.equals("市区") || shi.equals("郊区")) {
                    atemp = sheng
                }
            } else {
                if (sheng.length > 0) {
                    atemp = sheng
                } else {
                    atemp = "全国"
                }
            }
        }


        if (qu2.length > 0) {
            btemp = qu2
        } else {
            if (shi2.length > 0) {
                btemp = shi2
                if (shi2.equals("市区") || shi2.equals("郊区")) {
                    btemp = sheng2
                }
            } else {
                if (sheng2.length > 0) {
                    btemp = sheng2
                } else {
                    btemp = "全国"
                }
            }
        }

        // The prefix before atemp is 16 characters, so getClickableSpan's fixed start of 16 lands
        // on the first character of atemp.
        findViewById<TextView>(R.id.ttt1).text =
            getClickableSpan("没找到您需要的货主？请直接发布 " + atemp + "到" + btemp + " 的车源", this)
        findViewById<TextView>(R.id.ttt1).movementMethod =
            LinkMovementMethod.getInstance()
        // ttt3 is cleared and dv3 hidden on every call, so they stay blank after each refresh.
        findViewById<TextView>(R.id.ttt3).text =
            ""
        findViewById<LinearLayout>(R.id.dv3).visibility = View.GONE

    }


    /**
     * Requests one ad and fills the ad views from advInfo2.listitem when it arrives.
     */
    fun guanggao() {
        var dfs = GetAdvRequset()
        // Ad type "8" when the launching Intent has type "1", otherwise "7". Both area fields are
        // sent empty, so the ad does not depend on the filter.
        if (intent.getStringExtra("type") == "1") {
            dfs.type = "8"
        } else {
            dfs.type = "7"
        }

        dfs.area1 = ""
        dfs.area2 = ""
        ZhaoHuoMapper.GetAdv(dfs, object : OkGoStringCallBack<AdvInfo>(
            this, AdvInfo::class.java, false
        ) {
            override fun onSuccess2Bean(bean: AdvInfo) {

                this@ZhaoFaHuoShangActivity?.findViewById<SimpleDraweeView?>(R.id.adv_img)?.apply {
                    this.setImageURI(bean.advInfo2.listitem.imgPath)
                }

                this@ZhaoFaHuoShangActivity?.findViewById<TextView?>(R.id.adv_tv1)?.apply {
                    this.setText(bean.advInfo2.listitem.company)
                }

                this@ZhaoFaHuoShangActivity?.findViewById<TextView?>(R.id.adv_tv2)?.apply {
                    this.setText("主营业务: " + bean.advInfo2.listitem.mainOp)
                }

                this@ZhaoFaHuoShangActivity?.findViewById<TextView?>(R.id.adv_tv3)?.apply {
                    // The phone line is passed through Html.fromHtml, so any markup in mob is
                    // rendered rather than shown as text.
                    this.setText(Html.fromHtml("联系电话:  " + bean.advInfo2.listitem.mob))

                }
            }
        })

    }

    fun setTiaoShu(str1: String, str2: String) {
    }

    /**
     * Builds the list with a progress view, an empty view, pull-to-refresh and vertical scrolling.
     */
    private fun setRecyclerView() {
        adapter = ZhaoFaHuoShangAdapter(this)
        findViewById<ERecycleView>(R.id.recyclerView).setAdapterWithProgress(adapter)
        findViewById<ERecycleView>(R.id.recyclerView).setEmptyView(
            LayoutInflater.from(this)
                .inflate(R.layout.easy_recycle_view_empty, null)
        )

        findViewById<ERecycleView>(R.id.recyclerView).setRefreshListener(this)

        // setMore shows a footer and calls onLoadMore at the end of the list; setNoMore is the
        // footer noMorePage switches to once the last page is reached.
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        findViewById<ERecycleView>(R.id.recyclerView).setRefreshingColorResources(R.color.color4)
        findViewById<ERecycleView>(R.id.recyclerView).setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
    }


    /**
     * Rebuilds page 1 from the current filter fields and replaces the list with the reply.
     */
    override fun onRefresh() {
        page = 1
        val getHZsRequest = SearchFHSListRequset()
        getHZsRequest.isfirst = isfirst
        getHZsRequest.area = area
        // The departure text goes out twice, as area and as dep.
        getHZsRequest.dep = area
        getHZsRequest.des = area2
        getHZsRequest.carType = chexing
        getHZsRequest.carLength = chechang
        getHZsRequest.uuid = getMAC(this)
        getHZsRequest.page = "" + page
        // Requires a stored user; getUser(...)!! throws if there is none.
        getHZsRequest.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getHZsRequest.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo

        ZhaoFaHuoShangMapper.SearchFHSList(
            getHZsRequest,
            object : OkGoStringCallBack<SearchFHSList>(
                this, SearchFHSList::class.java, false
            ) {
                override fun onSuccess2Bean(bean: SearchFHSList) {


                    // The counts are passed on only when all four filters are empty.
                    if (area.length == 0 && area2.length == 0 && chexing.length == 0 && chechang.length == 0) {
                        setTiaoShu(bean.totalCount, bean.todayCount)
                    }

                    // Clearing before addAll makes page 1 replace the list. The following
                    // noMorePage call parses pageCount with parseInt, which throws on non-numeric
                    // text.
                    adapter.clear()
                    adapter.addAll(bean.fhsInfo.listitem)
                    (adapter as RecyclerArrayAdapter<*>).noMorePage(context, page, java.lang.Integer.parseInt(bean.pageCount))
                }
            })

        // Set as soon as the request is issued, not in the callback, so a second refresh sends 0
        // even if the first has not answered yet.
        isfirst = 0
        initTips()
    }

    /**
     * Sends the next page with the same filter but no isfirst, and appends the results instead of
     * clearing.
     */
    override fun onLoadMore() {
        page++
        val getHZsRequest = SearchFHSListRequset()
        getHZsRequest.area = area
        getHZsRequest.dep = area
        getHZsRequest.des = area2
        getHZsRequest.carType = chexing
        getHZsRequest.carLength = chechang
        getHZsRequest.uuid = getMAC(this)
        getHZsRequest.page = "" + page
        getHZsRequest.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getHZsRequest.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoFaHuoShangMapper.SearchFHSList(
            getHZsRequest,
            object : OkGoStringCallBack<SearchFHSList>(
                this, SearchFHSList::class.java, false
            ) {
                override fun onSuccess2Bean(bean: SearchFHSList) {

                    adapter.addAll(bean.fhsInfo.listitem)
                    (adapter as RecyclerArrayAdapter<*>).noMorePage(context, page, java.lang.Integer.parseInt(bean.pageCount))
                }
            })
    }

    /**
     * Wires the three picker labels and the adv_tv4 label, loads the ad, then reads the counts
     * from the Intent.
     */
    fun addHead() {
        this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.adv_tv4)?.apply {
            this.setOnClickListener {
                GotoCuoheVIP(this@ZhaoFaHuoShangActivity, "1", atemp,btemp,"")
            }
        }
        this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.xuanzediqu)?.apply {
            this.setOnClickListener {
                // Departure picker, type "5", request code 777. It is given the current sheng, shi
                // and qu.
                var inn = Intent(this@ZhaoFaHuoShangActivity, XuanZeDiQuActivity::class.java)
                inn.putExtra("type", "5")
                inn.putExtra("sheng",sheng).putExtra("shi",shi).putExtra("qu",qu)
                this@ZhaoFaHuoShangActivity.startActivityForResult(inn, 777)
            }
        }

        this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.xuanzediqu2)?.apply {
            this.setOnClickListener {
                // Destination picker, type "51", request code 888. It is given the destination
                // parts.
                var inn = Intent(this@ZhaoFaHuoShangActivity, XuanZeDiQuActivity::class.java)
                inn.putExtra("type", "51")
                inn.putExtra("sheng",sheng2).putExtra("shi",shi2).putExtra("qu",qu2)
                this@ZhaoFaHuoShangActivity.startActivityForResult(inn, 888)
            }
        }

        this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.biaoqian_tv)?.apply {
            this.setOnClickListener {
                // Car type and length picker, request code 666, given the current chexing and
                // chechang.
                var inn = Intent(this@ZhaoFaHuoShangActivity, XuanZeCheXingCheChangActivity::class.java)
                inn.putExtra("chexing",chexing)
                inn.putExtra("chechang",chechang)
                inn.putExtra("type", "55")
                inn.putExtra("type2", "56")
                this@ZhaoFaHuoShangActivity.startActivityForResult(inn, 666)
            }
        }

        guanggao()

        // Declared non-null, so a missing totalNum or todayNum extra throws at this assignment.
        var totalNum: String = intent.getStringExtra("totalNum")
        var todayNum: String = intent.getStringExtra("todayNum")

        setTiaoShu(totalNum, todayNum)
    }


    /**
     * Each accepted picker result overwrites its filter fields, updates its label, then calls
     * onRefresh. Canceled results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // All four extras must be present; each !! throws on a missing one.
        if (requestCode == 777 && resultCode == RESULT_OK) {
            sheng = data?.getStringExtra("sheng")!!
            shi =  data?.getStringExtra("shi")!!
            qu =  data?.getStringExtra("qu")!!
             this@ZhaoFaHuoShangActivity?.area = data?.getStringExtra("diqu")!!

            this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.xuanzediqu)?.apply {
                this.setText(this@ZhaoFaHuoShangActivity?.area)
            }

            onRefresh()
        }

        if (requestCode == 888 && resultCode == RESULT_OK) {
            sheng2 = data?.getStringExtra("sheng")!!
            shi2 =  data?.getStringExtra("shi")!!
            qu2 =  data?.getStringExtra("qu")!!
            this@ZhaoFaHuoShangActivity?.area2 = data?.getStringExtra("diqu")!!

            this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.xuanzediqu2)?.apply {
                this.setText(this@ZhaoFaHuoShangActivity?.area2)
            }

            onRefresh()
        }


        if (requestCode == 666 && resultCode == RESULT_OK) {
            chexing =  data?.getStringExtra("chexing")!!
            // data needs no ?. here because the !! on the line above would already have thrown for
            // a null Intent.
            chechang =  data.getStringExtra("chechang")

            this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.chexingchechang)?.apply {
                // Both labels show length before type, for example chechang "L" and chexing "T"
                // give "LT".
                this.setText(chechang+chexing)
            }

            this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.biaoqian_tv)?.apply {
                this.setText(chechang+chexing)
            }

            onRefresh()
        }
    }


    /**
     * Destination keys here end in "1" (sheng1, shi1, qu1), while departure keys have no suffix.
     * chechang and chexing are not read, so they keep their current values.
     */
    fun loadAreaFromIntent() {
        sheng = intent.getStringExtra("sheng")
        shi = intent.getStringExtra("shi")
        qu = intent.getStringExtra("qu")
        sheng2 = intent.getStringExtra("sheng1")
        shi2 = intent.getStringExtra("shi1")
        qu2 = intent.getStringExtra("qu1")

        // Parts are joined without separators, for example sheng "A", shi "B" and qu "" give area
        // "AB".
        area = sheng + shi + qu
        area2 = sheng2 + shi2 + qu2
        Log.e("asd", "area2area2:" + area + area2)

        this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.xuanzediqu)?.apply {
            this.setText(area)
        }

        this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.xuanzediqu2)?.apply {
            this.setText(area2)
        }

        this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.chexingchechang)?.apply {
            this.setText(chechang+chexing)
        }

        this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.biaoqian_tv)?.apply {
            this.setText(chechang+chexing)
        }

        onRefresh()
    }

    /**
     * Asks the server for a saved or suggested filter using the user, device id, address and
     * position, then applies it exactly as loadAreaFromIntent does, including car type and length.
     */
    fun loadAreaFromServer() {
        val getTransAreaRequset = GetFHSAreaRequset()
        getTransAreaRequset.usermob = BaseApplication.getUser(this@ZhaoFaHuoShangActivity)!!.memberUser.listitem.mob
        getTransAreaRequset.memberno = BaseApplication.getUser(this@ZhaoFaHuoShangActivity)!!.memberUser.listitem.memberNo
        getTransAreaRequset.uuid = getMAC(this)
        // The "" + prefix turns each value into a string; a null value is sent as the text "null".
        getTransAreaRequset.addr = "" + BaseApplication.address
        getTransAreaRequset.posx = "" + BaseApplication.lat
        getTransAreaRequset.posy = "" + BaseApplication.lon

        GuanZhuMapper.GetFHSArea(getTransAreaRequset, object : OkGoStringCallBack<GetTransArea>(
            this, GetTransArea::class.java, false
        ) {
            override fun onSuccess2Bean(bean: GetTransArea) {
                getTransArea = bean

                // area and area2 are rebuilt from the same parts that are stored below, so labels
                // and request fields match.
                area = bean.advInfo.listitem.deppro + bean.advInfo.listitem.deppre + bean.advInfo.listitem.depcou
                area2 = bean.advInfo.listitem.despro + bean.advInfo.listitem.despre + bean.advInfo.listitem.descou

                sheng = bean.advInfo.listitem.deppro
                shi = bean.advInfo.listitem.deppre
                qu = bean.advInfo.listitem.depcou

                chechang = bean.advInfo.listitem.carLength
                chexing = bean.advInfo.listitem.carType

                sheng2 = bean.advInfo.listitem.despro
                shi2 = bean.advInfo.listitem.despre
                qu2 = bean.advInfo.listitem.descou

                this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.xuanzediqu)?.apply {
                    this.setText(area)
                }

                this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.xuanzediqu2)?.apply {
                    this.setText(area2)
                }

                this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.chexingchechang)?.apply {
                    this.setText(chechang+chexing)
                }

                this@ZhaoFaHuoShangActivity?.findViewById<TextView>(R.id.biaoqian_tv)?.apply {
                    this.setText(chechang+chexing)
                }

                // The list loads only after this reply, because startAction does not call
                // onRefresh on the server path.
                onRefresh()
            }
        })
    }
    /**
     * Link style used in the prompt: colored, not underlined, transparent background, fixed 14dp
     * text size.
     */
    inner class Clickable(private val mListener: View.OnClickListener?) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.getColor(R.color.color4)
            ds.isUnderlineText = false
            ds.bgColor = Color.TRANSPARENT
            // TextPaint.textSize is in pixels, so the 14dp size is converted through dp2px first.
            ds.textSize = dp2px(this@ZhaoFaHuoShangActivity, 14).toFloat()

        }

        override fun onClick(v: View) {
            // With a null listener, a click does nothing.
            if (mListener != null) mListener.onClick(v)
        }
    }

    /**
     * Sends a user who is not logged in to LoginActivity. Otherwise it opens MyActivity, passing
     * the departure parts as sheng1, shi1 and qu1 and the destination parts as sheng2, shi2 and
     * qu2, with empty car fields and both fabu flags true.
     */
    private fun getClickableSpan(text: String, context: Context?): SpannableString {
        var l21  = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!userIsLogined(context!!)) {
                    var inn = Intent(context, LoginActivity::class.java)
                    startActivity(inn)
                } else {
                    var inn = Intent(context!!, MyActivity::class.java)
                    inn.putExtra("diqu1", "")
                    inn.putExtra("sheng1", sheng)
                    inn.putExtra("shi1", shi)
                    inn.putExtra("qu1", qu)

                    inn.putExtra("diqu2", "")
                    inn.putExtra("sheng2", sheng2)
                    inn.putExtra("shi2", shi2)
                    inn.putExtra("qu2", qu2)

                    inn.putExtra("chexing", "")
                    inn.putExtra("chechang", "")


                    inn.putExtra("fabu", true)
                    inn.putExtra("fabuche", true)

                    startActivity(inn)
                }

            }
        }


        var spanableInfo = SpannableString(text)

                // Covers index 16 up to, but not including, the last three characters. With atemp
                // "全国" and btemp "全国" the text is 25 characters long and the span is 16 to 22,
                // covering "全国到全国 " with its trailing space.
                spanableInfo.setSpan(Clickable(l21), 16, spanableInfo.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                return spanableInfo
    }




    /**
     * Same login check, but a logged-in click goes to GotoCuoheVIP with atemp and btemp.
     */
    private fun getClickableSpanNoVip(text: String, context: Context?): SpannableString {
        var l1 = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!userIsLogined(context!!)) {
                    var inn = Intent(context, LoginActivity::class.java)
                    startActivity(inn)
                } else {
                    GotoCuoheVIP(this@ZhaoFaHuoShangActivity, "1", atemp,btemp,"")
                }

            }
        }

        var spanableInfo = SpannableString(text)

                // The span covers fixed indexes 7 to 12, so text must be at least 12 characters
                // long for setSpan to accept it.
                spanableInfo.setSpan(Clickable(l1), 7, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                return spanableInfo
    }


    /**
     * Same click behavior as getClickableSpanNoVip, but the link covers the end of the text.
     */
    private fun getClickableSpanHasVip(text: String, context: Context?): SpannableString {
        var l1 = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!userIsLogined(context!!)) {
                    var inn = Intent(context, LoginActivity::class.java)
                    startActivity(inn)
                } else {
                    GotoCuoheVIP(this@ZhaoFaHuoShangActivity, "1", atemp,btemp,"")
                }

            }
        }

        var spanableInfo = SpannableString(text)


                // Covers the last 13 characters, so text must be at least 13 characters long for
                // setSpan to accept the range.
                spanableInfo.setSpan(
                        Clickable(l1), spanableInfo.length-13, spanableInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                return spanableInfo
    }
}
