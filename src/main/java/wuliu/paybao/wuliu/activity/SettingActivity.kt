/*
 * Settings screen that opens related screens from its buttons, logs out, and shows the user's
 * avatar and name. startAction sets the title and back button and attaches one click handler per
 * button. Every handler except logout only starts another activity. onResume requests personal
 * info for the stored user each time the screen comes back to the foreground, and the callback
 * fills the avatar and name views.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import kotlinx.android.synthetic.main.activity_setting.*
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetPersonalInfo
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.GetPersonalInfoRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.loginOut

/**
 * 设置页面
 */
class SettingActivity  : BaseActivity(){

    override fun setLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun startAction() {
        setTitleCenter("设置")
        showLeftBackButton()
        shimingrenzhen_btn.setOnClickListener {
            val inn = Intent(this,ShiMingActivity::class.java)
            startActivity(inn)
        }
        gerenxinxi_btn.setOnClickListener {
            val inn = Intent(this,GeRenXinXiActivity::class.java)
            startActivity(inn)
        }
        // Logout runs loginOut before opening MyActivity, then finish() drops this screen so Back
        // cannot return to it.
        tuichudenglu_btn.setOnClickListener {
            loginOut(this)
            val inn = Intent(this,MyActivity::class.java)
            // MyActivity receives the extra "type" with the fixed value "3".
            inn.putExtra("type","3")
            startActivity(inn)
            finish()
        }
        guanyuwomen.setOnClickListener {
            val inn = Intent(this,GuanYuWoMenActivity::class.java)
            startActivity(inn)
        }
        xiugaimima.setOnClickListener {
            val inn = Intent(this,ForgetActivity::class.java)
            // The "title" extra is how ForgetActivity gets this screen's heading.
            inn.putExtra("title","修改密码")
            startActivity(inn)
        }
    }

    override fun onResume() {
        super.onResume()
        // The request runs here rather than in startAction, so the avatar and name are fetched
        // again after returning from any screen opened above.
        val i = GetPersonalInfoRequset()
        // getUser is called twice with !!, so a missing stored user throws NullPointerException
        // before any request is sent.
        i.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        i.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        UserMapper.GetPersonalInfo(i,object : OkGoStringCallBack<GetPersonalInfo>(this@SettingActivity,GetPersonalInfo::class.java,false){
            override fun onSuccess2Bean(bean: GetPersonalInfo) {
                img.setImageURI(bean.personalInfo.listitem.headsrc100)
                tv1.text = bean.personalInfo.listitem.userName
            }
        })
    }

}
