/*
 * Helpers the collect tests share to act on screens as a user would. They switch home tabs, read
 * what a tap started, tap a visible text, read list texts and add rows to TestServer's store. Tab
 * switches and taps call TestServer.settle afterwards, so callers read the screen only after it
 * has updated.
 */
package wuliu.paybao.wuliu.collect

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.activity.MyActivity
import wuliu.paybao.wuliu.all
import wuliu.paybao.wuliu.find
import wuliu.paybao.wuliu.rows

/** What these tests do as a user: open a tab of the home screen, follow a started screen, tap a text, read a list. */
object CollectKit {
    /**
     * Returns the fragment's root view and throws if the fragment still has no view after the
     * click and settle.
     */
    fun MyActivity.tab(i: Int): View {
        findViewById<LinearLayout>(R.id.my_tabs).getChildAt(i).performClick()
        TestServer.settle()
        return mFragmentList[i].view!!
    }

    /** The next screen from started: its class and the extras named. */
    fun started(from: Activity, vararg extras: String): List<String?> = shadowOf(from).nextStartedActivity.let { i ->
        listOf(i.component!!.shortClassName.substringAfterLast('.')) + extras.map { i.extras!!.get(it)?.toString() }
    }

    /** Taps the shown view with this text (or its nearest parent that listens for taps), lists laid out first. */
    fun tap(root: View, text: String) {
        // Calling rows on each RecyclerView lays its children out first, so texts inside list rows
        // can be found.
        all(root).filterIsInstance<RecyclerView>().forEach { rows(it) }
        var v: View = find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: error("no $text shown")
        // Climbs from the matched text to the nearest ancestor that listens for clicks, so tapping
        // a row's label clicks the row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        TestServer.settle()
    }

    /** The texts of view id in the list's rows that have it shown. */
    fun texts(root: View, id: Int) = rows(root).mapNotNull { it.findViewById<TextView>(id)?.takeIf { t -> t.isShown }?.text?.toString() }

    /** Rows of a table of the server's store, as a test adds them. */
    fun seed(table: String, vararg rows: Map<String, String>) = TestServer.store().let { s ->
        synchronized(s) { rows.forEach { s.table(table).add(LinkedHashMap(it)) } }
    }

    /**
     * Builds an intent of string extras, used to answer a picker's result by hand.
     */
    fun intent(vararg extras: Pair<String, String>) = Intent().apply { extras.forEach { putExtra(it.first, it.second) } }
}
