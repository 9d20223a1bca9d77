/*
 * Confirms a VIP service order: it shows a price breakdown from the month and money extras, loads
 * the agreement text, and lets neither button act until the agreement checkbox is ticked. The
 * apply button sends an ApplyVIP request and then opens MyActivity. The online-pay button sends
 * the same request, passes the returned orderNo to BuyVIP_ByWX, and hands the signed reply fields
 * to the WeChat SDK through api. api must be created and registered in startAction before any
 * payment is sent, and every request reads the current user, so a logged-in user is required. aaaa
 * instead builds a payment request against WeChat's unified order endpoint directly.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.util.Log
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.ApplyVIP
import wuliu.paybao.wuliu.bean.BuyVIP_BuWX
import wuliu.paybao.wuliu.bean.GetProductService
import wuliu.paybao.wuliu.mapper.VipMapper
import wuliu.paybao.wuliu.requestbean.ApplyVIPRequset
import wuliu.paybao.wuliu.requestbean.BuyVIP_ByWXRequset
import wuliu.paybao.wuliu.requestbean.GetProductServiceRequset
import wuliu.paybao.wuliu.testPay.Pay
import wuliu.paybao.wuliu.testPay.PayTongYi
import wuliu.paybao.wuliu.utils.MD5Utils
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.httpcomponent.xmlUtil
import wuliu.paybao.wuliu.wxapi.WXPayEntryActivity

class QueRenDingDanActivity : BaseActivity() {

    /**
     * Created and registered in startAction, and the payment callbacks use it, so reading it
     * before startAction runs throws UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI

    override fun setLayoutId(): Int {
        return R.layout.activity_que_ren_ding_dan
    }

    override fun startAction() {
        // Writes the shared static field on WXPayEntryActivity each time this screen starts,
        // before any payment is launched.
        WXPayEntryActivity.resultCode = 100
        // The same app id is used to create and to register the API, and every sendReq call below
        // goes through this instance.
        api = WXAPIFactory.createWXAPI(this@QueRenDingDanActivity, appIDWX)
        api.registerApp(appIDWX)
        setTitleCenter("确认订单")
        showLeftBackButton()
        getRule()
        findViewById<TextView>(R.id.zaixian_btn).setOnClickListener {
            val box = findViewById<CheckBox>(R.id.checkbox)
            // Both buttons repeat this check, so no request is sent until the agreement box is
            // ticked.
            if (!box.isChecked) {
                Toast.makeText(this@QueRenDingDanActivity, "请先阅读并同意《56云VIP服务协议》！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            zaiXianBuy()

        }
        findViewById<TextView>(R.id.shenqing_btn).setOnClickListener {
            val box = findViewById<CheckBox>(R.id.checkbox)
            if (!box.isChecked) {
                Toast.makeText(this@QueRenDingDanActivity, "请先阅读并同意《56云VIP服务协议》！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            VipMapper.ApplyVIP(
                ApplyVIPRequset().apply {
                    // getUser is force-unwrapped, so a missing user throws NullPointerException
                    // here instead of sending a request without member data.
                    Mob = BaseApplication.getUser(this@QueRenDingDanActivity)!!.memberUser.listitem.mob
                    Memberno =
                        BaseApplication.getUser(this@QueRenDingDanActivity)!!.memberUser.listitem.memberNo
                    // All five order fields come straight from the launching Intent, and a missing
                    // extra is passed on as null.
                    profee = intent.getStringExtra("money")
                    promonth = intent.getStringExtra("month")
                    companyname = intent.getStringExtra("comp")
                    linkman = intent.getStringExtra("name")
                    linkmob = intent.getStringExtra("phone")
                },
                object : OkGoStringCallBack<ApplyVIP>(
                    this@QueRenDingDanActivity,
                    ApplyVIP::class.java,
                    isShowDialog = true
                ) {
                    override fun onSuccess2Bean(bean: ApplyVIP) {
                        Toast.makeText(this@QueRenDingDanActivity, "已提交申请", Toast.LENGTH_SHORT).show()
                        val inn = Intent(this@QueRenDingDanActivity, MyActivity::class.java)
                        startActivity(inn)
                    }
                })
        }
        // The base fee is 200 per month, and the discount is that base minus money. With month "3"
        // and money "500" the screen shows ¥600, -¥100 and ¥500. A missing or non-integer month or
        // money extra throws during startAction.
        findViewById<TextView>(R.id.fuwufei).text = "¥" + intent.getStringExtra("month").toInt() * 200
        findViewById<TextView>(R.id.youhui).text = "-¥" + (intent.getStringExtra("month")
            .toInt() * 200 - intent.getStringExtra("money").toInt())
        findViewById<TextView>(R.id.zongjia).text = "¥" + intent.getStringExtra("money")
    }

    /**
     * Fetches the agreement text for the current user and puts it in text_xieyi. It is started
     * from startAction, so it loads while the price is on screen.
     */
    private fun getRule() {
        VipMapper.GetProductService(
            GetProductServiceRequset().apply {
                Mob = BaseApplication.getUser(this@QueRenDingDanActivity)!!.memberUser.listitem.mob
                Memberno =
                    BaseApplication.getUser(this@QueRenDingDanActivity)!!.memberUser.listitem.memberNo
            },
            object : OkGoStringCallBack<GetProductService>(
                this,
                GetProductService::class.java,
                isShowDialog = true
            ) {
                override fun onSuccess2Bean(bean: GetProductService) {
                    findViewById<TextView>(R.id.text_xieyi).text = bean.serviceContent
                }
            }
        )
    }

    /**
     * Makes two chained calls. ApplyVIP creates the order, and only when it succeeds is
     * BuyVIP_ByWX sent with the returned order number; that reply holds the fields WeChat needs to
     * open its pay screen. If either call fails, the chain stops at that step.
     */
    fun zaiXianBuy() {

        VipMapper.ApplyVIP(
            ApplyVIPRequset().apply {
                Mob = BaseApplication.getUser(this@QueRenDingDanActivity)!!.memberUser.listitem.mob
                Memberno =
                    BaseApplication.getUser(this@QueRenDingDanActivity)!!.memberUser.listitem.memberNo
                profee = intent.getStringExtra("money")
                promonth = intent.getStringExtra("month")
                companyname = intent.getStringExtra("comp")
                linkman = intent.getStringExtra("name")
                linkmob = intent.getStringExtra("phone")
            },
            object : OkGoStringCallBack<ApplyVIP>(
                this@QueRenDingDanActivity,
                ApplyVIP::class.java,
                isShowDialog = true
            ) {
                override fun onSuccess2Bean(bean: ApplyVIP) {


                    //拿到申请支付内容
                    VipMapper.BuyVIP_ByWX(
                        BuyVIP_ByWXRequset().apply {
                            Mob =
                                    BaseApplication.getUser(this@QueRenDingDanActivity)!!.memberUser.listitem.mob
                            Memberno =
                                    BaseApplication.getUser(this@QueRenDingDanActivity)!!.memberUser.listitem.memberNo
                            // Appends two zeros to the money text, so "500" becomes "50000". This
                            // gives a hundredfold value only when money is a whole number.
                            profee = intent.getStringExtra("money") + "00"
                            // Here bean is the ApplyVIP reply; the inner callback below reuses the
                            // name for the BuyVIP_BuWX reply.
                            orderno = bean.orderNo
                        },
                        object : OkGoStringCallBack<BuyVIP_BuWX>(
                            this@QueRenDingDanActivity,
                            BuyVIP_BuWX::class.java,
                            isShowDialog = true
                        ) {
                            override fun onSuccess2Bean(bean: BuyVIP_BuWX) {

                                Log.e("asd", bean.toString())
                                // Every PayReq field is copied from the backend reply except
                                // appId, which is the id registered in startAction.
                                var request = PayReq()
                                request.appId = appIDWX
                                request.partnerId = bean.partnerid
                                request.prepayId = bean.prepayid
                                request.packageValue = bean.package1
                                request.nonceStr = bean.noncestr
                                request.timeStamp = bean.timestamp
                                request.sign = bean.sign
                                // sendReq only reports whether the request was handed to WeChat;
                                // the payment outcome is not known at this point.
                                Log.e("asd", api.sendReq(request).toString())
                            }
                        })

                }
            })


    }

    fun aaaa() {
        // Posts the XML body built by PayTongYi to WeChat's unified order endpoint and, on
        // success, parses the XML reply into Pay.
        OkGo.post<String>("https://api.mch.weixin.qq.com/pay/unifiedorder").upString(PayTongYi().aaa(this)).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {

                var xml = response.body()

                Log.e("xml", xml)
                // The result is cast with as Pay?, so a null result leaves partnerid and prepayid
                // null instead of throwing.
                val newPay : Pay?  =  xmlUtil(xml, Pay::class.java) as Pay?
                val appid = "WX_APP_ID_PLACEHOLDER"
                val partnerid = newPay?.mch_id
                val prepayid = newPay?.prepay_id
                val packageValue = "Sign=WXPay"
                val noncestr = "fgjdsklghfdkljg"
                val timestamp = "1531904190"
                // LinkedHashMap keeps insertion order, so MD5Utils.getVerify sees the keys in the
                // alphabetical order written here.
                val map = LinkedHashMap<String, String>()
                map.put("appid", appid)
                map.put("noncestr", "7TdDYfxStcZKokYZ")
                map.put("package", packageValue)
                map.put("partnerid", "MCH_ID_PLACEHOLDER")
                map.put("prepayid", "wx181651136580445a6b656d2c2253835236")
                map.put("timestamp", "1531904190")
                val sign = MD5Utils.getVerify(map)
                // The sign is added only after it is computed, so it is not part of its own input.
                map.put("sign", sign)



                Log.e("xml", map.toString())

                var request = PayReq()
                request.appId = appid
                request.partnerId = partnerid
                request.prepayId = prepayid
                request.packageValue = packageValue
                request.nonceStr = noncestr
                request.timeStamp = timestamp
                request.sign = sign

                api.sendReq(request)
            }

            // Only calls the StringCallback default, so the user sees no message when the call
            // fails.
            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    /**
     * Set when the instance is constructed, along with its other property initializers. Both the
     * API setup and every PayReq read it.
     */
    val appIDWX = "WX_APP_ID_PLACEHOLDER"
}
