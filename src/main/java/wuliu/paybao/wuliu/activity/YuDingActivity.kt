/*
 * Shows the user's subscribed routes and recent postings on two tabs of a SegmentTabLayout. The
 * methods ending in Huo serve tab 0 and those ending in Che serve tab 1, in parallel. Loading a
 * tab empties two LinearLayouts and requests the subscribed lines, whose callback receives the
 * activity to add rows. The 换一批 button fills the recent list through huanyipi… and addFabu…. A new
 * subscription comes from a recent-posting row or from YuDingSecondActivity through
 * onActivityResult; both end in tianjiaYuding…, which posts the route and reloads that tab on
 * success.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

import kotlinx.android.synthetic.main.activity_yuding.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMatchCargoInfoFor2
import wuliu.paybao.wuliu.bean.GetMatchTransInfoFor2
import wuliu.paybao.wuliu.bean.GetOtherMyTrans
import wuliu.paybao.wuliu.bean.LoadPreCargoInfo
import wuliu.paybao.wuliu.bean.LoadPreTransInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.AddPreCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.AddPreTransInfoRequset
import wuliu.paybao.wuliu.requestbean.GetOtherMyCargoRequset
import wuliu.paybao.wuliu.requestbean.GetOtherMyTransRequset
import wuliu.paybao.wuliu.requestbean.LoadPreCargoInfoRequset
import wuliu.paybao.wuliu.requestbean.LoadPreTransInfoRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * setLayoutId supplies the screen layout and startAction does all wiring; the only state kept
 * between calls is layoutIn and the views themselves.
 */
class YuDingActivity : BaseActivity() {
    /**
     * Assigned at the start of startAction; every add… row builder inflates through it, so none of
     * them may run before startAction or the lateinit access throws.
     */
    lateinit var layoutIn:LayoutInflater

    /**
     * Tab labels in index order: index 0 is the side the Huo methods serve and index 1 the Che
     * side, and every currentTab check relies on that order.
     */
    private val mTitles = arrayOf("订阅货源", "订阅车源")

    override fun setLayoutId(): Int = R.layout.activity_yuding

