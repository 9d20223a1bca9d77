/*
 * Drives a three-tab posting form whose tabs, in mTitles order, are cargo, vehicle and
 * cooperation. onViewCreated wires every control, may request a page notice, and lays out tab 0
 * through whiciPostion. Picker screens are opened with startActivityForResult, and
 * onActivityResult routes each request code back into the matching field and view. The address
 * groups, vehicle type and length are kept as plain fields, which the swap button, clearAll and
 * getChenggongDizhi also read or reset. The submit button checks login and then calls fabuChe,
 * fabuHuo or fabuHeZuo based on the current tab; each of these sends a CheckAddInfo request.
 */
package wuliu.paybao.wuliu.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

import kotlinx.android.synthetic.main.fragment_fabu.*
import kotlinx.android.synthetic.main.fragment_fabu.view.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.LiShiFaBuActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.activity.RiLiActivity
import wuliu.paybao.wuliu.activity.XuanZeBiaoQianActivity
import wuliu.paybao.wuliu.activity.XuanZeCheXingCheChangActivity
import wuliu.paybao.wuliu.activity.XuanZeDiQuActivity
import wuliu.paybao.wuliu.activity.XuanZeHuoWuActivity
import wuliu.paybao.wuliu.activity.XuanZeShuLiangActivity
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CheckAddInfoBean
import wuliu.paybao.wuliu.bean.GetAPPNoticeInfo
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.CheckAddInfoRequset
import wuliu.paybao.wuliu.requestbean.GetAPPNoticeInfoRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.userIsLogined

class FaBuFragment : Fragment() {
    /**
     * Assigned in onViewCreated from the synthetic tab layout, so it stays null until the view
     * exists.
     */
    var title_SegmentTabLayout_tmp: SegmentTabLayout? = null
    /**
     * Array order fixes the tab indices that every currentTab comparison in this class relies on:
     * 0 is cargo, 1 is vehicle and 2 is cooperation.
     */
    private val mTitles = arrayOf("发布货源", "发布车源", "发布合作")
    /**
     * Filled by request 666 or setCheXingCheChang. Sent back to the picker as the current
     * selection, and shown as chechang followed by chexing.
     */
    var chexing = ""
    var chechang = ""
    /**
     * First address group: diqu1 is the label text and the other three are its parts. It is filled
     * by request 777 or setDiqu1, and fabuHuo and fabuChe refuse to submit while sheng1 is empty.
     */
    var diqu1 = ""
    var sheng1 = ""
    var shi1 = ""
    var qu1 = ""

    /**
     * Second address group, filled by request 888 or setDiqu2, with the same rules as the first
     * group.
     */
    var diqu2 = ""
    var sheng2 = ""
    var shi2 = ""
    var qu2 = ""
    var priceunit = "元/吨"

    /**
     * Third address group, set only from request 877 (the cooperation region picker) and cleared
     * by clearAll.
     */
    var diqu3 = ""
    var sheng3 = ""
    var shi3 = ""
    var qu3 = ""

    var noticeId = ""

    /**
     * Written only by getChenggongDizhi, one per address group.
     */
    var s1 = ""
    var s2 = ""


