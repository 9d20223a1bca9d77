/*
 * First step of a password reset: the user enters a phone number, asks the server to send a code
 * with GetEditPwdCode, then types that code and moves on to Forget2Activity. The code is not
 * checked here; it travels with the phone number as the "code" and "mob" extras and reaches the
 * server only with the new password. Forget2Activity is started for result, and this screen closes
 * once that step reports success.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import kotlinx.android.synthetic.main.activity_forget.*
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.config.KEFUDIANHUA
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.GetEditPwdCodeRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ForgetActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_forget

    override fun startAction() {
        setTitleCenter("忘记密码")

        // A caller can replace the default title by passing a "title" extra; without one, the
        // title set above stays.
        if (intent.getStringExtra("title") != null) {
           setTitleCenter(intent.getStringExtra("title"))
        }

        showLeftBackButton()


        biyan_yanzhenma.setOnClickListener {
            // Only emptiness is checked; the number is sent to the server as typed.
            if (shoujihao.text.isEmpty()) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            UserMapper.GetEditPwdCode(GetEditPwdCodeRequset().apply {
                this.mob = shoujihao.text.toString()
            }, object : OkGoStringCallBack<RootBean>(this@ForgetActivity, RootBean::class.java, isShowDialog = true) {
                override fun onSuccess2Bean(bean: RootBean) {
                    // The only success feedback is this label change; the listener stays attached,
                    // so another tap sends a new request.
                    biyan_yanzhenma.text = "已发送"
                }
            })
        }


        login_btn.setOnClickListener {
            // Both fields only need to be non-empty to continue; whether the code is right shows
            // up only when Forget2Activity submits it.
            if (shoujihao.text.toString().length == 0 || mima_yanzhengma.text.toString().length == 0) {
                Toast.makeText(this, "请输入手机号或验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            var inn = Intent(this@ForgetActivity,Forget2Activity::class.java)
            inn.putExtra("code",mima_yanzhengma.text.toString())
            inn.putExtra("mob",shoujihao.text.toString())
            // 666 is the request code that onActivityResult matches below.
            startActivityForResult(inn,666)
        }

        kefu.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$KEFUDIANHUA")))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A back press or any result other than RESULT_OK leaves this screen open, so the user can
        // request a new code or try again.
        if (requestCode == 666&&resultCode== RESULT_OK){
            finish()
        }
    }

}
