/*
 * After an area request succeeds, fills the activity's gl2 grid with the province level: a leading
 * 全国 cell, then one cell per returned item. Item TextViews go into activity.dizhiListSheng, which
 * each click walks to clear all selections before marking its own. Unlike the district level, a
 * province click does not confirm the choice. It stores the name in activity.sheng, refreshes
 * sheng_tv and calls activity.getShi to request the next level.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.support.v7.widget.GridLayout
import android.view.ViewGroup
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetAreaInfo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ShengCallback(
        private val activity: XuanZeDiQuActivity,
        context: Context?,
        clazz: Class<*>?,
        showDialog: Boolean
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
        tv.text = "全国"
        activity.findViewById<GridLayout>(R.id.gl2).addView(vi)
        vi.setOnClickListener {
            // Clearing all three fields means no area is chosen at any level; sure_btn is then
            // clicked to confirm at once.
            activity.sheng = ""
            activity.shi = ""
            activity.qu = ""
            activity.findViewById<TextView>(R.id.sure_btn).performClick()
        }
        bean.areaInfo?.listitem?.forEachIndexed { index, listitem ->
            val vi = activity.inflater.inflate(R.layout.text_item2, null)
            val layoutParams = GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f))
            layoutParams.width = 0
            // Only this level sets the height explicitly; the city and district callbacks keep
            // whatever height the GridLayout.LayoutParams constructor gives.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.setMargins(8, 8, 8, 8)
            vi.layoutParams = layoutParams
            val tv = vi.findViewById<TextView>(R.id.sheng_item_tv)
            tv.text = listitem.dep
            activity.findViewById<GridLayout>(R.id.gl2).addView(vi)
            activity.dizhiListSheng.add(tv)
            vi.setOnClickListener {
                activity.dizhiListSheng.forEach { it.isSelected = false }
                tv.isSelected = true
                activity.sheng = listitem.dep
                // The label joins sheng, shi and qu with no separator. shi and qu are not cleared
                // here, so whatever they already hold is appended after the new province.
                activity.findViewById<TextView>(R.id.sheng_tv).text = activity.sheng + activity.shi + activity.qu
                activity.getShi(activity.sheng)
            }
            // Restores the highlight for the province already stored in activity.sheng when the
            // grid is rebuilt; with duplicate names, the last match wins.
            if (activity.sheng == listitem.dep) {
                activity.dizhiListSheng.forEach { it.isSelected = false }
                tv.isSelected = true
            }
        }
    }
}
