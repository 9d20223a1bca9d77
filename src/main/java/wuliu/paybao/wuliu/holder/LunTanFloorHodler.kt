/*
 * Fills one reply floor of a forum thread with the nickname, reply text and time. It wires the
 * row's like button back to the owning detail activity.
 */
package wuliu.paybao.wuliu.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.LunTanFloorXiangQingActivity
import wuliu.paybao.wuliu.bean.GetBBSInfo

/**
 * The activity is passed in so that clicks can call `dianzan` on it.
 */
class LunTanFloorHodler(parent: ViewGroup, activity: Activity): BaseViewHolder<GetBBSInfo.BBSFloorInfo.listitem>(parent, R.layout.luntan_xiangqing_floor) {
    val tv1 = itemView.findViewById(R.id.tv1) as TextView

    val tv2 = itemView.findViewById(R.id.tv2) as TextView
    val tv3 = itemView.findViewById(R.id.tv3) as TextView
    val tv4 = itemView.findViewById(R.id.tv4) as TextView
    val activity : LunTanFloorXiangQingActivity
    val dianzai_btn = itemView.findViewById(R.id.dianzai_btn) as LinearLayout
    init {
        // Inside `init`, `activity` means the constructor parameter. The cast throws
        // `ClassCastException` when the holder is built in any other activity type.
        this.activity = activity as LunTanFloorXiangQingActivity
    }

    override fun setData(data: GetBBSInfo.BBSFloorInfo.listitem) {
        super.setData(data)
        tv1.text = data.getNick()
        // `tv2` is always set to "0" on each bind, whatever the data holds.
        tv2.text = "0"
        tv3.text = data.getReplycontent()
        tv4.text = data.getInTime()

        // The listener is replaced on each bind, so a click sends the id of the row currently
        // shown rather than an earlier one.
        dianzai_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                 activity.dianzan(data.getId())
            }

        })
    }

}
