/*
 * Shared top-level helpers for the app's screens: short toasts and logs, a single blocking wait
 * dialog, a page-visit report, a device id string, dp/px conversion, list footers for
 * RecyclerArrayAdapter, and Intent builders for the VIP and detail screens. The wait dialog lives
 * in the top-level materialDialog, so showWiteDialog and dissMissDialog must be called in pairs,
 * and at most one such dialog is open at a time. The popup helpers inflate a layout, show it in a
 * Dialog, and send their confirm button to one of the Goto*VIP launchers. Any bracketed parts of a
 * popup message go through getClickableSpanGoumai, which turns phone numbers into dial links.
 */
package wuliu.paybao.wuliu.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.afollestad.materialdialogs.MaterialDialog
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import java.util.regex.Matcher
import java.util.regex.Pattern

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.FaHuoShangDetilActivity
import wuliu.paybao.wuliu.activity.HeZuoXiangQingActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.VIPWebActivity
import wuliu.paybao.wuliu.activity.WuLiuShangDetilActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.PageDotRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Shows the toast at once, short by default. The context is passed to Toast.makeText as given,
 * even when it is null.
 */
fun T(context: Context?, msg: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, msg, duration).show()
}


/**
 * Logs at error level under the tag "asd" unless another tag is passed. The value is turned into
 * text with toString, so any object can be logged.
 */
fun L(log: Any,tag:String="asd") {
    Log.e(tag,log.toString())
}

/**
 * Holds the one wait dialog opened by showWiteDialog. It is null whenever no such dialog is open,
 * because dissMissDialog resets it.
 */
var materialDialog:MaterialDialog?=null
fun showWiteDialog(context: Context) {
    // Closes any dialog left from an earlier call before the reference is replaced, so an old
    // dialog is never orphaned on screen.
    dissMissDialog()
// The dialog ignores back and outside touches, so the caller must call dissMissDialog when its
// work ends. progress(true, 0) makes it an indeterminate spinner.
materialDialog= MaterialDialog.Builder(context)
            .content("请稍等...")
            .backgroundColor(Color.WHITE)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .progress(true, 0)
            .progressIndeterminateStyle(false)
            .show()
}

fun dissMissDialog(){
    // Uses a safe call, so calling this when no dialog is open does nothing.
    materialDialog?.dismiss()
    materialDialog=null
}

/**
 * 页面访问埋点上报
 */
fun pageDot(context: Context, name:String, nameCN:String) {
    // Reads the logged-in user twice. The !! calls throw if BaseApplication.getUser returns null,
    // so this must only run after login.
    val pageDotRequset = PageDotRequset()
    pageDotRequset.memberno = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
    pageDotRequset.mob = BaseApplication.getUser(context)!!.memberUser.listitem.mob
    pageDotRequset.pageName = "2"
    pageDotRequset.pageNameCN = name
    // uuid is filled from getMAC, which returns the ANDROID_ID plus serial string and not a
    // hardware address.
    pageDotRequset.uuid = getMAC(context)
    pageDotRequset.version = StringUtils.getVerName(context)
    pageDotRequset.jgregid=JPushInterface.getRegistrationID(context)
    // The report is fire-and-forget: onSuccess2Bean is empty, so the server's reply is ignored.
    UserMapper.PageDot(pageDotRequset,
            object : OkGoStringCallBack<RootBean>(context,RootBean::class.java,false,false){
                override fun onSuccess2Bean(bean: RootBean) {
                }


            })
}

/**
 * Returns exactly the value of getUUid.
 */
fun getMAC(context: Context): String {
    return getUUid(context)
}

fun getUUid(context: Context): String {
    val androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    // Plain string concatenation. If ANDROID_ID is null, Kotlin puts the text "null" in front of
    // the serial.
    val id = androidID + Build.SERIAL
    return id
}

fun GotoWodeCuohe(context:Context) {

    // Every Goto*VIP launcher opens VIPWebActivity with the title "VIP" and a fixed viptype
    // string. They differ only in that value and in any extra keys they add.
    var inn = Intent(context, VIPWebActivity::class.java)
    inn.putExtra("viptype","10")
    inn.putExtra("title","VIP")
    context.startActivity(inn)
}

fun GotoVIPFuwu(context:Context) {

    var inn = Intent(context, VIPWebActivity::class.java)
    inn.putExtra("viptype","9")
    inn.putExtra("title","VIP")
    context.startActivity(inn)
}

fun GotoCuoheVIP(context:Context) {

    var inn = Intent(context, VIPWebActivity::class.java)
    inn.putExtra("viptype","7")
    inn.putExtra("title","VIP")
    context.startActivity(inn)
}

