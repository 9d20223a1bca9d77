/*
 * Switches the host activity to its publishing page and prefills that page with the current
 * search's origin, destination, vehicle type and length. The page is shown first and then
 * configured.
 */
package wuliu.paybao.wuliu.fragment

import android.view.View
import wuliu.paybao.wuliu.activity.MyActivity

class TabSwitchClickListener(private val outer: RefreshItemBinder) : View.OnClickListener {
    override fun onClick(it: View) {
        (outer.outer.outer.outer.activity as MyActivity).setNeedChoos(false)

        (outer.outer.outer.outer.activity as MyActivity).slide(2)

        // The casts throw if the activity is not `MyActivity` or the entry at index 2 is not a
        // `FaBuFragment`.
        val f = (outer.outer.outer.outer.activity as MyActivity).mFragmentList[2] as FaBuFragment
        // The tab may be null, and then setting the tab is skipped, but `whiciPostion(1)` still
        // runs.
        f.title_SegmentTabLayout_tmp?.currentTab = 1
        f.whiciPostion(1)

        f.setDiqu1(outer.outer.outer.outer.diqu1, outer.outer.outer.outer.sheng1, outer.outer.outer.outer.shi1, outer.outer.outer.outer.qu1)
        f.setDiqu2(outer.outer.outer.outer.diqu2, outer.outer.outer.outer.sheng2, outer.outer.outer.outer.shi2, outer.outer.outer.outer.qu2)
        f.setCheXingCheChang(outer.outer.outer.outer.chexing, outer.outer.outer.outer.chechang)
    }
}
