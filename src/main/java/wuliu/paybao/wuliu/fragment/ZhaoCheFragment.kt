/*
 * Shows a refreshable list of GetListMatchPush items under a header that echoes the fragment's
 * current filter, and lets that filter be set by voice. The filter lives in plain string fields on
 * the fragment. RefreshBinder reads them through the describe bean when it draws the header, item
 * clicks copy them into intents, and the publish button copies them into the FaBuFragment page of
 * MyActivity. A voice result is posted to ZhaoCheMapper.YYSearchTrans, whose reply overwrites the
 * filter fields, rewrites the header labels and calls onRefresh. On resume, pending values on
 * MyActivity's MyFragment are cleared and cause at most one refresh.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.ui.RecognizerDialog
import com.iflytek.cloud.ui.RecognizerDialogListener
import org.greenrobot.eventbus.EventBus
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.CuoHeActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetListMatchPush
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.bean.YYSearchTrans
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.UpDateMatchMarkSingleRequset
import wuliu.paybao.wuliu.requestbean.YYSearchTransRequset
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ZhaoCheFragment : AbsRefreshFragment<RefreshBinder, ZhaoCheRefreshMapper>() {

    /**
     * Filter state shared by the header, the item clicks, ShowFaBuClick and the voice callback.
     * Every field starts empty, and within this class only a YYSearchTrans reply assigns them.
     */
    var diqu1: String = ""
    var diqu2: String = ""
    var chexing: String = ""
    var chechang: String = ""
    /**
     * sheng1, shi1 and qu1 belong with diqu1, and sheng2, shi2 and qu2 with diqu2; ShowFaBuClick
     * passes each group together with its diqu value.
     */
    var sheng1: String = ""
    var shi1: String = ""
    var qu1: String = ""
    var sheng2: String = ""
    var shi2: String = ""
    var qu2: String = ""

    /**
     * Handed to the base class by getOnBindViewListener; its callback does nothing.
     */
    object OnBindViewListener : RefreshBinder.OnBindViewListener<RefreshBinder> {
        override fun onBindView(holder: RefreshBinder) {

        }
    }

    class RefreshBinder(outer: AbsRefreshFragment<*, *>) : com.silencedut.core.base.AbsRefreshFragment.RefreshBinder<GetListMatchPush.listitem>(outer) {

        override fun onBindHeaderView(headerView: View?) {
            // describeBean is the fragment itself (see getDescribeBean), so the header shows
            // chechang followed by chexing. For example, chechang "A" and chexing "B" display
            // "AB".
            headerView?.findViewById<TextView>(R.id.chexingchechang)?.setText(
                (describeBean as ZhaoCheFragment).chechang
                        + (describeBean as ZhaoCheFragment).chexing
            )
            // These listeners hold the binder, not the fragment, and reach the fragment through
            // outer only when clicked.
            headerView?.findViewById<TextView>(R.id.add_cuohe_cl)?.setOnClickListener(OpenCuoHeClick(this))
            headerView?.findViewById<TextView>(R.id.faburenwu)?.setOnClickListener(ShowFaBuClick(this))
        }

        override fun onBindFootView(footView: View?) {
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val addcuoHecl = holder.getView<TextView>(R.id.addcuohe)
            // Set on every bind so a recycled row always shows the button.
            addcuoHecl.visibility = View.VISIBLE
            // The listener captures the item bound at this moment, so each row's button acts on
            // its own item.
            addcuoHecl.setOnClickListener(AddCuoHeClick(outer as ZhaoCheFragment, data!!))

            holder.setText(R.id.fabuzhe, data?.usermob)
            holder.setText(R.id.carlength, data?.carlength)
            holder.setText(R.id.departcoord, data?.departProName)
            holder.setText(R.id.departPre, data?.departPreName)
            holder.setText(R.id.departCou, data?.departCouName)
            holder.setText(R.id.cargonote, data?.cargonote)
            // Type "1" shows the geren icon and its label, type "2" the qiye icon and its label;
            // any other type sets neither view.
            when (data?.type) {
                "1" -> {
                    holder.setImageResource(R.id.image_type, R.mipmap.geren)
                    holder.setText(R.id.tv_type, "个人")
                }
                "2" -> {
                    holder.setImageResource(R.id.image_type, R.mipmap.qiye)
                    holder.setText(R.id.tv_type, "企业")
                }
            }


        }


        private class AddCuoHeClick(private val fragment: ZhaoCheFragment, private val item: GetListMatchPush.listitem) : View.OnClickListener {
            override fun onClick(view: View) {
                // The mark request carries the logged-in user's memberNo and mob plus the item's
                // infoNo; getUser(...)!! throws if no user is returned.
                val request = UpDateMatchMarkSingleRequset()
                request.memberNo = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.memberNo
                request.usermob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
                request.infoNo = item.infoNo
                // The success callback is empty and the activity below starts immediately, so
                // navigation never waits for or depends on the mark result.
                WoDeMapper.UpDateMatchMarkSingle(request, object : OkGoStringCallBack<RootBean>(fragment.context!!, RootBean::class.java, false, true, false) {
                    override fun onSuccess2Bean(bean: RootBean) {

                    }
                })
                // The type picks the detail screen: "1" opens HuoXiangQingActivity and "2" opens
                // CheXiangQingActivity, while any other type only sends the mark request. Both
                // intents carry the same three extras. cartype puts chexing before chechang, so
                // chexing "B" with chechang "A" gives "BA", the reverse of the header order.
                when (item.type) {
                    "1" -> {
                        val ctx = fragment.context!!
                        val infono = item.infoNo
                        val cartype = fragment.chexing + fragment.chechang
                        val inn = Intent(ctx, HuoXiangQingActivity::class.java)
                        inn.putExtra("infono", infono)
                        inn.putExtra("needCheckLogin", false)
                        inn.putExtra("cartype", cartype)
                        ctx.startActivity(inn)
                    }
                    "2" -> {
                        val ctx = fragment.context!!
                        val infono = item.infoNo
                        val cartype = fragment.chexing + fragment.chechang
                        val inn = Intent(ctx, CheXiangQingActivity::class.java)
                        inn.putExtra("infono", infono)
                        inn.putExtra("needCheckLogin", false)
                        inn.putExtra("cartype", cartype)
                        ctx.startActivity(inn)
                    }
                }
            }
        }

        private class OpenCuoHeClick(private val binder: RefreshBinder) : View.OnClickListener {
            override fun onClick(view: View) {
                val inn = Intent(binder.outer.context, CuoHeActivity::class.java)
                binder.outer.startActivity(inn)
            }
        }

        private class ShowFaBuClick(private val binder: RefreshBinder) : View.OnClickListener {
            override fun onClick(view: View) {
                // Requires the host to be MyActivity with a FaBuFragment at index 2 of
                // mFragmentList; either cast throws otherwise.
                val fragment = binder.outer as ZhaoCheFragment
                val activity = fragment.activity as MyActivity
                activity.needChoos = false
                // slide(2) runs first, then the tab and position are set to 0, and only after that
                // do the three setters receive the current filter values.
                activity.slide(2)
                val f = activity.mFragmentList[2] as FaBuFragment

                f.title_SegmentTabLayout_tmp?.currentTab = 0
                f.whiciPostion(0)

                f.setDiqu1(fragment.diqu1, fragment.sheng1, fragment.shi1, fragment.qu1)
                f.setDiqu2(fragment.diqu2, fragment.sheng2, fragment.shi2, fragment.qu2)
                f.setCheXingCheChang(fragment.chexing, fragment.chechang)
            }
        }
    }

    override fun getRefreshViewId(): Int {
        return R.id.recyclerView
    }

    override fun getRefreshLayoutId(): Int {
        return R.layout.fragment_zhaoche
    }

    override fun getRefreshBinder(): RefreshBinder {
        return RefreshBinder(this)
    }

    override fun getRefreshMapper(): ZhaoCheRefreshMapper {
        return ZhaoCheRefreshMapper()
    }

    /**
     * Inflated without a parent; onBindHeaderView looks up chexingchechang, add_cuohe_cl and
     * faburenwu in this view.
     */
    override fun getHeaderView(): View? {
        return layoutInflater.inflate(R.layout.hearder_zhaoche, null)
    }

    /**
     * Returning the fragment lets RefreshBinder cast describeBean back to ZhaoCheFragment and read
     * its filter fields.
     */
    override fun getDescribeBean(): Any? {
        return this
    }

    override fun getOnBindViewListener(): RefreshBinder.OnBindViewListener<RefreshBinder> {
        return OnBindViewListener
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun isNeedRefreshBeforeRequest(): Boolean {
        return true
    }

    override fun getEventSticky(): Boolean {
        return true
    }

    /**
     * Checks MyFragment's pending values in the order chechang1, diqu1, diqu2. Only the first
     * non-null group is set to null, and it triggers onRefresh, so one resume causes at most one
     * refresh and a later group waits for the next resume. The cleared values are not copied into
     * this fragment's fields.
     */
    override fun onResume() {
        super.onResume()
        if (myFragment?.chechang1 != null) {
            myFragment!!.chechang1 = null
            myFragment!!.chexing1 = null
            onRefresh()
        } else {
            if (myFragment?.diqu1 != null) {
                myFragment!!.diqu1 = null
                myFragment!!.sheng11 = null
                myFragment!!.shi11 = null
                myFragment!!.qu11 = null
                onRefresh()
            } else {
                if (myFragment?.diqu2 != null) {
                    myFragment!!.diqu2 = null
                    myFragment!!.sheng22 = null
                    myFragment!!.shi22 = null
                    myFragment!!.qu22 = null
                    onRefresh()
                } else {

                }
            }
        }

        // Registers only when not already registered, because onResume runs repeatedly and
        // EventBus throws on a second register of the same subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
        } else {
            EventBus.getDefault().register(this)
        }


    }

    override fun onPause() {
        super.onPause()
    }



    /**
     * Read from the host on each access; the cast throws when activity is null or is not a
     * MyActivity.
     */
    val myFragment: MyFragment? get() = (activity as MyActivity).myFragment;

    /**
     * Built on the first DoSomeThingsClick and reused by every later click.
     */
    var mXunFeiDialog: RecognizerDialog? = null

    private class DoSomeThingsInitListener : InitListener {
        /**
         * Only logs the init code.
         */
        override fun onInit(code: Int) {
            Log.e("asd", "aa0--$code")

        }
    }

    private class DoSomeThingsListener(private val fragment: ZhaoCheFragment) : RecognizerDialogListener {
        override fun onResult(arg0: RecognizerResult?, arg1: Boolean) {

            // Acts only when arg1 is false; a call with arg1 true does nothing. If arg0 is null,
            // str becomes the text "null", since toString on a null String? yields that.
            if (!arg1) {
                Log.e("asd", "aa1--" + arg0?.resultString)
                val request = YYSearchTransRequset()
                request.str = arg0?.resultString.toString()
                request.usermob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
                // uuid comes from getMAC for the fragment's context.
                request.uuid = getMAC(fragment.context!!)

                ZhaoCheMapper.YYSearchTrans(request, object : OkGoStringCallBack<YYSearchTrans>(fragment.context!!, YYSearchTrans::class.java, false) {
                    override fun onSuccess2Bean(bean: YYSearchTrans) {
                        // Returns early when the fragment has no view, because every label update
                        // below goes through fragment.view.
                        if (fragment.view == null) return
                        // The reply replaces chexing and chechang, and both chexingchechang and
                        // biaoqian_tv then show chechang followed by chexing.
                        fragment.chexing = bean.carType
                        fragment.chechang = bean.carLength
                        fragment.view.findViewById<TextView>(R.id.chexingchechang)?.setText(
                            fragment.chechang
                                    + fragment.chexing
                        )

                        fragment.view.findViewById<TextView>(R.id.biaoqian_tv)?.setText(
                            fragment.chechang
                                    + fragment.chexing
                        )


                        // dep becomes diqu1 and des becomes diqu2, each shown in its own label.
                        // The pro, pre and cou parts then fill the sheng, shi and qu fields for
                        // each end.
                        fragment.diqu1 = bean.dep
                        fragment.view.findViewById<TextView>(R.id.diqu1_tv)?.setText(fragment.diqu1)
                        fragment.diqu2 = bean.des
                        fragment.view.findViewById<TextView>(R.id.diqu2_tv)?.setText(fragment.diqu2)

                        fragment.sheng1 = bean.deppro
                        fragment.shi1 = bean.deppre
                        fragment.qu1 = bean.depcou
                        fragment.sheng2 = bean.despro
                        fragment.shi2 = bean.despre
                        fragment.qu2 = bean.descou

                        // Called only after every field has been assigned.
                        fragment.onRefresh()
                    }

                })
            }
        }


        override fun onError(arg0: SpeechError?) {
            // Logs the error and shows a short toast; the filter fields are left unchanged.
            Log.e("asd", "aa2--" + arg0);
            Toast.makeText(fragment.context, "听写失败", Toast.LENGTH_SHORT).show()
        }

    }

    private class DoSomeThingsClick(private val fragment: ZhaoCheFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Only the first click initialises SpeechUtility and builds the dialog with the cloud
            // engine, JSON results, zh_cn and mandarin. Later clicks skip this block.
            if (fragment.mXunFeiDialog == null) {
                SpeechUtility.createUtility(fragment.context!!, SpeechConstant.APPID + "=YOUR_IFLYTEK_APP_ID")
                fragment.mXunFeiDialog = RecognizerDialog(fragment.context!!, DoSomeThingsInitListener())
                fragment.mXunFeiDialog?.setParameter(SpeechConstant.PARAMS, null);
                fragment.mXunFeiDialog?.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
                fragment.mXunFeiDialog?.setParameter(SpeechConstant.RESULT_TYPE, "json");
                fragment.mXunFeiDialog?.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
                fragment.mXunFeiDialog?.setParameter(SpeechConstant.ACCENT, "mandarin");
            }
            // A fresh listener bound to this fragment is set on every click, just before show.
            fragment.mXunFeiDialog?.setListener(DoSomeThingsListener(fragment))
            fragment.mXunFeiDialog?.show()
        }
    }

}
