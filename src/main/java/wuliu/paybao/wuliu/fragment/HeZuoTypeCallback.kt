/*
 * Receives the cooperation-type list requested by HeZuoTypeClickListener and lets the user pick
 * one entry in a MaterialDialog list. Each reply builds a fresh dialog, so nothing from an earlier
 * pick is reused. The result lands entirely in the hezuo_tv_1 view of FaBuFragment, and the
 * fragment's view must still exist when a row is picked.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetHeZuoType
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * The fragment is kept only to reach its view when a row is selected.
 */
internal class HeZuoTypeCallback(
    private val fragment: FaBuFragment,
    context: Context,
    clazz: Class<GetHeZuoType>,
    showDialog: Boolean
) : OkGoStringCallBack<GetHeZuoType>(context, clazz, showDialog) {

    /**
     * Shows the server's cooperation types. The dialog cannot be cancelled, so the user has to
     * pick one to close it.
     */
    override fun onSuccess2Bean(getHeZuoType: GetHeZuoType) {

        // items() shows each list element through its string form, so how a row reads depends on
        // the element type's toString.
        MaterialDialog.Builder(context)
            .items(getHeZuoType.getHeZuoTypeList().getListitem())
            .contentColorRes(R.color.textcolor)
            .backgroundColorRes(R.color.white)
            .cancelable(false)
            .itemsCallback(object : MaterialDialog.ListCallback {
                // The label shows the type name and its tag holds the matching type number. Later
                // code can read the tag to get the number. Index i comes from the same list that
                // built the dialog, so both values belong to the same item.
                public override fun onSelection(
                    materialDialog: MaterialDialog?,
                    view: View?,
                    i: Int,
                    charSequence: CharSequence?
                ) {
                    (fragment.view!!.findViewById<View>(R.id.hezuo_tv_1) as TextView).setText(
                        getHeZuoType.getHeZuoTypeList().getListitem().get(i).getInfoType()
                    )
                    (fragment.view!!.findViewById<View>(R.id.hezuo_tv_1) as TextView).setTag(
                        getHeZuoType.getHeZuoTypeList().getListitem().get(i).getInfoTypeNo()
                    )
                }
            })
            .show()
    }
}
