/*
 * Screen helpers shared by the coop tests. open starts TestServer and builds the activity. tap
 * returns the Intent a click started. rows and shown force a layout, so Robolectric reports real
 * children and heights. text flattens a view tree into one string for contains checks, and
 * tabTitles reports only the tab titles that fit inside the bar.
 */
package wuliu.paybao.wuliu.coop

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.all
import wuliu.paybao.wuliu.find

/** Starts the screen by the Intent the app made and lets its requests finish. */
fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
    TestServer.start()
    // setup runs the activity's lifecycle through resume; settle then lets the requests it started
    // finish.
    return Robolectric.buildActivity(cls, intent).setup().get().also { TestServer.settle() }
}

/** Taps the view and returns the Intent the screen then started. */
fun tap(from: Activity, view: View): Intent {
    view.performClick()
    TestServer.settle()
    return shadowOf(from).nextStartedActivity
}

/** The list's rows as laid out on the screen (header and footer rows included). */
fun rows(list: View): List<View> {
    val rv = find(list) { it is RecyclerView } as RecyclerView
    // Measures 1080 wide and up to 20000 tall, so every row up to that height is created as a
    // child rather than one screen's worth.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 1080, rv.measuredHeight)
    // The list is headers, items and footer in screen order, so indexes include them.
    return (0 until rv.childCount).map { rv.getChildAt(it) }
}

/** Every text shown in the view and below it, joined. */
fun text(v: View): String = if (v is TextView) v.text.toString() else if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { text(v.getChildAt(it)) } else ""

/** The screen laid out whole on a 1080 x 1920 px phone. */
fun shown(a: Activity): View = a.window.decorView.apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** The titles that the screen's tab bar shows whole, inside its height. */
fun tabTitles(a: Activity): List<String> {
    val bar = shown(a).findViewById<ViewGroup>(R.id.tabLayout)
    return all(bar).filterIsInstance<TextView>().filter { t ->
        val r = Rect(0, 0, t.width, t.height).also { bar.offsetDescendantRectToMyCoords(t, it) }
        // Each title's bounds are mapped into the bar's coordinates. A title partly outside
        // 0..bar.height, or with zero height, is dropped.
        t.text.isNotEmpty() && t.height > 0 && r.top >= 0 && r.bottom <= bar.height
    }.map { it.text.toString() }
}
