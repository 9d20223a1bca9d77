/*
 * Region picker with three levels (province, city and district) that loads one level's list at a
 * time from the server through ZhaoCheMapper and passes this activity to the level callbacks,
 * which work on the shared sheng, shi, qu and arealevel fields. startAction reads any preselected
 * parts from the intent, opens the deepest level they allow and sends the history request. It then
 * either looks up the area for the saved position or offers a link to the app settings. Each exit
 * sets RESULT_OK with diqu, sheng, shi and qu extras, and the location client is rebuilt on every
 * resume.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetAreaByPos
import wuliu.paybao.wuliu.bean.GetAreaHistory
import wuliu.paybao.wuliu.bean.GetAreaInfo
import wuliu.paybao.wuliu.mapper.GuanZhuMapper
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.GetAreaByPosRequset
import wuliu.paybao.wuliu.requestbean.GetAreaHistoryRequset
import wuliu.paybao.wuliu.requestbean.GetAreaInfoRequest

/**
 * 选择地区
 */
class XuanZeDiQuActivity : BaseActivity() {


    lateinit var inflater: LayoutInflater

    var mLocationClient: AMapLocationClient? = null
    //声明mLocationListener回调监听器
    var mLocationListener: AMapLocationListener? = null
    // 声明AMapLocationClientOption对象
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Current selection, one field per level; empty means that level is not chosen, and the sure
     * button builds diqu from the deepest non-empty one.
     */
    var sheng :String=""
    var shi :String=""
    var qu :String=""

    //四个级别
    val dizhiList = ArrayList<TextView>()
    val dizhiListSheng = ArrayList<TextView>()
    val dizhiListShi = ArrayList<TextView>()
    val dizhiListQu = ArrayList<TextView>()

    /**
     * Level of the list last requested: "1" provinces, "2" cities, "3" districts; the
     * back-one-level button reads it to decide what to clear.
     */
    var arealevel = ""


    override fun setLayoutId(): Int {
        return R.layout.activity_xuanzediqu
    }

    /**
     * Restarts positioning each time the activity comes to the foreground, including after
     * returning from the settings screen opened below.
     */
    override fun onResume() {
        super.onResume()
        initMap  ()
    }
    override fun startAction() {

        // A missing extra is null and fails the assignment to a non-null field, so the catch
        // leaves that field and all later ones empty; for example, without sheng, shi and qu are
        // not read either.
        try {
            sheng = intent.getStringExtra("sheng")
            shi = intent.getStringExtra("shi")
            qu = intent.getStringExtra("qu")
        }catch (e:Exception){}
        findViewById<TextView>(R.id.qingkong_btn).setOnClickListener {
            getSheng_2()
            findViewById<TextView>(R.id.sheng_tv).setText("未选择")
            sheng = ""
            shi = ""
            qu = ""
            findViewById<TextView>(R.id.sure_btn).performClick()
        }
        // With no stored address the row invites the user to open this app's details page in
        // system settings; otherwise the saved coordinates are turned into an area name.
        if(BaseApplication.address.isNullOrEmpty())
        {
            findViewById<TextView>(R.id.danqian_tv).setText(Html.fromHtml("获取定位失败,在设置中<font color='#377BFC'>打开定位</font>"))
            findViewById<LinearLayout>(R.id.aaa).setOnClickListener {
                val intent: Intent = Intent()
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                var uri: Uri = Uri.fromParts("package",getPackageName(), null)
                intent.setData(uri)
                startActivity(intent)
            }
        }else{
            aaa()
        }

        findViewById<TextView>(R.id.chongxindingwei_btn).setOnClickListener {
            Toast.makeText(this,"重新定位中...",Toast.LENGTH_SHORT).show()
            initMap()
        }

        setTitleCenter("选择地区")
        showLeftBackButton()
        inflater = LayoutInflater.from(this)
        val getCarTypeRequest = GetAreaInfoRequest()
        val flag = "1"
        getCarTypeRequest.arealevel = flag;
        arealevel = "1"
        findViewById<ImageView>(R.id.left_icon).visibility = View.VISIBLE
        // The back icon ends with RESULT_OK and all four extras empty, so the caller sees the same
        // result as clearing.
        findViewById<ImageView>(R.id.left_icon).setOnClickListener {
            val inn = Intent()
            inn.putExtra("diqu","")
            inn.putExtra("sheng","")
            inn.putExtra("shi","")
            inn.putExtra("qu","")
            setResult(Activity.RESULT_OK,inn)
            finish()
        }
        findViewById<TextView>(R.id.sure_btn).setOnClickListener {

            val inn = Intent()
            // diqu joins the parts down to the deepest chosen level, e.g. sheng "A", shi "B", qu
            // "" gives "AB"; the three parts are sent as they stand.
            if("" != qu) inn.putExtra("diqu", sheng+shi+qu) else if("" != shi) inn.putExtra("diqu", sheng+shi) else inn.putExtra("diqu", sheng)
            inn.putExtra("sheng", sheng)
            inn.putExtra("shi", shi)
            inn.putExtra("qu", qu)

            setResult(Activity.RESULT_OK,inn)
            finish()
        }
        findViewById<TextView>(R.id.sheng_tv).setOnClickListener (EmptyClickListener)


        val getAreaHistoryRequset=GetAreaHistoryRequset()
        // History type defaults to "1" when the caller passes no type.
        if (intent.getStringExtra("type")==null){
            getAreaHistoryRequset.TypeNo="1"
        }else{
            val type=intent.getStringExtra("type")
            getAreaHistoryRequset.TypeNo=type

        }
        // Requires a logged-in user; a null user throws at the !! before any request is sent.
        getAreaHistoryRequset.usermob= BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getAreaHistoryRequset.memberNo= BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoCheMapper.GetAreaHistory(getAreaHistoryRequset,AreaHistoryCallBack(this,this,GetAreaHistory::class.java, false))
        // Callers can hide the popular-areas block with this flag.
        if (intent.getBooleanExtra("notNeedReMeng",false)) {
            findViewById<LinearLayout>(R.id.remen_lin).visibility = View.GONE
        }
        // Clearing returns empty values for all four keys and closes the picker.
        findViewById<TextView>(R.id.qingkong_btn).setOnClickListener{
            val it = Intent()
            it.putExtra("diqu", "")
            it.putExtra("sheng", "")
            it.putExtra("shi", "")
            it.putExtra("qu", "")

            setResult(Activity.RESULT_OK,it)
            finish()
        }

        findViewById<TextView>(R.id.fanhuishangyiji_btn).setOnClickListener{
            // Back one level: from districts it drops qu and reloads the cities of sheng; from
            // cities it drops shi and qu and reloads provinces; at province level nothing happens.
            if("3" == arealevel) {
                qu = ""
                findViewById<TextView>(R.id.sheng_tv).setText(sheng+shi+qu)
                getShi(sheng)
            }else  if("2" == arealevel) {
                qu = ""
                shi = ""
                findViewById<TextView>(R.id.sheng_tv).setText(sheng+shi+qu)
                getSheng_2()
            }
        }
        // Opens at the deepest level the preselection allows: with qu set it lists the districts
        // of sheng and shi, with only shi set the cities of sheng, otherwise the provinces.
        if(qu.length > 0){
            findViewById<TextView>(R.id.sheng_tv).text = sheng+shi+qu
            getQu(sheng,shi)
        }else if(shi.length > 0){
            findViewById<TextView>(R.id.sheng_tv).text = sheng+shi+qu
            getShi(sheng)
        }else{
            findViewById<TextView>(R.id.sheng_tv).text = sheng+shi+qu
            getSheng_2()
        }
    }


