/*
 * Input callback required by the real-name dialog; it ignores the input.
 */
package wuliu.paybao.wuliu.activity

import com.afollestad.materialdialogs.MaterialDialog

class RealNameInputCallback:MaterialDialog.InputCallback{
    override fun onInput(dialog: MaterialDialog, input: CharSequence?) {

    }

}
