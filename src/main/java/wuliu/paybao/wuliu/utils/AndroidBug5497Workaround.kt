/*
 * Watches the activity's content child on every global layout. When the visible window height
 * changes, it sets the child's height to the visible height while the keyboard is up, or to the
 * full root height otherwise.
 */
package wuliu.paybao.wuliu.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Full-screen activities do not resize for the soft keyboard (Android issue 5497): this shrinks the
 * content view to the visible area whenever the keyboard shows or hides.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    private val child: View = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
    private val params = child.layoutParams as FrameLayout.LayoutParams
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val r = Rect()
        child.getWindowVisibleDisplayFrame(r)
        val usableHeightNow = r.bottom - r.top
        if (usableHeightNow != usableHeightPrevious) {
            val sansKeyboard = child.rootView.height
            val keyboard = sansKeyboard - usableHeightNow
            // The keyboard counts as open when it covers more than a quarter of the root. Root
            // 1920 with visible 1100 gives 820 > 480, so the height is 1100. Visible 1800 gives
            // 120, so the height is 1920.
            params.height = if (keyboard > sansKeyboard / 4) sansKeyboard - keyboard else sansKeyboard
            child.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
