/*
 * Expands or collapses a cargo route row, using xialaBtn.isSelected as the open flag. Closing just
 * swaps the icon and hides lin0. Opening swaps the icon, selects the button and asks ZhaoHuoMapper
 * for matches on item.id. Showing lin0 is left to XianLuHuoCallback's success path, and its error
 * path closes the row again.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetMatchCargoInfoFor2
import wuliu.paybao.wuliu.bean.LoadPreCargoInfo
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetMatchCargoInfoFor2Requset

class XianLuHuoClickListener(val activity: YuDingActivity, val xialaBtn: ImageView, val lin0 :LinearLayout, val item: LoadPreCargoInfo.PreCargoInfo.listitem, val line: LinearLayout) : View.OnClickListener {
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
            // Marked open at once, before any reply arrives, so clicking again during the request
            // collapses the row.
            xialaBtn.isSelected = true
            // 展开
            var getMatchTransInfoFor2req = GetMatchCargoInfoFor2Requset()
            getMatchTransInfoFor2req.lineid = item.id
            // The callback receives this listener to reach its views and activity.
            ZhaoHuoMapper.GetMatchCargoInfoFor2(getMatchTransInfoFor2req, XianLuHuoCallback(this, activity, GetMatchCargoInfoFor2::class.java, false))
        }
    }
}
