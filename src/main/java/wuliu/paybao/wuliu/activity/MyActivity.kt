/*
 * Hosts five fragments in one container and switches among them with slide, which shows one, hides
 * the rest and colours the tab labels. The fragments are created once with the activity and added
 * in startAction; slide, che, huo and onResume reach them by index, so the list order must match
 * the tab order and the casts. onNewIntent only stores the intent and onResume reads and clears
 * it, so each routing request runs once.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.support.v4.app.Fragment
import android.widget.LinearLayout
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.fragment.FaBuFragment
import wuliu.paybao.wuliu.fragment.ShouYeFragment
import wuliu.paybao.wuliu.fragment.WoDeFragmentSecond
import wuliu.paybao.wuliu.fragment.ZhaoCheFragment
import wuliu.paybao.wuliu.fragment.ZhaoHuoFragment
import wuliu.paybao.wuliu.utils.pageDot

/**
 * The home screen: home (0), find cargo (1), publish (2), find trucks (3) and me (4) above a tab
 * bar. Extras: type "3" home after a logout; type "1"/"2" a truck/cargo search with the route and vehicle fields;
 * fabu with fabuche/fabuhuo the publish form on that segment, prefilled.
 */
class MyActivity : BaseActivity() {
    companion object {
        /** True until the sign-in screen has shown its dialog once. */
        var isFirst = true
    }

    /**
     * Index i is tab i in my_tabs and the index used elsewhere in this class; reordering breaks
     * the casts.
     */
    val mFragmentList: List<Fragment> = listOf(ShouYeFragment(), ZhaoHuoFragment(), FaBuFragment(), ZhaoCheFragment(), WoDeFragmentSecond())

    /** Set false by callers that open the publish tab on a segment of their own; FaBuFragment sets it back. */
    @set:JvmName("putNeedChoos")
    var needChoos = true

    /**
     * The property setter is renamed putNeedChoos on the JVM, which frees the name for this
     * explicit setNeedChoos; both set the same field.
     */
    fun setNeedChoos(needChoos: Boolean) {
        this.needChoos = needChoos
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my
    }

    override fun startAction() {
        val tabs = findViewById<LinearLayout>(R.id.my_tabs)
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments already in my_container, as after the activity is recreated, are removed first
        // so the new five are not stacked over them.
        supportFragmentManager.fragments.filter { it.id == R.id.my_container }.forEach { transaction.remove(it) }
        mFragmentList.forEachIndexed { i, f ->
            transaction.add(R.id.my_container, f)
            tabs.getChildAt(i).setOnClickListener { slide(i) }
        }
        transaction.commitNow()
        slide(0)
        pageDot(this, "首页", "首页")
    }

    fun slide(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        mFragmentList.forEachIndexed { i, f -> if (i == index) transaction.show(f) else transaction.hide(f) }
        // commitNowAllowingStateLoss lets this run even after the state has been saved, at the
        // cost of the change not being in that saved state.
        transaction.commitNowAllowingStateLoss()
        val tabs = findViewById<LinearLayout>(R.id.my_tabs)
        for (i in 0 until tabs.childCount)
            (tabs.getChildAt(i) as TextView).setTextColor(resources.getColor(if (i == index) R.color.color4 else R.color.textcolor))
    }

    /** The home counts of truck and cargo listings, handed to the search tabs. */
    fun che(totalNum: String, todayNum: String) {
        (mFragmentList[3] as ZhaoCheFragment).setTiaoShu(totalNum, todayNum)
    }

    fun huo(totalNum: String, todayNum: String) {
        (mFragmentList[1] as ZhaoHuoFragment).setTiaoShu(totalNum, todayNum)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /** Acts on the extras once, when the tabs' views exist. */
    override fun onResume() {
        super.onResume()
        val inn = intent
        // Replacing intent with an empty one means a later resume finds no extras and does
        // nothing.
        intent = Intent()
        // Missing string extras become "", so the fragments never receive null from these calls.
        fun s(key: String) = inn.getStringExtra(key) ?: ""
        if (inn.getBooleanExtra("fabu", false)) {
            // fabuche true selects segment 1 and anything else segment 0; the same position goes
            // to the tab layout and to whiciPostion.
            val position = if (inn.getBooleanExtra("fabuche", false)) 1 else 0
            needChoos = false
            slide(2)
            val f = mFragmentList[2] as FaBuFragment
            // ?. skips setting the tab when title_SegmentTabLayout_tmp is null, but whiciPostion
            // below still runs.
            f.title_SegmentTabLayout_tmp?.currentTab = position
            f.whiciPostion(position)
            f.setDiqu1(s("diqu1"), s("sheng1"), s("shi1"), s("qu1"))
            f.setDiqu2(s("diqu2"), s("sheng2"), s("shi2"), s("qu2"))
            f.setCheXingCheChang(s("chexing"), s("chechang"))
        } else when (inn.getStringExtra("type")) {
            "1" -> {
                // type "1" goes to the truck search tab and "2" to the cargo tab; both receive the
                // same ten route and vehicle values.
                slide(3)
                (mFragmentList[3] as ZhaoCheFragment).setSouSuo(s("chexing"), s("chechang"), s("diqu1"), s("diqu2"), s("sheng1"), s("sheng2"), s("shi1"), s("shi2"), s("qu1"), s("qu2"))
            }
            "2" -> {
                slide(1)
                (mFragmentList[1] as ZhaoHuoFragment).setSouSuo(s("chexing"), s("chechang"), s("diqu1"), s("diqu2"), s("sheng1"), s("sheng2"), s("shi1"), s("shi2"), s("qu1"), s("qu2"))
            }
            "3" -> {
                // A logout: the Me tab's view is made again, showing a guest as at a fresh start.
                supportFragmentManager.beginTransaction().detach(mFragmentList[4]).attach(mFragmentList[4]).commitNow()
                slide(0)
            }
        }
    }
}
