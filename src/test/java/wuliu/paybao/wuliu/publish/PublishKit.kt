package wuliu.paybao.wuliu.publish

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer

/** What the publishing tests do as a user: follow a started screen, answer a picker, tap a text, read a list. */
object PublishKit {
    /** The screen the last tap on from started: asserts its class, builds it with that Intent, lets its requests end. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): Pair<Intent, T> {
        val asked = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, asked.component!!.className)
        return asked to Robolectric.buildActivity(cls, asked).setup().get().also { TestServer.settle() }
    }

    /** Follows the picker the tap started, taps the cells named, confirms, and hands its result back to from. */
    fun <T : Activity> pick(from: Activity, cls: Class<T>, vararg cells: String,
            confirm: (T) -> Unit = { it.findViewById<View>(R.id.sure_btn).performClick() }): Intent {
        val (asked, picker) = follow(from, cls)
        for (c in cells) { tap(picker.window.decorView, c); TestServer.settle() }
        confirm(picker)
        shadowOf(from).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestServer.settle()
        return asked
    }

    /** Taps the shown view with this text (or its nearest parent that listens for taps). */
    fun tap(root: View, text: String) {
        var v: View = find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: error("no $text shown")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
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