fun GotoCuoheVIP(context:Context,infotype: String,dep:String,des:String,cartype:String) {

    // Same viptype "7" as the no-argument overload, plus the route and vehicle values as string
    // extras.
    var inn = Intent(context, VIPWebActivity::class.java)
    inn.putExtra("viptype","7")
    inn.putExtra("title","VIP")
    inn.putExtra("infotype",infotype)
    inn.putExtra("dep",dep)
    inn.putExtra("des",des)
    inn.putExtra("cartype",cartype)
    context.startActivity(inn)
}

fun GotoZhidingVIP(context:Context) {

    var inn = Intent(context, VIPWebActivity::class.java)
    inn.putExtra("viptype","6")
    inn.putExtra("title","VIP")
    context.startActivity(inn)
}

fun GotoZhidingVIP(context:Context,infotype: String,topinfono:String) {

    // Adds infotype and topinfono to viptype "6". Fabuchenggong calls this with its own type and
    // topinfono.
    var inn = Intent(context, VIPWebActivity::class.java)
    inn.putExtra("viptype","6")
    inn.putExtra("title","VIP")
    inn.putExtra("infotype",infotype)
    inn.putExtra("topinfono",topinfono)
    context.startActivity(inn)
}

fun GotoSousuoVIP(context: Context) {

    var inn = Intent(context, VIPWebActivity::class.java)
    // NewPopWindow and Fabushouxian open this page when the user confirms.
    inn.putExtra("viptype","5")
    inn.putExtra("title","VIP")
    context.startActivity(inn)
}
/**
 * 列表为空时显示空布局，数据达到 minSize 时显示“暂无更多数据”
 */
fun RecyclerArrayAdapter<*>.noMore(context: Context, minSize:Int,emptyId:Int=R.layout.easy_recycle_view_empty) {

    // Zero items shows the empty layout, and minSize or more items shows the "no more" layout.
    // From 1 to minSize-1 items the current footers stay as they are; for example, with minSize 10
    // and 4 items nothing changes.
    if (getAllData().size == 0){
        // Old footers are removed first so that calling this after each load does not stack
        // footers.
        removeAllFooter()
        addFooter(object:RecyclerArrayAdapter.ItemView{
            override fun onBindView(headerView: View?) {
            }

            override fun onCreateView(parent: ViewGroup?): View {
                // Inflated with no parent, so the root view's layout_* attributes are not applied.
                val view = LayoutInflater.from(context).inflate(emptyId,null)
                return view
            }

        })
    }else if(getAllData().size>=minSize){
        removeAllFooter()
        addFooter(object:RecyclerArrayAdapter.ItemView{
            override fun onBindView(headerView: View?) {
            }

            override fun onCreateView(parent: ViewGroup?): View {
                val view = LayoutInflater.from(context).inflate(R.layout.easy_recycle_view_nomore,null)
                return view
            }

        })
    }
}

fun RecyclerArrayAdapter<*>.noMorePage(context: Context,maxPage:Int,page:Int,emptyId:Int=R.layout.easy_recycle_view_empty) {

    // Page 0 shows the empty layout, and any page up to maxPage shows the "no more" layout. A
    // higher page leaves the footers unchanged; with maxPage 3, page 2 gives "no more" and page 4
    // changes nothing.
    if (page==0){
        removeAllFooter()
        addFooter(object:RecyclerArrayAdapter.ItemView{
            override fun onBindView(headerView: View?) {
            }

            override fun onCreateView(parent: ViewGroup?): View {
                val view = LayoutInflater.from(context).inflate(emptyId,null)
                return view
            }

        })
    }else if(page<=maxPage){
        removeAllFooter()
        addFooter(object:RecyclerArrayAdapter.ItemView{
            override fun onBindView(headerView: View?) {
            }

            override fun onCreateView(parent: ViewGroup?): View {
                val view = LayoutInflater.from(context).inflate(R.layout.easy_recycle_view_nomore,null)
                return view
            }

        })
    }
}

/**
 * The extension compiles to a static noMorePage that takes the adapter as its first parameter,
 * which is the same JVM signature as this function. The JvmName lets both exist, and Java callers
 * use noMorePageOf.
 */
@JvmName("noMorePageOf")
fun noMorePage(adapter: RecyclerArrayAdapter<*>, context: Context, maxPage: Int, page: Int, emptyId: Int = R.layout.easy_recycle_view_empty) =
        adapter.noMorePage(context, maxPage, page, emptyId)

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun dp2px(context: Context, dpValue: Int): Int {
    // density is pixels per dp, and adding 0.5 before truncating rounds to the nearest pixel.
    // Example: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
    val scale = context.getResources().getDisplayMetrics().density;
    return (dpValue * scale + 0.5f).toInt();
}

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
 */
