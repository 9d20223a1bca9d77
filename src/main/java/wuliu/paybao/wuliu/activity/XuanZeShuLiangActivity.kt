/*
 * Offers the numbers 1 to 30 as a grid of selectable cells and returns the chosen one as a string
 * under the extra "shuliang". Unlike the cargo-type screen, the cells are built synchronously in
 * startAction, so the list is complete before the confirm button gets its listener. Selection
 * works the same way: tapping a cell deselects all the others, and confirming needs exactly one
 * selected cell.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.GridLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.utils.KeyBoardUtils

class XuanZeShuLiangActivity : BaseActivity() {
    val shuliangList = ArrayList<TextView>()

    lateinit var inflater: LayoutInflater

    override fun setLayoutId(): Int {
        return R.layout.activity_xuanzeshuliang
    }

    override fun startAction() {
        setTitleCenter("选择数量")
        showLeftBackButton()
        inflater = LayoutInflater.from(this)
        // The range is inclusive, so it builds 30 cells with the text "1" through "30". The chosen
        // value comes back as that text, not as an Int.
        for (i in 1..30) {
            val inflate = inflater.inflate(R.layout.text_item, null)
            val layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(
                    GridLayout.UNDEFINED, 1f
                ),
                GridLayout.spec(
                    GridLayout.UNDEFINED, 1f
                )
            )
            // A width of 0 together with a column weight of 1 makes the cells share each row's
            // width evenly.
            layoutParams.width = 0
            layoutParams.setMargins(8, 8, 8, 8)
            inflate.layoutParams = layoutParams
            val tv = inflate.findViewById<TextView>(R.id.tv2)
            tv.text = i.toString()
            findViewById<GridLayout>(R.id.gl1).addView(inflate)
            shuliangList.add(tv)

            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    for (tv in shuliangList) {
                        tv.isSelected = false
                    }
                    p0!!.isSelected = true
                }
            })
        }
        KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this)
        findViewById<TextView>(R.id.sure_btn).setOnClickListener { v ->
            val list = shuliangList.filter { it.isSelected }
            // With single selection enforced, this check fails only when no number has been
            // tapped, and the toast asks the user to choose.
            if (list.size == 1) {
                val i = Intent()
                i.putExtra("shuliang", list[0].text.toString())
                setResult(Activity.RESULT_OK, i)
                finish()
            } else {
                Toast.makeText(this@XuanZeShuLiangActivity, "请选择", Toast.LENGTH_SHORT).show()
            }
            KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this)
        }
    }

    /**
     * Closes the keyboard each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this)
    }
}