    /**
     * Requests the province list and marks level "1"; ShengCallback receives the reply along with
     * this activity.
     */
    fun getSheng_2() {
        findViewById<TextView>(R.id.sheng_tv).setTextColor(resources.getColor(R.color.color4))
        val getCarTypeRequest = GetAreaInfoRequest()
        val flag = "1"
        getCarTypeRequest.arealevel = flag;
        arealevel = "1"
        ZhaoCheMapper.GetAreaInfo(getCarTypeRequest, ShengCallback(this,this,GetAreaInfo::class.java, false))
    }



    /**
     * Requests the cities of the given province at level "2"; the reply goes to ShiCallback.
     */
    fun getShi(province:String){
        findViewById<TextView>(R.id.sheng_tv).setTextColor(resources.getColor(R.color.color4))
        val getCarTypeRequest = GetAreaInfoRequest()
        val flag = "2"
        getCarTypeRequest.arealevel = flag;
        arealevel = "2"
        getCarTypeRequest.province = province
        ZhaoCheMapper.GetAreaInfo(getCarTypeRequest, ShiCallback(this,this,GetAreaInfo::class.java, false))
    }



    /**
     * Requests the districts of the given province and prefecture at level "3"; the reply goes to
     * QuCallback.
     */
    fun getQu(province:String,prefecture :String){

        findViewById<TextView>(R.id.sheng_tv).setTextColor(resources.getColor(R.color.color4))
        val getCarTypeRequest = GetAreaInfoRequest()
        val flag = "3"
        getCarTypeRequest.arealevel = flag;
        arealevel = "3"
        getCarTypeRequest.province = province
        getCarTypeRequest.prefecture = prefecture
        ZhaoCheMapper.GetAreaInfo(getCarTypeRequest, QuCallback(this,this,GetAreaInfo::class.java, false))
    }

    /**
     * Sends the saved coordinates for an area lookup, latitude as posx and longitude as posy;
     * AddressCallback shows the answer and makes the row selectable.
     */
    fun aaa() {
        var getTransAreaRequset = GetAreaByPosRequset()
        getTransAreaRequset.posx = BaseApplication.lat.toString()
        getTransAreaRequset.posy = BaseApplication.lon.toString()
        GuanZhuMapper.GetAreaByPos(getTransAreaRequset, AddressCallback(this, this, GetAreaByPos::class.java, false))
    }

    /**
     * Called from onResume and the relocate button; each call stops and destroys the previous
     * client before building a new client and listener.
     */
    fun initMap(){
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()

        //初始化定位
        mLocationListener=AMapLocationHandler(this)
        mLocationClient = AMapLocationClient(this)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)

        // 初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()

        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)

        // 设置定位间隔,单位毫秒
        mLocationOption!!.setInterval(1000)

        // Cache off, a single fix per start and mock positions rejected, so each start yields one
        // fresh reading; in one-shot mode the 1000 ms interval does not repeat.
        mLocationOption!!.setLocationCacheEnable(false)

        mLocationOption!!.setOnceLocation(true)

        mLocationOption!!.setMockEnable(false)

        // 设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }



}
