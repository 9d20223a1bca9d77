/*
 * Helpers shared by the publishing tests, written as user steps. pick follows the activity a tap
 * just started, taps the named cells in order, confirms, and delivers its result back to the
 * caller explicitly, because the result is not passed back on its own. tap and dialog locate what
 * is on screen. rows forces the RecyclerView to lay out again until loading stops adding children,
 * so callers see every page.
 */
package wuliu.paybao.wuliu.publish

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.find
import wuliu.paybao.wuliu.follow

/** What the publishing tests do as a user: answer a picker, tap a text, read a dialog or a list. */
object PublishKit {
    /** Follows the picker the tap started, taps the cells named, confirms, hands its result back to from, and returns it. */
    fun <T : Activity> pick(from: Activity, cls: Class<T>, vararg cells: String,
            confirm: (T) -> Unit = { it.findViewById<View>(R.id.sure_btn).performClick() }): T {
        val picker = follow(from, cls)
        // Settles after every tap, so that any request a cell starts has finished before the next
        // cell is looked up.
        for (c in cells) { tap(picker.window.decorView, c); TestServer.settle() }
        confirm(picker)
        shadowOf(from).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestServer.settle()
        return picker
    }

    /** Taps the shown view with this text (or its nearest parent that listens for taps). */
    fun tap(root: View, text: String) {
        var v: View = find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: error("no $text shown")
        // Climbs to the nearest ancestor that has a click listener; if no View ancestor has one,
        // the cast throws instead of clicking nothing.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** The latest dialog's view. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The list's rows, laid out whole until every page has loaded (binding its end asks for the next one). */
    fun rows(list: View): List<View> {
        val r = find(list) { it is RecyclerView } as RecyclerView
        do {
            val n = r.childCount
            TestServer.settle()
            r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            r.layout(0, 0, 480, 20000)
        } while (n != r.childCount)
        return (0 until r.childCount).map { r.getChildAt(it) }
    }
}
