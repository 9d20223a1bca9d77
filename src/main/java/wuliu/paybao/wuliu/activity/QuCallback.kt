/*
 * After an area request succeeds, fills the activity's gl2 grid with district cells: a fixed 全市
 * cell first, then one cell per returned item. Each item's TextView is added to
 * activity.dizhiListQu, and a click uses that list to clear every selection before marking its
 * own. A district click stores the name in activity.qu, refreshes sheng_tv and clicks sure_btn, so
 * the choice is confirmed at once.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.support.v7.widget.GridLayout
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetAreaInfo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class QuCallback(
        private val activity: XuanZeDiQuActivity,
        context: Context?, clazz: Class<*>?, showDialog: Boolean
) : OkGoStringCallBack<GetAreaInfo>(context, clazz, showDialog) {

    override fun onSuccess2Bean(bean: GetAreaInfo) {
        activity.findViewById<GridLayout>(R.id.gl2).removeAllViews()
        val vi = activity.inflater.inflate(R.layout.text_item2, null)
        val layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1f))
        // Zero width with a column weight of 1 lets GridLayout split the row evenly across columns
        // instead of sizing each cell by its text.
        layoutParams.width = 0
        layoutParams.setMargins(8, 8, 8, 8)
        vi.layoutParams = layoutParams
        val tv = vi.findViewById<TextView>(R.id.sheng_item_tv)
        tv.text = "全市"
        activity.findViewById<GridLayout>(R.id.gl2).addView(vi)
        vi.setOnClickListener {
            // Empty qu means no district is picked; sheng and shi are kept and the choice is
            // confirmed.
            activity.qu = ""
            activity.findViewById<TextView>(R.id.sure_btn).performClick()
        }
        bean.areaInfo?.listitem?.forEachIndexed { index, listitem ->
            val vi = activity.inflater.inflate(R.layout.text_item2, null)
            val layoutParams = GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f))
            layoutParams.width = 0
            layoutParams.setMargins(8, 8, 8, 8)
            vi.layoutParams = layoutParams
            val tv = vi.findViewById<TextView>(R.id.sheng_item_tv)
            tv.text = listitem.dep
            activity.findViewById<GridLayout>(R.id.gl2).addView(vi)
            activity.dizhiListQu.add(tv)
            vi.setOnClickListener {
                activity.dizhiListQu.forEach { it.isSelected = false }
                tv.isSelected = true
                activity.qu = listitem.dep
                activity.findViewById<TextView>(R.id.sheng_tv).text = activity.sheng + activity.shi + activity.qu
                activity.findViewById<TextView>(R.id.sure_btn).performClick()
            }
            // Pre-selects the cell whose name equals the qu already stored when the grid is
            // rebuilt; if several items share that name, the last one stays selected.
            if (activity.qu == listitem.dep) {
                activity.dizhiListQu.forEach { it.isSelected = false }
                tv.isSelected = true
            }
        }
    }
}
