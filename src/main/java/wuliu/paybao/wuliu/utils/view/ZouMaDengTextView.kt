/*
 * Forces a single-line marquee that repeats without end. The view reports itself focused, so the
 * marquee keeps running even while another view has focus.
 */
package wuliu.paybao.wuliu.utils.view

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.util.AttributeSet

/** A one-line TextView whose text scrolls (marquee) without needing focus. */
class ZouMaDengTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
        AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee indefinitely.
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean = true
}
