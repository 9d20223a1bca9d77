/*
 * Shows a screen where the user picks vehicle types and vehicle lengths, then hands the choice
 * back to the calling activity as two strings. startAction reads the preselection and selectCount
 * from the intent, then starts four server requests; each callback fills a GridLayout with
 * tappable text cells: types into gl1, lengths into gl2, and two history lists into glgl1 and
 * glgl2. Cells from gl1 and glgl1 share chexingList, and cells from gl2 and glgl2 share
 * chechangList, so the selection rules and the result cover both grids of each pair. The confirm
 * button joins the selected texts with "、", the clear button returns two empty strings, and both
 * end with setResult and finish.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.GridLayout
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetAreaHistory
import wuliu.paybao.wuliu.bean.GetCarLength
import wuliu.paybao.wuliu.bean.GetCarType
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.GetAreaHistoryRequset
import wuliu.paybao.wuliu.requestbean.GetCarLengthRequest
import wuliu.paybao.wuliu.requestbean.GetCarTypeRequest
import wuliu.paybao.wuliu.utils.KeyBoardUtils
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class XuanZeCheXingCheChangActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_xuanzechexingchechang
    }

    /**
     * Set in startAction before any request starts, so the response callbacks that inflate cells
     * can rely on it.
     */
    lateinit var inflater: LayoutInflater

    /**
     * Preselected vehicle type; a type cell starts selected only when its name equals this whole
     * string.
     */
    var chexing = ""
    /**
     * Preselected lengths in the same "a、b米" form that the confirm button produces.
     */
    var chechang = ""

    /**
     * Upper bound on how many cells of one list can be on at once; 1 gives single-choice
     * behaviour. It comes from the "selectCount" extra and defaults to 1.
     */
    var selectCount: Int = 1

    /**
     * Sets up the screen and starts the requests; their callbacks may run in any order, so the
     * order of cells in the shared lists follows the order in which responses arrive.
     */
    override fun startAction() {
        // A missing extra throws inside this try, so any field not yet read keeps its empty
        // default.
        try {
            chexing = intent.getStringExtra("chexing")
            chechang = intent.getStringExtra("chechang")
        } catch (e: Exception) {

        }
        setTitleCenter("选择车型车长")
        showLeftBackButton()
        selectCount = intent.getIntExtra("selectCount", 1)
        inflater = LayoutInflater.from(this)

        // Each returned type becomes one cell in gl1; a failed request leaves the grid empty
        // without an error.
        ZhaoCheMapper.GetCarType(GetCarTypeRequest()
                , object : OkGoStringCallBack<GetCarType>(this, GetCarType::class.java, false) {
            override fun onSuccess2Bean(bean: GetCarType) {
                for (s in bean.carType.listitem) {
                    val vi = inflater.inflate(R.layout.text_item2, null) as View
                    // Weight 1 on both specs together with width 0 lets the GridLayout split the
                    // free space evenly, so each cell's width comes from the weight and not from
                    // its text.
                    val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                    layoutParams.width = 0
                    layoutParams.setMargins(8, 8, 8, 8)
                    vi.layoutParams = layoutParams
                    val tv = vi.findViewById<TextView>(R.id.onlytext)
                    tv.text = s.typeName
                    findViewById<GridLayout>(R.id.gl1).addView(vi)
                    chexingList.add(tv)
                    // Clicking a selected cell always turns it off. Clicking an unselected cell
                    // checks how many cells in chexingList are already on, history cells included,
                    // before turning it on.
                    tv.setOnClickListener {
                        if (it.isSelected) {
                            it.isSelected = false
                            return@setOnClickListener
                        }
                        // The count is taken before this cell changes, so it never includes the
                        // clicked cell.
                        val selects = chexingList.filter { it.isSelected == true }
                        // With selectCount 1 and one cell on, all cells are cleared and the new
                        // one is selected, which acts like a radio group. With selectCount 3 and
                        // three cells on, the next branch drops the click; with two on, the click
                        // is accepted.
                        if (selects.size == selectCount && selectCount == 1) {
                            for (l in chexingList) {
                                l.isSelected = false
                            }
                        } else if (selects.size >= selectCount) {
                            return@setOnClickListener
                        }
                        it.isSelected = true

                    }
                    // Only an exact whole-string match preselects, so a value that joins several
                    // types with "、" preselects none of them.
                    if (chexing == s.typeName) {
                        tv.isSelected = true
                    }
                }
                // Runs after the grid is filled, and again in onResume, so the keyboard stays
                // hidden while the screen loads.
                KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this@XuanZeCheXingCheChangActivity)
            }

        })
        // Same cell building and click rule as the type grid, applied to chechangList and gl2.
        ZhaoCheMapper.GetCarLength(GetCarLengthRequest()
                , object : OkGoStringCallBack<GetCarLength>(this, GetCarLength::class.java, false) {
            override fun onSuccess2Bean(bean: GetCarLength) {
                for (s in bean.carLength.listitem) {
                    val vi = inflater.inflate(R.layout.text_item2, null) as View
                    val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                    layoutParams.width = 0
                    layoutParams.setMargins(8, 8, 8, 8)
                    vi.layoutParams = layoutParams
                    val tv = vi.findViewById<TextView>(R.id.onlytext)
                    // The "米" suffix is display only; the confirm handler strips it again before
                    // joining.
                    tv.text = s.typeName + "米"
                    findViewById<GridLayout>(R.id.gl2).addView(vi)
                    chechangList.add(tv)
                    tv.setOnClickListener {
                        if (it.isSelected) {
                            it.isSelected = false
                            return@setOnClickListener
                        }
                        val selects = chechangList.filter { it.isSelected == true }
                        if (selects.size == selectCount && selectCount == 1) {
                            for (l in chechangList) {
                                l.isSelected = false
                            }
                        } else if (selects.size >= selectCount) {
                            return@setOnClickListener
                        }
                        it.isSelected = true

                    }
                    // chechang has "米" removed and is split on "、", and each length that matches
                    // one of the parts exactly starts selected. For example, "4.2、6.8米"
                    // preselects both 4.2 and 6.8, so several cells can start on even when
                    // selectCount is 1.
                    if (chechang.replace("米", "").split("、").contains(s.typeName.toString())) {
                        tv.isSelected = true
                    }
                }
                KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this@XuanZeCheXingCheChangActivity)
            }

        })
        // Returns RESULT_OK with both values empty, so the caller gets an explicit cleared choice
        // rather than a cancel.
        findViewById<TextView>(R.id.qingkong).setOnClickListener {
            val inn = Intent()
            inn.putExtra("chexing", "")
            inn.putExtra("chechang", "")
            setResult(Activity.RESULT_OK, inn)
            finish()

        }
        // Builds the result from the cells that are on, in list order, so history cells that are
        // on are included as well.
        findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val s1 = chexingList.filter { it.isSelected == true }
            val s2 = chechangList.filter { it.isSelected == true }
            var s1str = ""
            var s2str = ""
            // Example: selected types "A" and "B" give "A、B"; with none selected the result stays
            // empty.
            for (s in s1) {
                if (s1str.length == 0) {
                    s1str = s.text.toString()
                } else {
                    s1str = s1str + "、" + s.text.toString()
                }
            }
            // Example: length cells "4.2米" and "6.8米" give "4.2、6.8", and the single "米" is added
            // after the loop.
            for (s in s2) {
                if (s2str.length == 0) {
                    s2str = s.text.toString().replace("米", "")
                } else {
                    s2str = s2str + "、" + s.text.toString().replace("米", "")
                }
            }
            val inn = Intent()
            inn.putExtra("chexing", s1str)
            // An empty length result is passed back without the suffix, so "米" alone is never
            // returned.
            if (s2str == "") {
                inn.putExtra("chechang", s2str)
            } else {
                inn.putExtra("chechang", s2str + "米")
            }
            setResult(Activity.RESULT_OK, inn)
            finish()
            // finish does not stop this handler, so this line still runs after the result is set.
            KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this@XuanZeCheXingCheChangActivity)
        }


        val areaHistoryRequest = GetAreaHistoryRequset()
        // Without a "type" extra the first history request uses TypeNo "11".
        if (intent.getStringExtra("type") == null) {
            areaHistoryRequest.TypeNo = "11"
        } else {
            areaHistoryRequest.TypeNo = intent.getStringExtra("type")
        }

        // getUser must return a user; a null here throws after the type and length requests have
        // already started.
        areaHistoryRequest.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        areaHistoryRequest.memberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoCheMapper.GetAreaHistory(areaHistoryRequest,
                object : OkGoStringCallBack<GetAreaHistory>(this, GetAreaHistory::class.java, false) {
                    override fun onSuccess2Bean(bean: GetAreaHistory) {
                        // A null areaInfo or listitem adds no cells, and the padding step below
                        // then throws on !! and is silenced by its catch.
                        bean.areaInfo?.listitem?.let {
                            for (s in it) {
                                val vi = inflater.inflate(R.layout.text_item2, null) as View
                                val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                val tv = vi.findViewById<TextView>(R.id.onlytext)
                                tv.text = s.dep
                                findViewById<GridLayout>(R.id.glgl1).addView(vi)
                                // History cells join chexingList, so the confirm button treats
                                // them like type cells.
                                chexingList.add(tv)
                                // Unlike the type cells, a history click clears every cell in
                                // chexingList, type cells included, and always selects this one
                                // without checking selectCount or toggling it off.
                                tv.setOnClickListener {
                                    for (l in chexingList) {
                                        l.isSelected = false
                                    }
                                    it.isSelected = true
                                }
                            }
                        }
                        // Fill the row with invisible cells so the visible ones keep their width
                        try {
                            // One entry gets two hidden cells and two entries get one, bringing
                            // the row to three cells; zero or three or more entries get none.
                            if (bean.areaInfo!!.listitem!!.size == 1) {
                                var vi = inflater.inflate(R.layout.text_item2, null) as View
                                var layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl1).addView(vi)

                                vi = inflater.inflate(R.layout.text_item2, null) as View
                                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl1).addView(vi)
                            }
                            if (bean.areaInfo!!.listitem!!.size == 2) {
                                val vi = inflater.inflate(R.layout.text_item2, null) as View
                                val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl1).addView(vi)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })

        val areaHistoryRequest2 = GetAreaHistoryRequset()
        // Without a "type2" extra the second history request uses TypeNo "12".
        if (intent.getStringExtra("type2") == null) {
            areaHistoryRequest2.TypeNo = "12"
        } else {
            areaHistoryRequest2.TypeNo = intent.getStringExtra("type2")
        }

        areaHistoryRequest2.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        areaHistoryRequest2.memberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        ZhaoCheMapper.GetAreaHistory(areaHistoryRequest2,
                object : OkGoStringCallBack<GetAreaHistory>(this, GetAreaHistory::class.java, false) {
                    override fun onSuccess2Bean(bean: GetAreaHistory) {
                        bean.areaInfo?.listitem?.let {
                            for (s in it) {
                                val vi = inflater.inflate(R.layout.text_item2, null) as View
                                val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                val tv = vi.findViewById<TextView>(R.id.onlytext)
                                tv.text = s.dep
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)
                                // These cells share chechangList with the length cells, so their
                                // text goes through the same "米" stripping and suffix in the
                                // confirm handler.
                                chechangList.add(tv)
                                // Single choice across the whole length list, the same rule as the
                                // first history grid.
                                tv.setOnClickListener {
                                    for (l in chechangList) {
                                        l.isSelected = false
                                    }
                                    it.isSelected = true
                                }
                            }
                        }
                        // Fill the row with invisible cells so the visible ones keep their width
                        try {
                            // Pads glgl2 up to five cells: one entry gets four hidden cells, two
                            // get three, three get two and four get one; five or more get none.
                            if (bean.areaInfo!!.listitem!!.size == 1) {
                                var vi = inflater.inflate(R.layout.text_item2, null) as View
                                var layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)

                                vi = inflater.inflate(R.layout.text_item2, null) as View
                                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)

                                vi = inflater.inflate(R.layout.text_item2, null) as View
                                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)

                                vi = inflater.inflate(R.layout.text_item2, null) as View
                                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)
                            }
                            if (bean.areaInfo!!.listitem!!.size == 2) {
                                var vi = inflater.inflate(R.layout.text_item2, null) as View
                                var layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)

                                vi = inflater.inflate(R.layout.text_item2, null) as View
                                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)

                                vi = inflater.inflate(R.layout.text_item2, null) as View
                                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)
                            }
                            if (bean.areaInfo!!.listitem!!.size == 3) {
                                var vi = inflater.inflate(R.layout.text_item2, null) as View
                                var layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)

                                vi = inflater.inflate(R.layout.text_item2, null) as View
                                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)
                            }
                            if (bean.areaInfo!!.listitem!!.size == 4) {
                                val vi = inflater.inflate(R.layout.text_item2, null) as View
                                val layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                                layoutParams.width = 0
                                layoutParams.height = -2
                                layoutParams.setMargins(8, 8, 8, 8)
                                vi.layoutParams = layoutParams
                                vi.visibility = View.INVISIBLE
                                findViewById<GridLayout>(R.id.glgl2).addView(vi)
                            }
                        } catch (e: Exception) {
                            // The failure is logged under the "asd" tag, and the visible cells
                            // stay as they were added.
                            Log.e("asd", Log.getStackTraceString(e).toString())
                        }
                    }
                })

    }

    /**
     * Hides the keyboard each time the screen comes back to the foreground, through the same
     * closeed field used after each grid fills.
     */
    override fun onResume() {
        super.onResume()
        KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.closeed), this@XuanZeCheXingCheChangActivity)
    }

    /**
     * Property initializers run at construction, before startAction, so both lists exist before
     * any callback adds to them even though they are declared last.
     */
    val chexingList = ArrayList<TextView>()
    /**
     * Holds every clickable cell of gl2 and glgl2; hidden padding cells are never added, so they
     * are never counted or returned.
     */
    val chechangList = ArrayList<TextView>()


}
