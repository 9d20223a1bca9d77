/*
 * Runs a carousel on a ViewPager: setDataList stores the list and builds a new adapter whose pages
 * come from the factory, and one Runnable on a main-looper Handler moves a page forward and
 * reposts itself. The factory must be set before any page is created, since instantiateItem reads
 * it with !!.
 */
package view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/** Pages through banner items, one page per item made by the [ViewFactory]; after [start] it moves on every few seconds. */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    interface ViewFactory {
        fun create(item: BannerItem?, position: Int, container: ViewGroup?): View
    }

    private var viewFactory: ViewFactory? = null
    private var dataList: List<BannerItem> = emptyList()
    private val mHandler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            // Wraps from the last page back to the first: with 3 items, page 2 becomes (2 + 1) % 3
            // = 0; with 0 or 1 item the page stays put.
            if (dataList.size > 1) currentItem = (currentItem + 1) % dataList.size
            mHandler.postDelayed(this, INTERVAL)
        }
    }

    fun setViewFactory(factory: ViewFactory) {
        viewFactory = factory
    }

    fun setDataList(list: List<BannerItem>) {
        dataList = list
        adapter = object : PagerAdapter() {
            override fun getCount(): Int = dataList.size
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    viewFactory!!.create(dataList[position], position, container).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
    }

    fun start() {
        // Removing first keeps repeated start calls from queuing several runnables that would each
        // advance the page.
        mHandler.removeCallbacks(next)
        mHandler.postDelayed(next, INTERVAL)
    }

    override fun onDetachedFromWindow() {
        mHandler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL = 4000L
    }
}
