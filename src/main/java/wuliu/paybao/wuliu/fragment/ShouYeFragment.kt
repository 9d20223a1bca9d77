/*
 * A home-screen fragment that loads an advert banner and an optional scrolling notice when its
 * view is created, then on every resume fetches menu counts and a login flag and wires the entry
 * buttons. Network results land in shared fields: the menu response fills
 * totalNum1/todayNum1/totalNum2/todayNum2, the login response sets needLoginView, and the notice
 * response sets noticeId. Click handlers read these at click time. The main entry buttons get
 * their listeners only inside the login-flag response. A notice dismissal is recorded in
 * BaseActivity.hashMap under this class's simple name, so later view creations skip the notice
 * request.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.lzy.okgo.model.Response

import java.util.Timer

import view.BannerItem
import view.BannerView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.ChaYunJiaActivity
import wuliu.paybao.wuliu.activity.LoginActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.WebActivity
import wuliu.paybao.wuliu.activity.ZhaoFaHuoShangActivity
import wuliu.paybao.wuliu.activity.ZhaoHeZuoActivity
import wuliu.paybao.wuliu.activity.ZhaoWuLiuShangActivity
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.AdvInfoShouYe
import wuliu.paybao.wuliu.bean.GetAPPNoticeInfo
import wuliu.paybao.wuliu.bean.GetUserActivityUrl
import wuliu.paybao.wuliu.bean.GetVIPProductURL
import wuliu.paybao.wuliu.bean.IndexMenuInfo
import wuliu.paybao.wuliu.bean.NeedLoginResult
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetAPPNoticeInfoRequset
import wuliu.paybao.wuliu.requestbean.GetAdvIndexRequset
import wuliu.paybao.wuliu.requestbean.GetIndexMenuRequest
import wuliu.paybao.wuliu.requestbean.GetNeedLoginViewRequest
import wuliu.paybao.wuliu.requestbean.GetUserActivityUrlRequset
import wuliu.paybao.wuliu.requestbean.GetVIPProductURLRequset
import wuliu.paybao.wuliu.requestbean.SetAppNoticeIsReadRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.view.ZouMaDengTextView

/**
 * Must be hosted by MyActivity, because several handlers cast activity to it. Most requests
 * dereference BaseApplication.getUser(context!!)!!, so a stored user is required even for calls
 * made before any login check; if it is missing, `!!` throws a NullPointerException.
 */
