/*
 * Each tap sends a GetHeZuoType request that identifies the stored user by mobile and member
 * number. The reply goes to a HeZuoTypeCallback bound to the same fragment. Nothing is cached, so
 * repeated taps fetch and show the list again.
 */
package wuliu.paybao.wuliu.fragment

import android.view.View
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetHeZuoType
import wuliu.paybao.wuliu.mapper.HeZuoMapper
import wuliu.paybao.wuliu.requestbean.GetHeZuoTypeRequset

/**
 * Loads the cooperation types from the server on each click, then shows them as a list in
 * HeZuoTypeCallback.
 */
internal class HeZuoTypeClickListener(private val fragment: FaBuFragment) : View.OnClickListener {


    public override fun onClick(view: View?) {
        val getHeZuoTypeRequset: GetHeZuoTypeRequset = GetHeZuoTypeRequset()
        // The mobile number and member number come from the stored user. This throws if there is
        // no stored user or no context.
        getHeZuoTypeRequset.mymob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
        getHeZuoTypeRequset.mymemberno =
            BaseApplication.getUser(
                fragment.context!!
            )!!.memberUser.listitem.memberNo
        // showDialog is false, so no progress dialog appears while the list loads.
        HeZuoMapper.GetHeZuoType(getHeZuoTypeRequset,
            HeZuoTypeCallback(fragment, fragment.context!!, GetHeZuoType::class.java, false)
        )
    }
}
