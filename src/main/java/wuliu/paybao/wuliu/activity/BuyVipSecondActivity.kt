/*
 * Shows the activity_bug_vip layout and hides the toolbar; startAction sets up nothing other than
 * hiding that toolbar.
 */
package wuliu.paybao.wuliu.activity

import android.support.v7.widget.Toolbar
import android.view.View
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.adapter.BuyVipAdapter
import wuliu.paybao.wuliu.base.BaseActivity

/**
 * 购买VIP
 */
class BuyVipSecondActivity : BaseActivity() {
    var yue: String = "0"
    var qian: String = ""
    lateinit var adapter: BuyVipAdapter
    override fun setLayoutId(): Int {
        return R.layout.activity_bug_vip
    }

    override fun startAction() {
        (this.findViewById(R.id.toolbar) as Toolbar).visibility = View.GONE
    }
}
