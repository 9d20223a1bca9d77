package wuliu.paybao.wuliu.cargo

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.TestServer
import wuliu.paybao.wuliu.rows

/** What the cargo tests do as a user beside PublishKit's steps: read a list, add a listing. */
object CargoTestKit {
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
