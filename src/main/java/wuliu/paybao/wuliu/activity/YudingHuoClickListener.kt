/*
 * Opens a dialog that lists the given label strings when clicked. The chosen position is handled
 * by YudingHuoListCallback against the stored bean.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import wuliu.paybao.wuliu.bean.LoadPreCargoInfo

class YudingHuoClickListener(callback: YudingHuoCallback, list: List<String>, bean:LoadPreCargoInfo) : View.OnClickListener {

    val callback : YudingHuoCallback
    val list : List<String>
    val bean : LoadPreCargoInfo
    init {
        this.callback = callback
        this.list = list
        this.bean = bean
    }
    /**
     * Uses the callback's context for the dialog; the view argument is unused.
     */
    override fun onClick(view: View?) {
        MaterialDialog.Builder(callback.context)
                .title("删除线路")
                .items(list)
                .itemsCallback(YudingHuoListCallback(this))
                .show()
    }
}