fun px2dp(context: Context, pxValue: Int): Int {
    val scale = context.getResources().getDisplayMetrics().density;
    // Same rounding in reverse: 45 px at density 1.5 gives 30.0 + 0.5, truncated to 30 dp.
    return (pxValue / scale + 0.5f).toInt();
}

fun CheckViewInfo(context:Context,isChe:Boolean,infono: String,needCheckLogin: Boolean = true){
    // This overload always sends an empty cartype. isChe picks CheXiangQingActivity, otherwise
    // HuoXiangQingActivity is opened.
    var cartype = ""
    if (isChe){
        val inn = Intent(context, CheXiangQingActivity::class.java)
        inn.putExtra("infono",infono)
        inn.putExtra("needCheckLogin",false)
        inn.putExtra("cartype",cartype)
        context.startActivity(inn)

    }else{
        val inn = Intent(context, HuoXiangQingActivity::class.java)
        inn.putExtra("infono",infono)
        inn.putExtra("needCheckLogin",false)
        inn.putExtra("cartype",cartype)
        context.startActivity(inn)
    }
}

fun CheckViewInfo(context:Context,isChe:Boolean, infono: String,needCheckLogin: Boolean = true,cartype:String){
    // cartype comes after a parameter with a default value, so callers pass every argument in
    // order or name cartype to reach this overload.
    if (isChe){
        val inn = Intent(context, CheXiangQingActivity::class.java)
        inn.putExtra("infono",infono)
        inn.putExtra("needCheckLogin",false)
        inn.putExtra("cartype",cartype)
        context.startActivity(inn)

    }else{
        val inn = Intent(context, HuoXiangQingActivity::class.java)
        inn.putExtra("infono",infono)
        inn.putExtra("needCheckLogin",false)
        inn.putExtra("cartype",cartype)
        context.startActivity(inn)
    }
}

var haha = 0

fun CheckViewInfoFaHuoShang(context:Context, isFaHuo:Boolean, lineid: String,type:String, infono: String, needCheckLogin: Boolean,fromPage: String=""){
    // isFaHuo picks FaHuoShangDetilActivity or WuLiuShangDetilActivity. infono is sent under the
    // key "huiyuan", and fromPage is empty unless given.
    if (isFaHuo){
        val inn = Intent(context, FaHuoShangDetilActivity::class.java)
        inn.putExtra("lineid",lineid)
        inn.putExtra("type",type)
        inn.putExtra("huiyuan",infono)
        inn.putExtra("needCheckLogin",false)
        inn.putExtra("fromPage",fromPage)
        context.startActivity(inn)

    }else{
        val inn = Intent(context, WuLiuShangDetilActivity::class.java)
        inn.putExtra("lineid",lineid)
        inn.putExtra("type",type)
        inn.putExtra("huiyuan",infono)
        inn.putExtra("needCheckLogin",false)
        inn.putExtra("fromPage",fromPage)
        context.startActivity(inn)
    }
}

fun CheckViewInfoHeZUo(context:Context, linkmob:String,infotype:String, infono: String,img:String,needCheckLogin: Boolean = true){

        // There is one target activity, and every string argument is sent as an extra under its
        // own name.
        val inn = Intent(context, HeZuoXiangQingActivity::class.java)
        inn.putExtra("linkmob",linkmob)
        inn.putExtra("infotype",infotype)
        inn.putExtra("infono",infono)
        inn.putExtra("img",img)
        inn.putExtra("needCheckLogin",false)
        context.startActivity(inn)

}

fun NewPopWindow(context: Context,root: RootBean){
    var vi = LayoutInflater.from(context).inflate(R.layout.goumaivip, null)
    var goumaivip_content = vi.findViewById(R.id.goumaivip_content) as TextView

    var cancel_goumai = vi.findViewById(R.id.cancel_goumai) as ImageView
    var lijigoumai = vi.findViewById(R.id.lijigoumai) as TextView
    // returnDesc is scanned for <...> parts. The LinkMovementMethod lets the resulting spans
    // receive taps.
    goumaivip_content.text= getClickableSpanGoumai(root.returnDesc,context)
    goumaivip_content.movementMethod = LinkMovementMethod.getInstance()

    val dialog = Dialog(context, R.style.WaitDailogKongZhiTai)
    dialog.setContentView(vi)
    // Touching outside or pressing cancel only closes the dialog. The buy button closes it and
    // then opens the search VIP page.
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
    cancel_goumai.setOnClickListener {
        dialog.dismiss()

    }
    lijigoumai.setOnClickListener {
        dialog.dismiss()
        GotoSousuoVIP(context)

    }
}

