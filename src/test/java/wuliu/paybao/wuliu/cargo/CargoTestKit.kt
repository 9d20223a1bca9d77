package wuliu.paybao.wuliu.cargo

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.find

/** What the cargo tests do as a user beside PublishKit's steps: read a list, add a listing. */
object CargoTestKit {
    /** The list inside an ERecycleView, laid out whole (as when scrolled through): binding its end asks for the next page. */
    fun rows(list: View): List<View> {
        val r = find(list) { it is RecyclerView } as RecyclerView
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        r.layout(0, 0, 480, 20000)
        return (0 until r.childCount).map { r.getChildAt(it) }
    }

    /** Is this list child a data row (not a header or footer)? */
    fun item(v: View) = (v.parent as RecyclerView).getChildViewHolder(v).itemViewType == 0

    /** Cargo rows shown: "dep>des inpttime". */
    fun cargoRows(list: View): List<String> = rows(list).filter { item(it) && it.findViewById<View>(R.id.item_lin).visibility == View.VISIBLE }
        .map { it.findViewById<TextView>(R.id.tv1).text.toString() + ">" + it.findViewById<TextView>(R.id.tv2).text + " " + it.findViewById<TextView>(R.id.tv3).text }

    /** A listing of the test's own (of no seeded member), copied from a seeded one with the fields given. */
    fun listing(vararg fields: Pair<String, String>) = TestServer.store().let { s ->
        synchronized(s) { s.table("cargo").add(LinkedHashMap(s.find("cargo", "infono", "C2026001")).apply { put("MemberNo", "M100009"); putAll(fields) }) }
    }
}
