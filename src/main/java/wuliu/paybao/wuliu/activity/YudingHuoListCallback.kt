/*
 * Turns a dialog selection into a delete request. It reads the current user's name and the id of
 * the item at the chosen position, then sends DelPreCargoInfo with a callback that reloads on
 * success.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.DelPreCargoInfoRequset

class YudingHuoListCallback(clickListener: YudingHuoClickListener): MaterialDialog.ListCallback {
    val clickListener: YudingHuoClickListener
    init {
        this.clickListener = clickListener
    }
    override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?) {
        val delPreCargoInfoRequset = DelPreCargoInfoRequset()
        // The !! throws if getUser returns null for this activity.
        delPreCargoInfoRequset.myusername = BaseApplication.getUser(clickListener.callback.yuDingActivity)!!.memberUser.listitem.name
        // which indexes listitem directly, so the dialog labels must be in the same order as
        // listitem.
        delPreCargoInfoRequset.lineid = clickListener.bean.preCargoInfo.listitem[which].id
        ZhaoCheMapper.DelPreCargoInfo(delPreCargoInfoRequset,YudingHuoDelCallback(this,this.clickListener.callback.yuDingActivity,RootBean::class.java,false))
    }
}
