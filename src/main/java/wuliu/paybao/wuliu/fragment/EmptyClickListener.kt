/*
 * A single shared listener that swallows clicks doing nothing.
 */
package wuliu.paybao.wuliu.fragment

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(it: View) {}
}
