/*
 * Shows an about screen: it puts the app's version name in a text view, loads an image from a
 * GetAppAboutUs request, and wires buttons that each send GetAppAboutUs with a different InfoType
 * and pass the returned infocontent as "html" to WebActivity under a matching title. Another
 * button opens this package's store page through a market URI. A further button asks
 * WoDeMapper.GetVersionInfo whether the current version name needs an update. Network results are
 * handled only inside OkGoStringCallBack.onSuccess2Bean. Update prompts go through showVersion,
 * which builds a Dialog and stores it in the dialog field that its own buttons read to dismiss it.
 */
package wuliu.paybao.wuliu.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.drawee.view.SimpleDraweeView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetAppAboutUs
import wuliu.paybao.wuliu.bean.GetVersionInfo
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.GetAppAboutUsRequset
import wuliu.paybao.wuliu.requestbean.GetVersionInfoRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class GuanYuWoMenActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_guanyuwomen
    }

    /**
     * Returns versionName, not versionCode, read from PackageManager for this package; if the
     * lookup throws, the stack trace is printed and "" is returned instead of an error, e.g.
     * versionName 2.1.0 gives "2.1.0".
     */
    fun getVersionCode(): String {
        val manager = packageManager
        var versionCode = ""
        try {
            val info = manager.getPackageInfo(packageName, 0)
            // The string template turns a null versionName into the text "null" rather than "".
            versionCode = "${info.versionName}"
            Log.e("asd","版本号--"+info.versionName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * Set in startAction and set again in showVersion; being lateinit, reading it before either
     * runs throws.
     */
    lateinit var layInflater: LayoutInflater
    override fun startAction() {
        setTitleCenter("关于我们")
        showLeftBackButton()
        layInflater = LayoutInflater.from(this)
        val beanbean = findViewById<TextView>(R.id.beanbean)
        beanbean.text = "物流云交易 ${getVersionCode()}"

        // mob and memberNo come from BaseApplication.getUser, and the !! makes a null user throw
        // here, before any request is sent; every button below repeats this lookup at tap time.
        val getAppAboutUsRequset = GetAppAboutUsRequset()
        getAppAboutUsRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        getAppAboutUsRequset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getAppAboutUsRequset.InfoType = "1"
        // This request uses InfoType "1", and its infocontent is used directly as the image URI,
        // so the picture appears only after onSuccess2Bean runs.
        UserMapper.GetAppAboutUs(getAppAboutUsRequset, object : OkGoStringCallBack<GetAppAboutUs>(this, GetAppAboutUs::class.java, false) {
            override fun onSuccess2Bean(bean: GetAppAboutUs) {
                val img = findViewById<SimpleDraweeView>(R.id.img)
                img.setImageURI(bean.infocontent)
            }
        })
        val lianxiwomen = findViewById<LinearLayout>(R.id.lianxiwomen)
        // Each tap builds and sends a fresh request; WebActivity is started only from
        // onSuccess2Bean, so a tap opens nothing unless that callback runs.
        lianxiwomen.setOnClickListener {
            val getAppAboutUsRequset = GetAppAboutUsRequset()
            getAppAboutUsRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
            getAppAboutUsRequset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
            getAppAboutUsRequset.InfoType = "4"
            UserMapper.GetAppAboutUs(getAppAboutUsRequset, object : OkGoStringCallBack<GetAppAboutUs>(this, GetAppAboutUs::class.java, false) {
                override fun onSuccess2Bean(bean: GetAppAboutUs) {
                    val inn = Intent(this@GuanYuWoMenActivity, WebActivity::class.java)
                    inn.putExtra("title", "联系方式")
                    inn.putExtra("html", bean.infocontent)
                    startActivity(inn)
                }
            })


        }
        // Same flow as the handler above, but with InfoType "2" and its own page title.
        val btn1 = findViewById<LinearLayout>(R.id.btn1)
        btn1.setOnClickListener {
            val getAppAboutUsRequset = GetAppAboutUsRequset()
            getAppAboutUsRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
            getAppAboutUsRequset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
            getAppAboutUsRequset.InfoType = "2"
            UserMapper.GetAppAboutUs(getAppAboutUsRequset, object : OkGoStringCallBack<GetAppAboutUs>(this, GetAppAboutUs::class.java, false) {
                override fun onSuccess2Bean(bean: GetAppAboutUs) {
                    val inn = Intent(this@GuanYuWoMenActivity, WebActivity::class.java)
                    inn.putExtra("title", "平台介绍")
                    inn.putExtra("html", bean.infocontent)
                    startActivity(inn)
                }
            })
        }
        // Same flow again, with InfoType "3" and its own page title.
        val btn2 = findViewById<LinearLayout>(R.id.btn2)
        btn2.setOnClickListener {
            val getAppAboutUsRequset = GetAppAboutUsRequset()
            getAppAboutUsRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
            getAppAboutUsRequset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
            getAppAboutUsRequset.InfoType = "3"
            UserMapper.GetAppAboutUs(getAppAboutUsRequset, object : OkGoStringCallBack<GetAppAboutUs>(this, GetAppAboutUs::class.java, false) {
                override fun onSuccess2Bean(bean: GetAppAboutUs) {
                    val inn = Intent(this@GuanYuWoMenActivity, WebActivity::class.java)
                    inn.putExtra("title", "隐私条款")
                    inn.putExtra("html", bean.infocontent)
                    startActivity(inn)
                }
            })
        }

        val btn0 = findViewById<LinearLayout>(R.id.btn0)
        btn0.setOnClickListener {
            try {
                // Targets the market scheme for this package; when no installed app handles it,
                // startActivity throws, and the catch shows a toast instead.
                val uri = Uri.parse("market://details?id=" + packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
            }
        }
        val btn22 = findViewById<LinearLayout>(R.id.btn22)
        btn22.setOnClickListener {
            // Sends the current version name as curVersion, which is "" when getVersionCode
            // failed.
            var bea = GetVersionInfoRequset()
            bea.curVersion = getVersionCode()
           Log.e("asd","时间--"+System.currentTimeMillis())
            WoDeMapper.GetVersionInfo(bea, object : OkGoStringCallBack<GetVersionInfo>(this, GetVersionInfo::class.java, false, true) {
                override fun onSuccess2Bean(bean: GetVersionInfo) {
                    // A needUpdate of "1" opens the forced prompt and "2" the optional one; any
                    // other value, null included, shows a toast instead of a dialog.
                    when (bean.needUpdate) {
                        "1" -> {
                            showVersion(bean, true)
                        }
                        "2" -> {
                            showVersion(bean, false)
                        }
                        else -> {
                            Toast.makeText(this@GuanYuWoMenActivity, "已经是最新版本", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        }

    }

    /**
     * isQiangZhi selects forced mode: the close icon is hidden, and the cancel button finishes the
     * activity instead of closing the dialog.
     */
    fun showVersion(bean: GetVersionInfo, isQiangZhi: Boolean = false) {
        layInflater = LayoutInflater.from(this)
        val vi = layInflater.inflate(R.layout.version_dialog, null)
        val tv1 = vi.findViewById<TextView>(R.id.action_version)
        val tv2 = vi.findViewById<TextView>(R.id.versioninfo)
        val quxiao_btn = vi.findViewById<TextView>(R.id.quxiao_btn)
        val genxin_btn = vi.findViewById<TextView>(R.id.genxin_btn)
        val dele_btn = vi.findViewById<ImageView>(R.id.dele_btn)
        // In forced mode, removing dele_btn leaves only the two text buttons to act on, and
        // tapping outside is disabled further down.
        if (isQiangZhi) {
            quxiao_btn.text = "退出"
            dele_btn.visibility = View.GONE
            tv1.text = "您的版本已过期，最新版V${bean.lastestVersion}已上线"
        } else {
            tv1.text = "最新版V${bean.lastestVersion}已上线"
        }
        tv2.text = bean.memo
        dele_btn.setOnClickListener {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
        quxiao_btn.setOnClickListener {
            if (isQiangZhi) {
                finish()
            } else {
                if (dialog != null) {
                    dialog!!.dismiss()
                }
            }
        }
        // In both modes this opens updtUrl with ACTION_VIEW, dismisses the dialog and then
        // finishes this activity.
        genxin_btn.setOnClickListener {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(bean.updtUrl)
            intent.data = content_url
            startActivity(intent)
            if (dialog != null) {
                dialog!!.dismiss()
            }
            finish()
        }
        // The field is assigned after the listeners are attached; because the listeners read the
        // field when clicked, they dismiss whichever dialog it holds at that moment.
        dialog = Dialog(this, R.style.WaitDailogKongZhiTai)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setContentView(vi)
        dialog!!.show()

    }

    /**
     * Stays null until showVersion first runs, which is why every dismiss call checks it first.
     */
    private var dialog: Dialog? = null
}