    /**
     * layoutIn is set before any request goes out and before any listener can fire, and yudingHuo
     * runs last so the first load fills the tab-0 side while all listeners are already attached.
     */
    override fun startAction() {
        showLeftBackButton()
        layoutIn =LayoutInflater.from(this)
        // Both add buttons map the current tab to a request code, 0 to 666 and any other index to
        // 777; onActivityResult uses that code alone to choose which add request to send. This
        // button does no limit check.
        findViewById<TextView>(R.id.tianjiayuding_btn).setOnClickListener {
           //添加预定
            if (title_SegmentTabLayout.currentTab == 0) {
                var inn = Intent(this@YuDingActivity, YuDingSecondActivity::class.java)
                startActivityForResult(inn, 666)
            } else  {
                var inn = Intent(this@YuDingActivity, YuDingSecondActivity::class.java)
                startActivityForResult(inn, 777)
            }

        }
        // Unlike tianjiayuding_btn, this one first counts the children of yuding_lin, where each
        // addXianLu… call appends one row; with 10 rows shown, 10 >= 10 shows the toast and
        // returns, while with 9 the picker opens.
        findViewById<TextView>(R.id.tianjiayuding_btn_2).setOnClickListener {
            //判断是否已达10条
            if (yuding_lin.childCount>=10){
                Toast.makeText(this@YuDingActivity,"您已订阅10条线路，可删除不需要的线路，重新进行订阅",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            //添加预定
            if (title_SegmentTabLayout.currentTab == 0) {
                var inn = Intent(this@YuDingActivity, YuDingSecondActivity::class.java)
                startActivityForResult(inn, 666)
            } else  {
                var inn = Intent(this@YuDingActivity, YuDingSecondActivity::class.java)
                startActivityForResult(inn, 777)
            }

        }

        // The titles are set before the listener so indices 0 and 1 exist; onTabSelect fires only
        // on a change of tab, and onTabReselect is empty, so tapping the current tab reloads
        // nothing.
        findViewById<SegmentTabLayout>(R.id.title_SegmentTabLayout).setTabData(mTitles)
        findViewById<SegmentTabLayout>(R.id.title_SegmentTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        tv1.text = "您最近发布的货源:"
                        tv2.text = "您订阅的货源线路:"
                        tv3.text = "您尚未订阅货源"
                       //货源请求
                        yudingHuo()
                    }
                    1 -> {
                        tv1.text = "您最近发布的车源:"
                        tv2.text = "您订阅的车源线路:"
                        tv3.text = "您尚未订阅车源"
                        //车源请求
                        yudingChe()

                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        //换一批
        findViewById<TextView>(R.id.huanyipi_btn).setOnClickListener {
            //获取最近发布
            if (title_SegmentTabLayout.currentTab == 0) {
                //货源
                findViewById<LinearLayout>(R.id.zuijingfabu_lin).removeAllViews()
                // The container is cleared here and again inside huanyipiHuo, so old rows vanish
                // before the response arrives.
                huanyipiHuo()
            } else{
                //车源
                findViewById<LinearLayout>(R.id.zuijingfabu_lin).removeAllViews()
                huanyipiChe()
            }
        }
        // Only the tab-0 side is loaded at start; tab 1 first loads when the user switches to it.
        yudingHuo()
    }
    /**
     *搜索预订线路
     */
/******************************************************************货源 */
    var page=1
    /**
     * Clears both the recent list and the subscribed lines, then reloads the subscribed lines;
     * YudingHuoCallback receives the activity, so the rows it adds are expected to come back through
     * addXianLuHuo.
     */
    fun yudingHuo() {
        // Emptying zuijingfabu_lin as well means a reload after adding a subscription also clears
        // the recent-posting list until 换一批 is pressed again.
        findViewById<LinearLayout>(R.id.zuijingfabu_lin).removeAllViews()
        findViewById<LinearLayout>(R.id.yuding_lin).removeAllViews()
        //加载预定信息
          val requset=LoadPreCargoInfoRequset()
            // getUser is forced non-null, so reaching this screen without a stored user throws
            // here before any request is made.
            requset.mymemberno=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
            ZhaoCheMapper.LoadPreCargoInfo(requset,YudingHuoCallback(this,this,LoadPreCargoInfo::class.java,true))
    }
    /**
     * 获取我的最近发布货源
     */
    fun huanyipiHuo() {
        findViewById<LinearLayout>(R.id.zuijingfabu_lin).removeAllViews()
          val requset=GetOtherMyTransRequset()
          // Only the phone number and a fixed page "1" are sent, so pressing 换一批 again requests
          // the same page.
          requset.mymob= BaseApplication.getUser(this)!!.memberUser.listitem.mob
        requset.page="1"
          ZhaoHuoMapper.GetOtherMyTrans(requset,object: OkGoStringCallBack<GetOtherMyTrans>(this, GetOtherMyTrans::class.java, false){
              override fun onSuccess2Bean(bean: GetOtherMyTrans) {
                  // itemCount is a string parsed with toInt, so a non-numeric value throws
                  // NumberFormatException; a count of 0 or less adds nothing even if listitem
                  // holds entries.
                  var count= bean.itemCount.toInt()
                  if(count>0){
                      for(itemss in bean.cargoInfo.listitem){
                          addFabuHuo(itemss)
                      }
                  }
              }
          })
    }

    /**
     * Builds one recent-posting row and appends it to zuijingfabu_lin. Tapping tv2 subscribes that
     * exact route at once, without YuDingSecondActivity, passing goodsType as the car type and an
     * empty car length.
     */
    fun addFabuHuo(item: GetOtherMyTrans.CargoInfo.listitem) {
        var view = layoutIn.inflate(R.layout.yuding_zuijingfabu_item, null)
        var tv1 = view.findViewById<TextView>(R.id.tv1)
        var tv2 = view.findViewById<TextView>(R.id.tv2)

        // Html.fromHtml colours only the 至 separator with #377BFC, e.g. dep "A" and des "B" show
        // as "A 至 B" with the middle character blue.
        tv1.text = Html.fromHtml(item.dep + " <font color='#377BFC'>至</font> " + item.des)
        tv2.setOnClickListener {
            this@YuDingActivity. tianjiaYudingHuo(item.depPro,item.depCou,item.depPre,item.desPro,item.desCou,item.desPre,item.goodsType,"")

        }
            findViewById<LinearLayout>(R.id.zuijingfabu_lin).addView(view)

    }
    /**
     * Builds one subscribed-line row and appends it to yuding_lin. tv1 shows the route, followed
     * by ",carType" when carType is non-empty, e.g. "A 至 B,X".
     */
    fun addXianLuHuo(item: LoadPreCargoInfo.PreCargoInfo.listitem) {
        var view = layoutIn.inflate(R.layout.yuding_xianlu_item, null)
        var tv1 = view.findViewById<TextView>(R.id.tv1)
        var tv2 = view.findViewById<TextView>(R.id.tv2)
        var line = view.findViewById<LinearLayout>(R.id.line)
        var lin_0: LinearLayout =view.findViewById(R.id.lin_0)
        var  xiala_btn:ImageView =view.findViewById(R.id.xiala_btn)
        var  more_btn:TextView  =view.findViewById(R.id.more_btn)
        if (item.carType.isEmpty()){
            tv1.text = Html.fromHtml(item.dep + " <font color='#377BFC'>至</font> " + item.des )
        }else{
            tv1.text = Html.fromHtml(item.dep + " <font color='#377BFC'>至</font> " + item.des+","+item.carType)
        }

        tv2.text=item.matchExplain
        // XianLuHuoClickListener receives this row's own button, lin_0 and line views plus the
        // item, so each row's expand toggle acts only on its own views.
        xiala_btn.setOnClickListener(XianLuHuoClickListener(this,xiala_btn,lin_0,item,line))
        // When matchExplain contains the character 未, the expand button is made unclickable and
        // hidden with GONE, which also frees its layout space, so that row cannot be expanded.
        if (tv2.text.toString().indexOf("未") != -1) {
            xiala_btn.isClickable=false
            xiala_btn.visibility= View.GONE
        }

        //添加更多点击事件
            more_btn.setOnClickListener {
                //跳转
                var inn=Intent(this@YuDingActivity,YuDingThirdActivity::class.java)
                // isHuo true marks the line as a tab-0 subscription for YuDingThirdActivity, and
                // lineid passes the subscription's id.
                inn.putExtra("isHuo",true)
                inn.putExtra("lineid",item.id)
                this@YuDingActivity.startActivity(inn)

            }

        findViewById<LinearLayout>(R.id.yuding_lin).addView(view)

    }
   /**
    * The six route arguments go in order into depprovince, depcountry, deppreture, desprovince,
    * descountry and despreture. Four identity fields come from the stored user, and each getUser
    * call is forced non-null. The request is posted through ZhaoHuoMapper.AddCarGoTransInfo.
    */
   fun tianjiaYudingHuo(sheng1:String,shi1:String,qu1:String,sheng2:String,shi2:String,qu2:String,cartype:String,carlenth:String){
       var requset=AddPreCargoInfoRequset()
       requset.mymemberid=BaseApplication.getUser(this)!!.memberUser.listitem.id
       requset.mymemberno= BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
       requset.myusername=BaseApplication.getUser(this)!!.memberUser.listitem.name
       requset.mymob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
       requset.depprovince=sheng1
       requset.depcountry=shi1
       requset.deppreture=qu1
       requset.desprovince=sheng2
       requset.descountry=shi2
       requset.despreture=qu2
       requset.cartype=cartype
       requset.carlenth=carlenth

       // Only onSuccess2Bean is overridden. On success a toast shows and yudingHuo clears both
       // lists and reloads the subscriptions so the new line appears; no reload happens here
       // otherwise.
       ZhaoHuoMapper.AddCarGoTransInfo(requset,object :OkGoStringCallBack<RootBean>(this, RootBean::class.java, false){
           override fun onSuccess2Bean(bean: RootBean) {
               Toast.makeText(this@YuDingActivity, "添加成功", Toast.LENGTH_SHORT).show()
               yudingHuo()
           }

       })

   }
    /**
     * Builds one matched-posting row into the container passed in rather than a fixed view, so the
     * caller decides which line's area it fills; tapping the row opens HuoXiangQingActivity for
     * item.infoNo.
     */
    fun addXiaLaHuo(linearLayout: LinearLayout,item:GetMatchCargoInfoFor2.MatchTransInfo.listitem) {
        var view = layoutIn.inflate(R.layout.yuding_xianlu_item_item, null)
        var tv1 = view.findViewById<TextView>(R.id.tv1)
        var tv2 = view.findViewById<TextView>(R.id.tv2)
        var tv3 = view.findViewById<TextView>(R.id.tv3)

        tv1.text = Html.fromHtml(item.dep + " <font color='#377BFC'>至</font> " + item.des)
        tv2.text = item.content
        tv3.text = item.inptDate
        //item点击
        view.setOnClickListener {
            HuoXiangQingActivity.go(this@YuDingActivity,item.infoNo,false,"")
        }
        linearLayout.addView(view)
    }

    /**
     * super runs first; any other request code, or a result other than RESULT_OK, falls through
     * both checks and nothing is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //货源预定
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
        // Request code 666 is the cargo subscription and 777 the vehicle one; both launch the same
        // YuDingSecondActivity and this check alone decides which add call runs. All eight extras
        // are forced non-null, so a result without one throws before any request is sent.
        var sheng1=data?.getStringExtra("sheng1")!!
                var shi1=data?.getStringExtra("shi1")
                var qu1=data?.getStringExtra("qu1")
                var sheng2=data?.getStringExtra("sheng2")!!
                var shi2=data?.getStringExtra("shi2")
                var qu2=data?.getStringExtra("qu2")
                var chexing=data?.getStringExtra("chexing")
                var chechang=data?.getStringExtra("chechang")
            tianjiaYudingHuo(sheng1,qu1!!,shi1!!,sheng2,qu2!!,shi2!!,chexing!!,chechang!!)

        }
        //车源预定
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            var sheng1=data?.getStringExtra("sheng1")!!
            var shi1=data?.getStringExtra("shi1")
            var qu1=data?.getStringExtra("qu1")
            var sheng2=data?.getStringExtra("sheng2")!!
            var shi2=data?.getStringExtra("shi2")
            var qu2=data?.getStringExtra("qu2")
            var chexing=data?.getStringExtra("chexing")
            var chechang=data?.getStringExtra("chechang")
           tianjiaYudingChe(sheng1,qu1!!,shi1!!,sheng2,qu2!!,shi2!!,chexing!!,chechang!!)
        }
    }






    /******************************************************************车源 */
    fun yudingChe() {
        // Mirrors yudingHuo for tab 1: both containers are emptied, then the subscribed lines load
        // through ZhaoHuoMapper.LoadPreTransInfo, with YudingCheCallback receiving the activity.
        findViewById<LinearLayout>(R.id.zuijingfabu_lin).removeAllViews()
        findViewById<LinearLayout>(R.id.yuding_lin).removeAllViews()

                val requset = LoadPreTransInfoRequset()
                requset.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
                ZhaoHuoMapper.LoadPreTransInfo(requset, YudingCheCallback(this, this, LoadPreTransInfo::class.java, true))



    }



    /**
     * Same flow as huanyipiHuo, but it requests through ZhaoCheMapper.GetOtherMyCargo and still
     * parses the reply as GetOtherMyTrans. Its cargoInfo.listitem rows go to addFabuChe, with the
     * same toInt parse and zero-count skip.
     */
    fun huanyipiChe() {
        findViewById<LinearLayout>(R.id.zuijingfabu_lin).removeAllViews()
        val requset=GetOtherMyCargoRequset()
        requset.mymob= BaseApplication.getUser(this)!!.memberUser.listitem.mob
        requset.page="1"
        ZhaoCheMapper.GetOtherMyCargo(requset,object: OkGoStringCallBack<GetOtherMyTrans>(this, GetOtherMyTrans::class.java, false){
            override fun onSuccess2Bean(bean: GetOtherMyTrans) {
                var count= bean.itemCount.toInt()
                if(count>0){
                    for(itemss in bean.cargoInfo.listitem){
                        addFabuChe(itemss)
                    }
                }
            }
        })

    }

    /**
     * Uses the same row layout as addFabuHuo; the only difference is that tapping tv2 subscribes
     * on the tab-1 side through tianjiaYudingChe.
     */
    fun addFabuChe(item: GetOtherMyTrans.CargoInfo.listitem) {
        var view = layoutIn.inflate(R.layout.yuding_zuijingfabu_item, null)
        var tv1 = view.findViewById<TextView>(R.id.tv1)
        var tv2 = view.findViewById<TextView>(R.id.tv2)

        tv1.text = Html.fromHtml(item.dep + " <font color='#377BFC'>至</font> " + item.des)
        tv2.setOnClickListener {
          this@YuDingActivity.tianjiaYudingChe(item.depPro,item.depCou,item.depPre,item.desPro,item.desCou,item.desPre,item.goodsType,"")

        }
        findViewById<LinearLayout>(R.id.zuijingfabu_lin).addView(view)

    }
    /**
     * Same as addXianLuHuo, except the expand toggle uses XianLuCheClickListener and the more
     * button passes isHuo false to YuDingThirdActivity.
     */
    fun addXianLuChe(item: LoadPreTransInfo.PreCargoInfo.listitem) {
        var view = layoutIn.inflate(R.layout.yuding_xianlu_item, null)
        var tv1 = view.findViewById<TextView>(R.id.tv1)
        var tv2 = view.findViewById<TextView>(R.id.tv2)
        var line = view.findViewById<LinearLayout>(R.id.line)
        var lin_0: LinearLayout =view.findViewById(R.id.lin_0)
        var  xiala_btn:ImageView =view.findViewById(R.id.xiala_btn)
        var  more_btn:TextView  =view.findViewById(R.id.more_btn)
        if (item.carType.isEmpty()){
            tv1.text = Html.fromHtml(item.dep + " <font color='#377BFC'>至</font> " + item.des )
        }else{
            tv1.text = Html.fromHtml(item.dep + " <font color='#377BFC'>至</font> " + item.des+","+item.carType)
        }

        tv2.text=item.matchExplain
        xiala_btn.setOnClickListener(XianLuCheClickListener(this,xiala_btn,lin_0,item,line))
        if (tv2.text.toString().indexOf("未") != -1) {
            xiala_btn.isClickable=false
            xiala_btn.visibility= View.GONE
        }

        //添加更多点击事件
        more_btn.setOnClickListener {
            //跳转
            var inn=Intent(this@YuDingActivity,YuDingThirdActivity::class.java)
            inn.putExtra("isHuo",false)
            inn.putExtra("lineid",item.id)
            this@YuDingActivity.startActivity(inn)

        }
        findViewById<LinearLayout>(R.id.yuding_lin).addView(view)

    }
    /**
     * Uses the same field mapping and user lookups as tianjiaYudingHuo, but builds an
     * AddPreTransInfoRequset for ZhaoCheMapper.AddPreTransInfo.
     */
    fun tianjiaYudingChe(sheng1:String,shi1:String,qu1:String,sheng2:String,shi2:String,qu2:String,cartype:String,carlenth:String){
        var requset=AddPreTransInfoRequset()
        requset.mymemberid=BaseApplication.getUser(this)!!.memberUser.listitem.id
        requset.mymemberno= BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        requset.myusername=BaseApplication.getUser(this)!!.memberUser.listitem.name
        requset.mymob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
        requset.depprovince=sheng1
        requset.depcountry=shi1
        requset.deppreture=qu1
        requset.desprovince=sheng2
        requset.descountry=shi2
        requset.despreture=qu2
        requset.cartype=cartype
        requset.carlenth=carlenth

        // Success shows the same toast and reloads through yudingChe, which clears both containers
        // for tab 1.
        ZhaoCheMapper.AddPreTransInfo(requset,object :OkGoStringCallBack<RootBean>(this, RootBean::class.java, false){
            override fun onSuccess2Bean(bean: RootBean) {
                Toast.makeText(this@YuDingActivity, "添加成功", Toast.LENGTH_SHORT).show()
                yudingChe()
            }

        })

    }
    /**
     * Tab-1 counterpart of addXiaLaHuo, filling the container it is given; tapping a row opens
     * CheXiangQingActivity for item.infoNo instead.
     */
    fun addXiaLaChe(linearLayout: LinearLayout,item:GetMatchTransInfoFor2.MatchTransInfo.listitem) {
        var view = layoutIn.inflate(R.layout.yuding_xianlu_item_item, null)
        var tv1 = view.findViewById<TextView>(R.id.tv1)
        var tv2 = view.findViewById<TextView>(R.id.tv2)
        var tv3 = view.findViewById<TextView>(R.id.tv3)

        tv1.text = Html.fromHtml(item.dep + " <font color='#377BFC'>至</font> " + item.des)
        tv2.text = item.content
        tv3.text = item.inptDate
        //item点击事件
        view.setOnClickListener {
            //跳转找车详情
            CheXiangQingActivity.go(this@YuDingActivity,item.infoNo,false,"")
        }
        linearLayout.addView(view)
    }
}
