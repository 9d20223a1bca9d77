/*
 * Loads one vehicle listing into a form, lets a logged-in member edit it, and submits it back to
 * the server. startAction sets which form rows are visible, asks ZhaoCheMapper.GetTransModel for
 * the listing named by the "infono" extra and fills the fields from it, then calls init. init
 * wires each field to a picker screen under its own request code, and onActivityResult writes each
 * picker's result back into the fields. The departure group (diqu1, sheng1, shi1, qu1) and the
 * destination group (diqu2, sheng2, shi2, qu2) are shared state, read by the swap button, by
 * fabuChe when it builds the AddTransInfoRequset, and by getChenggongDizhi, which names the route
 * in the success message.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.android.synthetic.main.activity_fabu_che.*
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CastSuccessBean
import wuliu.paybao.wuliu.bean.GetTransModel
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.AddTransInfoRequset
import wuliu.paybao.wuliu.requestbean.GetTransModelRequset
import wuliu.paybao.wuliu.utils.Fabuchenggong
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class FaBuCheActivity : BaseActivity() {
    /**
     * Last vehicle type and length returned by the picker, sent back to that picker as extras on
     * the next open.
     */
    var chexing: String = ""
    var chechang: String = ""
    /**
     * Departure: diqu1 is the display text, and sheng1, shi1 and qu1 are the province, prefecture
     * and county parts sent as depProvince, depPrefecture and depCounty.
     */
    var diqu1: String = ""
    var sheng1: String = ""
    var shi1: String = ""
    var qu1: String = ""
    /**
     * Destination: the same layout as the departure group, sent as desProvince, desPrefecture and
     * desCounty.
     */
    var diqu2: String = ""
    var sheng2: String = ""
    var shi2: String = ""
    var qu2: String = ""
    /**
     * Default price unit used when neither the loaded listing nor the dialog sets one.
     */
    var priceunit: String = "元/吨"
    /**
     * Short route endpoint names, filled only by getChenggongDizhi just before the success message
     * is built.
     */
    var s1: String = ""
    var s2: String = ""
    override fun setLayoutId(): Int {
        return R.layout.activity_fabu_che
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("发布车源")
        tv2.text = "车辆数量"
        // Shows the quantity row and hides the weight and volume unit views, so the form asks for
        // a vehicle count.
        lin00.visibility = View.VISIBLE
        lin11.visibility = View.GONE
        lin22.visibility = View.GONE
        shuliang_tv.visibility = View.VISIBLE
        shuliang_danwei.visibility = View.VISIBLE
        zhongliang.visibility = View.GONE
        danweitiji.visibility = View.GONE
        riqi1_tv.hint = "长期车源则为空"
        riqi2_tv.hint = "长期车源则为空"
        danweitiji_2.visibility = View.GONE
        biaoqianbiaoqianbiaoqian.text = "车源标签"
        chexingchechang.hint = "请选择车型车长(必选)"
        shuliang_tv.hint = "请填写或选择数量（必填）"
        ct1.visibility = View.GONE
        ct2.visibility = View.GONE
        jiantoujiantou.visibility = View.VISIBLE


        val requset = GetTransModelRequset()
        // Requires a logged-in user, because the !! throws if getUser returns null.
        requset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        requset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        // The "infono" extra selects which listing the server returns.
        requset.infono = intent.getStringExtra("infono")
        ZhaoCheMapper.GetTransModel(requset, object : OkGoStringCallBack<GetTransModel>(this, GetTransModel::class.java, false) {
            override fun onSuccess2Bean(bean: GetTransModel) {

                biaoqian_tv.text = bean.transInfo.listitem.appMarks
                link_ed1.setText(bean.transInfo.listitem.name)
                link_ed2.setText(bean.transInfo.listitem.mob)
                var item = bean.transInfo.listitem
                var diqu1 = ""
                // Joins only the levels that are present, checking the county first. For example
                // depPro "A", depPre "B", depCou "" gives "A-B", and an empty depPre as well gives
                // "A".
                if ("" != item.depCou) {
                    diqu1 = item.depPro + "-" + item.depPre + "-" + item.depCou
                } else if ("" != item.depPre) {
                    diqu1 = item.depPro + "-" + item.depPre
                } else {
                    diqu1 = item.depPro
                }
                diqu1_tv.text = diqu1
                // The local diqu1 shadows the field, so the qualified name is needed to store into
                // the activity.
                this@FaBuCheActivity.diqu1 = diqu1
                this@FaBuCheActivity.sheng1 = item.depPro
                this@FaBuCheActivity.shi1 = item.depPre
                this@FaBuCheActivity.qu1 = item.depCou

                var diqu2 = ""
                if ("" != item.desCou) {
                    // diqu2 starts empty, so each branch yields the plain joined text.
                    diqu2 = diqu2 + item.desPro + "-" + item.desPre + "-" + item.desCou
                } else if ("" != item.desPre) {
                    diqu2 = diqu2 + item.desPro + "-" + item.desPre
                } else {
                    diqu2 = diqu2 + item.desPro
                }
                diqu2_tv.text = diqu2
                this@FaBuCheActivity.diqu2 = diqu2
                this@FaBuCheActivity.sheng2 = item.desPro
                this@FaBuCheActivity.shi2 = item.desPre
                this@FaBuCheActivity.qu2 = item.desCou
                // The weight field carries the vehicle count here, and submit sends it back as
                // weight with the unit "辆".
                shuliang_tv.setText(item.weight)
                chexingchechang.text = item.goodsType
                riqi1_tv.text = item.startDate
                riqi2_tv.text = item.yxDate
                remark_ed.setText(item.contents)
                if (item.price.length != 0 && item.price != "0" && item.price.toDouble() != 0.00) {
                    baojia_ed.setText(item.price)
                    danwei_tv.text = item.priceUnit
                    priceunit = item.priceUnit
                }

            }


        })



        // Runs right after the request is started. The link fields are written both here and by
        // the load callback, so whichever write comes later decides what is shown.
        init()
    }


    fun init() {
        link_ed2.setText(BaseApplication.getUser(this)!!.memberUser.listitem.mob)
        link_ed1.setText(BaseApplication.getUser(this)!!.memberUser.listitem.name)
        chexingchechang.setOnClickListener {
            var inn = Intent(this@FaBuCheActivity, XuanZeCheXingCheChangActivity::class.java)
            inn.putExtra("chexing", chexing)
            inn.putExtra("chechang", chechang)
            // Request code 666 is matched in onActivityResult, which stores both returned values.
            startActivityForResult(inn, 666)
        }
        huowumingcheng.setOnClickListener {
            var inn = Intent(this@FaBuCheActivity, XuanZeHuoWuActivity::class.java)
            startActivityForResult(inn, 555)
        }
        diqu1_tv.setOnClickListener {
            var inn = Intent(this@FaBuCheActivity, XuanZeDiQuActivity::class.java)
            // The departure and destination pickers open the same screen and are told apart by
            // request code (777 or 888) and by the "type" extra.
            inn.putExtra("type", "23")
            startActivityForResult(inn, 777)
        }
        diqu2_tv.setOnClickListener {
            var inn = Intent(this@FaBuCheActivity, XuanZeDiQuActivity::class.java)
            inn.putExtra("type", "24")
            startActivityForResult(inn, 888)
        }
        // This view and shuliang_danwei open the same quantity picker under 999, so both fill
        // shuliang_tv.
        shuliang_tv.setOnClickListener {
            var inn = Intent(this@FaBuCheActivity, XuanZeShuLiangActivity::class.java)
            startActivityForResult(inn, 999)
        }
        riqi1_tv.setOnClickListener {
            var inn = Intent(this@FaBuCheActivity, RiLiActivity::class.java)
            // Both date fields share one calendar screen, and the request code (789 or 987)
            // decides which field receives the date.
            startActivityForResult(inn, 789)

        }
        riqi2_tv.setOnClickListener {
            var inn = Intent(this@FaBuCheActivity, RiLiActivity::class.java)
            startActivityForResult(inn, 987)

        }

        biaoqian_tv.setOnClickListener {
            var inn = Intent(this@FaBuCheActivity, XuanZeBiaoQianActivity::class.java)
            inn.putExtra("position", 0)
            startActivityForResult(inn, 111)
        }
        danwei_tv.setOnClickListener {
            // Maps the chosen index to a unit string, and fabuChe sends that string as priceunit.
            MaterialDialog.Builder(this@FaBuCheActivity).title("选择单位").

                    items("元/吨", "元/车", "元/立方").itemsCallback { dialog, itemView, which, text ->
                        when (which) {
                            0 -> priceunit = "元/吨"
                            1 -> priceunit = "元/车"
                            2 -> priceunit = "元/立方"
                        }
                        danwei_tv.text = priceunit
                        dialog.dismiss()

                    }.show()
        }

        shuliang_danwei.setOnClickListener {
            var inn = Intent(this@FaBuCheActivity, XuanZeShuLiangActivity::class.java)
            startActivityForResult(inn, 999)

        }

        // danweitiji is hidden in startAction, and its choice only changes its own text, which is
        // never sent.
        danweitiji.setOnClickListener {
            MaterialDialog.Builder(this@FaBuCheActivity).title("选择单位").

                    items("吨", "立方").itemsCallback { dialog, itemView, position, text ->
                        danweitiji.text = text
                        dialog.dismiss()

                    }.show()
        }
        sure_btn.setOnClickListener {
            // Checks the login state before any validation or network call.
            if (!userIsLogined(this@FaBuCheActivity)) {
                Toast.makeText(this@FaBuCheActivity, "请先登录", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            this.fabuChe()
        }


        // Holds the departure values in temporaries, moves the destination into departure, and
        // then redraws both labels so the display matches the swapped fields.
        dizhijiaohuan_btn.setOnClickListener {
            var diqu0 = this@FaBuCheActivity.diqu1
            var sheng0 = this@FaBuCheActivity.sheng1
            var shi0 = this@FaBuCheActivity.shi1
            var qu0 = this@FaBuCheActivity.qu1
            this@FaBuCheActivity.diqu1 = this@FaBuCheActivity.diqu2
            this@FaBuCheActivity.sheng1 = this@FaBuCheActivity.sheng2
            this@FaBuCheActivity.shi1 = this@FaBuCheActivity.shi2
            this@FaBuCheActivity.qu1 = this@FaBuCheActivity.qu2

            this@FaBuCheActivity.diqu2 = diqu0
            this@FaBuCheActivity.sheng2 = sheng0
            this@FaBuCheActivity.shi2 = shi0
            this@FaBuCheActivity.qu2 = qu0
            diqu1_tv.text = this@FaBuCheActivity.diqu1
            diqu2_tv.text = this@FaBuCheActivity.diqu2
        }
    }


    fun fabuChe() {

        // Both provinces must be set, otherwise the address toast is shown. The quantity must also
        // be non-empty, and no other field is checked here.
        if (this@FaBuCheActivity.sheng1.isNotEmpty() && this@FaBuCheActivity.sheng2.isNotEmpty()) {
            if (shuliang_tv.text.toString().length == 0) {
                Toast.makeText(this, "请完善信息", Toast.LENGTH_SHORT).show()
                return
            }
            var requset = AddTransInfoRequset()
            // The "id" extra from the launching intent is sent unchanged.
            requset.id = (intent.getStringExtra("id"))
            requset.depProvince = this@FaBuCheActivity.sheng1
            requset.depPrefecture = this@FaBuCheActivity.shi1
            requset.depCounty = this@FaBuCheActivity.qu1

            requset.desProvince = this@FaBuCheActivity.sheng2
            requset.desPrefecture = this@FaBuCheActivity.shi2
            requset.desCounty = this@FaBuCheActivity.qu2

            requset.marks = biaoqian_tv.text.toString()
            requset.weight = shuliang_tv.text.toString()
            requset.goodstype = chexingchechang.text.toString()
            requset.weightunit = "辆"
            // An empty price is sent as "0", which the load rule above treats as no price.
            if (baojia_ed.text.toString().length == 0) {
                requset.price = "0"
            } else {
                requset.price = baojia_ed.text.toString()
            }
            // Comes from the loaded listing, the unit dialog, or the default, whichever set it
            // last.
            requset.priceunit = priceunit
            requset.startdate = riqi1_tv.text.toString()
            requset.yxdate = riqi2_tv.text.toString()
            requset.remark = remark_ed.text.toString()
            requset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
            requset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
            requset.linkman = link_ed1.text.toString()
            requset.linkmob = link_ed2.text.toString()
            ZhaoCheMapper.AddTransInfo(requset, object : OkGoStringCallBack<CastSuccessBean>(this, CastSuccessBean::class.java, false) {
                override fun onSuccess2Bean(bean: CastSuccessBean) {

                    // Must run before the message is built, because s1 and s2 are only set there.
                    getChenggongDizhi()
                    var message = s1 + "到" + s2 + "的车源"
                    Log.e("asd", "车bean.infono:" + bean.infono)
                    Fabuchenggong(context, bean.topNum, "2", message, bean.infono)

                }


            })

        } else {
            Toast.makeText(this@FaBuCheActivity, "需要地址", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each branch needs both its request code and RESULT_OK, so a cancelled picker leaves the
     * fields unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {

            chexing = data?.getStringExtra("chexing")!!
            chechang = data?.getStringExtra("chechang")!!
            // The display puts the length before the type.
            chexingchechang.text = (chechang + chexing)
            chexingchechang.text = (chechang + chexing)


        }

        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            // The region picker returns the display text together with all three parts, and all
            // four replace the departure group.
            diqu1 = data?.getStringExtra("diqu")!!
            sheng1 = data?.getStringExtra("sheng")!!
            shi1 = data?.getStringExtra("shi")!!
            qu1 = data?.getStringExtra("qu")!!
            diqu1_tv.text = (data?.getStringExtra("diqu"))

        }
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            diqu2 = data?.getStringExtra("diqu")!!
            sheng2 = data?.getStringExtra("sheng")!!
            shi2 = data?.getStringExtra("shi")!!
            qu2 = data?.getStringExtra("qu")!!
            diqu2_tv.text = (data?.getStringExtra("diqu"))

        }
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // Reads the quantity through a safe call, so a missing extra writes null rather than
            // throwing.
            shuliang_tv.setText(data?.getStringExtra("shuliang"))

        }

        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            // Returns the goods name, but the submit request never reads huowumingcheng.
            huowumingcheng.setText(data?.getStringExtra("huowuleixing")!!)

        }
        if (requestCode == 789 && resultCode == Activity.RESULT_OK) {
            riqi1_tv.setText(data?.getStringExtra("riqi")!!)

        }
        if (requestCode == 987 && resultCode == Activity.RESULT_OK) {
            riqi2_tv.setText(data?.getStringExtra("riqi")!!)

        }
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            biaoqian_tv.text = data?.getStringExtra("biaoqian")

        }
    }

    /**
     * Picks the most specific non-empty departure level: county, then prefecture, then province,
     * and "全国" when all are empty. A prefecture named "市区" or "郊区" is replaced by its province.
     * For example sheng1 "X", shi1 "市区", qu1 "" gives s1 "X".
     */
    fun getChenggongDizhi() {
        if (this@FaBuCheActivity.qu1.length > 0) {
            // 区
            s1 = this@FaBuCheActivity.qu1!!
        } else if (this@FaBuCheActivity.shi1.length > 0) {
            // 市
            s1 = this@FaBuCheActivity.shi1!!
            if (this@FaBuCheActivity.shi1 == "市区" || this@FaBuCheActivity.shi1 == "郊区") {
                s1 = this@FaBuCheActivity.sheng1!!
            }

        } else if (this@FaBuCheActivity.sheng1.length > 0) {
            s1 = this@FaBuCheActivity.sheng1!!
        } else s1 = "全国"


        // Applies the same rules to the destination to produce s2.
        if (this@FaBuCheActivity.qu2.length > 0) {
            // 区
            s2 = this@FaBuCheActivity.qu2!!
        } else if (this@FaBuCheActivity.shi2.length > 0) {
            // 市
            s2 = this@FaBuCheActivity.shi2!!
            if (this@FaBuCheActivity.shi2 == "市区" || this@FaBuCheActivity.shi2 == "郊区") {
                s2 = this@FaBuCheActivity.sheng2!!
            }
        } else if (this@FaBuCheActivity.sheng2.length > 0) {
            s2 = this@FaBuCheActivity.sheng2!!
        } else s2 = "全国"
    }

}
