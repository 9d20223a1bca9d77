/*
 * Turns a dialog choice into a delete request for the chosen route. It then hands the result to
 * YuDingCheRefreshCallback.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.DelPreTransInfoRequset

class YuDingCheDeleteSelectionListener(val outer: YuDingCheDeleteClickListener) : MaterialDialog.ListCallback {
    override fun onSelection(dialog: MaterialDialog, itemView: View, which: Int, text: CharSequence?) {
        var delPreCargoInfoRequset = DelPreTransInfoRequset()
        // The !! throws if getUser returns null.
        delPreCargoInfoRequset.myusername = BaseApplication.getUser(outer.outer.activity)!!.memberUser.listitem.name
        // `which` is the dialog position, so list must follow the order of
        // bean.preCargoInfo.listitem; position 2 picks the third route's id.
        delPreCargoInfoRequset.lineid = outer.bean.preCargoInfo.listitem[which].id
        ZhaoHuoMapper.DelPreTransInfo(delPreCargoInfoRequset, YuDingCheRefreshCallback(this, outer.outer.activity, RootBean::class.java, false))
    }
}
