/*
 * Shows a screen where a logged-in user picks a departure region and a destination region, types a
 * weight and requests a freight fee; the reply's HTML is shown in a WebView. Each resume first
 * checks login. When the user is logged in, it wires up the two region pickers and the confirm
 * button, then sends a LoadTransFee request whose HTML fills the same WebView first. Picker
 * results come back through request codes 777 and 888 into the numbered fields, and the confirm
 * button reads those fields.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetTransFee
import wuliu.paybao.wuliu.bean.LoadTransFee
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.GetTransFeeRequest
import wuliu.paybao.wuliu.requestbean.LoadTransFeeRequest
import wuliu.paybao.wuliu.utils.userIsLogined
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ChaYunJiaActivity : BaseActivity() {
    override fun startAction() {

    }

    /**
     * Kept as a field so the count survives the trip to LoginActivity and back; nothing resets it,
     * so any later resume while logged out also closes the screen.
     */
    var loginCount = 0

    override fun onResume() {
        super.onResume()
        if (!userIsLogined(this)) {
            // Open the login screen once; if the user comes back still logged out, close this screen
            if (loginCount > 0) {
                finish()
            } else {
                loginCount++
                val inn = Intent(this, LoginActivity::class.java)
                startActivity(inn)
            }
        } else {
            // Everything below runs on every logged-in resume. Listeners are set again and
            // LoadTransFee is sent again each time, including after a region picker closes.
            showLeftBackButton()
            setTitleCenter("查运价")
            val layout = findViewById<LinearLayout>(R.id.lin_y)
            layout!!.visibility = View.GONE
            val webView = findViewById<WebView>(R.id.webView)
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            findViewById<TextView>(R.id.diqu1_tv).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val inn = Intent(this@ChaYunJiaActivity, XuanZeDiQuActivity::class.java)
                    // Only the picker for slot 1 gets the type extra "24"; the picker for slot 2
                    // is started without it.
                    inn.putExtra("type", "24")
                    startActivityForResult(inn, 777)
                }
            })
            findViewById<TextView>(R.id.diqu2_tv).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val inn = Intent(this@ChaYunJiaActivity, XuanZeDiQuActivity::class.java)
                    startActivityForResult(inn, 888)
                }
            })
            findViewById<TextView>(R.id.sure_btn).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Only diqu1 and diqu2 are checked. They are set in the same step as
                            // the sheng, shi and qu values, so a non-empty diqu means that slot's
                            // picker returned. The weight is not checked, and an empty field is
                            // sent as "".
                            if (diqu2.length == 0 || diqu1.length == 0) {
                                Toast.makeText(this@ChaYunJiaActivity, "请选择地址", Toast.LENGTH_SHORT).show()
                                return
                            }
                            val getTransFeeRequest = GetTransFeeRequest()
                            // The !! throws if getUser returns null; this handler only exists
                            // after userIsLogined passed on resume.
                            getTransFeeRequest.mymob = BaseApplication.getUser(this@ChaYunJiaActivity)!!.memberUser.listitem.mob
                            getTransFeeRequest.mymemberno = BaseApplication.getUser(this@ChaYunJiaActivity)!!.memberUser.listitem.memberNo
                            getTransFeeRequest.depprovince = sheng1
                            getTransFeeRequest.deppreture = shi1
                            getTransFeeRequest.depcountry = qu1
                            getTransFeeRequest.desprovince = sheng2
                            getTransFeeRequest.despreture = shi2
                            getTransFeeRequest.descountry = qu2
                            getTransFeeRequest.weight = findViewById<EditText>(R.id.zhongliang_ed).getText().toString()
                            WoDeMapper.GetTransFee(getTransFeeRequest, object : OkGoStringCallBack<GetTransFee>(this@ChaYunJiaActivity, GetTransFee::class.java, false, true, false, 20, null) {
                                override fun onSuccess2Bean(bean: GetTransFee) {
                                    val webView = findViewById<WebView>(R.id.webView)
                                    // The reply's tips1 HTML replaces whatever the WebView held,
                                    // including the LoadTransFee text.
                                    webView.loadDataWithBaseURL(null, bean.yfSearchInfo.listitem.tips1, "text/html", "utf-8", null)
                                }
                            })
                        }
                    })
            // This is what fills the WebView before any fee query is made.
            val loadTransFeeRequest = LoadTransFeeRequest()
            loadTransFeeRequest.mymob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
            loadTransFeeRequest.mymemberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
            WoDeMapper.LoadTransFee(loadTransFeeRequest, object : OkGoStringCallBack<LoadTransFee>(this, LoadTransFee::class.java, false, true, false, 20, null) {
                override fun onSuccess2Bean(bean: LoadTransFee) {
                    val webView = findViewById<WebView>(R.id.webView)
                    webView.loadDataWithBaseURL(null, bean.loadWords, "text/html", "UTF-8", null)
                }
            })

        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_chayunjia
    }

    /**
     * Each value stays empty until a picker returns. The 1 fields go into the dep* request fields
     * and the 2 fields into the des* fields.
     */
    var diqu1: String = ""
    var diqu2: String = ""
    var sheng1: String = ""
    var sheng2: String = ""
    var shi1: String = ""
    var shi2: String = ""
    var qu1: String = ""
    var qu2: String = ""

    /**
     * Code 777 fills slot 1 and 888 fills slot 2. Results other than RESULT_OK leave the earlier
     * values and labels unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 777 && resultCode == RESULT_OK) {
            // The !! throws when data or its "diqu" extra is null; after it, data is smart-cast to
            // non-null for the following reads.
            diqu1 = data?.getStringExtra("diqu")!!
            sheng1 = data.getStringExtra("sheng")
            shi1 = data.getStringExtra("shi")
            qu1 = data.getStringExtra("qu")
            // The label shows the same diqu text that the confirm button later checks for
            // emptiness.
            findViewById<TextView>(R.id.diqu1_tv).setText(data?.getStringExtra("diqu"))
        }
        if (requestCode == 888 && resultCode == RESULT_OK) {
            diqu2 = data?.getStringExtra("diqu")!!
            sheng2 = data.getStringExtra("sheng")
            shi2 = data.getStringExtra("shi")
            qu2 = data.getStringExtra("qu")
            findViewById<TextView>(R.id.diqu2_tv).setText(data?.getStringExtra("diqu"))
        }
    }
}
