/*
 * Shows a pull-to-refresh, paged list of carriers that match a chosen departure area, destination
 * area, car type and car length, with an advert and a prompt to publish cargo above it.
 * startAction builds the header and list. It then fills the selection either from the launching
 * intent or from a server call, and both paths end in onRefresh. The sheng/shi/qu fields and their
 * "2" copies hold the departure and destination pieces, and area/area2 hold their concatenations.
 * Picker screens return new values through onActivityResult, which stores them and refreshes
 * again. initTips turns the current selection into the labels used by the publish prompt and the
 * VIP calls.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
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
import wuliu.paybao.wuliu.adapter.ZhaoWuLiuShangAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.AdvInfo
import wuliu.paybao.wuliu.bean.GetTransArea
import wuliu.paybao.wuliu.bean.SearchWLSList
import wuliu.paybao.wuliu.mapper.GuanZhuMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.mapper.ZhaoWuLiuShangMapper
import wuliu.paybao.wuliu.requestbean.GetAdvRequset
import wuliu.paybao.wuliu.requestbean.GetWLSAreaRequset
import wuliu.paybao.wuliu.requestbean.SearchWLSListRequset
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.GotoCuoheVIP
import wuliu.paybao.wuliu.utils.dp2px
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ERecycleView

/**
 * Registered as both the refresh listener and the load-more listener of the list, so pulling down
 * calls onRefresh and reaching the end calls onLoadMore.
 */
class ZhaoWuLiuShangActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Holds the last area response from fillAreaFromServer; the shown code only writes it.
     */
    var getTransArea: GetTransArea? = null
    override fun setLayoutId(): Int {
        return R.layout.activity_zhaowuliushang
    }

    lateinit var inflater:LayoutInflater
    lateinit var adapter:
            ZhaoWuLiuShangAdapter

    /**
     * 1-based page of the list. onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    var page = 1
    /**
     * Departure string sent as both area and dep. It is the plain concatenation of sheng, shi and
     * qu, or the picker's "diqu" extra.
     */
    var area = ""
    var area2 = ""
    /**
     * Sent as 1 only on the first onRefresh; onRefresh sets it to 0 right after issuing its
     * request, and onLoadMore never sends it.
     */
    var isfirst = 1

    override fun startAction() {
        try {
            // If the extra is missing, assigning the null platform value to this non-null String
            // throws, and the catch falls back to an empty string.
            area = intent.getStringExtra("area")
        } catch (t: Exception) {
            area = ""
        }
        showLeftBackButton()
        setTitleCenter("找长期车主")

        inflater = LayoutInflater.from(this)
        // addHead only installs listeners and reads the header counts, so it may run before any
        // area is known.
        addHead()


        setRecyclerView()
        // A typeKey of "1" means the caller passed the area pieces in the intent; any other value,
        // including none, asks the server for them.
        var typekey = intent.getStringExtra("typeKey")
        Log.e("asd", "typekey:" + typekey)
        if (typekey == "1") {
            fillAreaFromIntent()
        } else {
            fillAreaFromServer()
        }

        // On the server path this runs before the response arrives, so the prompt shows 全国 for
        // both ends until the response's onRefresh rebuilds it.
        initTips()
    }

    /**
     * Prompt labels built by initTips; the span click and the VIP calls also read them, so they
     * lag behind a new selection until initTips runs again.
     */
    var atemp = ""
    var btemp = ""

    /**
     * Chooses the most specific non-empty level for each end: district, then city, then province,
     * else 全国. A city of 市区 or 郊区 falls back to the province, so sheng="广东", shi="市区", qu="" gives
     * 广东.
     */
    fun initTips() {
        if (qu.length > 0) {
            atemp = qu
        } else if (shi.length > 0) {
            atemp = shi
            if (shi == "市区" || shi == "郊区") {
                atemp = sheng
            }
        } else if (sheng.length > 0) {
            atemp = sheng
        } else {
            atemp = "全国"
        }

        if (qu2.length > 0) {
            btemp = qu2
        } else if (shi2.length > 0) {
            btemp = shi2
            if (shi2 == "市区" || shi2 == "郊区") {
                btemp = sheng2
            }
        } else if (sheng2.length > 0) {
            btemp = sheng2
        } else {
            btemp = "全国"
        }

        // Only the part between the fixed prefix and the trailing 的货源 is made clickable; see
        // getClickableSpan.
        findViewById<TextView>(R.id.ttt1).text = getClickableSpan("没找到您需要的车主？请直接发布 $atemp 到$btemp 的货源", this)
        // Without LinkMovementMethod the ClickableSpan would be drawn but would not receive taps.
        findViewById<TextView>(R.id.ttt1).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.ttt3).text = ""
        findViewById<LinearLayout>(R.id.dv3).visibility = View.GONE
    }

    /**
     * Asks for an advert of type "8" when the intent's type extra is "1", otherwise of type "7",
     * with no area filter.
     */
    fun guanggao() {
        var req = GetAdvRequset()
        if (intent.getStringExtra("type") == "1") {
            req.type = "8"
        } else {
            req.type = "7"
        }
        req.area1 = ""
        req.area2 = ""
        ZhaoHuoMapper.GetAdv(req, object : OkGoStringCallBack<AdvInfo>(this, AdvInfo::class.java, false) {
            override fun onSuccess2Bean(bean: AdvInfo) {
                // Each view is filled only if the layout contains it; the ?.let skips absent ids.
                findViewById<SimpleDraweeView>(R.id.adv_img)?.let {
                    it.setImageURI(bean.advInfo2.listitem.getImgPath())
                }
                findViewById<TextView>(R.id.adv_tv1)?.let {
                    it.text = bean.advInfo2.listitem.getCompany()
                }
                findViewById<TextView>(R.id.adv_tv2)?.let {
                    it.text = "主营业务: " + bean.advInfo2.listitem.getMainOp()
                }
                findViewById<TextView>(R.id.adv_tv3)?.let {
                    // The phone line is parsed as HTML, so markup in the returned number is
                    // rendered rather than shown literally.
                    it.text = Html.fromHtml("联系电话:  " + bean.advInfo2.listitem.getMob())
                }
            }
        })
    }

    fun setTiaoShu(str1: String, str2: String) {
    }


    private fun setRecyclerView() {

        // The list, empty view, load-more footer and no-more footer are all bound to this single
        // adapter, which onRefresh clears and onLoadMore appends to.
        adapter = ZhaoWuLiuShangAdapter(this)
        findViewById<ERecycleView>(R.id.recyclerView).setAdapterWithProgress(adapter)
        findViewById<ERecycleView>(R.id.recyclerView).setEmptyView(LayoutInflater.from(this).inflate(R.layout.easy_recycle_view_empty, null));
        findViewById<ERecycleView>(R.id.recyclerView).setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        findViewById<ERecycleView>(R.id.recyclerView).setRefreshingColorResources(R.color.color4)
        findViewById<ERecycleView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Starts a fresh query from page 1 with the current area, destination, car type and car
     * length. It is reached through pull-to-refresh, every picker result, and the end of both
     * area-filling paths.
     */
    override fun onRefresh() {
        page = 1
        var request = SearchWLSListRequset()
        request.isfirst = isfirst
        request.area = area
        request.dep = area
        request.des = area2
        request.carType = chexing
        request.carLength = chechang
        request.uuid = getMAC(this)
        request.page = page.toString()
        // getUser must return a user here; the !! throws if none is stored.
        request.mymob = BaseApplication.getUser(this)!!.getMemberUser().listitem.getMob()
        request.mymemberno = BaseApplication.getUser(this)!!.getMemberUser().listitem.getMemberNo()
        ZhaoWuLiuShangMapper.SearchWLSList(request, object : OkGoStringCallBack<SearchWLSList>(this, SearchWLSList::class.java, false) {
            override fun onSuccess2Bean(bean: SearchWLSList) {
                //当区域为空时 填写 资源数  头部今日货源信息
                if (area.length == 0 && area2.length == 0 && chexing.length == 0 && chechang.length == 0) {
                    //设置头部资源数 今日资源数
                    setTiaoShu(bean.totalCount, bean.todayCount)
                }
                // The old rows are cleared only when the answer arrives, so the list stays filled
                // while the request is in flight.
                adapter.clear()
                adapter.addAll(bean.wlsInfo.listitem)
                // The current page and the server's pageCount are handed to noMorePage; pageCount
                // must parse as an integer or toInt throws.
                noMorePage(adapter, context, page, bean.pageCount.toInt())
            }
        })
        isfirst = 0
        // Rebuilds the prompt right away from the selection used for this request, not from the
        // response.
        initTips()
    }

    //根据地区加载下一页数据
    override fun onLoadMore() {
        // The page moves forward before the request, and the resulting rows are appended after the
        // existing ones.
        page++
        var request = SearchWLSListRequset()
        request.area = area
        request.dep = area
        request.des = area2
        request.carType = chexing
        request.carLength = chechang
        request.uuid = getMAC(this)
        request.page = page.toString()
        request.mymob = BaseApplication.getUser(this)!!.getMemberUser().listitem.getMob()
        request.mymemberno = BaseApplication.getUser(this)!!.getMemberUser().listitem.getMemberNo()
        ZhaoWuLiuShangMapper.SearchWLSList(request, object : OkGoStringCallBack<SearchWLSList>(this, SearchWLSList::class.java, false) {
            override fun onSuccess2Bean(bean: SearchWLSList) {
                adapter.addAll(bean.wlsInfo.listitem)
                noMorePage(adapter, context, page, bean.pageCount.toInt())
            }
        })
    }

    //列表头部 广告  选择地区
    fun addHead() {
        //开通vip
        findViewById<TextView>(R.id.adv_tv4)?.let {
            // Passes the current prompt labels, so the values are whatever initTips last computed.
            it.setOnClickListener {
                GotoCuoheVIP(this@ZhaoWuLiuShangActivity, "2", atemp, btemp, "")
            }
        }

        findViewById<TextView>(R.id.xuanzediqu)?.let {
            it.setOnClickListener {
                // Sends the current departure pieces so the picker can start from them; the answer
                // returns under request code 777.
                var inn = Intent(this@ZhaoWuLiuShangActivity, XuanZeDiQuActivity::class.java)
                inn.putExtra("type", "6")
                inn.putExtra("sheng", sheng)
                inn.putExtra("shi", shi)
                inn.putExtra("qu", qu)
                startActivityForResult(inn, 777)
            }
        }

        findViewById<TextView>(R.id.xuanzediqu2)?.let {
            it.setOnClickListener {
                // Same picker for the destination, using the "2" fields and request code 888.
                var inn = Intent(this@ZhaoWuLiuShangActivity, XuanZeDiQuActivity::class.java)
                inn.putExtra("type", "61")
                inn.putExtra("sheng", sheng2)
                inn.putExtra("shi", shi2)
                inn.putExtra("qu", qu2)
                startActivityForResult(inn, 888)
            }
        }

        findViewById<TextView>(R.id.biaoqian_tv)?.let {
            it.setOnClickListener {
                // Car type and length picker, answered under request code 666.
                var inn = Intent(this@ZhaoWuLiuShangActivity, XuanZeCheXingCheChangActivity::class.java)
                inn.putExtra("chexing", chexing)
                inn.putExtra("chechang", chechang)
                inn.putExtra("type", "65")
                inn.putExtra("type2", "66")
                startActivityForResult(inn, 666)
            }
        }

        guanggao()

        //设置 总数 今日数

        val total = intent.getStringExtra("totalNum")
        val today = intent.getStringExtra("todayNum")
        // Header counts come only from the launching intent here; onRefresh passes fresh counts
        // only when no filter is set.
        setTiaoShu(total, today)
    }

    /**
     * Departure province, city and district, followed by car type and length, then the
     * destination's three levels. All start empty.
     */
    var sheng = ""
    var shi = ""
    var qu = ""
    var chexing = ""
    var chechang = ""
    var sheng2 = ""
    var shi2 = ""
    var qu2 = ""

    /**
     * Each request code stores the picker's answer, updates the matching label and reloads from
     * page 1. The data!! calls throw if a RESULT_OK comes back without an intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            //获取选择地区传递过来的值
            sheng = data!!.getStringExtra("sheng")
            shi = data!!.getStringExtra("shi")
            qu = data!!.getStringExtra("qu")
            area = data!!.getStringExtra("diqu")
            findViewById<TextView>(R.id.xuanzediqu)?.let {
                it.text = area
            }
            onRefresh()
        }


        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            //获取选择地区传递过来的值
            sheng2 = data!!.getStringExtra("sheng")
            shi2 = data!!.getStringExtra("shi")
            qu2 = data!!.getStringExtra("qu")
            area2 = data!!.getStringExtra("diqu")
            findViewById<TextView>(R.id.xuanzediqu2)?.let {
                it.text = area2
            }
            onRefresh()
        }

        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            chexing = data?.getStringExtra("chexing")!!
            chechang = data!!.getStringExtra("chechang")
            findViewById<TextView>(R.id.chexingchechang)?.let {
                // Both car labels show length first, then type, e.g. "9.6米" + "厢式" gives "9.6米厢式".
                it.text = chechang + chexing
            }
            findViewById<TextView>(R.id.biaoqian_tv)?.let {
                it.text = chechang + chexing
            }
            onRefresh()
        }


    }

    /**
     * Sends the user's phone, member number, device id, address and coordinates. The answer
     * supplies every filter field at once and then triggers the first load.
     */
    fun fillAreaFromServer() {
        var req = GetWLSAreaRequset()
        req.usermob = BaseApplication.getUser(this)!!.getMemberUser().listitem.getMob()
        req.memberno = BaseApplication.getUser(this)!!.getMemberUser().listitem.getMemberNo()
        req.uuid = getMAC(this)
        req.addr = BaseApplication.address.toString()
        req.posx = BaseApplication.lat.toString()
        req.posy = BaseApplication.lon.toString()

        /**
         * 通过获取用户所在城市定位、获取关注的出发地目的地
         * 将出发地目的地填写  刷新
         */
        GuanZhuMapper.GetWLSArea(req, object : OkGoStringCallBack<GetTransArea>(this, GetTransArea::class.java, false) {
            override fun onSuccess2Bean(bean: GetTransArea) {
                getTransArea = bean

                //拿到出发地目的地  赋值
                area = bean.advInfo.listitem.deppro + bean.advInfo.listitem.deppre + bean.advInfo.listitem.depcou
                area2 = bean.advInfo.listitem.despro + bean.advInfo.listitem.despre + bean.advInfo.listitem.descou


                sheng = bean.advInfo.listitem.deppro
                shi = bean.advInfo.listitem.deppre
                qu = bean.advInfo.listitem.depcou
                sheng2 = bean.advInfo.listitem.despro
                shi2 = bean.advInfo.listitem.despre
                qu2 = bean.advInfo.listitem.descou
                chechang = bean.advInfo.listitem.carLength
                chexing = bean.advInfo.listitem.carType
                findViewById<TextView>(R.id.xuanzediqu)?.let {
                    it.text = area
                }
                findViewById<TextView>(R.id.xuanzediqu2)?.let {
                    it.text = area2
                }
                findViewById<TextView>(R.id.chexingchechang)?.let {
                    it.text = chechang + chexing
                }
                findViewById<TextView>(R.id.biaoqian_tv)?.let {
                    it.text = chechang + chexing
                }
                // The first list load on this path waits for the server answer, so the list stays
                // empty until it arrives.
                onRefresh()
            }
        })


    }

    /**
     * The departure comes from the keys sheng/shi/qu and the destination from sheng1/shi1/qu1. The
     * car type and length keep their current values, which are empty on first start.
     */
    fun fillAreaFromIntent() {
        sheng = intent.getStringExtra("sheng")
        shi = intent.getStringExtra("shi")
        qu = intent.getStringExtra("qu")
        sheng2 = intent.getStringExtra("sheng1")
        shi2 = intent.getStringExtra("shi1")
        qu2 = intent.getStringExtra("qu1")
        area = sheng + shi + qu
        area2 = sheng2 + shi2 + qu2
        Log.e("asd", "area2area2:" + area + area2)
        findViewById<TextView>(R.id.xuanzediqu)?.let {
            it.text = area
        }
        findViewById<TextView>(R.id.xuanzediqu2)?.let {
            it.text = area2
        }
        findViewById<TextView>(R.id.chexingchechang)?.let {
            it.text = chechang + chexing
        }
        findViewById<TextView>(R.id.biaoqian_tv)?.let {
            it.text = chechang + chexing
        }
        onRefresh()
    }


    /**
     * The span starts at index 16, just past the 15 characters of "没找到您需要的车主？请直接发布" and the
     * following space, and ends 3 before the end, excluding 的货源. With both labels 全国 it covers "全国
     * 到全国 ".
     */
    private fun getClickableSpan(text: String, context: Context): SpannableString {
        val l2 = View.OnClickListener { v: View? ->
//发布货源的点击事件
            if (!userIsLogined(context)) {
                // Users who are not logged in are sent to login, and the publish screen is not
                // opened afterwards.
                var inn = Intent(context, LoginActivity::class.java)
                startActivity(inn)
            } else {
                // Opens the publish screen with both area triples prefilled, the diqu and car
                // fields blank, and both publish flags set to true.
                var inn = Intent(context, MyActivity::class.java)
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
                inn.putExtra("fabuhuo", true)
                startActivity(inn)
            }


        }
        val spanableInfo = SpannableString(text)
        val start0 = 16
        val end0 = spanableInfo.length - 3
        val clickable = Clickable(l2)
        spanableInfo.setSpan(clickable, start0, end0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }


    /**
     * Clickable range is fixed at characters 7 to 11, so the text must have at least 12 characters
     * or setSpan throws.
     */
    private fun getClickableSpanNoVip(text: String, context: Context): SpannableString {
        val l1 = View.OnClickListener {
            //还没开通VIP的点击事件  跳转成合vip/车主/list
            if (!userIsLogined(context)) {
                var inn = Intent(context, LoginActivity::class.java)
                startActivity(inn)
            } else {
                GotoCuoheVIP(this@ZhaoWuLiuShangActivity, "2", atemp, btemp, "")
            }
        }
        val spanableInfo = SpannableString(text)
        val start = 7
        val end = 12
        val clickable = Clickable(l1)
        spanableInfo.setSpan(clickable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }


    /**
     * Clickable range is the last 13 characters, so the text must have at least 13 characters or
     * the start index goes negative.
     */
    private fun getClickableSpanHasVip(text: String, context: Context): SpannableString {
        val l1 = View.OnClickListener {
            //已经操做VIP的点击事件   跳转到成合车主list
            if (!userIsLogined(context)) {
                var inn = Intent(context, LoginActivity::class.java)
                startActivity(inn)
            } else {
                GotoCuoheVIP(this@ZhaoWuLiuShangActivity, "2", atemp, btemp, "")
            }
        }

        val spanableInfo = SpannableString(text)
        val start1 = spanableInfo.length - 13
        val end1 = spanableInfo.length
        val clickable = Clickable(l1)

        spanableInfo.setSpan(clickable, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanableInfo
    }


    /**
     * Span that draws its text in color4 at 14dp with no underline or background and forwards taps
     * to the given listener. A null listener makes taps do nothing.
     */
    inner class Clickable(private val mListener: View.OnClickListener?) : ClickableSpan() {//需要自定义点击类

        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.getColor(R.color.color4)
            ds.isUnderlineText = false
            ds.bgColor = Color.TRANSPARENT
            // dp2px converts 14 dp to pixels for this activity, so the link text keeps one size
            // regardless of the surrounding TextView's size.
            ds.textSize = dp2px(this@ZhaoWuLiuShangActivity, 14).toFloat()
        }

        override fun onClick(v: View) {
            mListener?.onClick(v)
        }


    }


}
