/*
 * Builds the grid of past areas from the history response, one tappable cell per entry. Every
 * cell's TextView goes into activity.dizhiList, so any tap can clear the selection on all cells
 * first. A single tap stores the entry's deppro, deppre and depcou in the activity's sheng, shi
 * and qu, then clicks sure_btn. A double tap stores the same values, builds the result Intent
 * itself and finishes the activity.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayout
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetAreaHistory
import wuliu.paybao.wuliu.utils.OnDoubleClickListener
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class AreaHistoryCallBack(val activity: XuanZeDiQuActivity, context: Context, clazz: Class<GetAreaHistory>, isShowToast: Boolean) : OkGoStringCallBack<GetAreaHistory>(context, clazz, isShowToast) {
    override fun onSuccess2Bean(bean: GetAreaHistory) {
        bean.areaInfo?.listitem?.forEach { listitem ->
            val vi = activity.inflater.inflate(R.layout.text_item2, null)
            // Both specs have weight 1 and the width is 0, so the cells in a row split its width
            // evenly instead of sizing to their text.
            val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
            layoutParams.width = 0
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.setMargins(8, 8, 8, 8)
            vi.layoutParams = layoutParams
            val tv = vi.findViewById<TextView>(R.id.tv)
            if (listitem.depcou.isNotEmpty()) {
                tv.text = listitem.depcou
            } else if (listitem.deppre.isNotEmpty()) {
                tv.text = listitem.deppre
            } else {
                tv.text = listitem.deppro
            }
            tv.text = listitem.dep
            activity.findViewById<GridLayout>(R.id.gl1).addView(vi)
            // The list keeps growing across calls, so cells added by an earlier response are also
            // deselected on a tap.
            activity.dizhiList.add(tv)
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    for (dizhi in activity.dizhiList) {
                        dizhi.isSelected = false
                    }
                    v!!.isSelected = true
                    activity.sheng = listitem.deppro
                    activity.shi = listitem.deppre
                    activity.qu = listitem.depcou
                    val findViewById = activity.findViewById<TextView>(R.id.sure_btn)
                    // This single tap does not build a result here; it leaves that to sure_btn's
                    // click handler, which sees the sheng, shi and qu just set.
                    findViewById.performClick()
                }

            })
            tv.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
                override fun onDoubleClick() {
                    for (dizhi in activity.dizhiList) {
                        dizhi.isSelected = false
                    }
                    tv.isSelected = true
                    activity.sheng = listitem.deppro
                    activity.shi = listitem.deppre
                    activity.qu = listitem.depcou
                    val inn = Intent()
                    // "diqu" joins the parts only down to the deepest non-empty one. For example,
                    // sheng "X", shi "Y" and qu "" give "XY"; if shi is also empty it is just "X".
                    if ("" != activity.qu) {
                        inn.putExtra("diqu", activity.sheng + activity.shi + activity.qu)
                    } else if ("" != activity.shi) {
                        inn.putExtra("diqu", activity.sheng + activity.shi)
                    } else {
                        inn.putExtra("diqu", activity.sheng.toString())
                    }
                    inn.putExtra("sheng", activity.sheng.toString())
                    inn.putExtra("shi", activity.shi.toString())
                    inn.putExtra("qu", activity.qu.toString())
                    // The caller gets RESULT_OK with these extras once finish() closes the picker.
                    activity.setResult(Activity.RESULT_OK,inn)
                    activity.finish()
                }
            }))
        }
    }
}