    /**
     * Inflates without attaching to the container; the synthetic view accessors used later resolve
     * against this returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_fabu, container, false)
    }

    /**
     * Starts by forcing the non-cooperation layout so that switching away from tab 2 hides its
     * panel. The branches then adjust the form for vehicle (1) or cargo (0), and any other
     * position, such as 2, falls to the else branch, which shows the cooperation panel instead.
     */
    fun whiciPostion(position: Int) {
        requireView().findViewById<LinearLayout>(R.id.fabuhuozuo_lin).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.not_fabuhezuo_lin).visibility = View.VISIBLE
        if (position == 1) {
            //发布车
            requireView().findViewById<TextView>(R.id.tv2)!!.text = "车辆数量"
            // Vehicle form: lin00 is shown and lin11 and lin22 are hidden, and the quantity field
            // with its unit picker replaces the weight field.
            requireView().findViewById<LinearLayout>(R.id.lin00)!!.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lin11)!!.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lin22)!!.visibility = View.GONE
            requireView().findViewById<EditText>(R.id.shuliang_tv)!!.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.shuliang_danwei)!!.visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.zhongliang)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.danweitiji)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.riqi1_tv)!!.hint = "长期车源则为空"
            requireView().findViewById<TextView>(R.id.riqi2_tv)!!.hint = "长期车源则为空"

            requireView().findViewById<TextView>(R.id.danweitiji_2)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.biaoqianbiaoqianbiaoqian)!!.text = "车源标签"
            requireView().findViewById<TextView>(R.id.chexingchechang)!!.hint =
                "请选择车型车长(必选)"
            requireView().findViewById<EditText>(R.id.shuliang_tv)!!.hint =
                "请填写或选择数量（必填）"
            requireView().findViewById<TextView>(R.id.biaoqian_tv)!!.hint = "请选择车源标签"


            // The ct1/ct2 pair, which acts as a mutually exclusive choice in onViewCreated,
            // applies only to cargo, so it is hidden here.
            requireView().findViewById<CheckedTextView>(R.id.ct1)!!.visibility = View.GONE
            requireView().findViewById<CheckedTextView>(R.id.ct2)!!.visibility = View.GONE

            requireView().jiantoujiantou.visibility = View.VISIBLE

        } else if (position == 0) {
            //发布货
            requireView().findViewById<TextView>(R.id.tv2)!!.text = "重量体积"
            // Cargo form reverses the vehicle branch's visibility settings and hides the
            // jiantoujiantou view that the vehicle branch shows.
            requireView().findViewById<TextView>(R.id.danweitiji)!!.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lin00)!!.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lin11)!!.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lin22)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.riqi1_tv)!!.hint = "长期货源则为空"
            requireView().findViewById<TextView>(R.id.riqi2_tv)!!.hint = "长期货源则为空"
            requireView().findViewById<TextView>(R.id.biaoqian_tv)!!.hint = "请选择货源标签"
            requireView().findViewById<EditText>(R.id.shuliang_tv)!!.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.shuliang_danwei)!!.visibility =
                View.GONE
            requireView().findViewById<EditText>(R.id.zhongliang)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.danweitiji_2)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.biaoqianbiaoqianbiaoqian)!!.text =
                "货源标签"
            requireView().findViewById<EditText>(R.id.huowumingcheng)!!.hint =
                "请输入货品名称（必填）"
            requireView().findViewById<EditText>(R.id.zhongliang)!!.hint = "请填写数量"
            requireView().findViewById<CheckedTextView>(R.id.ct1)!!.visibility = View.VISIBLE
            requireView().findViewById<CheckedTextView>(R.id.ct2)!!.visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.jiantoujiantou)!!.visibility = View.GONE

        } else {
            // Overrides the two visibility settings made at the top of the method, so the
            // cooperation panel is the only one shown.
            requireView().findViewById<LinearLayout>(R.id.fabuhuozuo_lin).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.not_fabuhezuo_lin).visibility = View.GONE

            //发布合作
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The close listener receives this fragment so it can act on the notice area.
        requireView().findViewById<LinearLayout>(R.id.tongzhi_dele).setOnClickListener(FaBuNoticeCloseClickListener(this))

        // no entry for this page means the notice is requested as well
        val needOpenPages = BaseActivity.hashMap.get(javaClass.simpleName)
        // A missing entry or a true value triggers the request. A stored non-Boolean value would
        // throw ClassCastException at this cast. getUser must return a user, because the !! calls
        // throw otherwise.
        if (needOpenPages == null || needOpenPages as Boolean) {
            val requset = GetAPPNoticeInfoRequset()
            requset.mymemberno = BaseApplication.getUser(requireContext())!!.memberUser.listitem.memberNo
            requset.mymob = BaseApplication.getUser(requireContext())!!.memberUser.listitem.mob
            // The page key is the class's simple name, the same key that was just looked up in
            // BaseActivity.hashMap.
            requset.accesspage = javaClass.simpleName
            requset.uuid = getMAC(requireContext())
            UserMapper.GetAPPNoticeInfo(requset, FaBuNoticeCallBack(this, requireContext(), GetAPPNoticeInfo::class.java, false, false))
        }


        title_SegmentTabLayout_tmp = title_SegmentTabLayout
        title_SegmentTabLayout.setTabData(mTitles)
        // Selecting a tab re-lays out the form; reselecting the current tab does nothing.
        title_SegmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                whiciPostion(position)
            }

            override fun onTabReselect(position: Int) {}
        })

        // Prefills the contact fields; onResume repeats this.
        setMobAndName()

        // The history screen's type value is not the tab index. Tab 1 sends 0, tab 0 sends 1, and
        // tab 2 sends 2.
        requireView().right_icon2.setOnClickListener {
            var inn = Intent(getContext(), LiShiFaBuActivity::class.java)
            if (title_SegmentTabLayout.currentTab == 1)
                inn.putExtra("type", 0)
            else if (title_SegmentTabLayout.currentTab == 0)
                inn.putExtra("type", 1)
            else
                inn.putExtra("type", 2)

            startActivity(inn)
        }

        // Both vehicle-type views open the same picker with the current selection and selectCount
        // 3. Result 666 rewrites both views, so they always show the same text.
        requireView().chexingchechang.setOnClickListener {
            val inn = Intent(getContext(), XuanZeCheXingCheChangActivity::class.java)
            inn.putExtra("chexing", chexing)
            inn.putExtra("chechang", chechang)
            inn.putExtra("selectCount", 3)
            startActivityForResult(inn, 666)

        }

        requireView().chexingchechang1.setOnClickListener {
            val inn = Intent(getContext(), XuanZeCheXingCheChangActivity::class.java)
            inn.putExtra("chexing", chexing)
            inn.putExtra("chechang", chechang)
            inn.putExtra("selectCount", 3)
            startActivityForResult(inn, 666)

        }

        // Result 555 fills huowumingcheng with the returned huowuleixing extra.
        requireView().huowumingcheng_tbn.setOnClickListener {
            val inn = Intent(getContext(), XuanZeHuoWuActivity::class.java)
            startActivityForResult(inn, 555)

        }

        // The type extra depends on the tab: "23" on the vehicle tab and "3" otherwise. The
        // current first-group parts are passed along so the picker can start from them, and the
        // result comes back as 777.
        requireView().diqu1_tv.setOnClickListener {
            val inn = Intent(getContext(), XuanZeDiQuActivity::class.java)
            if (title_SegmentTabLayout.currentTab == 1)
                inn.putExtra("type", "23")
            else
                inn.putExtra("type", "3")
            inn.putExtra("sheng", sheng1)
            inn.putExtra("shi", shi1)
            inn.putExtra("qu", qu1)
            startActivityForResult(inn, 777)
        }

        // Same as the first picker, but with type "24" or "4", the second-group parts, and result
        // 888.
        requireView().diqu2_tv.setOnClickListener {
            val inn = Intent(getContext(), XuanZeDiQuActivity::class.java)
            if (title_SegmentTabLayout.currentTab == 1)
                inn.putExtra("type", "24")
            else
                inn.putExtra("type", "4")
            inn.putExtra("sheng", sheng2)
            inn.putExtra("shi", shi2)
            inn.putExtra("qu", qu2)
            startActivityForResult(inn, 888)
        }

        // Result 999 writes the chosen quantity into shuliang_tv.
        requireView().shuliang_danwei.setOnClickListener {
            val inn = Intent(getContext(), XuanZeShuLiangActivity::class.java)
            startActivityForResult(inn, 999)
        }

        // The two date fields share one picker and are told apart only by request code: 789 fills
        // riqi1_tv and 987 fills riqi2_tv, both from the riqi extra.
        requireView().riqi1_tv.setOnClickListener {
            val inn = Intent(getContext(), RiLiActivity::class.java)
            startActivityForResult(inn, 789)
        }

        requireView().riqi2_tv.setOnClickListener {
            val inn = Intent(getContext(), RiLiActivity::class.java)
            startActivityForResult(inn, 987)
        }

        // The position extra is 0 on the vehicle tab and 1 on the cargo and cooperation tabs.
        requireView().biaoqian_tv.setOnClickListener {
            val inn = Intent(getContext(), XuanZeBiaoQianActivity::class.java)
            if (title_SegmentTabLayout.currentTab == 1)
                inn.putExtra("position", 0)
            else
                inn.putExtra("position", 1)
            startActivityForResult(inn, 111)
        }

        requireView().danwei_tv.setOnClickListener(PriceUnitClickListener(this))

        // ct1 and ct2 behave as an optional single choice: checking one clears the other, and both
        // may be unchecked. For example, if ct1 is checked and the user taps ct2, ct2 becomes
        // checked and ct1 is cleared.
        requireView().ct1.setOnClickListener {
            ct1.toggle()
            if (ct1.isChecked) ct2.isChecked = false
        }
        requireView().ct2.setOnClickListener {
            ct2.toggle()
            if (ct2.isChecked) ct1.isChecked = false
        }

        // Login is checked before any per-tab validation; tab 2 and any other index go to
        // fabuHeZuo.
        requireView().sure_btn.setOnClickListener {
            if (!userIsLogined(requireContext())) {
                Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (title_SegmentTabLayout.currentTab == 1)
                fabuChe()
            else if (title_SegmentTabLayout.currentTab == 0)
                fabuHuo()
            else
                fabuHeZuo()
        }
        // Swaps all four parts of groups 1 and 2 together, so the required sheng1 and sheng2
        // checks and getChenggongDizhi follow the labels. The labels are reset to the diqu
        // strings.
        requireView().dizhijiaohuan_btn.setOnClickListener {
            //地址交换
            val tmp: String
            tmp = diqu1
            val shengtmp1 = sheng1
            val shitmp1 = shi1
            val qutmp1 = qu1

            diqu1 = diqu2
            sheng1 = sheng2
            shi1 = shi2
            qu1 = qu2

            diqu2 = tmp
            sheng2 = shengtmp1
            shi2 = shitmp1
            qu2 = qutmp1

            requireView().diqu1_tv.text = diqu1
            requireView().diqu2_tv.text = diqu2
        }
        // Applies the cargo layout as the starting state.
        whiciPostion(0)

        requireView().hezuo_tv_1.setOnClickListener(HeZuoTypeClickListener(this))

        // Result 856 fills the cooperation date field hezuo_tv_4.
        requireView().hezuo_tv_4.setOnClickListener {
            var inn = Intent(getContext(), RiLiActivity::class.java)
            startActivityForResult(inn, 856)
        }

        // The cooperation region picker always sends type "24" and no preselection, and result 877
        // fills the third address group.
        requireView().hezuo_tv_5.setOnClickListener {
            val inn = Intent(getContext(), XuanZeDiQuActivity::class.java)
            inn.putExtra("type", "24")
            startActivityForResult(inn, 877)
        }

    }

    /**
     * The host activity must be a MyActivity; otherwise this cast throws. Re-running setMobAndName
     * here lets the contact fields fill in after the user logs in elsewhere.
     */
    override fun onResume() {
        super.onResume()
        (activity as MyActivity).setNeedChoos(true)
        setMobAndName()
    }

    /**
     * Fills name and phone only when the user is logged in and the phone field is empty, so text
     * the user typed is kept. For example, if the phone field already holds a number, the name
     * field is left untouched as well.
     */
    fun setMobAndName() {
        if (userIsLogined(requireContext())) {
            if (requireView().findViewById<EditText>(R.id.link_ed2)!!.text.toString().length == 0) {
                requireView().findViewById<EditText>(R.id.link_ed2)!!.setText(BaseApplication.getUser(requireContext())!!.memberUser.listitem.mob)
                requireView().findViewById<EditText>(R.id.link_ed1)!!.setText(BaseApplication.getUser(requireContext())!!.memberUser.listitem.name)
            }
        }
    }

    /**
     * Validates both provinces and the weight text, then sends a CheckAddInfo request with typeno
     * "1". The request carries only the user's phone and member number; the form fields are not
     * read into it here.
     */
    fun fabuHuo() {
        if (sheng1.length == 0 || sheng2.length == 0) {
            Toast.makeText(getContext(), "需要地址", Toast.LENGTH_SHORT).show()
            return
        }
        if (requireView().findViewById<EditText>(R.id.zhongliang)!!.text.toString().length == 0) {
            Toast.makeText(getContext(), "需要重量", Toast.LENGTH_SHORT).show()
            return
        }

        var requset = CheckAddInfoRequset()
        requset.usermob = BaseApplication.getUser(requireContext())!!.memberUser.listitem.mob
        requset.memberno = BaseApplication.getUser(requireContext())!!.memberUser.listitem.memberNo
        requset.typeno = "1"
        UserMapper.CheckAddInfo(requset, FaBuHuoCallback(this, requireContext(), CheckAddInfoBean::class.java, false))

    }

    /**
     * Validates both provinces and the quantity text, then sends CheckAddInfo with typeno "2" and
     * a vehicle-specific callback.
     */
    fun fabuChe() {
        if (sheng1.length == 0 || sheng2.length == 0) {
            Toast.makeText(getContext(), "需要地址", Toast.LENGTH_SHORT).show()
            return
        }
        if (requireView().findViewById<EditText>(R.id.shuliang_tv)!!.text.toString().length == 0) {
            Toast.makeText(getContext(), "请完善信息", Toast.LENGTH_SHORT).show()
            return
        }

        var requset = CheckAddInfoRequset()
        requset.usermob = BaseApplication.getUser(requireContext())!!.memberUser.listitem.mob
        requset.memberno = BaseApplication.getUser(requireContext())!!.memberUser.listitem.memberNo
        requset.typeno = "2"
        UserMapper.CheckAddInfo(requset, FaBuCheCallback(this, requireContext(), CheckAddInfoBean::class.java, false))

    }

    /**
     * Restores the contact fields from the stored user and empties every address group, vehicle
     * selection and form field. priceunit, noticeId and the ct1/ct2 checks are not reset here.
     */
    fun clearAll() {
        requireView().findViewById<EditText>(R.id.link_ed2)!!.setText(BaseApplication.getUser(requireContext())!!.memberUser.listitem.mob)
        requireView().findViewById<EditText>(R.id.link_ed1)!!.setText(BaseApplication.getUser(requireContext())!!.memberUser.listitem.name)
        chexing = ""
        chechang = ""
        requireView().chexingchechang.text = ""
        requireView().chexingchechang1.text = ""

        diqu1 = ""
        sheng1 = ""
        shi1 = ""
        qu1 = ""
        requireView().diqu1_tv.text = ""

        diqu2 = ""
        sheng2 = ""
        shi2 = ""
        qu2 = ""
        requireView().diqu2_tv.text = ""

        requireView().shuliang_tv.setText("")
        requireView().huowumingcheng.setText("")
        requireView().riqi1_tv.text = ""
        requireView().riqi2_tv.text = ""

        requireView().remark_ed.setText("")
        requireView().baojia_ed.setText("")
        requireView().zhongliang.setText("")

        requireView().biaoqian_tv.text = ""

        diqu3 = ""
        sheng3 = ""
        shi3 = ""
        qu3 = ""

        // The tag is cleared together with the text of the cooperation type view.
        requireView().hezuo_tv_1.setTag("")
        requireView().hezuo_tv_1.text = ""
        requireView().hezuo_tv_2.setText("")
        requireView().hezuo_tv_3.setText("")
        requireView().hezuo_tv_4.text = ""
        requireView().hezuo_tv_5.text = ""


    }

    /**
     * Expects at least four strings: the label, then province, city and district. With fewer, the
     * out-of-range index is caught silently after the earlier fields are assigned. For example,
     * with two arguments, diqu1 and sheng1 change while shi1, qu1 and the label keep their old
     * values.
     */
    fun setDiqu1(vararg address: String) {
        (activity as MyActivity).setNeedChoos(true)
        // Concatenating the vararg array logs the array object's string form, not the address
        // parts.
        Log.e("asd", "diqu--" + address.toString())

        try {
            diqu1 = address[0]
            sheng1 = address[1]
            shi1 = address[2]
            qu1 = address[3]
            // The label is built from the three parts, unlike the picker result path, which shows
            // the diqu string.
            requireView().diqu1_tv.setText(sheng1 + shi1 + qu1)
        } catch (e: Exception) {

        }
    }

    /**
     * Same contract as setDiqu1 for the second group, but without touching the activity's
     * setNeedChoos flag.
     */
    fun setDiqu2(vararg address: String) {
        try {
            diqu2 = address[0]
            sheng2 = address[1]
            shi2 = address[2]
            qu2 = address[3]
            requireView().diqu2_tv.setText(sheng2 + shi2 + qu2)
        } catch (e: Exception) {

        }
    }

    /**
     * Needs at least two strings, type then length; there is no catch, so fewer arguments throw to
     * the caller.
     */
    fun setCheXingCheChang(vararg address: String) {
        chexing = address[0]
        chechang = address[1]
        requireView().chexingchechang.text = chechang + chexing
        requireView().chexingchechang1.text = chechang + chexing
    }

    /**
     * Every block requires both a matching request code and RESULT_OK, so a cancelled picker
     * leaves the state unchanged. The !! calls mean a successful result missing one of its
     * expected extras throws NullPointerException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            chexing = data?.getStringExtra("chexing")!!
            chechang = data.getStringExtra("chechang")
            requireView().chexingchechang.text = chechang + chexing
            requireView().chexingchechang1.text = chechang + chexing
        }
        // Stores all four parts for validation and address building, but shows only the diqu extra
        // in the label.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            diqu1 = data?.getStringExtra("diqu")!!
            sheng1 = data?.getStringExtra("sheng")!!
            shi1 = data?.getStringExtra("shi")!!
            qu1 = data?.getStringExtra("qu")!!
            requireView().diqu1_tv.text = data?.getStringExtra("diqu")

        }
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            diqu2 = data?.getStringExtra("diqu")!!
            sheng2 = data?.getStringExtra("sheng")!!
            shi2 = data?.getStringExtra("shi")!!
            qu2 = data?.getStringExtra("qu")!!
            requireView().diqu2_tv.text = data?.getStringExtra("diqu")
        }
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            requireView().shuliang_tv.setText(data?.getStringExtra("shuliang"))
        }
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            requireView().huowumingcheng.setText(data?.getStringExtra("huowuleixing")!!)
        }
        if (requestCode == 789 && resultCode == Activity.RESULT_OK) {
            requireView().riqi1_tv.setText(data?.getStringExtra("riqi")!!)
        }
        if (requestCode == 987 && resultCode == Activity.RESULT_OK) {
            requireView().riqi2_tv.setText(data?.getStringExtra("riqi")!!)
        }
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            requireView().biaoqian_tv.text = data?.getStringExtra("biaoqian")
        }
        if (requestCode == 856 && resultCode == Activity.RESULT_OK) {
            requireView().hezuo_tv_4.setText(data?.getStringExtra("riqi")!!)
        }
        if (requestCode == 877 && resultCode == Activity.RESULT_OK) {
            diqu3 = data?.getStringExtra("diqu")!!
            sheng3 = data?.getStringExtra("sheng")!!
            shi3 = data?.getStringExtra("shi")!!
            qu3 = data?.getStringExtra("qu")!!
            requireView().hezuo_tv_5.text = data?.getStringExtra("diqu")
        }
    }

    /**
     * Performs no form validation and sends typeno "1", the same as cargo, but with a cooperation
     * callback. Any exception while building or sending, such as getUser returning null, becomes a
     * toast instead of a crash.
     */
    fun fabuHeZuo() {
        try {
            var requset = CheckAddInfoRequset()
            requset.usermob = BaseApplication.getUser(requireContext())!!.memberUser.listitem.mob
            requset.memberno = BaseApplication.getUser(requireContext())!!.memberUser.listitem.memberNo
            requset.typeno = "1"
            UserMapper.CheckAddInfo(requset, FaBuHeZuoCallback(this, requireContext(), CheckAddInfoBean::class.java, false))

        } catch (e: Exception) {
            Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show()
            return
        }
    }

    /**
     * Picks the most specific non-empty part of each address group. District wins, then city, then
     * province, and "全国" is used when all are empty. A city equal to "市区" or "郊区" is replaced by
     * the province. For example, sheng1 "江苏", shi1 "市区" and an empty qu1 give s1 = "江苏".
     */
    fun getChenggongDizhi() {
        if (qu1.length > 0) {//qu
            s1 = qu1
        } else if(shi1.length > 0){//shi
        s1=shi1
            if(shi1.equals("市区") || shi1.equals("郊区"))
                s1=sheng1
        }else if(sheng1.length > 0){//sheng
            s1 = sheng1
        }else{
            s1 = "全国"
        }

        // Same selection for the second group into s2.
        if (qu2.length > 0) {//qu
            s2 = qu2
        } else if(shi2.length > 0){//shi
            s2=shi2
            if(shi2.equals("市区") || shi2.equals("郊区"))
                s2=sheng2
        }else if(sheng2.length > 0){//sheng
            s2 = sheng2
        }else{
            s2 = "全国"
        }
    }

}
