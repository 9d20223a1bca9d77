/*
 * A shared listener whose onClick does nothing, whatever view is clicked.
 */
package wuliu.paybao.wuliu.activity

import android.view.View

object EmptyClickListener : View.OnClickListener{
    override fun onClick(v: View?) {

    }

}
