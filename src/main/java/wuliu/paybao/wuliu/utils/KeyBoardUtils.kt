/*
 * Asks InputMethodManager to close the keyboard for the window the EditText is attached to.
 */
package wuliu.paybao.wuliu.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtils {
    /** Hides the soft keyboard that editText opened. */
    fun closeKeybord(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
