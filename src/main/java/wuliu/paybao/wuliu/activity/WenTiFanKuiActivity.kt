/*
 * Feedback screen that sends the text typed into ed, along with the logged-in user's member number
 * and mobile, through WoDeMapper.SaveSuggestion. When the request succeeds it shows a toast and
 * closes. A separate tap target opens the phone dialer. A logged-in user is required, because each
 * getUser call is force-unwrapped and throws on null.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.widget.Toast

import kotlinx.android.synthetic.main.activity_wentifankui.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.config.KEFUDIANHUA
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.SaveSuggestionRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class WenTiFanKuiActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_wentifankui

    }

    override fun startAction() {
        setTitleCenter("问题反馈")
        showLeftBackButton()
        // Html.fromHtml renders the font tag, so only the phone portion appears in #377BFC.
        kefu_tv.text =  Html.fromHtml("如有特殊疑问，欢迎致电<font color='#377BFC'>客服电话010-12345678</font>，示例客服将为您提供服务，工作时间：工作日8：30-17：30.")

        sure_btn.setOnClickListener {
            // An empty field sends nothing and shows no message.
            if (ed.text.toString().length!=0){

                var map = SaveSuggestionRequset()
                // The member number and mobile fill both the member fields and the AskMan fields.
                map.MemberNo=BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
                map.usermob=BaseApplication.getUser(this)!!.memberUser.listitem.mob
                map.AskMan= BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
                map.AskManLink= BaseApplication.getUser(this)!!.memberUser.listitem.mob
                map.Contents=ed.text.toString()

                WoDeMapper.SaveSuggestion(map,object : OkGoStringCallBack<RootBean>(this,RootBean::class.java,false,true){

                    override fun onSuccess2Bean(bean: RootBean) {
                        Toast.makeText(this@WenTiFanKuiActivity,"提交成功",Toast.LENGTH_SHORT).show()
                        finish()
                    }
                })



            }
        }

        kefu.setOnClickListener {
            // ACTION_DIAL only pre-fills the dialer with KEFUDIANHUA, so the user still has to
            // press call.
            var intent =  Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+KEFUDIANHUA))
            startActivity(intent)
        }


    }
}
