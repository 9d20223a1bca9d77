/*
 * Collects a vehicle type and length plus a departure and a destination region, then either
 * submits a subscription or hands the choices back to the caller. When the "yuding" extra is true,
 * the fields are prefilled from the intent and confirming sends one of two add requests, chosen by
 * the "type" extra; otherwise confirming returns all ten values through setResult. Three picker
 * screens are opened with request codes 666, 777 and 888. Their results overwrite the shared
 * fields that the confirm handler and both request builders read.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.text.Html
import android.widget.TextView
import android.widget.Toast
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.AddPreCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.AddPreTransInfoRequset
import wuliu.paybao.wuliu.utils.HtmlTagHandler
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class YuDingSecondActivity : BaseActivity() {


    /**
     * Current selection, shared by the prefill, the picker results, the confirm handler and the
     * request builders; the "1" fields describe the departure and the "2" fields the destination,
     * and an empty sheng1 or sheng2 blocks confirmation.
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


    override fun setLayoutId(): Int {
        return R.layout.activity_yuding_second
    }

    override fun startAction() {


        setTitleCenter("添加订阅")
        showLeftBackButton()


        // The custom "mm" tag is rendered through HtmlTagHandler, which Html.fromHtml calls for
        // tags it does not handle itself.
        findViewById<TextView>(R.id.tttt).setText(Html.fromHtml("请输入起始地和目的地添加订阅线路，系统将为您撮合到<mm color='#4D7FF3' size='40px'>[我]→[我的撮合]</mm>", null, HtmlTagHandler("mm")))

        findViewById<TextView>(R.id.tttt).setOnClickListener {

            // A user who is not logged in goes to LoginActivity instead, and the early return
            // keeps CuoHeActivity from opening as well.
            if (!userIsLogined(this@YuDingSecondActivity)){
                val inn = Intent(this@YuDingSecondActivity,LoginActivity::class.java)
                startActivity(inn)
                return@setOnClickListener
            }

            val inn = Intent(this@YuDingSecondActivity,CuoHeActivity::class.java)
            startActivity(inn)

        }



        // Prefill happens only in subscription mode; in the other mode every field starts empty
        // until a picker returns.
        if (intent.getBooleanExtra("yuding", false)) {//显示


            chexing = intent.getStringExtra("chexing")
            chechang = intent.getStringExtra("chechang")

            diqu1 = intent.getStringExtra("diqu1")
            sheng1 = intent.getStringExtra("sheng1")
            shi1 = intent.getStringExtra("shi1")
            qu1 = intent.getStringExtra("qu1")

            diqu2 = intent.getStringExtra("diqu2")
            sheng2 = intent.getStringExtra("sheng2")
            shi2 = intent.getStringExtra("shi2")
            qu2 = intent.getStringExtra("qu2")

            // The label puts the length before the type, the same order used after the 666 result.
            findViewById<TextView>(R.id.chexingchechang).setText(chechang + chexing)

            // This local shadows the field, so the field keeps the intent's "diqu1" value while
            // the label is built from the most specific parts present: for example, qu1 empty and
            // shi1 non-empty shows sheng1 + shi1.
            var diqu1 = ""
            if ("" != qu1) {
                diqu1 = (sheng1 + shi1 + qu1)
            } else if ("" != shi1) {
                diqu1 = (sheng1 + shi1)
            } else {
                diqu1 = (sheng1)
            }

            findViewById<TextView>(R.id.diqu1_tv).setText(diqu1)


            // Same fallback as for the departure label, applied to the destination parts.
            var diqu2 = ""
            if ("" != qu2) {
                diqu2 = (sheng2 + shi2 + qu2)
            } else if ("" != shi2) {
                diqu2 = (sheng2 + shi2)
            } else {
                diqu2 = (sheng2)
            }

            findViewById<TextView>(R.id.diqu2_tv).setText(diqu2)


        }



        findViewById<TextView>(R.id.sure_btn).setOnClickListener {

            // Both regions need at least a sheng part; for example, if only the destination was
            // picked, sheng1 is still "" and the toast is shown.
            if (sheng1.length == 0 || sheng2.length == 0) {
                Toast.makeText(this@YuDingSecondActivity, "请选择地区", Toast.LENGTH_SHORT).show()
            } else {


                if (intent.getBooleanExtra("yuding", false)) {
                    // Only the exact value "che" takes the vehicle-owner request; any other value
                    // takes the cargo request.
                    if (intent.getStringExtra("type").equals("che")) {//车主
                        tianjiaYudingChe()

                    } else {//货主
                        tianjiaYudingHuo()
                    }
                } else {


                    // Outside subscription mode nothing is sent; the caller receives every
                    // selected value with RESULT_OK and this screen closes.
                    val inn = Intent()
                    inn.putExtra("chexing", chexing)
                    inn.putExtra("chechang", chechang)
                    inn.putExtra("diqu1", diqu1)
                    inn.putExtra("sheng1", sheng1)
                    inn.putExtra("shi1", shi1)
                    inn.putExtra("qu1", qu1)
                    inn.putExtra("diqu2", diqu2)
                    inn.putExtra("sheng2", sheng2)
                    inn.putExtra("shi2", shi2)
                    inn.putExtra("qu2", qu2)

                    setResult(RESULT_OK, inn)
                    finish()
                }

            }

        }

        findViewById<TextView>(R.id.chexingchechang).setOnClickListener {
            // The current type and length are passed along; the result comes back under request
            // code 666.
            val inn = Intent(this@YuDingSecondActivity, XuanZeCheXingCheChangActivity::class.java)
            inn.putExtra("chexing", chexing)
            inn.putExtra("chechang", chechang)
            startActivityForResult(inn, 666)
        }


        findViewById<TextView>(R.id.diqu1_tv).setOnClickListener {
            // The current departure parts are passed as "sheng", "shi" and "qu", the same keys the
            // 777 result is read from.
            val inn = Intent(this@YuDingSecondActivity, XuanZeDiQuActivity::class.java)

            inn.putExtra("sheng", sheng1)
            inn.putExtra("shi", shi1)
            inn.putExtra("qu", qu1)

            startActivityForResult(inn, 777)
        }

        findViewById<TextView>(R.id.diqu2_tv).setOnClickListener {
            // Same picker as for the departure, but its result arrives under 888 and fills the
            // destination fields.
            val inn = Intent(this@YuDingSecondActivity, XuanZeDiQuActivity::class.java)

            inn.putExtra("sheng", sheng2)
            inn.putExtra("shi", shi2)
            inn.putExtra("qu", qu2)

            startActivityForResult(inn, 888)
        }


    }


    // 666: vehicle type/length, 777: departure region, 888: destination region
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are applied only with RESULT_OK, so a cancelled picker leaves the previous
        // selection and label unchanged.
        if (666 == requestCode && resultCode == RESULT_OK) {
            chexing = data!!.getStringExtra("chexing") ?: throw NullPointerException()
            chechang = data!!.getStringExtra("chechang")
            findViewById<TextView>(R.id.chexingchechang).setText(chechang + chexing)
        }


        if (777 == requestCode && resultCode == RESULT_OK) {
            // "diqu" is the display text and is stored as well as shown; sheng, shi and qu are
            // stored separately because the request builders and the confirm check use them.
            diqu1 = data?.getStringExtra("diqu") ?: throw NullPointerException()
            sheng1 = data?.getStringExtra("sheng")!!
            shi1 = data?.getStringExtra("shi")!!
            qu1 = data?.getStringExtra("qu")!!
            findViewById<TextView>(R.id.diqu1_tv).setText(data?.getStringExtra("diqu"))
        }
        if (888 == requestCode && resultCode == RESULT_OK) {
            diqu2 = data?.getStringExtra("diqu") ?: throw NullPointerException()
            sheng2 = data?.getStringExtra("sheng")!!
            shi2 = data?.getStringExtra("shi")!!
            qu2 = data?.getStringExtra("qu")!!
            findViewById<TextView>(R.id.diqu2_tv).setText(data?.getStringExtra("diqu"))
        }


    }

    /**
     * Builds the cargo subscription from the logged-in user and the selection; getUser must return
     * a user or the !! throws. Note the mapping: qu goes to the *country fields and shi to the
     * *preture fields.
     */
    fun tianjiaYudingHuo() {
        val bean = AddPreCargoInfoRequset()
        bean.mymemberid = BaseApplication.getUser(this@YuDingSecondActivity)!!.memberUser.listitem.id
        bean.mymemberno = BaseApplication.getUser(this@YuDingSecondActivity)!!.memberUser.listitem.memberNo
        bean.myusername = BaseApplication.getUser(this@YuDingSecondActivity)!!.memberUser.listitem.name
        bean.mymob = BaseApplication.getUser(this@YuDingSecondActivity)!!.memberUser.listitem.mob
        bean.depprovince = sheng1
        bean.depcountry = qu1
        bean.deppreture = shi1
        bean.desprovince = sheng2
        bean.descountry = qu2
        bean.despreture = shi2

        bean.cartype = chexing
        bean.carlenth = chechang
        // On a successful reply the screen shows a confirmation toast and closes; the caller gets
        // no result data on this path.
        ZhaoHuoMapper.AddCarGoTransInfo(bean, object : OkGoStringCallBack<RootBean>(this@YuDingSecondActivity, RootBean::class.java) {
            override fun onSuccess2Bean(bean: RootBean) {
                Toast.makeText(this@YuDingSecondActivity, "添加成功", Toast.LENGTH_SHORT).show()
                finish()
            }

        })
    }


    /**
     * Mirrors tianjiaYudingHuo field for field, but builds an AddPreTransInfoRequset and sends it
     * through ZhaoCheMapper.AddPreTransInfo for the vehicle-owner side.
     */
    fun tianjiaYudingChe() {
        val bean = AddPreTransInfoRequset()
        bean.mymemberid = BaseApplication.getUser(this@YuDingSecondActivity)!!.memberUser.listitem.id
        bean.mymemberno = BaseApplication.getUser(this@YuDingSecondActivity)!!.memberUser.listitem.memberNo
        bean.myusername = BaseApplication.getUser(this@YuDingSecondActivity)!!.memberUser.listitem.name
        bean.mymob = BaseApplication.getUser(this@YuDingSecondActivity)!!.memberUser.listitem.mob
        bean.depprovince = sheng1
        bean.depcountry = qu1
        bean.deppreture = shi1
        bean.desprovince = sheng2
        bean.descountry = qu2
        bean.despreture = shi2

        bean.cartype = chexing
        bean.carlenth = chechang
        ZhaoCheMapper.AddPreTransInfo(bean, object : OkGoStringCallBack<RootBean>(this@YuDingSecondActivity, RootBean::class.java) {
            override fun onSuccess2Bean(bean: RootBean) {
                Toast.makeText(this@YuDingSecondActivity, "添加成功", Toast.LENGTH_SHORT).show()
                finish()
            }

        })
    }
}
