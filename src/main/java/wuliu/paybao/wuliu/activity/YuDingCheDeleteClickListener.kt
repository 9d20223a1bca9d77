/*
 * On click, opens a titled list dialog of route labels. YuDingCheDeleteSelectionListener handles
 * the choice and reaches outer and bean through this listener.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import wuliu.paybao.wuliu.bean.LoadPreTransInfo

class YuDingCheDeleteClickListener(val outer: YudingCheCallback, val list: List<CharSequence?>, val bean: LoadPreTransInfo) : View.OnClickListener {
    override fun onClick(it: View) {

        MaterialDialog.Builder(outer.context)
                .title("删除线路")
                .items(list)
                .itemsCallback(YuDingCheDeleteSelectionListener(this)).show()
    }
}