fun Fabushouxian(context: Context,des:String){
    var vi = LayoutInflater.from(context).inflate(R.layout.fabuchaoxian, null)
    var text1 = vi.findViewById<TextView>(R.id.chenggong_1)
    var fabuchenggong_btok = vi.findViewById<Button>(R.id.fabuchenggong_btok)
    var fabuchenggong_btcancle = vi.findViewById<Button>(R.id.fabuchenggong_btcancle)
    // Same handling as NewPopWindow, but the message comes from des and the OK button opens the
    // search VIP page.
    text1.text = getClickableSpanGoumai(des, context)
    text1.movementMethod = LinkMovementMethod.getInstance()

    val dialog = android.app.Dialog(context, R.style.WaitDailogKongZhiTai)
    dialog.setContentView(vi)
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
    fabuchenggong_btok.setOnClickListener {
        dialog.dismiss()
        GotoSousuoVIP(context)

    }
    fabuchenggong_btcancle.setOnClickListener {
        dialog.dismiss()

    }
}

fun Fabuchenggong(context:Context,noS:String,type:String,title:String,topinfono:String){
    var vi = LayoutInflater.from(context).inflate(R.layout.fabuchenggong, null)
    var text1 = vi.findViewById(R.id.chenggong_1) as TextView
    var text2 = vi.findViewById(R.id.chenggong_2) as TextView
    var text3 = vi.findViewById(R.id.chenggong_3) as TextView
    var text4 = vi.findViewById(R.id.chenggong_4) as TextView
    var no=vi.findViewById(R.id.chenggong_no) as TextView
    var fabuchenggong_btok=vi.findViewById<Button>(R.id.fabuchenggong_btok)
    var fabuchenggong_btcancle=vi.findViewById<Button>(R.id.fabuchenggong_btcancle)
    var fabuchenggong_dizhi=vi.findViewById<TextView>(R.id.fabuchenggong_dizhi)
    fabuchenggong_dizhi.text=title
    // type "1" picks one pair of texts, and any other value picks the other. The same type is
    // passed to GotoZhidingVIP as infotype.
    if ("1"==type){
        text2.text="让搜索该线路的车主第一时间看到这条货源，"
        text4.text="平台将在第一时间为您推送合适的车源"
    }else{
        text2.text="让搜索该线路的货主第一时间看到这条车源，"
        text4.text="平台将在第一时间为您推送合适的货源"
    }

    text1.text="您可以开通这条线路的置顶VIP，"
    text3.text="还可享受该线路的撮合VIP服务，"
    no.text=noS
    val dialog = Dialog(context, R.style.WaitDailogKongZhiTai)
    dialog.setContentView(vi)
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
    fabuchenggong_btok.setOnClickListener {
        // The dialog is dismissed before the VIP page is launched, so it does not stay on top of
        // the new screen.
        dialog.dismiss()
        GotoZhidingVIP(context,type,topinfono)
    }
    fabuchenggong_btcancle.setOnClickListener {
        dialog.dismiss()
    }

}

fun getClickableSpanGoumai(text: String,context:Context): SpannableString {
    // 创建一个 SpannableString对象
    var tt=text
    // Each angle bracket becomes a space, which keeps the length the same. Offsets measured in the
    // original text therefore line up with the spanned copy.
    tt=tt.replace("<"," ")
    tt=tt.replace(">"," ")
    val spanableInfo = SpannableString(tt)
    var m: Matcher
    var p: Pattern
    // The non-greedy group captures each bracketed part on its own: "<a><b>" yields "a" and then
    // "b".
    p = Pattern.compile("<(.*?)>")
    m = p.matcher(text)
    var startNew = 0
    var endNew = 0
    // Set only when a bracketed part is a phone number; l2 builds a listener that keeps that number.
    lateinit var phone:String
    val l1=View.OnClickListener { }
    val l2={ number:String -> View.OnClickListener {
        val uri = Uri.parse("tel:$number")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        context.startActivity(intent)
    } }
    while (m.find()) {
        // The start offset is the length of the text before the first "<part>" plus one for the
        // replaced "<". Example: in "a<bc>d" the split gives "a", so start is 2 and end is 4, and
        // the span covers "bc" in "a bc d". Repeated identical parts all get the offsets of their
        // first occurrence.
        startNew = text.split("<" + m.group(1) + ">")[0].length + 1
        endNew = startNew + m.group(1).length
        // The whole part must match one of three forms: 3 digits, a hyphen and 8 digits; 4 digits,
        // a hyphen and 7 digits; or 11 digits starting with 1.
        p = Pattern.compile("\\d{3}-\\d{8}|\\d{4}-\\d{7}|1\\d{10}")
        val m2 = p.matcher(m.group(1))
        if (m2.matches()) {
            L("m.group(1)" + m.group(1))
            phone = m.group(1)
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            spanableInfo.setSpan(Clickable(l2(phone),context), startNew, endNew, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // Parts that are not phone numbers still get a span, but its listener does nothing.
            spanableInfo.setSpan(Clickable(l1,context), startNew, endNew, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }
    return spanableInfo

}
