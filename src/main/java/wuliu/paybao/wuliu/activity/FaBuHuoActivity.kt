/*
 * Loads an existing cargo listing into a publish form, lets the user edit it through picker
 * screens and dialogs, and posts it back as an add-cargo request. startAction switches the shared
 * layout to weight entry, requests the listing by the "infono" extra, fills the views when the
 * response arrives, and then calls init to wire the click handlers. Each picker is started with
 * its own request code, and onActivityResult matches that code to write the result into both the
 * views and the location or vehicle fields. fabuHuo reads those fields together with the view text
 * to build the request. The location fields and priceunit are shared by the loader, the pickers,
 * the swap button and the submit path.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CastSuccessBean
import wuliu.paybao.wuliu.bean.GetCargoModel
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.AddCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.GetCargoModelRequset
import wuliu.paybao.wuliu.utils.Fabuchenggong
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class FaBuHuoActivity : BaseActivity() {
    /**
     * chexing and chechang hold the last vehicle type and length picked, and are passed back to
     * the vehicle picker as extras each time it opens.
     */
    public var chexing:String = ""
    public var chechang:String = ""
    /**
     * diqu1 is only the display text of the departure; sheng1, shi1 and qu1 are its province, city
     * and county parts. The matching "2" fields hold the destination. fabuHuo sends only the
     * parts, never the display text.
     */
    public var diqu1:String = ""
    public var sheng1:String = ""
    public var shi1:String = ""
    public var qu1:String = ""
    public var diqu2:String = ""
    public var shuliang:String = ""
    public var sheng2:String = ""
    public var shi2:String = ""
    public var qu2:String = ""
    /**
     * Default unit, kept unless the loaded listing has a non-zero price or the unit dialog picks
     * another.
     */
    public var priceunit:String = "元/吨"

    override fun setLayoutId(): Int {
        return R.layout.activity_fabu_huo
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter("发布货源")

        // Sets the shared form up for weight entry: the quantity input and its unit row are
        // hidden, the weight input and both unit labels are shown, and the date hints say to leave
        // them empty for long-term cargo.
        findViewById<TextView>(R.id.tv2).text = "重量体积"
        findViewById<TextView>(R.id.danweitiji).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lin00).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lin11).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lin22).visibility = View.VISIBLE
        findViewById<TextView>(R.id.riqi1_tv).hint = "长期货源则为空"
        findViewById<TextView>(R.id.riqi2_tv).hint = "长期货源则为空"
        findViewById<EditText>(R.id.shuliang_tv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.shuliang_danwei).visibility = View.GONE
        findViewById<EditText>(R.id.zhongliang).visibility = View.VISIBLE
        findViewById<TextView>(R.id.danweitiji_2).visibility = View.VISIBLE
        findViewById<EditText>(R.id.huowumingcheng).hint = "请输入货品名称（必填）"
        findViewById<EditText>(R.id.zhongliang).hint = "必填"
        findViewById<TextView>(R.id.jiantoujiantou).visibility = View.GONE

        //获取货源详情
        var getCargoModel : GetCargoModelRequset = GetCargoModelRequset()
        // Both values come from the stored user; the !! assumes a user is present when this screen
        // opens.
        getCargoModel.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getCargoModel.usermob =  BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getCargoModel.infono = intent.getStringExtra("infono")
        // The response only fills views and fields. init is called right after the request is
        // sent, so if the callback runs later, the contact name and phone it sets replace the
        // user's own values that init wrote.
        ZhaoHuoMapper.GetCargoModel(getCargoModel,object:OkGoStringCallBack<GetCargoModel>(
                this@FaBuHuoActivity, GetCargoModel::class.java, false) {

            override fun onSuccess2Bean(bean: GetCargoModel) {
                findViewById<TextView>(R.id.biaoqian_tv).text = bean.cargoInfo.listitem.appMarks
                findViewById<EditText>(R.id.link_ed1).setText(bean.cargoInfo.listitem.name)
                findViewById<EditText>(R.id.link_ed2).setText(bean.cargoInfo.listitem.mob)

                var listitem : GetCargoModel.CargoInfo.listitem = bean.cargoInfo.listitem
                //出发地
                var depString:String =""
                // Joins only the filled levels. The county is checked first, so a set county joins
                // all three parts; e.g. pro "P", pre "C", cou "" gives "P-C", and only pro gives
                // "P".
                if(!("" == listitem.depCou)){
                    depString = listitem.depPro + "-" + listitem.depPre + "-" + listitem.depCou
                }else if(!("" == listitem.depPre)){
                    depString = listitem.depPro + "-" + listitem.depPre
                }else{
                    depString = listitem.depPro
                }
                // The parts are stored separately from the display text so that fabuHuo and
                // getChenggongDizhi can work on each level.
                findViewById<TextView>(R.id.diqu1_tv).text = depString!!
                diqu1 = depString
                sheng1 = listitem.depPro
                shi1 = listitem.depPre
                qu1 = listitem.depCou
                //目的地
                var desString : String = ""
                // Same joining rule as the departure, applied to the destination parts.
                if(!("" == listitem.desCou)){
                    desString += listitem.desPro + "-" + listitem.desPre + "-" + listitem.desCou
                }else if(!("" == listitem.desPre)){
                    desString += listitem.desPro + "-" + listitem.desPre
                }else{
                    desString += listitem.desPro
                }
                findViewById<TextView>(R.id.diqu2_tv).text = desString!!
                diqu2 = desString
                sheng2 = listitem.desPro
                shi2 = listitem.desPre
                qu2 = listitem.desCou
                //车型
                findViewById<TextView>(R.id.chexingchechang).text = listitem.goodsType3

                //货物名称
                findViewById<EditText>(R.id.huowumingcheng).setText(listitem.goodsType)
                findViewById<EditText>(R.id.zhongliang).setText(listitem.weight)
                //日期
                findViewById<TextView>(R.id.riqi1_tv).text = listitem.startDate
                findViewById<TextView>(R.id.riqi2_tv).text = listitem.yxDate
                //备注
                findViewById<EditText>(R.id.remark_ed).setText(listitem.contents)

                var price = listitem.price
                // An empty or zero price leaves baojia_ed blank and priceunit at its current
                // value, so fabuHuo sends "0" unless the user types a price.
                if (price.isNullOrEmpty()||listitem.price == "0"||listitem.price.toDouble() == 0.0) {

                }else{
                    findViewById<EditText>(R.id.baojia_ed).setText(listitem.price)

                    findViewById<TextView>(R.id.danwei_tv).text = listitem.priceUnit
                    priceunit = listitem.priceUnit
                }
            }
        })
        init()
    }

    /**
     * Wires every input. Each picker's request code must match a branch in onActivityResult, or
     * its result is dropped.
     */
    fun init(){
        findViewById<EditText>(R.id.link_ed2).setText(BaseApplication.getUser(this)!!.memberUser.listitem.mob)
        findViewById<EditText>(R.id.link_ed1).setText(BaseApplication.getUser(this)!!.memberUser.listitem.name)
        // Both vehicle views use request code 666, so one result updates both labels.
        findViewById<TextView>(R.id.chexingchechang).setOnClickListener {
            val intent: Intent = Intent(this@FaBuHuoActivity, XuanZeCheXingCheChangActivity::class.java)
            intent.putExtra("chexing", chexing)
            intent.putExtra("chechang", chechang)
            startActivityForResult(intent, 666)
        }

        findViewById<EditText>(R.id.huowumingcheng).setOnClickListener{
            val intent: Intent = Intent(this@FaBuHuoActivity, XuanZeHuoWuActivity::class.java)
            startActivityForResult(intent, 555)
        }

        findViewById<TextView>(R.id.diqu1_tv).setOnClickListener {
            val intent: Intent = Intent(this@FaBuHuoActivity, XuanZeDiQuActivity::class.java)
            // The "type" extra tells the region picker which end is being chosen: "3" for
            // departure, answered on 777, and "4" for destination, answered on 888.
            intent.putExtra("type", "3")
            startActivityForResult(intent, 777)
        }

        findViewById<TextView>(R.id.diqu2_tv).setOnClickListener {
            val intent: Intent = Intent(this@FaBuHuoActivity, XuanZeDiQuActivity::class.java)
            intent.putExtra("type", "4")
            startActivityForResult(intent, 888)
        }

        findViewById<EditText>(R.id.shuliang_tv).setOnClickListener {
            val intent: Intent = Intent(this@FaBuHuoActivity, XuanZeShuLiangActivity::class.java)
            startActivityForResult(intent, 999)
        }

        // Both date fields open the same calendar. Only the request code, 789 or 987, decides
        // which view receives the returned "riqi".
        findViewById<TextView>(R.id.riqi1_tv).setOnClickListener {
            val intent: Intent = Intent(this@FaBuHuoActivity, RiLiActivity::class.java)
            startActivityForResult(intent, 789)
        }

        findViewById<TextView>(R.id.riqi2_tv).setOnClickListener {
            val intent: Intent = Intent(this@FaBuHuoActivity, RiLiActivity::class.java)
            startActivityForResult(intent, 987)
        }

        findViewById<TextView>(R.id.biaoqian_tv).setOnClickListener{
            val intent: Intent = Intent(this@FaBuHuoActivity, XuanZeBiaoQianActivity::class.java)
            // Position 1 is passed as is; the result comes back on code 111 under the "biaoqian"
            // extra.
            intent.putExtra("position", 1)
            startActivityForResult(intent, 111)
        }

        findViewById<TextView>(R.id.danwei_tv).setOnClickListener {
            // The dialog index maps to the unit string. Any other index leaves priceunit unchanged
            // but still rewrites the label with it.
            MaterialDialog.Builder(this@FaBuHuoActivity)
                .title("选择单位")
                .items("元/吨", "元/车", "元/立方")
                .itemsCallback { dialog, itemView, which, text ->
                    when (which) {
                        0 -> {
                            priceunit = "元/吨"
                        }
                        1 -> {
                            priceunit = "元/车"
                        }
                        2 -> {
                            priceunit = "元/立方"
                        }
                        else -> {
                        }
                    }
                    findViewById<TextView>(R.id.danwei_tv).text = priceunit
                    dialog.dismiss()
                }
                .show()
        }

        findViewById<TextView>(R.id.chexingchechang1).setOnClickListener {
            val intent: Intent = Intent(this@FaBuHuoActivity, XuanZeCheXingCheChangActivity::class.java)
            // This opener also passes selectCount 3 and shares code 666 with the first vehicle
            // view.
            intent.putExtra("selectCount", 3)
            intent.putExtra("chexing", chexing)
            intent.putExtra("chechang", chechang)
            startActivityForResult(intent, 666)
        }

        findViewById<TextView>(R.id.danweitiji).setOnClickListener {
            // The chosen text becomes the danweitiji label, which fabuHuo sends as the weight unit
            // when ct2 is unchecked.
            MaterialDialog.Builder(this@FaBuHuoActivity)
                    .title("选择单位")
                    .items("吨", "立方")
                    .itemsCallback { dialog, itemView, which, text ->
                        findViewById<TextView>(R.id.danweitiji). text  = text
                        dialog.dismiss()
                    }
                    .show()
        }

        findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // The login check runs on every tap, before any field validation in fabuHuo.
            if(!userIsLogined(this@FaBuHuoActivity)){
                Toast.makeText(this@FaBuHuoActivity,"请先登录",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            fabuHuo()
        }

        // Swaps all four departure and destination fields through temporaries, then refreshes both
        // labels, so the request and the success message follow the swapped order.
        findViewById<ImageView>(R.id.dizhijiaohuan_btn).setOnClickListener {
            var diqu3 : String = diqu1
            var sheng3 : String = sheng1
            var shi3: String = shi1
            var qu3 : String = qu1

            diqu1 = diqu2
            sheng1 = sheng2
            shi1 = shi2
            qu1 = qu2

            diqu2 = diqu3
            sheng2 = sheng3
            shi2 = shi3
            qu2= qu3

            findViewById<TextView>(R.id.diqu1_tv).text = diqu1
            findViewById<TextView>(R.id.diqu2_tv).text = diqu2
        }
    }

    /**
     * Validates the required inputs, copies fields and view text into the request, and posts it.
     * On success it builds the place names and shows the publish-success step.
     */
    fun fabuHuo(){
        // Only the provinces are required; the city and county may still be empty and are sent as
        // empty strings.
        if (sheng1.length == 0 || sheng2.length == 0) {
            Toast.makeText(this@FaBuHuoActivity, "需要地址", Toast.LENGTH_SHORT).show()
            return
        }
        if (findViewById<EditText>(R.id.zhongliang).text.toString().length==0){
            Toast.makeText(this@FaBuHuoActivity, "需要重量", Toast.LENGTH_SHORT).show()
            return
        }

        var addCargoInfoRequset : AddCargoInfoRequset = AddCargoInfoRequset()
        // The request id comes from the "id" extra, while the details were loaded by "infono".
        addCargoInfoRequset.id = intent.getStringExtra("id")
        //出发地
        addCargoInfoRequset.depProvince = sheng1
        addCargoInfoRequset.depPrefecture = shi1
        addCargoInfoRequset.depCounty = qu1
        //目的地
        addCargoInfoRequset.desProvince = sheng2
        addCargoInfoRequset.desPrefecture = shi2
        addCargoInfoRequset.desCounty = qu2
        //车型
        addCargoInfoRequset.cartype = findViewById<TextView>(R.id.chexingchechang).text.toString()
        //货物名称
        addCargoInfoRequset.goodstype = findViewById<EditText>(R.id.huowumingcheng).text.toString()
        //标签
        addCargoInfoRequset.marks = findViewById<TextView>(R.id.biaoqian_tv).text.toString()
        //重量体积
        if (findViewById<CheckedTextView>(R.id.ct2).isChecked){
            addCargoInfoRequset.weight = findViewById<EditText>(R.id.zhongliang).text.toString()
            addCargoInfoRequset.weightunit = findViewById<TextView>(R.id.danweitiji_2).text.toString()
        }else{
            addCargoInfoRequset.weight = findViewById<EditText>(R.id.zhongliang).text.toString()
            addCargoInfoRequset.weightunit = findViewById<TextView>(R.id.danweitiji).text.toString()
        }

        //报价
        if (!findViewById<EditText>(R.id.baojia_ed).text.toString().isEmpty()){
            addCargoInfoRequset.price = findViewById<EditText>(R.id.baojia_ed).text.toString()
        }else
            addCargoInfoRequset.price = "0"

        // priceunit starts as "元/吨" and changes with the loaded listing's unit or the unit dialog.
        addCargoInfoRequset.priceunit = priceunit
        //日期
        addCargoInfoRequset.startdate = findViewById<TextView>(R.id.riqi1_tv).text.toString()
        addCargoInfoRequset.yxdate = findViewById<TextView>(R.id.riqi2_tv).text.toString()

        addCargoInfoRequset.remark = findViewById<EditText>(R.id.remark_ed).text.toString()

        // The member fields again come from the stored user, while the contact fields below use
        // whatever text is in the two link inputs.
        addCargoInfoRequset.usermob =  BaseApplication.getUser(this)!!.memberUser.listitem.mob
        addCargoInfoRequset.memberno =  BaseApplication.getUser(this)!!.memberUser.listitem.memberNo

        addCargoInfoRequset.linkman =  findViewById<EditText>(R.id.link_ed1).text.toString()
        addCargoInfoRequset.linkmob =  findViewById<EditText>(R.id.link_ed2).text.toString()
        ZhaoHuoMapper.AddCargoInfo(addCargoInfoRequset,object:OkGoStringCallBack<CastSuccessBean>(
                this@FaBuHuoActivity, CastSuccessBean::class.java, false) {

            // getChenggongDizhi must run first so that s1 and s2 hold this listing's place names.
            // The message then reads, for example, "A到B的货源".
            override fun onSuccess2Bean(bean: CastSuccessBean) {
                getChenggongDizhi()
                Log.e("asd","货bean.infono:"+bean.infono)
                Fabuchenggong(context,bean.topNum,"1",s1+"到"+s2+"的货源",bean.infono)
            }
        })
    }

    /**
     * Set only by getChenggongDizhi and read in the success callback.
     */
    var s1:String =""
    var s2:String =""
    //取最细一级的非空地名，市区/郊区时改用省名，全空时为全国
    fun getChenggongDizhi(){
        // Example: qu1 "", shi1 "郊区", sheng1 "P" gives s1 = "P"; if all three are empty, s1 is
        // "全国". The destination below follows the same steps.
        if (qu1.length > 0) {
            s1 = qu1
        } else if (shi1.length > 0) {
            s1 = shi1
            if (shi1.equals("市区")||shi1.equals("郊区")) {
                s1 = sheng1
            }
        } else if (sheng1.length > 0) {
            s1 = sheng1
        } else {
            s1 = "全国"
        }
        if (qu2.length > 0) {
            s2 = qu2
        } else if (shi2.length > 0) {
            s2= shi2
            if (shi2.equals("市区")||shi2.equals("郊区")) {
                s2 = sheng2
            }
        } else if (sheng2.length > 0) {
            s2= sheng2
        } else {
            s2= "全国"
        }
    }

    /**
     * Each branch acts only on RESULT_OK with its own request code, so a cancelled picker leaves
     * the fields and views as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both labels show the length before the type, e.g. length "L" and type "T" give "LT".
        if (requestCode == 666 && resultCode == Activity.RESULT_OK){
            chexing = data?.getStringExtra("chexing")!!
            chechang = data?.getStringExtra("chechang")!!
            findViewById<TextView>(R.id.chexingchechang).text = (chechang+chexing)
            findViewById<TextView>(R.id.chexingchechang1).text = (chechang+chexing)
        }

        //出发地区
        if (requestCode == 777 && resultCode == Activity.RESULT_OK){
            // Expects the region picker to return all four extras. The !! throws if any of them is
            // missing.
            diqu1 = data?.getStringExtra("diqu")!!
            sheng1 = data?.getStringExtra("sheng")!!
            shi1 = data?.getStringExtra("shi")!!
            qu1 = data?.getStringExtra("qu")!!
            // The label is set from the same "diqu" extra already stored in diqu1.
            findViewById<TextView>(R.id.diqu1_tv).text = (data?.getStringExtra("diqu"))
        }

        //到达地区
        if (requestCode == 888 && resultCode == Activity.RESULT_OK){
            diqu2 = data?.getStringExtra("diqu")!!
            sheng2 = data?.getStringExtra("sheng")!!
            shi2 = data?.getStringExtra("shi")!!
            qu2 = data?.getStringExtra("qu")!!
            findViewById<TextView>(R.id.diqu2_tv).text = (data?.getStringExtra("diqu"))
        }
        // shuliang_tv is hidden in startAction, but its result is still written back if the picker
        // returns one.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK){
            findViewById<EditText>(R.id.shuliang_tv).setText(data?.getStringExtra("shuliang"))
        }
        if (requestCode == 555 && resultCode == Activity.RESULT_OK){
            // The goods name is written only into the view; fabuHuo reads it from there.
            findViewById<EditText>(R.id.huowumingcheng).setText(data?.getStringExtra("huowuleixing")!!)
        }
        if (requestCode == 789 && resultCode == Activity.RESULT_OK){
            // Dates are kept only as view text and sent as they are displayed.
            findViewById<TextView>(R.id.riqi1_tv).text = (data?.getStringExtra("riqi")!!)
        }
        if (requestCode == 987 && resultCode == Activity.RESULT_OK){
            findViewById<TextView>(R.id.riqi2_tv).text = (data?.getStringExtra("riqi")!!)
        }
        if (requestCode == 111 && resultCode == Activity.RESULT_OK){
            // The tag text is written only into the view, and fabuHuo sends it as marks.
            findViewById<TextView>(R.id.biaoqian_tv).text = (data?.getStringExtra("biaoqian"))
        }
    }
}
