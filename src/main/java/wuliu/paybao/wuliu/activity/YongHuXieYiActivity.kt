/*
 * Shows the text passed in the "xieyi" intent extra in tv1, under a fixed title with a back
 * button.
 */
package wuliu.paybao.wuliu.activity

import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity

class YongHuXieYiActivity : BaseActivity() {


    override fun setLayoutId(): Int {
        return R.layout.activity_yonghuxieyi

    }

    override fun startAction() {
        setTitleCenter("用户协议")
        showLeftBackButton()
        findViewById<TextView>(R.id.tv1).text = intent.getStringExtra("xieyi")
    }
}
