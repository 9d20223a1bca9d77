/*
 * Takes the index picked in the unit dialog and writes the matching unit string into the
 * fragment's priceunit field. It then copies that value into two labels of the fragment's view and
 * closes the dialog.
 */
package wuliu.paybao.wuliu.fragment

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import wuliu.paybao.wuliu.R

internal class PriceUnitListCallback(private val fragment: FaBuFragment) : MaterialDialog.ListCallback {

    /**
     * Both view!! calls throw if the fragment's view is gone by the time an item is tapped.
     */
    public override fun onSelection(
        materialDialog: MaterialDialog,
        view: View?,
        i: Int,
        charSequence: CharSequence?
    ) {
        // Index 0 is 元/吨, 1 is 元/车 and 2 is 元/立方, the same order as the dialog items. Any other
        // index leaves priceunit unchanged.
        when (i) {
            0 -> fragment.priceunit = "元/吨"
            1 -> fragment.priceunit = "元/车"
            2 -> fragment.priceunit = "元/立方"
            else -> {}
        }
        (fragment.view!!.findViewById<View>(R.id.danwei_tv) as TextView).setText(fragment.priceunit)
        // The chosen unit is shown in both danwei_tv and hahaha, so the two labels always agree.
        val textView: TextView =
            fragment.view!!.findViewById<View>(R.id.hahaha) as TextView
        textView.setText(fragment.priceunit)
        materialDialog.dismiss()
    }
}