class ShouYeFragment : Fragment() {
    /**
     * Assigned at the start of lunbo. Because it is lateinit, reading it before lunbo has run
     * throws.
     */
    lateinit var layoutin: LayoutInflater
    /**
     * Filled from the "找发货商" menu item and passed as extras when fra_3 opens
     * ZhaoFaHuoShangActivity. Stays empty until the menu response arrives.
     */
    var totalNum1 = ""
     var todayNum1 = ""
    /**
     * Filled from the "找物流商" menu item and passed as extras by fra_4.
     */
    var totalNum2 = ""
    var todayNum2 = ""
    /**
     * The value "1" makes guests who tap lin5 or fra_1..fra_4 go to LoginActivity instead; any
     * other value lets them through. It is overwritten by the GetNeedLoginView response before
     * those listeners exist.
     */
    var needLoginView="1"
    val timer=Timer()
    /**
     * Requests the index adverts, turns each advInfo2 item into a BannerItem, installs a view
     * factory that builds and binds one banner page per item, and then hands the list to banner1
     * and starts it.
     */
    fun lunbo() {
        // The local variable shadows the field. The banner factory below captures this local, and
        // storing it in the field as well keeps the two pointing at the same inflater.
        val layoutin = LayoutInflater.from(context)
        this.layoutin = layoutin
        val getAdvRequset = GetAdvIndexRequset()
        getAdvRequset.type = ""
        getAdvRequset.area1 = ""
        getAdvRequset.area2 = ""
        // The callback is built with context!!, so calling lunbo while the fragment is detached
        // throws before any request is sent.
        ZhaoHuoMapper.GetAdvIndex(getAdvRequset, object : OkGoStringCallBack<AdvInfoShouYe>(this@ShouYeFragment.context!!, AdvInfoShouYe::class.java, false) {

            override fun onSuccess2Bean(bean: AdvInfoShouYe) {
                val arrayList = ArrayList<BannerItem>()
                // Only advInfo2.listitem is used, and it is mapped in order, one BannerItem per
                // element. An empty list gives the banner an empty data list.
                bean.advInfo2.listitem.forEach {
                    BannerItem().apply {
                        image = it.imgPath
                        title1 = it.company
                        title2 = it.mainOp
                        phone = it.mob
                        infono = it.infono
                        itype = it.itype
                        arrayList.add(this)
                    }
                }
                // banner1 is looked up through requireView(), which throws IllegalStateException
                // if the view was destroyed before the response came back.
                requireView().findViewById<BannerView>(R.id.banner1).setViewFactory(object : BannerView.ViewFactory {
                    override fun create(item: BannerItem?, position: Int, container: ViewGroup?): View {
                        // Each factory call inflates a fresh lunbo_item with no parent, so pages
                        // never share view instances.
                        val vi = layoutin.inflate(R.layout.lunbo_item, null)
                        val img = vi.findViewById<SimpleDraweeView>(R.id.item_logo)
                        val tv1 = vi.findViewById<TextView>(R.id.item_title1)
                        val tv2 = vi.findViewById<TextView>(R.id.item_title2)
                        // Only the image is bound. The title TextViews are blanked further down,
                        // while title1 still serves as the page title for itype "8".
                        img.setImageURI(item?.image)
                        vi.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(it: View?) {
                                // Taps are dispatched on itype. "8" opens infono directly as a
                                // URL. "9" needs a login and then asks the server for a URL,
                                // passing infono as the type. "10" fetches a VIP URL with no login
                                // check. Because itype can equal only one value, at most one of
                                // these three independent ifs runs; any other itype does nothing.
                                if (item?.itype == "8") {
                                    val inn = Intent(context, WebActivity::class.java)
                                    inn.putExtra("title", item?.title1)
                                    inn.putExtra("url", item?.infono)
                                    inn.putExtra("isUrl", true)
                                    startActivity(inn)
                                }
                                if (item?.itype == "9") {
                                    // A guest is sent to LoginActivity, and no URL request is
                                    // made.
                                    if (!userIsLogined(context!!)) {
                                        val inn = Intent(context!!, LoginActivity::class.java)
                                        startActivity(inn)
                                    } else {
                                        val getUserActivityUrlRequset = GetUserActivityUrlRequset()
                                        getUserActivityUrlRequset.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                                        getUserActivityUrlRequset.mob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
                                        // infono!! throws if the item has no infono.
                                        getUserActivityUrlRequset.type = item?.infono!!
                                        WoDeMapper.ZhiBoJianUrl(getUserActivityUrlRequset, object : OkGoStringCallBack<GetUserActivityUrl>(context!!, GetUserActivityUrl::class.java, false) {

                                            override fun onSuccess2Bean(bean: GetUserActivityUrl) {
                                                val inn = Intent(context, WebActivity::class.java)
                                                inn.putExtra("title", bean.title)
                                                inn.putExtra("url", bean.url)
                                                inn.putExtra("isUrl", true)
                                                startActivity(inn)
                                            }

                                        })
                                    }
                                }
                                if (item?.itype == "10") {
                                    val getUserActivityUrlRequset = GetVIPProductURLRequset()
                                    // Unlike itype "9", this branch has no login check. It relies
                                    // on getUser returning a user; otherwise `!!` throws.
                                    getUserActivityUrlRequset.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                                    getUserActivityUrlRequset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
                                    WoDeMapper.GetVIPProductURL(getUserActivityUrlRequset, object : OkGoStringCallBack<GetVIPProductURL>(context!!, GetVIPProductURL::class.java, false) {

                                        override fun onSuccess2Bean(bean: GetVIPProductURL) {
                                            val inn = Intent(context, WebActivity::class.java)
                                            // The title is fixed here rather than taken from the
                                            // response, and the extra isVip flag is added for
                                            // WebActivity.
                                            inn.putExtra("title", "56云VIP服务")
                                            inn.putExtra("url", bean.vipurl)
                                            inn.putExtra("isUrl", true)
                                            inn.putExtra("isVip", true)
                                            startActivity(inn)
                                        }

                                    })
                                }
                            }
                        })
                        // Both titles are overwritten with two spaces, so the company and mainOp
                        // values are never shown on the page.
                        tv1.text = "  "
                        tv2.text = "  "
                        return vi
                    }
                })
                // Each of these three calls repeats the requireView() lookup and carries the same
                // detached-view risk.
                requireView().findViewById<BannerView>(R.id.banner1).setDataList(arrayList)
                requireView().findViewById<BannerView>(R.id.banner1).start()
            }
        })
    }

    /**
     * The super result is ignored. The layout is inflated without attaching it, because the
     * fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_shouye, container, false)
    }

    fun showNeedInfo(bean: IndexMenuInfo) {

    }

    /**
     * Starts the banner request, wires the notice dismiss button, and then requests the notice
     * only if this page has not already been marked dismissed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lunbo()
        // Dismissing records false for this page in the shared map, hides the notice bar, and
        // reports noticeId as read. If this runs before the notice response, noticeId is still its
        // empty initial value.
        requireView().findViewById<LinearLayout>(R.id.tongzhi_dele).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                // The key is the class simple name, the same string sent as accesspage in the
                // notice request. The check below and the server therefore both identify this page
                // by that name.
                BaseActivity.hashMap[this@ShouYeFragment.javaClass.simpleName] = false
                requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
                val setAppNoticeIsReadRequset = SetAppNoticeIsReadRequset()
                setAppNoticeIsReadRequset.mymemberno = BaseApplication.getUser(this@ShouYeFragment.context!!)!!.memberUser.listitem.memberNo
                setAppNoticeIsReadRequset.mymob = BaseApplication.getUser(this@ShouYeFragment.context!!)!!.memberUser.listitem.mob
                setAppNoticeIsReadRequset.noticeid = noticeId
                // The read-report reply is ignored; its onSuccess2Bean is empty.
                UserMapper.SetAppNoticeIsRead(setAppNoticeIsReadRequset, object : OkGoStringCallBack<RootBean>(this@ShouYeFragment.context!!, RootBean::class.java, false, false, false) {

                    override fun onSuccess2Bean(bean: RootBean) {

                    }

                })
            }

        })
        // the notice was already dismissed for this page
        if (BaseActivity.hashMap.get(this@ShouYeFragment.javaClass.simpleName) != null && BaseActivity.hashMap.get(this@ShouYeFragment.javaClass.simpleName) as Boolean == false) {
            // Only an explicit false skips the request; a missing key or true falls through. The
            // dismiss listener was attached above, so it still works. BaseActivity.hashMap is
            // reached through the class, so the entry outlives this fragment instance.
            return
        }
        // The notice is requested per user, per page (by simple class name) and per device
        // identifier from getMAC.
        val getAPPNoticeInfoRequset = GetAPPNoticeInfoRequset()
        getAPPNoticeInfoRequset.mymemberno = BaseApplication.getUser(this@ShouYeFragment.context!!)!!.memberUser.listitem.memberNo

        getAPPNoticeInfoRequset.mymob = BaseApplication.getUser(this@ShouYeFragment.context!!)!!.memberUser.listitem.mob
        getAPPNoticeInfoRequset.accesspage = this@ShouYeFragment.javaClass.simpleName
        getAPPNoticeInfoRequset.uuid = getMAC(this@ShouYeFragment.context!!)
        UserMapper.GetAPPNoticeInfo(getAPPNoticeInfoRequset, object : OkGoStringCallBack<GetAPPNoticeInfo>(this@ShouYeFragment.context!!, GetAPPNoticeInfo::class.java, false, false, false) {

            override fun onSuccess2Bean(bean: GetAPPNoticeInfo) {
                // Inside apply, the list item is the receiver. A non-empty infoContent fills the
                // marquee text, shows the bar and makes it tappable; an empty one hides the bar.
                bean.getaPPNoticeInfo().listitem.apply {
                    if (infoContent.length>0){
                        requireView().findViewById<ZouMaDengTextView>(R.id.tongzhi_tv).text=infoContent
                        requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).setOnClickListener(object :View.OnClickListener{
                            override fun onClick(it: View?) {
                                val inn = Intent(context, WebActivity::class.java)
                                inn.putExtra("title", bean.getaPPNoticeInfo().listitem.pageTitle)
                                inn.putExtra("url", bean.getaPPNoticeInfo().listitem.url)
                                inn.putExtra("isUrl", true)
                                startActivity(inn)
                                // After opening the notice page, the tap also triggers the dismiss
                                // button. As a result, reading the notice hides it, records the
                                // page as dismissed and reports it as read.
                                requireView().findViewById<LinearLayout>(R.id.tongzhi_dele).performClick()
                            }

                        })
                    }else{
                        requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
                    }
                    // This resolves to the list item's id. The fragment's own id is an Int and
                    // could not be assigned to this String field. It is stored even when the
                    // notice is empty.
                    noticeId=id
                }
            }
            // On a transport error the bar is hidden, so a stale notice is not left visible.
            override fun onError(response: Response<String>?) {
                requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
            }

            // A server-reported error also hides the bar.
            override fun onErrorMy(root: RootBean?) {
                requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
            }
        })

    }

    /**
     * Both requests are sent on every resume. Labels are refreshed, and the entry listeners are
     * replaced with new ones each time.
     */
    override fun onResume() {
        super.onResume()
        val getIndexMenuRequest = GetIndexMenuRequest()
        getIndexMenuRequest.mymemberno = BaseApplication.getUser(this@ShouYeFragment.context!!)!!.memberUser.listitem.memberNo
        getIndexMenuRequest.mymob = BaseApplication.getUser(this@ShouYeFragment.context!!)!!.memberUser.listitem.mob
        WoDeMapper.GetIndexMenu(getIndexMenuRequest, object : OkGoStringCallBack<IndexMenuInfo>(this@ShouYeFragment.context!!, IndexMenuInfo::class.java, false) {

            override fun onSuccess2Bean(bean: IndexMenuInfo) {
                showNeedInfo(bean)
                // Items are matched by exact menuName, and unmatched names are ignored. The first
                // two cases push their counts to MyActivity through che and huo, and the last two
                // store them in fields for later clicks.
                bean.indexMenuInfo2.listitem.forEach {
                    when (it.menuName) {
                        "找车源" -> {
                            (activity as MyActivity).che(it.totalNum, it.todayNum)
                            // isCount "1" shows the counts. For example, totalNum "120" and
                            // todayNum "5" render as 共 120 条,今日 +5 条 with the numbers bold. Any
                            // other value uses INVISIBLE, which hides the text but keeps its space
                            // in the layout.
                            if (it.isCount == "1") {
                                requireView().findViewById<TextView>(R.id.tv22).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv22).text = Html.fromHtml("共 <strong>" + it.totalNum + "</strong> 条,今日 <strong>+" + it.todayNum + "</strong> 条")
                            } else {
                                requireView().findViewById<TextView>(R.id.tv22).visibility = View.INVISIBLE
                            }
                            // The words text is set whether or not counts are shown.
                            requireView().findViewById<TextView>(R.id.tv222).text = it.words
                        }
                        "找货源" -> {
                            (activity as MyActivity).huo(it.totalNum, it.todayNum)
                            if (it.isCount == "1") {
                                requireView().findViewById<TextView>(R.id.tv11).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv11).text = Html.fromHtml("共 <strong>" + it.totalNum + "</strong> 条,今日 <strong>+" + it.todayNum + "</strong> 条")
                            } else {
                                requireView().findViewById<TextView>(R.id.tv11).visibility = View.INVISIBLE
                            }
                            requireView().findViewById<TextView>(R.id.tv111).text = it.words
                        }
                        "找物流商" -> {
                            // Saved for fra_4's extras; the counts use the 家 unit here instead of
                            // 条.
                            totalNum2 = it.totalNum
                            todayNum2 = it.todayNum
                            if (it.isCount == "1") {
                                requireView().findViewById<TextView>(R.id.tv44).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv44).text = Html.fromHtml("共 <strong>" + it.totalNum + "</strong> 家,今日 <strong>+" + it.todayNum + "</strong> 家")
                            } else {
                                requireView().findViewById<TextView>(R.id.tv44).visibility = View.INVISIBLE
                            }
                            requireView().findViewById<TextView>(R.id.tv444).text = it.words
                        }
                        "找发货商" -> {
                            // Saved for fra_3's extras.
                            totalNum1 = it.totalNum
                            todayNum1 = it.todayNum
                            if (it.isCount == "1") {
                                requireView().findViewById<TextView>(R.id.tv33).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv33).text = Html.fromHtml("共 <strong>" + it.totalNum + "</strong> 家,今日 <strong>+" + it.todayNum + "</strong> 家")
                            } else {
                                requireView().findViewById<TextView>(R.id.tv33).visibility = View.INVISIBLE
                            }
                            requireView().findViewById<TextView>(R.id.tv333).text = it.words
                        }
                    }
                }
            }

        })


        // This request runs independently of the menu request, and neither waits for the other.
        // fra_3 and fra_4 read the count fields when tapped, so they send whatever the latest menu
        // response stored, or empty strings if none has arrived.
        val getNeedLoginViewRequest = GetNeedLoginViewRequest()
        getNeedLoginViewRequest.mymemberno = BaseApplication.getUser(this@ShouYeFragment.context!!)!!.memberUser.listitem.memberNo
        getNeedLoginViewRequest.mymob = BaseApplication.getUser(this@ShouYeFragment.context!!)!!.memberUser.listitem.mob
        WoDeMapper.GetNeedLoginView(getNeedLoginViewRequest,object :OkGoStringCallBack<NeedLoginResult>(this@ShouYeFragment.context!!,NeedLoginResult::class.java,false){
            override fun onSuccess2Bean(bean: NeedLoginResult) {
              // Stored before the listeners are attached, so every handler below sees the current
              // flag.
              needLoginView=bean.needLogin
                // lin1 and lin2 need no login. They clear needChoos, switch MyActivity to page 2
                // and then select tab 0 or 1 on the FaBuFragment at mFragmentList[2].
                requireView().findViewById<LinearLayout>(R.id.lin1).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        (activity as MyActivity).needChoos=false
                        (activity as MyActivity).slide(2)
                        // If the cast or the tab calls fail, the exception is only logged. The
                        // page switch above has already taken effect.
                        try {
                            ((activity as MyActivity).mFragmentList[2] as FaBuFragment).title_SegmentTabLayout_tmp?.currentTab=0
                            ((activity as MyActivity).mFragmentList[2] as FaBuFragment).whiciPostion(0)
                        } catch (e: Exception) {
                            Log.e("asd",Log.getStackTraceString(e).toString())
                        }
                    }
                })
                // Same as lin1, except that tab 1 is selected.
                requireView().findViewById<LinearLayout>(R.id.lin2).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        (activity as MyActivity).needChoos=false
                        (activity as MyActivity).slide(2)
                        try {
                            ((activity as MyActivity).mFragmentList[2] as FaBuFragment).title_SegmentTabLayout_tmp?.currentTab=1
                            ((activity as MyActivity).mFragmentList[2] as FaBuFragment).whiciPostion(1)
                        } catch (e: Exception) {
                            Log.e("asd",Log.getStackTraceString(e).toString())
                        }
                    }
                })
                // lin3 opens ChaYunJiaActivity with no login gate.
                requireView().findViewById<LinearLayout>(R.id.lin3).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        val inn = Intent(context, ChaYunJiaActivity::class.java)
                        startActivity(inn)
                    }
                })
                // A guest is blocked only while needLoginView is "1". For example, with needLogin
                // "0" a guest reaches ZhaoHeZuoActivity directly.
                requireView().findViewById<LinearLayout>(R.id.lin5).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(it: View?) {
                        if (!userIsLogined(context!!)&&needLoginView=="1") {
                            val inn = Intent(context, LoginActivity::class.java)
                            startActivity(inn)
                        }else{
                            val inn = Intent(context, ZhaoHeZuoActivity::class.java)
                            startActivity(inn)
                        }
                    }
                })
                // fra_1 switches MyActivity to page 1 under the same login gate.
                requireView().findViewById<FrameLayout>(R.id.fra_1).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        if (!userIsLogined(context!!)&&needLoginView=="1") {
                            val inn = Intent(context, LoginActivity::class.java)
                            startActivity(inn)
                        }else{
                            (activity as MyActivity).slide(1)
                        }

                    }

                })
                // fra_2 switches to page 3 under the same login gate.
                requireView().findViewById<FrameLayout>(R.id.fra_2).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        if (!userIsLogined(context!!)&&needLoginView=="1") {
                            val inn = Intent(context, LoginActivity::class.java)
                            startActivity(inn)
                        }else{
                            (activity as MyActivity).slide(3)
                        }
                    }

                })
                // Opens the shipper list with type "1" and the counts saved from the "找发货商" menu
                // item.
                requireView().findViewById<FrameLayout>(R.id.fra_3).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        if (!userIsLogined(context!!)&&needLoginView=="1") {
                            val inn = Intent(context, LoginActivity::class.java)
                            startActivity(inn)
                        }else{
                            val inn = Intent(context, ZhaoFaHuoShangActivity::class.java)
                            inn.putExtra("type", "1")
                            inn.putExtra("totalNum", totalNum1)
                            inn.putExtra("todayNum", todayNum1)
                            startActivity(inn)
                        }
                    }

                })
                // Opens the logistics list with type "2" and the counts saved from the "找物流商" menu
                // item.
                requireView().findViewById<FrameLayout>(R.id.fra_4).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        if (!userIsLogined(context!!)&&needLoginView=="1") {
                            val inn = Intent(context, LoginActivity::class.java)
                            startActivity(inn)
                        }else{
                            val inn = Intent(context, ZhaoWuLiuShangActivity::class.java)
                            inn.putExtra("type", "2")
                            inn.putExtra("totalNum", totalNum2)
                            inn.putExtra("todayNum", todayNum2)
                            startActivity(inn)
                        }
                    }

                })
            }

        })

    }
    /**
     * Cancels the timer when the fragment is destroyed. Any exception from cancel is swallowed, so
     * teardown always continues.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            timer.cancel()
        }catch (e:Exception){

        }
    }
    /**
     * Set by the notice response and sent when the notice is dismissed. It stays empty until a
     * notice response arrives.
     */
    var noticeId=""
}
