/*
 * Drives one screen whose state is moShi: qieHuan switches the visible fields, and the code and
 * submit buttons branch on moShi at click time. In register mode the code button first calls
 * CheckMobReg and asks for the register code only from its success callback; otherwise it asks for
 * a login code directly. Submit validates the fields of the current mode and sends one request
 * whose reply goes to LoginCallback, which stores the user, may reopen a detail page from the
 * incoming extras, and finishes.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import kotlinx.android.synthetic.main.activity_login.*
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.LoginBean
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.CheckMobRegRequset
import wuliu.paybao.wuliu.requestbean.GetMobLoginCodeRequset
import wuliu.paybao.wuliu.requestbean.GetRegisterCodeRequset
import wuliu.paybao.wuliu.requestbean.LoginAccountRequset
import wuliu.paybao.wuliu.requestbean.LoginMobCodeRequest
import wuliu.paybao.wuliu.requestbean.RegisterRequest
import wuliu.paybao.wuliu.utils.CheckViewInfo
import wuliu.paybao.wuliu.utils.CheckViewInfoFaHuoShang
import wuliu.paybao.wuliu.utils.CheckViewInfoHeZUo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Logs in with account and password (Login_Account) or with phone and SMS code (Login_MobCode), or
 * registers (CheckMobReg, GetRegisterCode, Register, which logs the new member in), and stores the
 * LoginBean. A detail page that sent need2XiangQing is opened again for the same record
 * (isChe: truck/cargo, isFaHuo: shipper/logistics, neither: cooperation); otherwise the screen just
 * closes with RESULT_OK.
 */
class LoginActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_login

    /** the form shown: 0 account and password, 1 phone and SMS code, 2 register */
    var moShi = 0

    /**
     * qieHuan is not called here, so until a tab is tapped the screen shows whatever the layout
     * sets up while moShi is 0.
     */
    override fun startAction() {
        setTitleCenter("登录")
        showLeftBackButton()
        zhanghao_tab.setOnClickListener { qieHuan(0) }
        duanxin_tab.setOnClickListener { qieHuan(1) }
        zhuce_tv.setOnClickListener { qieHuan(2) }
        // Both links open the same activity and differ only in the xieyi_type extra, "0" or "1".
        xieyi_tv.setOnClickListener { startActivity(Intent(this, ZhuceWebActivity::class.java).putExtra("xieyi_type", "0")) }
        yinsi_tv.setOnClickListener { startActivity(Intent(this, ZhuceWebActivity::class.java).putExtra("xieyi_type", "1")) }

        huoqu_yanzhengma.setOnClickListener {
            if (shoujihao.text.isEmpty()) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (moShi == 2) {
                // In register mode the code is requested only if CheckMobReg succeeds; the nested
                // call reads shoujihao again, so an edit made while the check runs is what gets
                // sent.
                WoDeMapper.CheckMobReg(CheckMobRegRequset().apply {
                    this.mob = shoujihao.text.toString()
                }, object : OkGoStringCallBack<RootBean>(this@LoginActivity, RootBean::class.java, isShowDialog = true) {
                    override fun onSuccess2Bean(bean: RootBean) {
                        UserMapper.GetRegisterCode(GetRegisterCodeRequset().apply {
                            this.mob = shoujihao.text.toString()
                        }, CodeCallback())
                    }
                })
                return@setOnClickListener
            }
            UserMapper.GetMobLoginCode(GetMobLoginCodeRequset().apply {
                this.mob = shoujihao.text.toString()
            }, CodeCallback())
        }

        login_btn.setOnClickListener {
            if (moShi == 2) {
                // Register needs all four fields non-empty; membertype is "2" when leixing_huozhu
                // is checked and "1" otherwise, and the toast text passed to LoginCallback
                // replaces the default.
                if (shoujihao.text.isEmpty() || yanzhengma.text.isEmpty() || zhuce_mima.text.isEmpty() || zhuce_mingzi.text.isEmpty()) {
                    Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                UserMapper.Register(RegisterRequest().apply {
                    this.mob = shoujihao.text.toString()
                    this.code = yanzhengma.text.toString()
                    this.pwd = zhuce_mima.text.toString()
                    this.name = zhuce_mingzi.text.toString()
                    this.membertype = if (leixing_huozhu.isChecked) "2" else "1"
                }, LoginCallback("注册成功"))
            } else if (moShi == 1) {
                if (shoujihao.text.isEmpty() || yanzhengma.text.isEmpty()) {
                    Toast.makeText(this, "请输入手机号或验证码", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                UserMapper.Login_MobCode(LoginMobCodeRequest().apply {
                    this.mob = shoujihao.text.toString()
                    this.code = yanzhengma.text.toString()
                }, LoginCallback())
            } else {
                if (zhanghao.text.isEmpty() || mima.text.isEmpty()) {
                    Toast.makeText(this, "请输入账号或密码", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Mode 0, and any other value of moShi, takes this account and password path.
                UserMapper.login(LoginAccountRequset().apply {
                    this.username = zhanghao.text.toString()
                    this.pwd = mima.text.toString()
                }, LoginCallback())
            }
        }

        wangjimima_tv.setOnClickListener { startActivity(Intent(this, ForgetActivity::class.java)) }
    }

    /**
     * Each call resets the code button text, so a "已发送" label left by an earlier request is
     * cleared when switching modes.
     */
    private fun qieHuan(moShi: Int) {
        this.moShi = moShi
        setTitleCenter(if (moShi == 2) "注册" else "登录")
        login_btn.text = if (moShi == 2) "注册" else "登录"
        zhanghao_lin.visibility = if (moShi == 0) View.VISIBLE else View.GONE
        // duanxin_lin is visible in modes 1 and 2, and zhanghao_lin only in mode 0.
        duanxin_lin.visibility = if (moShi == 0) View.GONE else View.VISIBLE
        zhuce_mima.visibility = if (moShi == 2) View.VISIBLE else View.GONE
        // The register info and agreement blocks copy zhuce_mima's visibility, so all three show
        // only in mode 2.
        zhuce_xinxi.visibility = zhuce_mima.visibility
        zhuce_xieyi.visibility = zhuce_mima.visibility
        huoqu_yanzhengma.text = "获取验证码"
        // Only two tabs are coloured; in mode 2 neither is highlighted.
        zhanghao_tab.setTextColor(resources.getColor(if (moShi == 0) R.color.color4 else R.color.textcolor))
        duanxin_tab.setTextColor(resources.getColor(if (moShi == 1) R.color.color4 else R.color.textcolor))
    }

    /**
     * Shared by both code requests; on success it only relabels the button, which stays enabled,
     * so another tap sends another request.
     */
    inner class CodeCallback : OkGoStringCallBack<RootBean>(this, RootBean::class.java, isShowDialog = true) {
        override fun onSuccess2Bean(bean: RootBean) {
            huoqu_yanzhengma.text = "已发送"
        }
    }

    inner class LoginCallback(private val tishi: String = "登录成功") : OkGoStringCallBack<LoginBean>(this, LoginBean::class.java, isShowDialog = true) {
        override fun onSuccess2Bean(bean: LoginBean) {
            BaseApplication.setUser(this@LoginActivity, bean)
            Toast.makeText(this@LoginActivity, tishi, Toast.LENGTH_SHORT).show()
            if (intent.getBooleanExtra("need2XiangQing", false)) {
                // needCheckLogin defaults to false when absent and is forwarded to whichever
                // helper runs.
                val needCheckLogin = intent.getBooleanExtra("needCheckLogin", false)
                // isChe is tested before isFaHuo, and by presence rather than value, so an intent
                // carrying isChe = false still takes the first branch.
                if (intent.hasExtra("isChe")) {
                    CheckViewInfo(this@LoginActivity, intent.getBooleanExtra("isChe", false), intent.getStringExtra("infono"), needCheckLogin)
                } else if (intent.hasExtra("isFaHuo")) {
                    CheckViewInfoFaHuoShang(this@LoginActivity, intent.getBooleanExtra("isFaHuo", false), intent.getStringExtra("lineid"),
                            intent.getStringExtra("type"), intent.getStringExtra("huiyuan"), needCheckLogin)
                } else {
                    // With neither flag, three arguments are empty strings and only infono comes
                    // from the intent.
                    CheckViewInfoHeZUo(this@LoginActivity, "", "", intent.getStringExtra("infono"), "", needCheckLogin)
                }
            }
            // RESULT_OK and finish run on every success, whether or not a detail page was opened.
            setResult(RESULT_OK)
            finish()
        }
    }
}
