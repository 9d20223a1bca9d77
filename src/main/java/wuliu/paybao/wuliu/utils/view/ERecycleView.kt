/*
 * Overrides EasyRecyclerView's showEmpty so that the empty state shows the recycler itself instead
 * of a separate empty view.
 */
package wuliu.paybao.wuliu.utils.view

import android.content.Context
import android.util.AttributeSet

import com.jude.easyrecyclerview.EasyRecyclerView

class ERecycleView : EasyRecyclerView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun showEmpty() {
        showRecycler()
    }
}
