/*
 * Searches a paged cargo list by departure area, destination area, truck length and truck type,
 * and adds notices and voice search to that screen. On view creation it wires the header controls
 * and builds the list. It then asks GuanZhuMapper.GetCargoArea for default search fields; when
 * they arrive they fill the header and onRefresh reloads the list. Header taps open picker
 * activities with request codes 666, 777 and 888, and onActivityResult writes their results into
 * the matching fields and refreshes again; setSouSuo does the same for callers outside the
 * fragment. onLoadMore pages through ZhaoHuoMapper.SearchCargoList with the same fields, and
 * refresh resets the shared page counter and adapter.
 */
package wuliu.paybao.wuliu.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.ui.RecognizerDialog
import com.iflytek.cloud.ui.RecognizerDialogListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import com.zhy.view.flowlayout.FlowLayout

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.LiShiHuoActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.XuanZeCheXingCheChangActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.activity.ZhaoFaHuoShangActivity
import wuliu.paybao.wuliu.adapter.ZhaoHuoFragmentAdapterSecond
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetAPPNoticeInfo
import wuliu.paybao.wuliu.bean.GetListMatchPush
import wuliu.paybao.wuliu.bean.GetTransArea
import wuliu.paybao.wuliu.bean.SearchCargoList
import wuliu.paybao.wuliu.mapper.GuanZhuMapper
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetAPPNoticeInfoRequset
import wuliu.paybao.wuliu.requestbean.GetCargoAreaRequset
import wuliu.paybao.wuliu.requestbean.GetListMatchPushRequset
import wuliu.paybao.wuliu.requestbean.SearchCargoListRequset
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.dp2px
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ERecycleView

/**
 * Acts as both the pull-to-refresh listener and the load-more listener; setRecyclerView registers
 * this instance for both, so the list view itself calls onRefresh and onLoadMore.
 */
class ZhaoHuoFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        // The page number is raised before the request is built, so after onRefresh sets page to 1
        // the first load-more asks for page 2, the next for page 3, and so on.
        page++
        val request =
            SearchCargoListRequset()
        request.dep = diqu1
        request.des = diqu2
        request.carLength = chechang
        request.carType = chexing
        request.itemCount = "0"
        request.page = "" + page
        // Each context!! and getUser(...)!! here throws NullPointerException when the fragment is
        // detached or no user is stored, so this must only run while attached and logged in.
        request.uuid = getMAC(context!!)
        request.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        request.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        ZhaoHuoMapper.SearchCargoList(
            request,
            object : OkGoStringCallBack<SearchCargoList>(
                context!!, SearchCargoList::class.java,
                isshowProgress = false
            ) {
                override fun onSuccess2Bean(bean: SearchCargoList) {
                    // The adapter property is read when the answer arrives, so the rows go into
                    // whichever adapter is current at that moment.
                    adapter.addAll(bean.cargoInfo.listitem)
                    itemTotalCount = bean.itemCount
                    // pageCount.toInt() throws NumberFormatException if the server sends a
                    // non-numeric page count; noMorePage compares it with the current page.
                    noMorePage(
                        adapter,
                        context,
                        page,
                        bean.pageCount.toInt()
                    )
                }
            })
    }

    /**
     * Rebuilds the adapter first, which drops all old rows and any no-more footer state, then
     * resets the page counter before the match-push request (infoType "1") is sent.
     */
    override fun onRefresh() {
        setRecyclerView()
        page = 1
        val req = GetListMatchPushRequset()
        req.MemberNo = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        req.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        req.infoType = "1"
        // RefreshCargoCallback stores the match-push result, then loads page 1 of the cargo list.
        UserMapper.GetListMatchPush(req, RefreshCargoCallback(this, context!!, GetListMatchPush::class.java, false, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The notice close button gets a listener that holds this fragment.
        view.findViewById<LinearLayout>(R.id.tongzhi_dele).setOnClickListener(NoticeReadClickListener(this))
        // The notice is fetched when BaseActivity.hashMap has no entry for this class's simple
        // name or the entry is true; a false entry suppresses it, and a non-Boolean entry makes
        // the cast throw ClassCastException.
        if (BaseActivity.hashMap[this::class.java.simpleName] == null || BaseActivity.hashMap[this::class.java.simpleName] as Boolean) {
            val req = GetAPPNoticeInfoRequset()
            req.mymemberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
            req.mymob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
            // The page key sent here is the same class simple name used for the hashMap lookup
            // above.
            req.accesspage = this::class.java.simpleName
            req.uuid = getMAC(context!!)
            UserMapper.GetAPPNoticeInfo(req, NoticeInfoCallback(this, context!!, GetAPPNoticeInfo::class.java, false, false))
        }
        // inflater must be assigned before addCuoHe or addBiaoQian runs, because reading a
        // lateinit property before assignment throws UninitializedPropertyAccessException.
        inflater = LayoutInflater.from(context)
        requireView().findViewById<TextView>(R.id.right_icon2).setOnClickListener {
            startActivity(Intent(context, LiShiHuoActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.tvtvaa).text = "请选择起始地、目的地搜索您需要的货源,或"
        // Order matters: addHead shows the current fields, which are empty on first creation, and
        // wires the clicks; setRecyclerView builds the list; aaa then fetches the default fields,
        // and its success handler calls onRefresh.
        addHead()
        setRecyclerView()
        aaa()
    }

    /**
     * Builds one matched-item row from the layout and appends it to cuohe_lin; with a null
     * container the row is built but never shown.
     */
    fun addCuoHe(item: GetListMatchPush.listitem, cuohe_lin: LinearLayout?) {
        val view = inflater.inflate(R.layout.fragment_zhaoche_item_second, null)
        val tv1 = view.findViewById<TextView>(R.id.diqu1)
        val tv2 = view.findViewById<TextView>(R.id.diqu2)
        val tv3 = view.findViewById<TextView>(R.id.danjia)
        val tv4 = view.findViewById<TextView>(R.id.biaoqian)
        val tv5 = view.findViewById<TextView>(R.id.aabb)
        val tv6 = view.findViewById<TextView>(R.id.aaaa)
        val img = view.findViewById<SimpleDraweeView>(R.id.img)
        val imgimg = view.findViewById<ImageView>(R.id.imgimg)
        val shimingimg = view.findViewById<ImageView>(R.id.shimingimg)
        val vipimg = view.findViewById<ImageView>(R.id.vipimg)
        val linlin = view.findViewById<FlowLayout>(R.id.linlin)
        val item_lin = view.findViewById<LinearLayout>(R.id.item_lin)
        val pingtaicuohe = view.findViewById<ImageView>(R.id.pingtaicuohe)

        // Every row built here shows the pingtaicuohe badge and gets this fixed background colour.
        pingtaicuohe.visibility = View.VISIBLE
        item_lin.setBackgroundColor(Color.parseColor("#FDF8EE"))
        tv1.text = item.dep
        tv2.text = item.des
        tv3.text = item.matchDate
        tv4.text = "标签: "
        tv6.text = item.name
        img.setImageURI(item.headsrc100)

        linlin.removeAllViews()
        // goodstype is split on the full-width comma, and only the first 8 pieces reach
        // addBiaoQian. For example, 10 pieces give at most 8 tags, and fewer when some pieces are
        // empty, since addBiaoQian skips those.
        val splits = item.goodstype.split("，")
        var i = 0
        for (split in splits) {
            if (i < 8) addBiaoQian(linlin, split)
            i++
        }
        // Marks the match read and opens its detail, as ZhaoCheFragment's rows do.
        view.setOnClickListener(CuoHeClickListener(this, item))
        // imgimg is hidden first and then shown only when mob is non-empty; tv5 always stays
        // hidden.
        imgimg.visibility = View.GONE
        tv5.visibility = View.GONE
        when {
            "" != item.mob -> {
                imgimg.visibility = View.VISIBLE
                imgimg.setImageResource(R.mipmap.gongxiangdianhua)
            }
            else -> imgimg.visibility = View.GONE
        }
        // shimingimg and vipimg are only ever made visible here, for the value "1"; any other
        // value leaves them as the layout set them.
        if ("1" == item.memType) shimingimg.visibility = View.VISIBLE
        if ("1" == item.isvip) vipimg.visibility = View.VISIBLE

        cuohe_lin?.addView(view)
    }

    /**
     * Skips empty and single-space tags. A tag containing "元", for example "100元", is coloured
     * R.color.cheng, and every other tag gets R.color.textcolor.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        if ("" == str) return
        if (" " == str) return

        val vi = inflater.inflate(R.layout.text_item, null)
        val tv = vi.findViewById<TextView>(R.id.aa)
        if (str.indexOf("元") != -1) tv.setTextColor(resources.getColor(R.color.cheng))
        else tv.setTextColor(resources.getColor(R.color.textcolor))
        tv.text = str
        linlin.addView(vi)
    }

    /**
     * Codes 666, 777 and 888 come from the pickers launched in addHead: vehicle, departure and
     * destination. A result that is not RESULT_OK changes nothing, and an OK result with no Intent
     * makes data!! throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            chexing = data!!.getStringExtra("chexing")
            chechang = data.getStringExtra("chechang")
            // Both vehicle labels show the same text: length first, then type.
            requireView().findViewById<TextView>(R.id.chexingchechang)?.let { it.text = chechang + chexing }
            requireView().findViewById<TextView>(R.id.biaoqian_tv)?.let { it.text = chechang + chexing }
            onRefresh()
        }
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            // diqu1 holds the display text used in search requests, and sheng1/shi1/qu1 are stored
            // so they can be sent back to the picker and to ZhaoFaHuoShangActivity.
            diqu1 = data!!.getStringExtra("diqu")
            sheng1 = data.getStringExtra("sheng")
            shi1 = data.getStringExtra("shi")
            qu1 = data.getStringExtra("qu")
            requireView().findViewById<TextView>(R.id.diqu1_tv)?.let { it.text = data.getStringExtra("diqu") }
            onRefresh()
        }
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            diqu2 = data!!.getStringExtra("diqu")
            sheng2 = data.getStringExtra("sheng")
            shi2 = data.getStringExtra("shi")
            qu2 = data.getStringExtra("qu")
            requireView().findViewById<TextView>(R.id.diqu2_tv)?.let { it.text = data?.getStringExtra("diqu") }
            onRefresh()
        }
    }

    /**
     * Replaced with a new instance on every setRecyclerView call, so references to an older
     * adapter go stale after a refresh.
     */
    lateinit var adapter: ZhaoHuoFragmentAdapterSecond
    var getListMatchPush: GetListMatchPush? = null
    /**
     * Holds the last GetCargoArea answer received in aaa.
     */
    var getTransArea: GetTransArea? = null

    lateinit var inflater: LayoutInflater
    /**
     * Attaches a fresh adapter to the same ERecycleView with an empty view and the refresh
     * listener. setMore(..., this) makes onLoadMore fire when the footer is reached, and setNoMore
     * supplies the end-of-list footer.
     */
    private fun setRecyclerView() {
        adapter = ZhaoHuoFragmentAdapterSecond(context!!)
        requireView().findViewById<ERecycleView>(R.id.recyclerView).setAdapterWithProgress(adapter)
        requireView().findViewById<ERecycleView>(R.id.recyclerView).emptyView =
                LayoutInflater.from(activity).inflate(R.layout.easy_recycle_view_empty, null)
        requireView().findViewById<ERecycleView>(R.id.recyclerView).setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)
        requireView().findViewById<ERecycleView>(R.id.recyclerView)
            .setRefreshingColorResources(R.color.color4)
        requireView().findViewById<ERecycleView>(R.id.recyclerView).setLayoutManager(
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_zhaohuo, container, false)
    }

    /**
     * The last page number requested: onRefresh sets it to 1 and each onLoadMore adds 1.
     */
    var page = 1
    var isfirst = 1
    var itemTotalCount: String = "0"


    /**
     * Stores two values; a call with no arguments resets both to "0".
     */
    fun setTiaoShu(str1: String = "0", str2: String = "0") {
        this.str1 = str1
        this.str2 = str2
    }

    var str1 = "0"
    var str2 = "0"

    /**
     * Search fields start as empty strings and are sent unchanged in the cargo-list request; aaa,
     * the pickers and setSouSuo overwrite them.
     */
    var chexing = ""
    var chechang = ""
    var diqu1 = ""
    var diqu2 = ""
    var sheng1 = ""
    var shi1 = ""
    var qu1 = ""
    var sheng2 = ""
    var shi2 = ""
    var qu2 = ""
    var noticeId: String = ""

    /**
     * Sets all ten search fields at once, updates the header labels and reloads. requireView
     * throws IllegalStateException if this is called before the view exists or after it is
     * destroyed.
     */
    fun setSouSuo(
        chexing: String,
        chechang: String,
        diqu1: String,
        diqu2: String,
        sheng1: String,
        sheng2: String,
        shi1: String,
        shi2: String,
        qu1: String,
        qu2: String
    ): Unit {
        this.chexing = chexing
        this.chechang = chechang
        this.diqu1 = diqu1
        this.diqu2 = diqu2
        this.sheng1 = sheng1
        this.sheng2 = sheng2
        this.shi1 = shi1
        this.shi2 = shi2
        this.qu1 = qu1
        this.qu2 = qu2
        requireView().findViewById<TextView>(R.id.chexingchechang)?.let { it.text = chechang + chexing }
        requireView().findViewById<TextView>(R.id.biaoqian_tv)?.let { it.text = chechang + chexing }
        requireView().findViewById<TextView>(R.id.diqu1_tv)?.let { it.text = diqu1 }
        requireView().findViewById<TextView>(R.id.diqu2_tv)?.let { it.text = diqu2 }
        onRefresh()
    }

    fun addHead() {
        requireView().findViewById<TextView>(R.id.diqu1_tv)?.let { it.text = diqu1 }
        requireView().findViewById<TextView>(R.id.diqu2_tv)?.let { it.text = diqu2 }
        requireView().findViewById<TextView>(R.id.chexingchechang)?.let { it.text = chechang + chexing }
        requireView().findViewById<TextView>(R.id.biaoqian_tv)?.let { it.text = chechang + chexing }

        requireView().findViewById<TextView>(R.id.aaa)?.let { it.text = "语音找货" }
        requireView().findViewById<TextView>(R.id.chexingchechang)?.let {
            it.setOnClickListener {
                // The picker receives the current values, and its result returns through
                // onActivityResult with code 666.
                startActivityForResult(
                    Intent(
                        context,
                        XuanZeCheXingCheChangActivity::class.java
                    ).also {
                        it.putExtra("chexing", chexing)
                        it.putExtra("chechang", chechang)
                    }, 666
                )
            }
        }
        requireView().findViewById<TextView>(R.id.biaoqian_tv)?.let {
            it.setOnClickListener {
                startActivityForResult(
                    Intent(
                        context,
                        XuanZeCheXingCheChangActivity::class.java
                    ).also {
                        it.putExtra("chexing", chexing)
                        it.putExtra("chechang", chechang)
                    }, 666
                )
            }
        }
        requireView().findViewById<TextView>(R.id.diqu1_tv)?.let {
            it.setOnClickListener {
                startActivityForResult(Intent(context, XuanZeDiQuActivity::class.java).also {
                    // The same picker serves both ends; type "1" with code 777 is departure, and
                    // type "2" with code 888 below is destination.
                    it.putExtra("type", "1")
                    it.putExtra("sheng", sheng1)
                    it.putExtra("shi", shi1)
                    it.putExtra("qu", qu1)
                }, 777)
            }
        }
        requireView().findViewById<TextView>(R.id.diqu2_tv)?.let {
            it.setOnClickListener {
                startActivityForResult(Intent(context, XuanZeDiQuActivity::class.java).also {
                    it.putExtra("type", "2")
                    it.putExtra("sheng", sheng2)
                    it.putExtra("shi", shi2)
                    it.putExtra("qu", qu2)
                }, 888)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.yuyinzhaoche_btn)?.let {
            it.setOnClickListener {
                // Both storage and audio permissions must be granted before the recognizer opens;
                // code 44 is passed through to doSomeThings.
                getPermissions(
                    44,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
            }
        }

        requireView().findViewById<TextView>(R.id.diqu1_tv)?.let { it.text = diqu1 }
        requireView().findViewById<TextView>(R.id.diqu2_tv)?.let { it.text = diqu2 }
        requireView().findViewById<TextView>(R.id.chexingchechang)?.let { it.text = chechang + chexing }
        requireView().findViewById<TextView>(R.id.biaoqian_tv)?.let { it.text = chechang + chexing }
    }


    //语音搜索
    fun doSomeThings(requestCode: Int) {
        // Opens the iFlytek recognizer dialog; its result listener receives this fragment.
        val mDialog = RecognizerDialog(context, DialogInitListener())
        mDialog.setListener(SpeechRecognizerListener(this))
        mDialog.show()
    }

    fun getPermissions(requestCode: Int, vararg permissions: String) {
        // When every permission is granted, onGranted opens the voice dialog; otherwise onDenied
        // shows the readable names of the denied permissions.
        AndPermission.with(context!!)
            .permission(*permissions)
            .onGranted { doSomeThings(requestCode) }
            .onDenied {
                showPermissionsDialog(
                    Permission.transformText(context!!, it).toString()
                )
            }
            .start()
    }


    private fun showPermissionsDialog(permissionNames: String?) {
        // The Snackbar is anchored on the toolbar view, and its action opens the app's permission
        // settings page through AndPermission.
        Snackbar.make(
            requireView().findViewById<FrameLayout>(R.id.toolbar), "需要权限:" + permissionNames,
            Snackbar.LENGTH_LONG
        ).setAction("授权") {
            val settingService = AndPermission.permissionSetting(context!!)
            settingService.execute()
        }.show()
    }

    /**
     * Requests default search fields for this user, device and location. Latitude goes into posx
     * and longitude into posy, and the string templates turn a null value into the text "null".
     */
    fun aaa() {
        val req = GetCargoAreaRequset()
        req.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        req.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        req.uuid = getMAC(context!!)
        req.addr = "${BaseApplication.address}"
        req.posx = "${BaseApplication.lat}"
        req.posy = "${BaseApplication.lon}"
        GuanZhuMapper.GetCargoArea(req,
            object : OkGoStringCallBack<GetTransArea>(context!!, GetTransArea::class.java, isshowProgress = false) {
                override fun onSuccess2Bean(bean: GetTransArea) {
                    // All ten fields are overwritten by the server defaults, including any the
                    // user picked before this answer arrived.
                    getTransArea = bean
                    diqu1 = bean.advInfo.listitem.dep
                    diqu2 = bean.advInfo.listitem.des
                    chechang = bean.advInfo.listitem.carLength
                    chexing = bean.advInfo.listitem.carType
                    sheng1 = bean.advInfo.listitem.deppro
                    shi1 = bean.advInfo.listitem.deppre
                    qu1 = bean.advInfo.listitem.depcou
                    sheng2 = bean.advInfo.listitem.despro
                    shi2 = bean.advInfo.listitem.despre
                    qu2 = bean.advInfo.listitem.descou

                    // The fields are stored before this check so they are kept even when the view
                    // is already destroyed; returning here avoids requireView throwing.
                    if (this@ZhaoHuoFragment.view == null) return
                    requireView().findViewById<TextView>(R.id.diqu1_tv)?.let { it.text = diqu1 }
                    requireView().findViewById<TextView>(R.id.diqu2_tv)?.let { it.text = diqu2 }
                    requireView().findViewById<TextView>(R.id.chexingchechang)?.let { it.text = chechang + chexing }
                    requireView().findViewById<TextView>(R.id.biaoqian_tv)?.let { it.text = chechang + chexing }
                    onRefresh()
                }
            })
    }

    /**
     * Makes the part of text from index 8 up to 8 + area.length + 1 clickable. For example, a
     * 3-character area gives the range 8 to 12, covering 4 characters. text must be at least that
     * long, or setSpan throws IndexOutOfBoundsException.
     */
    fun getClickableSpanWLS(text: String, context: Context, area: String): SpannableString {
        val l1 = View.OnClickListener {
            // Sends both route ends as sheng/shi/qu and sheng1/shi1/qu1, with empty counts and
            // typeKey "1".
            startActivity(Intent(context, ZhaoFaHuoShangActivity::class.java).also {
                it.putExtra("sheng", sheng1)
                it.putExtra("shi", shi1)
                it.putExtra("qu", qu1)
                it.putExtra("sheng1", sheng2)
                it.putExtra("shi1", shi2)
                it.putExtra("qu1", qu2)
                it.putExtra("totalNum", "")
                it.putExtra("todayNum", "")
                it.putExtra("typeKey", "1")
            })
        }
        val spanableInfo = SpannableString(text)
        val start0 = 8
        val start = start0
        val end0 = area.length + start0 + 1
        val end = end0
        spanableInfo.setSpan(Clickable(l1, context), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }

    /** Publishes trucks for this route (the ttt1 link and the empty-list prompt). */
    fun launchFindGoods() {
            // The host activity must be a MyActivity, or the casts below throw ClassCastException.
            // It switches to page 2 first, then writes this screen's route and vehicle into the
            // FaBuFragment stored at mFragmentList[2].
            if (!userIsLogined(context!!)) {
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                (activity as MyActivity).needChoos = false
                (activity as MyActivity).slide(2)
                ((activity as MyActivity).mFragmentList[2] as FaBuFragment).also { fabu ->
                    fabu.title_SegmentTabLayout_tmp?.let {
                        // The tab layout is optional, so the tab is set only when it exists;
                        // whiciPostion(1) is called either way.
                        it.currentTab = 1
                    }
                    fabu.whiciPostion(1)
                    fabu.setDiqu1(diqu1, sheng1, shi1, qu1)
                    fabu.setDiqu2(diqu2, sheng2, shi2, qu2)
                    fabu.setCheXingCheChang(chexing, chechang)
                }
            }
    }

    /**
     * The clickable range runs from index 17 to three characters before the end. For example, a
     * 30-character text gives 17 to 27. Text of 20 characters gives an empty range, and shorter
     * text makes end smaller than start, which setSpan rejects.
     */
    fun getClickableSpan(text: String, context: Context): SpannableString {
        val l21 = View.OnClickListener { launchFindGoods() }
        val spanableInfo = SpannableString(text)
        val start = 17
        val end = spanableInfo.length - 3
        spanableInfo.setSpan(Clickable(l21, context), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }

    /**
     * Inner class so it can read the fragment's resources. It draws the span in color4 at 14dp
     * (converted to pixels by dp2px) with no underline and a transparent background; a null
     * listener makes clicks do nothing.
     */
    inner class Clickable(private val mListener: View.OnClickListener?, val context: Context) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.getColor(R.color.color4)
            ds.isUnderlineText = false
            ds.bgColor = Color.TRANSPARENT
            ds.textSize = dp2px(context, 14).toFloat()
        }

        override fun onClick(v: View) {
            mListener?.onClick(v)
        }

    }

    companion object {
        /**
         * One list per process, shared by every instance of this fragment.
         */
        val haveLookedList = ArrayList<String>()
    }
}
