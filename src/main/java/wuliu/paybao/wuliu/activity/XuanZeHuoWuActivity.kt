/*
 * Lets the user pick one cargo type from a list fetched from the server, then returns it to the
 * calling activity. startAction sends the request through ZhaoHuoMapper.GetCargoName. On success,
 * each name becomes a cell in the gl1 grid, and its TextView is kept in shuliangList. Tapping a
 * cell clears the selection on every kept TextView before selecting itself, so at most one cell is
 * selected. The confirm button returns the selected text under "huowuleixing" with RESULT_OK, or
 * shows a toast if nothing is selected.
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
import wuliu.paybao.wuliu.bean.GetCargoName
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetCargoNameRequest
import wuliu.paybao.wuliu.utils.KeyBoardUtils
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class XuanZeHuoWuActivity : BaseActivity() {
    /**
     * Holds the TextView of every cell in the order it was added; the click handlers and the
     * confirm button both scan this list.
     */
    val shuliangList = ArrayList<TextView>()

    lateinit var inflater: LayoutInflater

    override fun setLayoutId(): Int {
        return R.layout.activity_xuanzehuowuleixing
    }

    override fun startAction() {
        setTitleCenter("选择货物类型")
        showLeftBackButton()
        inflater = LayoutInflater.from(this)
        ZhaoHuoMapper.GetCargoName(
            GetCargoNameRequest(),
            object : OkGoStringCallBack<GetCargoName>(
                this,
                GetCargoName::class.java, false
            ) {
                override fun onSuccess2Bean(bean: GetCargoName) {
                    for (item in bean.cargoName.listitem) {
                        val inflate = inflater.inflate(R.layout.text_item, null)
                        // Both specs have an undefined start and weight 1, and the width is set to
                        // 0 below, so free space is shared evenly among the cells instead of each
                        // cell sizing to its text.
                        val layoutParams = GridLayout.LayoutParams(
                            GridLayout.spec(
                                GridLayout.UNDEFINED, 1f
                            ),
                            GridLayout.spec(
                                GridLayout.UNDEFINED, 1f
                            )
                        )
                        layoutParams.width = 0
                        layoutParams.setMargins(8, 8, 8, 8)
                        inflate.layoutParams = layoutParams
                        val tv = inflate.findViewById<TextView>(R.id.tv2)
                        tv.text = item.typeName
                        findViewById<GridLayout>(R.id.gl1).addView(
                            inflate
                        )
                        shuliangList.add(tv)

                        tv.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                // Deselecting every cell before selecting the tapped one is what
                                // keeps the selection single.
                                for (tv in shuliangList) {
                                    tv.isSelected = false
                                }
                                p0!!.isSelected = true
                            }
                        })
                    }
                    // This runs after the response arrives, which is later than the closeKeybord
                    // call that follows the request, so the keyboard is closed again once the
                    // cells exist.
                    KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this@XuanZeHuoWuActivity)
                }
            })
        KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this)
        findViewById<TextView>(R.id.sure_btn).setOnClickListener { v ->
            val list = shuliangList.filter { it.isSelected }
            // Because the click handler keeps the selection single, this else branch is reached
            // when no cell was tapped, including when the list is still empty because the response
            // has not arrived.
            if (list.size == 1) {
                val i = Intent()
                i.putExtra("huowuleixing", list[0].text.toString())
                setResult(Activity.RESULT_OK, i)
                finish()
            } else {
                Toast.makeText(this@XuanZeHuoWuActivity, "请选择", Toast.LENGTH_SHORT).show()
            }
            KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this)
        }
    }

    /**
     * Closes the keyboard again each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this)
    }
}
