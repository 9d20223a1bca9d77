/*
 * Processes the reply to the cargo-match request sent by XianLuHuoClickListener, changing that
 * listener's views. An error restores the collapsed icon and hides lin0. Success shows lin0 and
 * rebuilds line through the activity's addXiaLaHuo.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.view.View
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetMatchCargoInfoFor2
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class XianLuHuoCallback(val outer: XianLuHuoClickListener, context: Context?, clazz: Class<GetMatchCargoInfoFor2>?, flag: Boolean) : OkGoStringCallBack<GetMatchCargoInfoFor2>(context, clazz, flag) {
    /**
     * Resets the selected flag so that the following click expands again instead of collapsing.
     */
    override fun onErrorMy(root: RootBean?) {
        outer.xialaBtn.setImageResource(R.mipmap.jiantou_ixa)
        outer.xialaBtn.isSelected = false
        outer.lin0.visibility = View.GONE
    }

    override fun onSuccess2Bean(bean: GetMatchCargoInfoFor2) {
        outer.lin0.visibility = View.VISIBLE
        // Without this step, each expansion would append to the rows left from the previous one.
        outer.line.removeAllViews()

        // 最多显示前两条
        bean.matchTransInfo.listitem.forEachIndexed { index, listitem ->
            if (index < 2) {
                // Only indices 0 and 1 reach the activity, so three results yield two rows; zero
                // results leave line empty.
                outer.activity.addXiaLaHuo(outer.line, listitem)
            }
        }
    }
}
