/*
 * Lets the signed-in user pick a membership plan and pay for it through WeChat, and shows whether
 * they are already a member. On start it sets up the header and buttons, loads the plan list into
 * a two-column grid and asks the server for the user's membership status. Tapping a plan stores
 * its month count and fee in yue and qian. The pay button later reads those two fields, so no
 * order can start until a plan has been tapped. Payment runs in three steps, each started from the
 * previous one's success callback: create an order, get prepay parameters for that order, then
 * send a PayReq to the WeChat app.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.BuyVipAdapter
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.ApplyVIP
import wuliu.paybao.wuliu.bean.BuyVIP_BuWX
import wuliu.paybao.wuliu.bean.GetPersonalInfo
import wuliu.paybao.wuliu.bean.GetProductList
import wuliu.paybao.wuliu.bean.GetProductListSubBean
import wuliu.paybao.wuliu.bean.GetVIPProductURL
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.VipMapper
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.ApplyVIPRequset
import wuliu.paybao.wuliu.requestbean.BuyVIP_ByWXRequset
import wuliu.paybao.wuliu.requestbean.GetPersonalInfoRequset
import wuliu.paybao.wuliu.requestbean.GetProductListRequset
import wuliu.paybao.wuliu.requestbean.GetVIPProductURLRequset
import wuliu.paybao.wuliu.utils.KeyBoardUtils
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.wxapi.WXPayEntryActivity

class BuyVipActivity : BaseActivity() {
    lateinit var adapter:BuyVipAdapter
    /**
     * Month count of the chosen plan, kept as text; "0" means no plan has been tapped yet.
     */
    var yue:String = "0"
    /**
     * Fee of the chosen plan as the server gave it; empty until a plan is tapped. It is always set
     * together with yue.
     */
    var qian:String = ""

    /**
     * Only assigned in zaiXianBuy, so it must not be read before a purchase starts.
     */
    lateinit var api: IWXAPI
    /**
     * The same ID is used to register the app and as the appId of the PayReq.
     */
    val appIDWX = "YOUR_WECHAT_APP_ID"


    override fun setLayoutId(): Int {
        return R.layout.activity_bug_vip
    }
    override fun startAction() {
        (findViewById<View>(R.id.toolbar) as Toolbar).visibility = View.GONE
        ( findViewById(R.id.left_icon2) as ImageView).setOnClickListener{
            // The keyboard is closed using the closeed field's window before the screen finishes.
            KeyBoardUtils.closeKeybord( findViewById(R.id.closeed) as EditText    ,this@BuyVipActivity)
            finish()
        }
        ( findViewById(R.id.viptequan_btn) as TextView).setOnClickListener{
            val getUserActivityUrlRequset = GetVIPProductURLRequset()
            // getUser is force-unwrapped here and throughout, so any of these calls throws if no
            // user is stored.
            getUserActivityUrlRequset.memberno = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.memberNo
            getUserActivityUrlRequset.usermob = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.mob
            // The server returns the URL of the membership benefits page, which then opens in
            // WebActivity with the isUrl and isVip flags set.
            WoDeMapper.GetVIPProductURL(getUserActivityUrlRequset,object :OkGoStringCallBack<GetVIPProductURL>(this@BuyVipActivity,GetVIPProductURL::class.java,false){
                override fun onSuccess2Bean(bean: GetVIPProductURL) {
                    val inn = Intent(context,WebActivity::class.java)
                    inn.putExtra("title","56云VIP服务")
                    inn.putExtra("url",bean.vipurl)
                    inn.putExtra("isUrl",true)
                    inn.putExtra("isVip",true)
                    startActivity(inn)
                }
            })
        }
        val leftIcon=findViewById<ImageView>(R.id.left_icon2)
        leftIcon.visibility = View.VISIBLE
        setTitleCenter("56云VIP会员购买")
        showLeftBackButton()


        ( findViewById(R.id.name) as TextView).text = BaseApplication.getUser(this)!!.memberUser.listitem.name
        ( findViewById(R.id.img) as SimpleDraweeView).setImageURI(BaseApplication.getUser(this)!!.memberUser.listitem.headsrc100)

        adapter = BuyVipAdapter(this)
        val gridLayoutManager = GridLayoutManager(this, 2)

        (findViewById<RecyclerView>(R.id.list_recycler_view)).isNestedScrollingEnabled=false
        (findViewById<RecyclerView>(R.id.list_recycler_view)).layoutManager = gridLayoutManager
        (findViewById<RecyclerView>(R.id.list_recycler_view)).setHasFixedSize(false)
        (findViewById<RecyclerView>(R.id.list_recycler_view)).adapter =adapter

        // getStatus only starts the plan request. Selection state is filled in later, when the
        // user taps an item.
        getStatus()
        setClick()


        val getPersonalInfoRequset = GetPersonalInfoRequset()
        getPersonalInfoRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getPersonalInfoRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        // Chooses the labels from the server reply. isVIP equal to "1" shows the expiry date and
        // renewal labels, and any other value shows the first-purchase labels.
        UserMapper.GetPersonalInfo(getPersonalInfoRequset,object :OkGoStringCallBack<GetPersonalInfo>(this,GetPersonalInfo::class.java,false){
            override fun onSuccess2Bean(bean: GetPersonalInfo) {

                if (bean.personalInfo.listitem.isVIP == "1"){
                    (findViewById<TextView>(R.id.viptv)).text = bean.personalInfo.listitem.myVipEndDate+"过期,续费后有效期将顺延"
                    (findViewById<TextView>(R.id.tijiao)).text = "立即续费"
                    (findViewById<TextView>(R.id.title_text2)).text = "56云VIP续费管理"
                }else{
                    (findViewById<TextView>(R.id.viptv)).text = "当前未开通56云VIP"
                    (findViewById<TextView>(R.id.tijiao)).text = "立即支付"
                    (findViewById<TextView>(R.id.title_text2)).text = "56云VIP会员购买"
                }
            }
        })
    }

    private fun setClick() {
        (findViewById<TextView>(R.id.tijiao)).setOnClickListener {
            // Both checks show the same prompt. Either one on its own would catch a missing
            // selection, because a tap always sets yue and qian together.
            if (yue == "0"){
                Toast.makeText(this@BuyVipActivity,"请选择购买时长",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (qian == ""){
                Toast.makeText(this@BuyVipActivity,"请选择购买时长",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            zaiXianBuy()
        }
    }

    private fun getStatus() {
        val setProductListRequest = GetProductListRequset()
        setProductListRequest.Mob = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.mob
        setProductListRequest.Memberno = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.memberNo
        VipMapper.GetProductList(setProductListRequest,object :OkGoStringCallBack<GetProductList>(this@BuyVipActivity,GetProductList::class.java,false,true,false){
            override fun onSuccess2Bean(bean: GetProductList) {

                val list=ArrayList<GetProductListSubBean>()

                for (data in bean.dtProduct.listitem) {
                    // indexOf returns -1 only when the title does not contain the marker text.
                    if (data.proTitle.indexOf("季度")!=-1){
                        // products titled as quarterly are left out
                    }else{
                        // Each kept product is copied with selected set to false, so no plan
                        // starts highlighted.
                        list.add(GetProductListSubBean(data.proMonth,data.proFee,data.proTitle,data.proTip,false))
                    }
                }
                adapter.addAll(list)
                adapter.notifyDataSetChanged()


                // position comes from the adapter but indexes list. This stays correct only while
                // the adapter holds exactly these items in the same order.
                adapter.setOnItemClickListener{position ->
                    for (int in 0 until list.size){
                        list[int].selected = false
                    }
                    list[position].selected = true
                    adapter.notifyDataSetChanged()


                    (findViewById<TextView>(R.id.zongji)).text = "￥"+list[position].proFee
                    (findViewById<TextView>(R.id.yijiesheng)).text = list[position].proTip

                    // These two assignments are what unlock the pay button in setClick.
                    yue = list[position].proMonth

                    qian = list[position].proFee




                }
            }
        })
    }

    fun zaiXianBuy(){
        // Sets the shared resultCode to 100 before any payment request goes out.
        WXPayEntryActivity.resultCode = 100

        // A new API object is created and registered on every tap of the pay button, before the
        // order requests run.
        api = WXAPIFactory.createWXAPI(this@BuyVipActivity, appIDWX)
        api.registerApp(appIDWX)


        val applyVIPRequset = ApplyVIPRequset()

        applyVIPRequset.Mob = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.mob
        applyVIPRequset.Memberno = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.memberNo
        applyVIPRequset.profee = qian
        applyVIPRequset.promonth = yue
        applyVIPRequset.companyname = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.company
        applyVIPRequset.linkman = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.name
        applyVIPRequset.linkmob = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.mob



        // The first step creates the order from the chosen fee and months. Its orderNo links that
        // order to the payment request that follows.
        VipMapper.ApplyVIP(applyVIPRequset,object :OkGoStringCallBack<ApplyVIP>(this@BuyVipActivity,ApplyVIP::class.java,false,true,false){
            override fun onSuccess2Bean(bean: ApplyVIP) {
                val buyVIP_ByWXRequset = BuyVIP_ByWXRequset()

                buyVIP_ByWXRequset.Mob = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.mob
                buyVIP_ByWXRequset.Memberno = BaseApplication.getUser(this@BuyVipActivity)!!.memberUser.listitem.memberNo
                // Appends "00" to the fee text, which scales a whole-number fee by 100. For
                // example, "30" becomes "3000".
                buyVIP_ByWXRequset.profee = qian+"00"
                buyVIP_ByWXRequset.orderno = bean.orderNo


                VipMapper.BuyVIP_ByWX(buyVIP_ByWXRequset,object :OkGoStringCallBack<BuyVIP_BuWX>(this@BuyVipActivity,BuyVIP_BuWX::class.java,false,true,false){
                    override fun onSuccess2Bean(bean: BuyVIP_BuWX) {
                        val out_trade_no = bean.out_trade_no
                        Log.e("asd",bean.toString())
                        // Every PayReq field except appId is copied from the server reply, so
                        // signing happens on the server and not here.
                        val request = PayReq()
                        request.appId = appIDWX
                        request.partnerId = bean.partnerid
                        request.prepayId = bean.prepayid
                        request.packageValue = bean.package1
                        request.nonceStr = bean.noncestr
                        request.timeStamp = bean.timestamp
                        request.sign = bean.sign
                        // sendReq returns a boolean telling whether the request was handed to
                        // WeChat. Here it is only logged.
                        val f = api.sendReq(request)
                        Log.e("asd","" + f)

                    }
                })


            }
        })





    }


}
