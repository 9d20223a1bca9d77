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
import wuliu.paybao.wuliu.requestbean.GetMobLoginCodeRequset
import wuliu.paybao.wuliu.requestbean.LoginAccountRequset
import wuliu.paybao.wuliu.requestbean.LoginMobCodeRequest
import wuliu.paybao.wuliu.utils.CheckViewInfo
import wuliu.paybao.wuliu.utils.CheckViewInfoFaHuoShang
import wuliu.paybao.wuliu.utils.CheckViewInfoHeZUo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Logs in with account and password (Login_Account) or with phone and SMS code (Login_MobCode) and
 * stores the LoginBean. A detail page that sent need2XiangQing is opened again for the same record
 * (isChe: truck/cargo, isFaHuo: shipper/logistics, neither: cooperation); otherwise the screen just
 * closes with RESULT_OK.
 */
class LoginActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_login

    /** true while the phone + SMS code form is shown */
    var isDuanXin = false

    override fun startAction() {
        setTitleCenter("登录")
        showLeftBackButton()
        zhanghao_tab.setOnClickListener { qieHuan(false) }
        duanxin_tab.setOnClickListener { qieHuan(true) }

        huoqu_yanzhengma.setOnClickListener {
            if (shoujihao.text.isEmpty()) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            UserMapper.GetMobLoginCode(GetMobLoginCodeRequset().apply {
                this.mob = shoujihao.text.toString()
            }, object : OkGoStringCallBack<RootBean>(this@LoginActivity, RootBean::class.java, isShowDialog = true) {
                override fun onSuccess2Bean(bean: RootBean) {
                    huoqu_yanzhengma.text = "已发送"
                }
            })
        }

        login_btn.setOnClickListener {
            if (isDuanXin) {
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
                UserMapper.login(LoginAccountRequset().apply {
                    this.username = zhanghao.text.toString()
                    this.pwd = mima.text.toString()
                }, LoginCallback())
            }
        }

        wangjimima_tv.setOnClickListener { startActivity(Intent(this, ForgetActivity::class.java)) }
    }

    private fun qieHuan(duanXin: Boolean) {
        isDuanXin = duanXin
        zhanghao_lin.visibility = if (duanXin) View.GONE else View.VISIBLE
        duanxin_lin.visibility = if (duanXin) View.VISIBLE else View.GONE
        zhanghao_tab.setTextColor(resources.getColor(if (duanXin) R.color.textcolor else R.color.color4))
        duanxin_tab.setTextColor(resources.getColor(if (duanXin) R.color.color4 else R.color.textcolor))
    }

    inner class LoginCallback : OkGoStringCallBack<LoginBean>(this, LoginBean::class.java, isShowDialog = true) {
        override fun onSuccess2Bean(bean: LoginBean) {
            BaseApplication.setUser(this@LoginActivity, bean)
            Toast.makeText(this@LoginActivity, "登录成功", Toast.LENGTH_SHORT).show()
            if (intent.getBooleanExtra("need2XiangQing", false)) {
                val needCheckLogin = intent.getBooleanExtra("needCheckLogin", false)
                if (intent.hasExtra("isChe")) {
                    CheckViewInfo(this@LoginActivity, intent.getBooleanExtra("isChe", false), intent.getStringExtra("infono"), needCheckLogin)
                } else if (intent.hasExtra("isFaHuo")) {
                    CheckViewInfoFaHuoShang(this@LoginActivity, intent.getBooleanExtra("isFaHuo", false), intent.getStringExtra("lineid"),
                            intent.getStringExtra("type"), intent.getStringExtra("huiyuan"), needCheckLogin)
                } else {
                    CheckViewInfoHeZUo(this@LoginActivity, "", "", intent.getStringExtra("infono"), "", needCheckLogin)
                }
            }
            setResult(RESULT_OK)
            finish()
        }
    }
}
