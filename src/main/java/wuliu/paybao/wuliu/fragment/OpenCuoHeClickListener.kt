/*
 * Opens the matching screen, building the intent from a context two `outer` hops up and starting
 * it four hops up.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Intent
import android.view.View
import wuliu.paybao.wuliu.activity.CuoHeActivity

class OpenCuoHeClickListener(private val outer: RefreshItemBinder) : View.OnClickListener {
    override fun onClick(it: View) {
        val inn = Intent(outer.outer.context, CuoHeActivity::class.java)
        outer.outer.outer.outer.startActivity(inn)
    }
}
