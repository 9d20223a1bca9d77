/*
 * Second step of a password reset: it takes the phone number and verification code handed over by
 * ForgetActivity as the "mob" and "code" extras, checks the two new-password fields, and sends all
 * three in one EditPwd request. On success it reports RESULT_OK and closes, so the calling screen
 * can close too.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import kotlinx.android.synthetic.main.activity_forget2.*
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.config.KEFUDIANHUA
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.EditPwdRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class Forget2Activity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_forget2

    override fun startAction() {
        setTitleCenter("重置密码")
        showLeftBackButton()


        login_btn.setOnClickListener {
            // The emptiness check must come first, because two empty fields would pass the
            // equality check below.
            if (mima1.text.toString().isEmpty() || mima2.text.toString().isEmpty()) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mima1.text.toString() != mima2.text.toString()) {
                Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            UserMapper.EditPwd(EditPwdRequset().apply {
                // getStringExtra gives null when the extra is absent, so both values depend on
                // ForgetActivity having put them.
                this.mob = intent.getStringExtra("mob")
                this.code = intent.getStringExtra("code")
                this.newpwd = mima1.text.toString()
            }, object : OkGoStringCallBack<RootBean>(this@Forget2Activity, RootBean::class.java, isShowDialog = true) {
                override fun onSuccess2Bean(bean: RootBean) {
                    Toast.makeText(this@Forget2Activity, "修改成功", Toast.LENGTH_SHORT).show()
                    // ForgetActivity finishes itself when it sees RESULT_OK for its request, so
                    // the user returns past both reset screens.
                    setResult(RESULT_OK)
                    finish()
                }
            })
        }

        kefu.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$KEFUDIANHUA")))
        }
    }


}
