/*
 * Shows groups of selectable tags fetched from the server and returns the user's choice to the
 * caller as one string under the "biaoqian" extra. startAction reads the "position" extra to pick
 * one of two requests, and both responses go to aa. aa titles the sections, hides the empty ones
 * and fills each grid through addView. addView records every tag view in that section's list and
 * applies a per-section selection limit. The confirm button reads those same lists through
 * getName, so it only sees tags that aa has already added.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.GridLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import kotlinx.android.synthetic.main.activity_xuanzebiaoqian.*
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetCargoMarks
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.GetCargoMarksRequset
import wuliu.paybao.wuliu.requestbean.GetTransMarksRequset
import wuliu.paybao.wuliu.utils.KeyBoardUtils
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class XuanZeBiaoQianActivity : BaseActivity() {
    lateinit var inflater: LayoutInflater
    /**
     * Tag views for sections 1 to 7 in display order; each list number matches the gl, lin and tv
     * views of the same number.
     */
    val biaoqianList1 = ArrayList<TextView>()
    val biaoqianList2 = ArrayList<TextView>()
    val biaoqianList3 = ArrayList<TextView>()
    val biaoqianList4 = ArrayList<TextView>()
    val biaoqianList5 = ArrayList<TextView>()
    val biaoqianList6 = ArrayList<TextView>()
    val biaoqianList7 = ArrayList<TextView>()
    override fun setLayoutId(): Int = R.layout.activity_xuanzebiaoqian

    override fun startAction() {
        setTitleCenter("选择标签")
        showLeftBackButton()
        inflater = LayoutInflater.from(this)
        // Position 0 asks ZhaoCheMapper for transport marks, and any other value asks
        // ZhaoHuoMapper for cargo marks; both responses decode to GetCargoMarks and are laid out
        // by aa.
        if (intent.getIntExtra("position", 0) == 0) {
            ZhaoCheMapper.GetTransMarks(GetTransMarksRequset().apply {
                // getUser is force-unwrapped, so this throws if no user is stored in
                // BaseApplication.
                memberno = BaseApplication.getUser(this@XuanZeBiaoQianActivity)!!.memberUser.listitem.memberNo
                usermob = BaseApplication.getUser(this@XuanZeBiaoQianActivity)!!.memberUser.listitem.mob
            }, object : OkGoStringCallBack<GetCargoMarks>(this, GetCargoMarks::class.java, false) {
                override fun onSuccess2Bean(bean: GetCargoMarks) {
                    aa(bean)
                }

            })
        } else {
            ZhaoHuoMapper.GetCargoMarks(GetCargoMarksRequset().apply {
                memberno = BaseApplication.getUser(this@XuanZeBiaoQianActivity)!!.memberUser.listitem.memberNo
                usermob = BaseApplication.getUser(this@XuanZeBiaoQianActivity)!!.memberUser.listitem.mob
            }, object : OkGoStringCallBack<GetCargoMarks>(this, GetCargoMarks::class.java, false) {
                override fun onSuccess2Bean(bean: GetCargoMarks) {
                    aa(bean)
                }

            })
        }
        // Clearing returns an empty string, which differs from confirming with nothing selected:
        // that still yields the section separators, for example ";;;;;" for six sections.
        qingkong.setOnClickListener {
            var inn = Intent()
            inn.putExtra("biaoqian", "")
            setResult(Activity.RESULT_OK, inn)
            finish()
            KeyBoardUtils.closeKeybord(closeed, this)
        }
        KeyBoardUtils.closeKeybord(closeed, this)
        sure_btn.setOnClickListener {
            var sb = StringBuilder()

            // A nonzero position joins seven sections and position 0 joins six, matching the
            // sections aa builds for each mode. For example, in six-section mode with only "A" and
            // "B" picked in section 2, the result is ";A,B;;;;".
            if(intent.getIntExtra("position", 0)!=0){
                sb.append(getName(biaoqianList1))
                sb.append(";")
                sb.append(getName(biaoqianList2))
                sb.append(";")
                sb.append(getName(biaoqianList3))
                sb.append(";")
                sb.append(getName(biaoqianList4))
                sb.append(";")
                sb.append(getName(biaoqianList5))
                sb.append(";")
                sb.append(getName(biaoqianList6))
                sb.append(";")
                sb.append(getName(biaoqianList7))
            }else{
                sb.append(getName(biaoqianList1))
                sb.append(";")
                sb.append(getName(biaoqianList2))
                sb.append(";")
                sb.append(getName(biaoqianList3))
                sb.append(";")
                sb.append(getName(biaoqianList4))
                sb.append(";")
                sb.append(getName(biaoqianList5))
                sb.append(";")
                sb.append(getName(biaoqianList6))
            }
            var inn = Intent()
            inn.putExtra("biaoqian", sb.toString())
            setResult(Activity.RESULT_OK, inn)
            finish()
            // The keyboard is closed after finish() has been requested, while the activity's views
            // still exist.
            KeyBoardUtils.closeKeybord(closeed, this)
        }
    }

    /**
     * Walks the list in insertion order, keeps the selected views, and joins their texts with
     * commas; it returns an empty string when nothing is selected. For example, selected "X" and
     * "Y" give "X,Y".
     */
    fun getName(list: ArrayList<TextView>): String {
        var slist = ArrayList<TextView>()
        list.forEach { tv ->
            if (tv.isSelected) {
                slist.add(tv)
            }
        }
        if (slist.size > 0) {
            var sss = StringBuilder()
            slist.forEachIndexed { i, tv ->
                if (i == 0) {
                    sss.append(tv.text.toString())
                } else {
                    sss.append("," + tv.text.toString())
                }
            }
            return sss.toString()
        } else {
            return ""
        }
    }

    /**
     * Hides the keyboard each time the screen returns to the foreground, not only on first start.
     */
    override fun onResume() {
        super.onResume()
        KeyBoardUtils.closeKeybord(closeed, this)
    }

    /**
     * Runs once per response and must come before any confirm, because it fills the lists that
     * getName reads. In a nonzero position the sections are dealType, goodsType, pakage, payType,
     * opType, interval and oddService. In position 0 they are dealType, ownerType, payType,
     * opType, interval and oddService.
     */
    fun aa(bean: GetCargoMarks) {
        if (intent.getIntExtra("position", 0) != 0) {
            tv1.setText("交易属性")
            tv2.setText("货物属性")
            tv3.setText("包装属性")
            tv4.setText("结算方式(可多选)")
            tv5.setText("操作要求(可多选)")
            tv6.setText("运输周期(可多选)")
            tv7.setText("附加要求(可多选)")

            // Sections stay visible by default; only the else branch acts, hiding a section whose
            // list is null or empty.
            if (bean.dealType?.listitem != null && bean.dealType?.listitem!!.size > 0) {
            } else {
                lin1.visibility = View.GONE
            }
            if (bean.goodsType?.listitem != null && bean.goodsType?.listitem!!.size > 0) {
            } else {
                lin2.visibility = View.GONE
            }
            if (bean.pakage?.listitem != null && bean.pakage?.listitem!!.size > 0) {
            } else {
                lin3.visibility = View.GONE
            }
            if (bean.payType?.listitem != null && bean.payType?.listitem!!.size > 0) {
            } else {
                lin4.visibility = View.GONE
            }
            if (bean.opType?.listitem != null && bean.opType?.listitem!!.size > 0) {
            } else {
                lin5.visibility = View.GONE
            }
            if (bean.interval?.listitem != null && bean.interval?.listitem!!.size > 0) {
            } else {
                lin6.visibility = View.GONE
            }
            if (bean.oddService?.listitem != null && bean.oddService?.listitem!!.size > 0) {
            } else {
                lin7.visibility = View.GONE
            }

            // The first three sections use the default limit of one choice, and the remaining
            // sections allow up to three, matching the "(可多选)" titles.
            bean.dealType?.listitem?.forEach {
                addView(gl1, biaoqianList1, it.typeName)
            }
            bean.goodsType?.listitem?.forEach {
                addView(gl2, biaoqianList2, it.typeName)
            }
            bean.pakage?.listitem?.forEach {
                addView(gl3, biaoqianList3, it.typeName)
            }
            bean.payType?.listitem?.forEach {
                addView(gl4, biaoqianList4, it.typeName, 3)
            }
            bean.opType?.listitem?.forEach {
                addView(gl5, biaoqianList5, it.typeName, 3)
            }
            bean.interval?.listitem?.forEach {
                addView(gl6, biaoqianList6, it.typeName, 3)
            }
            bean.oddService?.listitem?.forEach {
                addView(gl7, biaoqianList7, it.typeName, 3)
            }
        } else {
            tv1.setText("交易属性")
            tv2.setText("单位属性")
            tv3.setText("结算方式(可多选)")
            tv4.setText("服务方式(可多选)")
            tv5.setText("运输周期(可多选)")
            tv6.setText("附加服务(可多选)")
            tv7.setText("")

            if (bean.dealType?.listitem != null && bean.dealType?.listitem!!.size > 0) {
            } else {
                lin1.visibility = View.GONE
            }
            if (bean.ownerType?.listitem != null && bean.ownerType?.listitem!!.size > 0) {
            } else {
                lin2.visibility = View.GONE
            }
            if (bean.payType?.listitem != null && bean.payType?.listitem!!.size > 0) {
            } else {
                lin3.visibility = View.GONE
            }
            if (bean.opType?.listitem != null && bean.opType?.listitem!!.size > 0) {
            } else {
                lin4.visibility = View.GONE
            }
            if (bean.interval?.listitem != null && bean.interval?.listitem!!.size > 0) {
            } else {
                lin5.visibility = View.GONE
            }
            if (bean.oddService?.listitem != null && bean.oddService?.listitem!!.size > 0) {
            } else {
                lin6.visibility = View.GONE
            }
            // In position 0 section 7 is always hidden and its title blanked; its list stays empty
            // and the confirm path for this mode never reads it.
            lin7.visibility = View.GONE

            bean.dealType?.listitem?.forEach {
                addView(gl1, biaoqianList1, it.typeName)
            }
            bean.ownerType?.listitem?.forEach {
                addView(gl2, biaoqianList2, it.typeName)
            }
            bean.payType?.listitem?.forEach {
                addView(gl3, biaoqianList3, it.typeName, 3)
            }
            bean.opType?.listitem?.forEach {
                addView(gl4, biaoqianList4, it.typeName, 3)
            }
            bean.interval?.listitem?.forEach {
                addView(gl5, biaoqianList5, it.typeName, 3)
            }
            bean.oddService?.listitem?.forEach {
                addView(gl6, biaoqianList6, it.typeName, 3)
            }
        }
        KeyBoardUtils.closeKeybord(closeed, this)
    }

    /**
     * Inflates one tag view, places it in the grid, and registers it in the section's list. The
     * click listener applies the selection limit given by selectCount.
     */
    fun addView(gl: GridLayout, biaoqianList: ArrayList<TextView>, name: String, selectCount:Int=1) {
        val vi = inflater.inflate(R.layout.text_item, null)
        // Both row and column specs have weight 1, so together with the zero width the columns
        // share the grid's width evenly.
        val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
        layoutParams.width = 0
        // setMargins takes raw pixels, so the 8 is not scaled for screen density.
        layoutParams.setMargins(8, 8, 8, 8)
        vi.layoutParams = layoutParams
        val tv = vi.findViewById<TextView>(R.id.textview)
        tv.text = name
        gl.addView(vi)
        biaoqianList.add(tv)
        // Tapping a selected tag just deselects it, whatever the limit.
        tv.setOnClickListener { tv ->
            if(tv.isSelected){
                tv.isSelected=false
            }else{
                // Counts the section's selected tags before this one is selected, so the tapped
                // view is never in the count.
                var slist=ArrayList<TextView>()
                biaoqianList.forEach {
                    if(it.isSelected){
                        slist.add(it)
                    }
                }
                // Single choice or a full selection: start over with this tag; otherwise add it while under the limit
                if(slist.size==selectCount||selectCount==1) {
                    biaoqianList.forEach { it.isSelected = false }
                    tv.isSelected = true
                }else if(slist.size<selectCount){
                    tv.isSelected = true
                }
            }
        }
    }
}
