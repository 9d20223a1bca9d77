/*
 * Tapping the view opens a list dialog of price units, and the tapped index goes to
 * PriceUnitListCallback, which saves and shows the unit.
 */
package wuliu.paybao.wuliu.fragment

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Opens a list of the three price units. The order of the items must match the indexes handled in
 * PriceUnitListCallback.
 */
internal class PriceUnitClickListener(private val fragment: FaBuFragment) : View.OnClickListener {


    /**
     * context!! throws if the fragment is detached when the tap arrives.
     */
    public override fun onClick(view: View?) {
        MaterialDialog.Builder(fragment.context!!).title("选择单位")
            .items("元/吨", "元/车", "元/立方")
            .itemsCallback(PriceUnitListCallback(fragment)).show()

    }
}
