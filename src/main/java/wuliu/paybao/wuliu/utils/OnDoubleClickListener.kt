/*
 * A touch listener that times consecutive ACTION_DOWN events and calls the callback when two fall
 * within 300 ms. Returning false leaves every touch to the view.
 */
package wuliu.paybao.wuliu.utils

import android.view.MotionEvent
import android.view.View

/** Calls back on two taps within 300 ms; the touches still reach the view's click listener. */
class OnDoubleClickListener(private val callback: DoubleClickCallback) : View.OnTouchListener {
    interface DoubleClickCallback {
        fun onDoubleClick()
    }

    private var lastDown = 0L

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (event.eventTime - lastDown < 300) {
                // Clearing the time makes a third quick tap start a new pair instead of firing
                // again.
                lastDown = 0
                callback.onDoubleClick()
            } else {
                lastDown = event.eventTime
            }
        }
        return false
    }
}
