/*
 * Handles the reply to the line-match request that XianLuCheClickListener sends, and drives that
 * listener's views directly. On error it puts the row back into the collapsed state. On success it
 * shows lin0 and refills line with rows built by the activity.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.view.View
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetMatchTransInfoFor2
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class XianLuCheCallback(val outer: XianLuCheClickListener, context: Context?, clazz: Class<GetMatchTransInfoFor2>?, flag: Boolean) : OkGoStringCallBack<GetMatchTransInfoFor2>(context, clazz, flag) {
    /**
     * Undoes the expanded state the listener set before sending the request, so the next click
     * sends a new request.
     */
    override fun onErrorMy(root: RootBean?) {
        outer.xialaBtn.setImageResource(R.mipmap.jiantou_ixa)
        outer.xialaBtn.isSelected = false
        outer.lin0.visibility = View.GONE
    }

    override fun onSuccess2Bean(bean: GetMatchTransInfoFor2) {
        outer.lin0.visibility = View.VISIBLE
        // Clears rows from an earlier expansion so that repeated expansions don't stack duplicate
        // entries.
        outer.line.removeAllViews()

        // 最多显示前两条
        bean.matchTransInfo.listitem.forEachIndexed { index, listitem ->
            if (index < 2) {
                // Example: with five items only indices 0 and 1 are added; an empty list adds
                // nothing, yet lin0 stays visible.
                outer.activity.addXiaLaChe(outer.line, listitem)
            }
        }
    }
}
