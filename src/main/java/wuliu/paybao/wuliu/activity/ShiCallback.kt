/*
 * After an area request succeeds, rebuilds the activity's gl2 grid with the city level: a 全省 cell
 * first, then one cell per returned item. Each item's TextView joins activity.dizhiListShi, which
 * a click walks to clear every selection before selecting its own. A city click stores the name in
 * activity.shi and refreshes sheng_tv. It then calls activity.getQu with sheng and shi to request
 * the district level.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.support.v7.widget.GridLayout
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetAreaInfo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ShiCallback(
        private val activity: XuanZeDiQuActivity,
        context: Context?, clazz: Class<*>?, showDialog: Boolean
) : OkGoStringCallBack<GetAreaInfo>(context, clazz, showDialog) {

    override fun onSuccess2Bean(bean: GetAreaInfo) {
        activity.findViewById<GridLayout>(R.id.gl2).removeAllViews()
        val vi = activity.inflater.inflate(R.layout.text_item2, null)
        val layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1f))
        layoutParams.width = 0
        layoutParams.setMargins(8, 8, 8, 8)
        vi.layoutParams = layoutParams
        val tv = vi.findViewById<TextView>(R.id.sheng_item_tv)
        tv.text = "全省"
        activity.findViewById<GridLayout>(R.id.gl2).addView(vi)
        vi.setOnClickListener {
            // 全省 keeps sheng and clears only shi before confirming through sure_btn; qu is left
            // unchanged.
            activity.shi = ""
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
            activity.dizhiListShi.add(tv)
            vi.setOnClickListener {
                activity.dizhiListShi.forEach { it.isSelected = false }
                tv.isSelected = true
                activity.shi = ""
                activity.shi = listitem.dep
                activity.findViewById<TextView>(R.id.sheng_tv).text = activity.sheng + activity.shi + activity.qu
                // Both names are passed, so the district request relies on the province chosen
                // earlier still being held in activity.sheng.
                activity.getQu(activity.sheng, activity.shi)
            }
            // Re-highlights the city that matches the stored shi, so coming back to this level
            // shows the earlier choice.
            if (activity.shi == listitem.dep) {
                activity.dizhiListShi.forEach { it.isSelected = false }
                tv.isSelected = true
            }
        }
    }
}
