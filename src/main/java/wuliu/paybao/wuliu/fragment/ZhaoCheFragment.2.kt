/*
 * Drives a list screen filtered by vehicle type, vehicle length, and a departure and destination
 * area, each area kept both as a display label and as province, city and district parts. On view
 * creation it wires the filter pickers, builds the recycler adapter, and asks the server for
 * default filters from the stored location; that reply fills the filter fields and triggers the
 * first refresh. Each picker result, voice search or setSouSuo call overwrites the shared filter
 * fields, updates the four labels and refreshes again. A refresh rebuilds the adapter and resets
 * page to 1, while load-more sends the current filters with the next page number and appends the
 * results. Every network request reads the stored user with !!, so it needs an attached context
 * and a saved user.
 */
package wuliu.paybao.wuliu.fragment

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
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.drawee.view.SimpleDraweeView
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.ui.RecognizerDialog
import com.iflytek.cloud.ui.RecognizerDialogListener
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission

import kotlinx.android.synthetic.main.fragment_zhaoche.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.LiShiCheActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.XuanZeCheXingCheChangActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.activity.ZhaoWuLiuShangActivity
import wuliu.paybao.wuliu.adapter.ZhaoCheFragmentAdapterSecond
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetAPPNoticeInfo
import wuliu.paybao.wuliu.bean.GetListMatchPush
import wuliu.paybao.wuliu.bean.GetTransArea
import wuliu.paybao.wuliu.bean.SearchTransList
import wuliu.paybao.wuliu.bean.YYSearchTrans
import wuliu.paybao.wuliu.mapper.GuanZhuMapper
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.GetAPPNoticeInfoRequset
import wuliu.paybao.wuliu.requestbean.GetListMatchPushRequset
import wuliu.paybao.wuliu.requestbean.GetTransAreaRequset
import wuliu.paybao.wuliu.requestbean.SearchTransListRequset
import wuliu.paybao.wuliu.requestbean.YYSearchTransRequset
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.noMorePage
import wuliu.paybao.wuliu.utils.dp2px
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Implements both the swipe-refresh listener and the adapter's load-more listener, so
 * setRecyclerView can register this one instance for pull-to-refresh and for the more footer.
 */
class ZhaoCheFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Last reply from aaa; its advInfo.listitem seeds every filter field below.
     */
    var getTransArea: GetTransArea? = null

    /**
     * chexing and chechang go out as carType and carLength in load-more requests and are shown
     * joined as chechang + chexing, length first.
     */
    var chexing = ""
    var chechang = ""
    /**
     * diqu1 and diqu2 are the departure and destination labels, sent as dep and des on load-more.
     */
    var diqu1 = ""
    var diqu2 = ""
    /**
     * Province, city and district parts of the departure area (suffix 1) and destination area
     * (suffix 2); they go to the area picker and to other screens, not into the list requests
     * here.
     */
    var sheng1 = ""
    var shi1 = ""
    var qu1 = ""
    var sheng2 = ""
    var shi2 = ""
    var qu2 = ""
    /**
     * Number of the last requested page: onRefresh resets it to 1 and onLoadMore increments it
     * before each request.
     */
    var page: Int = 1
    var getListMatchPush: GetListMatchPush? = null
    var isfirst = 1
    /**
     * Overwritten by each load-more reply's itemCount.
     */
    var itemTotalCount: String = "0"

    /**
     * Replaced by every setRecyclerView call, so each refresh works on a new adapter instance; it
     * must be set before onLoadMore runs.
     */
    lateinit var adapter: ZhaoCheFragmentAdapterSecond

    /**
     * Opens a dictation dialog whose results go to SpeechDialogListener; requestCode is not read,
     * and a new dialog is built on each call.
     */
    fun doSomeThings(requestCode: Int) {
        // 打开讯飞语音识别
        val mDialog = RecognizerDialog(context, SpeechInitListener())
        mDialog.setListener(SpeechDialogListener())
        mDialog.show()
    }

    /**
     * On grant, opens the dictation dialog; on denial, shows a snackbar naming the denied
     * permissions. The lambda parameters shadow the vararg.
     */
    fun getPermissions(requestCode: Int, vararg permissions: String) {
        AndPermission.with(context!!)
            .permission(*permissions)
            .onGranted { permissions ->
                doSomeThings(requestCode)
            }
            .onDenied { permissions ->
                showPermissionsDialog(Permission.transformText(context!!, permissions).toString())
            }.start()
    }

    private fun showPermissionsDialog(permissionNames: String) {
        // Anchored to toolbar, so this needs the fragment's view to exist.
        val snackbar = Snackbar.make(
            toolbar,
            "需要权限:" + permissionNames,

            Snackbar.LENGTH_LONG

        )

        // The action opens the system permission settings through AndPermission so the user can
        // grant the permissions there.
        snackbar.setAction("授权") {
            val settingService = AndPermission.permissionSetting(context!!)
            settingService.execute()
        }

        snackbar.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_zhaoche, container, false)
    }


    /**
     * Set in onViewCreated; addCuoHe and addBiaoQian inflate with it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inflater: LayoutInflater
    var noticeId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inflater = LayoutInflater.from(context)
        this.inflater = inflater
        right_icon2.setOnClickListener {
            val inn = Intent(context, LiShiCheActivity::class.java)
            startActivity(inn)
        }
        // addHead wires the pickers, setRecyclerView attaches the adapter and listeners, and aaa
        // starts the default-filter request whose success triggers the first refresh.
        addHead()
        setRecyclerView()
        aaa()
        tongzhi_dele.setOnClickListener(TongZhiDeleClickListener(this))
        // When the map has an entry for this class and it is false, the notice request is skipped;
        // a missing entry or true lets it run.
        if (BaseActivity.hashMap[this.javaClass.simpleName] != null && !(BaseActivity.hashMap[this.javaClass.simpleName] as Boolean)) {
            return
        }

        // Asks for a notice for this page, identified by the class's simple name;
        // GetAPPNoticeInfoCallback handles the reply.
        val getAPPNoticeInfoRequset = GetAPPNoticeInfoRequset()
        getAPPNoticeInfoRequset.mymemberno =
            BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        getAPPNoticeInfoRequset.mymob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        getAPPNoticeInfoRequset.accesspage = this.javaClass.simpleName
        getAPPNoticeInfoRequset.uuid = getMAC(context!!)
        UserMapper.GetAPPNoticeInfo(
            getAPPNoticeInfoRequset,
            GetAPPNoticeInfoCallback(
                this,
                context!!, GetAPPNoticeInfo::class.java,
                false, false
            )
        )


    }

    /**
     * Builds one highlighted row (badge shown, tinted background) for a matched item and appends
     * it to cuohe_lin; if cuohe_lin is null the row is built but never attached.
     */
    internal fun addCuoHe(item: GetListMatchPush.listitem, cuohe_lin: LinearLayout?) {
        val view = inflater.inflate(R.layout.fragment_zhaoche_item_second, null)
        val tv1 = view.findViewById(R.id.tv1) as TextView
        val tv2 = view.findViewById(R.id.tv2) as TextView
        val tv3 = view.findViewById(R.id.tv3) as TextView
        val tv4 = view.findViewById(R.id.tv4) as TextView
        val tv5 = view.findViewById(R.id.tv5) as TextView
        val tv6 = view.findViewById(R.id.tv6) as TextView
        val img = view.findViewById(R.id.img) as SimpleDraweeView
        val shimingimg = view.findViewById(R.id.shimingimg) as ImageView
        val vipimg = view.findViewById(R.id.vipimg) as ImageView
        val imgimg = view.findViewById(R.id.imgimg) as ImageView
        val linlin = view.findViewById(R.id.linlin) as com.zhy.view.flowlayout.FlowLayout
        val item_lin = view.findViewById(R.id.item_lin) as LinearLayout
        val pingtaicuohe = view.findViewById(R.id.pingtaicuohe) as ImageView
        pingtaicuohe.visibility = View.VISIBLE
        item_lin.setBackgroundColor(Color.parseColor("#FDF8EE"))

        tv1.text = item.dep
        tv2.text = item.des
        tv3.text = item.matchDate
        tv4.text = "标签: "
        tv6.text = item.name
        img.setImageURI(item.headsrc100)

        linlin.removeAllViews()
        var index = 0
        // Tags come from goodstype split on the full-width comma, and only the first eight pieces
        // are offered; empty pieces still use a slot, so "a，，b" shows a and b from three slots.
        for (tt in item.goodstype.split("，")) {
            if (index < 8) {
                addBiaoQian(linlin, tt)
            }
            index++
        }
        view.setOnClickListener(AddCuoHeClickListener(this@ZhaoCheFragment, item))

        imgimg.visibility = View.GONE
        tv5.visibility = View.GONE

        // The phone icon shows only when mob is non-empty.
        if ("" != item.mob) {
            imgimg.visibility = View.VISIBLE
            imgimg.setImageResource(R.mipmap.gongxiangdianhua)
        } else if ("" == item.mob) {
            imgimg.visibility = View.GONE
        }

        // The verified and VIP icons are only made visible here, never hidden.
        if (item.memType == "1") {
            shimingimg.visibility = View.VISIBLE
        }
        if (item.isvip == "1") {
            vipimg.visibility = View.VISIBLE
        }

        cuohe_lin?.addView(view)
    }

    /**
     * Adds one tag view; exactly "" and " " are skipped, but other blank strings such as two
     * spaces are still added.
     */
    fun addBiaoQian(linlin: com.zhy.view.flowlayout.FlowLayout, str: String) {
        if ("" == str) {
            return
        }
        if (" " == str) {
            return
        }
        val vi = inflater.inflate(R.layout.text_item, null)
        val tv = vi.findViewById(R.id.tv) as TextView
        // Tags containing 元 use the cheng color and all others textcolor; for example "200元" is
        // drawn in cheng.
        if (str.indexOf("元") != -1) {
            tv.setTextColor(resources.getColor(R.color.cheng))
        } else {
            tv.setTextColor(resources.getColor(R.color.textcolor))
        }
        tv.text = str
        linlin.addView(vi)
    }

    /**
     * Request codes match addHead: 666 from both vehicle pickers, 777 from the departure picker,
     * 888 from the destination picker. Only RESULT_OK replies are applied, and each applied one
     * triggers a refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply must carry data, since it is unwrapped with !!.
            chexing = data!!.getStringExtra("chexing")
            chechang = data.getStringExtra("chechang")
            chexingchechang?.text = chechang + chexing
            biaoqian_tv?.text = chechang + chexing
            onRefresh()
        }

        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            // The area picker returns the label as diqu plus the parts sheng, shi and qu.
            diqu1 = data!!.getStringExtra("diqu")
            sheng1 = data!!.getStringExtra("sheng")
            shi1 = data!!.getStringExtra("shi")
            qu1 = data!!.getStringExtra("qu")
            diqu1_tv?.text = data?.getStringExtra("diqu")
            onRefresh()
        }

        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            diqu2 = data!!.getStringExtra("diqu")
            sheng2 = data!!.getStringExtra("sheng")
            shi2 = data!!.getStringExtra("shi")
            qu2 = data!!.getStringExtra("qu")
            diqu2_tv?.text = data?.getStringExtra("diqu")
            onRefresh()
        }
    }

    /**
     * Creates a new adapter and binds progress, empty view, refresh listener, and the more and
     * no-more footers; the more footer registered with this is what calls onLoadMore.
     */
    private fun setRecyclerView() {
        adapter = ZhaoCheFragmentAdapterSecond(context!!)
        recyclerView.setAdapterWithProgress(adapter)
        recyclerView.setEmptyView(
            LayoutInflater.from(activity).inflate(
                R.layout.easy_recycle_view_empty,
                null
            )
        )
        recyclerView.setRefreshListener(this)
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.easy_recycle_view_nomore)

        recyclerView.setRefreshingColorResources(R.color.color4)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * Rebuilds the adapter and resets page so paging restarts at 1. The request sends only member
     * number, mobile and infoType "2", not the filter fields; OnRefreshCallback receives the
     * reply.
     */
    override fun onRefresh() {
        setRecyclerView()

        page = 1

        val getListMatchPushRequset = GetListMatchPushRequset()
        getListMatchPushRequset.MemberNo =
            BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        getListMatchPushRequset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        getListMatchPushRequset.infoType = "2"


        UserMapper.GetListMatchPush(
            getListMatchPushRequset, OnRefreshCallback(
                this@ZhaoCheFragment,
                context!!, GetListMatchPush::class.java,
                false, false
            )
        )
    }

    /**
     * Set through setTiaoShu, which falls back to "0" for an omitted argument.
     */
    var str1 = "0"
    var str2 = "0"

    fun setTiaoShu(
        str1: String = "0",
        str2: String = "0"
    ) {
        this.str1 = str1
        this.str2 = str2
    }

    /**
     * Increments page before building the request, so after a refresh the first load-more asks for
     * page "2"; itemCount is always sent as "0".
     */
    override fun onLoadMore() {
        page += 1
        val searchTransListRequset = SearchTransListRequset()
        searchTransListRequset.dep = diqu1
        searchTransListRequset.des = diqu2
        searchTransListRequset.carLength = chechang
        searchTransListRequset.carType = chexing
        searchTransListRequset.itemCount = "0"
        searchTransListRequset.page = page.toString() + ""
        searchTransListRequset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        searchTransListRequset.uuid = getMAC(context!!)
        ZhaoCheMapper.SearchTransList(
            searchTransListRequset,
            object : OkGoStringCallBack<SearchTransList>(
                context!!, SearchTransList::class.java, false
            ) {
                override fun onSuccess2Bean(bean: SearchTransList) {
                    // Results are appended to the current adapter, then noMorePage gets the
                    // adapter, page and pageCount; a non-numeric pageCount makes toInt throw
                    // NumberFormatException.
                    adapter.addAll(bean.transInfo.listitem)
                    itemTotalCount = bean.itemCount
                    noMorePage(
                        adapter as RecyclerArrayAdapter<*>
                        , context,
                        page,
                        bean.pageCount.toInt()
                    )
                }
            }
        )

    }

    /**
     * Positional order groups parts by level, not by area: sheng1, sheng2, shi1, shi2, qu1, qu2.
     * Callers must follow it, as the speech reply does with deppro, despro, deppre, despre,
     * depcou, descou.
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
    ) {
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

        // Labels use ?. so a call with no view still stores the fields, but the onRefresh that
        // follows touches recyclerView directly and needs the view.
        chexingchechang?.text = chechang + chexing
        biaoqian_tv?.text = chechang + chexing
        diqu1_tv?.text = diqu1
        diqu2_tv?.text = diqu2

        onRefresh()
    }

    /**
     * Shows the current filters and wires the pickers; each click listener reads the fields at
     * click time, so a picker opens on the latest values.
     */
    fun addHead() {

        diqu1_tv?.text = diqu1
        diqu2_tv?.text = diqu2
        chexingchechang?.text = chechang + chexing
        biaoqian_tv?.text = chechang + chexing

        // Both vehicle pickers use request code 666 and differ only in their type and type2
        // extras.
        chexingchechang?.setOnClickListener {
            val inn = Intent(context, XuanZeCheXingCheChangActivity::class.java)
            inn.putExtra("type", "11")
            inn.putExtra("type2", "12")
            inn.putExtra("chexing", chexing)
            inn.putExtra("chechang", chechang)
            startActivityForResult(inn, 666)
        }


        // Departure picker: type "21", reply handled under 777.
        diqu1_tv?.setOnClickListener {
            val inn = Intent(context, XuanZeDiQuActivity::class.java)
            inn.putExtra("type", "21")
            inn.putExtra("sheng", sheng1)
            inn.putExtra("shi", shi1)
            inn.putExtra("qu", qu1)
            startActivityForResult(inn, 777)
        }

        // Destination picker: type "22", reply handled under 888.
        diqu2_tv?.setOnClickListener {
            val inn = Intent(context, XuanZeDiQuActivity::class.java)
            inn.putExtra("type", "22")
            inn.putExtra("sheng", sheng2)
            inn.putExtra("shi", shi2)
            inn.putExtra("qu", qu2)
            startActivityForResult(inn, 888)
        }
        // Voice search asks for storage and recording permissions before the dictation dialog
        // opens.
        yuyinzhaoche_btn?.setOnClickListener {
            getPermissions(44, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
        }

        biaoqian_tv?.setOnClickListener {
            val inn = Intent(context, XuanZeCheXingCheChangActivity::class.java)
            inn.putExtra("chexing", chexing)
            inn.putExtra("chechang", chechang)
            inn.putExtra("type", "25")
            inn.putExtra("type2", "26")
            startActivityForResult(inn, 666)
        }


        diqu1_tv?.text = diqu1
        diqu2_tv?.text = diqu2
        chexingchechang?.text = chechang + chexing
        biaoqian_tv?.text = chechang + chexing

    }


    /**
     * Ignores the init code; being nested rather than inner, it holds no reference to the
     * fragment.
     */
    class SpeechInitListener : InitListener {
        override fun onInit(code: Int) {

        }
    }

    /**
     * Inner, so it can reach the fragment's context, view and setSouSuo.
     */
    inner class SpeechDialogListener : RecognizerDialogListener {

        override fun onResult(result: RecognizerResult, isLast: Boolean) {
            // As DoSomeThingsListener of ZhaoCheFragment.kt: the dictated text (the call with
            // isLast false) becomes the route and vehicle filters.
            if (!isLast) {
                // Sends the raw result string to the server, whose reply carries the route and
                // vehicle fields.
                val request = YYSearchTransRequset()
                request.str = result.resultString
                request.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
                request.uuid = getMAC(context!!)
                ZhaoCheMapper.YYSearchTrans(request, object : OkGoStringCallBack<YYSearchTrans>(context!!, YYSearchTrans::class.java, false) {
                    override fun onSuccess2Bean(bean: YYSearchTrans) {
                        // The reply can arrive after the view is gone; setSouSuo ends in
                        // onRefresh, which needs recyclerView, so it is skipped then.
                        if (view == null) return
                        setSouSuo(bean.carType, bean.carLength, bean.dep, bean.des, bean.deppro, bean.despro, bean.deppre, bean.despre, bean.depcou, bean.descou)
                    }
                })
            }
        }

        override fun onError(error: SpeechError) {
            Toast.makeText(context, "听写失败", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Requests default filters using the stored address and lat/lon from BaseApplication, copies
     * them into every filter field and label, then refreshes.
     */
    fun aaa() {
        val getTransAreaRequset = GetTransAreaRequset()
        getTransAreaRequset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        getTransAreaRequset.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        getTransAreaRequset.uuid = getMAC(context!!)
        getTransAreaRequset.addr = BaseApplication.address.toString()
        getTransAreaRequset.posx = BaseApplication.lat.toString()
        getTransAreaRequset.posy = BaseApplication.lon.toString()

        GuanZhuMapper.GetTransArea(getTransAreaRequset,
            object : OkGoStringCallBack<GetTransArea>(
                context!!,
                GetTransArea::class.java,
                false
            ) {
                override fun onSuccess2Bean(bean: GetTransArea) {

                    getTransArea = bean
                    // dep and des become the labels; deppro, deppre, depcou fill sheng1, shi1,
                    // qu1, and despro, despre, descou fill sheng2, shi2, qu2.
                    diqu1 = getTransArea!!.advInfo.listitem.dep
                    diqu2 = getTransArea!!.advInfo.listitem.des
                    chechang = getTransArea!!.advInfo.listitem.carLength
                    chexing = getTransArea!!.advInfo.listitem.carType
                    sheng1 = getTransArea!!.advInfo.listitem.deppro
                    shi1 = getTransArea!!.advInfo.listitem.deppre
                    qu1 = getTransArea!!.advInfo.listitem.depcou
                    sheng2 = getTransArea!!.advInfo.listitem.despro
                    shi2 = getTransArea!!.advInfo.listitem.despre
                    qu2 = getTransArea!!.advInfo.listitem.descou
                    diqu1_tv?.text = diqu1
                    diqu2_tv?.text = diqu2
                    chexingchechang?.text = chechang + chexing
                    biaoqian_tv?.text = chechang + chexing
                    // Fields are kept even with no view, but the refresh is skipped, since
                    // onRefresh touches recyclerView directly.
                    if (view == null) return
                    onRefresh()
                }
            }
        )
    }

    /**
     * Makes a link inside text that opens ZhaoWuLiuShangActivity with the route as it stands when
     * clicked.
     */
    internal fun getClickableSpanWLS(text: String, context: Context, area: String): SpannableString {
        val l1 = View.OnClickListener {
            val inn = Intent(context, ZhaoWuLiuShangActivity::class.java)
            inn.putExtra("sheng", sheng1)
            inn.putExtra("shi", shi1)
            inn.putExtra("qu", qu1)

            // Destination parts go under keys sheng1, shi1 and qu1, while the departure parts use
            // the unsuffixed keys.
            inn.putExtra("sheng1", sheng2)
            inn.putExtra("shi1", shi2)
            inn.putExtra("qu1", qu2)

            inn.putExtra("totalNum", "")
            inn.putExtra("todayNum", "")
            inn.putExtra("typeKey", "1")
            startActivity(inn)

        }
        val spanableInfo = SpannableString(text)
        // The span starts at index 8 and covers area plus one more character; for a 3-character
        // area it is [8, 12), so text shorter than 12 characters makes setSpan throw
        // IndexOutOfBoundsException.
        val start0 = 6 + 2
        val end0 = start0 + area.length + 1
        spanableInfo.setSpan(
                Clickable(l1, context),
                start0, end0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanableInfo
    }

    /**
     * Styles the links and forwards their clicks; inner so it can read the fragment's resources.
     */
    inner class Clickable(private val mListener: View.OnClickListener?, val context: Context) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(resources.getColor(R.color.color4))//设置文本颜色
            ds.isUnderlineText = false //去掉下划线
            ds.bgColor = Color.TRANSPARENT
            // Text size is 14dp converted to pixels, so the link keeps that size whatever the
            // surrounding text uses.
            ds.textSize = dp2px(context, 14).toFloat()
        }

        override fun onClick(v: View) {
            mListener?.onClick(v)
        }
    }

    /** Publishes goods for this route (the ttt1 link and the empty-list prompt). */
    fun launchFindGoods() {
            // Not logged in opens the login screen; otherwise the host must be MyActivity with a
            // FaBuFragment at index 2 of mFragmentList, or the casts throw ClassCastException.
            if (!userIsLogined(context!!)) {
                val inn = Intent(context, LoginActivity::class.java)
                startActivity(inn)
            } else {
                (activity as MyActivity).setNeedChoos(false)
                (activity as MyActivity).slide(2)
                val f = (activity as MyActivity).mFragmentList[2] as FaBuFragment
                f.title_SegmentTabLayout_tmp?.currentTab = 0

                val v = 0
                f.whiciPostion(v)

                f.setDiqu1(diqu1, sheng1, shi1, qu1)
                f.setDiqu2(diqu2, sheng2, shi2, qu2)
                f.setCheXingCheChang(chexing, chechang)
            }
    }

    internal fun getClickableSpan(text: String, context: Context): SpannableString {
        val l21 = View.OnClickListener { launchFindGoods() }


        val spanableInfo = SpannableString(text)
        // The link runs from index 17 to three characters before the end; for a 25-character text
        // that is [17, 22). Text needs at least 21 characters, as a shorter one gives an empty or
        // reversed range that setSpan rejects with an exception.
        val start0 = 17
        val end0 = spanableInfo.length - 3
        spanableInfo.setSpan(
                Clickable(l21, context),
                start0, end0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanableInfo
    }

    companion object {
        /**
         * Held in the companion, so one list is shared by every instance and outlives any single
         * fragment.
         */
        val haveLookedList = ArrayList<String>()

    }
}
