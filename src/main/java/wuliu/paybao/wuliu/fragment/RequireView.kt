package wuliu.paybao.wuliu.fragment

import android.support.v4.app.Fragment
import android.view.View

/** support-fragment 28 has no requireView(): the fragment's view, which must exist. */
fun Fragment.requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")
