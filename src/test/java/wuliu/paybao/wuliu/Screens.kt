/*
 * Test helpers for moving through screens. They follow from one Activity to the one it started,
 * search a view tree, and force a RecyclerView to lay out all its rows so tests can read them.
 */
package wuliu.paybao.wuliu

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The screen the last tap on from started: asserts its class, builds it with that Intent (its intent), lets its requests end. */
fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
    val asked = shadowOf(from).nextStartedActivity
    // Fails unless the last started Activity is exactly cls. When nothing was started, the null
    // intent also fails here.
    assertEquals(cls.name, asked?.component?.className)
    return Robolectric.buildActivity(cls, asked).setup().get().also { TestServer.settle() }
}

/** The first view at or below v that p accepts, depth first. */
fun find(v: View, p: (View) -> Boolean): View? {
    if (p(v)) return v
    // Depth first, so a match inside an earlier child wins over a later sibling.
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
    return null
}

/** v and every view below it. */
fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

/** The rows of the list in root, laid out whole, as when scrolled through (binding its end asks for the next page). */
fun rows(root: View): List<View> {
    val r = find(root) { it is RecyclerView } as RecyclerView
    // A 480 x 20000 exact size gives the list room to lay out every row, so childCount covers the
    // adapter unless the rows are taller than that in total.
    r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    r.layout(0, 0, 480, 20000)
    return (0 until r.childCount).map { r.getChildAt(it) }
}
