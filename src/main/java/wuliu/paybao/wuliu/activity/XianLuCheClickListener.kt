/*
 * Toggles a route row open or closed, keeping the state in xialaBtn's selected flag. Collapsing
 * stays local: it swaps the icon and hides lin0. Expanding swaps the icon, marks the button
 * selected and requests matches for item.id. lin0 is shown only later by XianLuCheCallback on
 * success, and that callback resets the state on error.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetMatchTransInfoFor2
import wuliu.paybao.wuliu.bean.LoadPreTransInfo
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.GetMatchTransInfoFor2Requset

class XianLuCheClickListener(val activity: YuDingActivity, val xialaBtn: ImageView, val lin0 :LinearLayout, val item: LoadPreTransInfo.PreCargoInfo.listitem, val line: LinearLayout) : View.OnClickListener {
    override fun onClick(it: View) {
        if (xialaBtn.isSelected) {
            // 替换成收起图标
            xialaBtn.setImageResource(R.mipmap.jiantou_ixa)
            xialaBtn.isSelected = false
            lin0.visibility = View.GONE
            // 收起
        } else {
            // 替换成展开图标
            xialaBtn.setImageResource(R.mipmap.jiantou_shang)
            // Set before the request goes out, so a second click while it is pending takes the
            // collapse branch.
            xialaBtn.isSelected = true
            // 展开
            var getMatchTransInfoFor2req = GetMatchTransInfoFor2Requset()
            getMatchTransInfoFor2req.lineid = item.id
            // Passes this listener so the callback can reach xialaBtn, lin0, line and activity.
            ZhaoCheMapper.GetMatchTransInfoFor2(getMatchTransInfoFor2req, XianLuCheCallback(this, activity, GetMatchTransInfoFor2::class.java, false))
        }
    }
}
