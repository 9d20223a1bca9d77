/*
 * Handles a response whose body is parsed into a LoadPreCargoInfo and applies it to
 * YuDingActivity. typeStr chooses which empty-state panels and buttons show, and topStr and
 * bottomStr fill the title and button text. Each listed route is then handed to the activity, and
 * the shanchu view is wired to a YudingHuoClickListener that holds this callback, the route labels
 * and the same bean. huanyipiHuo runs last, after all rows are added.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.LoadPreCargoInfo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * yuDingActivity is the screen whose views are looked up and changed; context, clazz and flag go
 * straight to OkGoStringCallBack along with two fixed false arguments.
 */
class YudingHuoCallback(
    val yuDingActivity: YuDingActivity,
    context: Context?,
    clazz: Class<LoadPreCargoInfo>?,
    flag: Boolean
) : OkGoStringCallBack<LoadPreCargoInfo>(
    context, clazz, flag, false,
    false
) {
    override fun onSuccess2Bean(bean: LoadPreCargoInfo) {

        // typeStr decides which of the empty-state panels and buttons are shown
        when(bean.typeStr){
            "1" -> {
                // Case 1 shows only no_yuding, keeps the second add button hidden and sets the
                // button text from bottomStr.
                yuDingActivity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.GONE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.GONE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.VISIBLE
                yuDingActivity.findViewById<TextView>(R.id.button_str_tv).text = bean.bottomStr
                yuDingActivity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.GONE
                // Html.fromHtml renders any markup in topStr as styled text instead of showing the
                // raw tags.
                yuDingActivity.findViewById<TextView>(R.id.yuding_title_tv).text = Html.fromHtml(bean.topStr)
            }
            "2" -> {
                yuDingActivity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.VISIBLE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.GONE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.VISIBLE
                yuDingActivity.findViewById<TextView>(R.id.button_str_tv).text = bean.bottomStr
                yuDingActivity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.GONE
                yuDingActivity.findViewById<TextView>(R.id.yuding_title_tv).text = Html.fromHtml(bean.topStr)
            }
            "3" -> {
                yuDingActivity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.GONE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.VISIBLE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.GONE
                yuDingActivity.findViewById<TextView>(R.id.button_str_tv).text = bean.bottomStr
                yuDingActivity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.VISIBLE
                // button_str_tv gets its text and is then hidden, so in cases 3 and 4 only
                // tianjiayuding_btn_2 shows as a button.
                yuDingActivity.findViewById<TextView>(R.id.button_str_tv).visibility = View.GONE
                yuDingActivity.findViewById<TextView>(R.id.yuding_title_tv).text = Html.fromHtml(bean.topStr)
            }
            "4" -> {
                yuDingActivity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.VISIBLE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.VISIBLE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.GONE
                yuDingActivity.findViewById<TextView>(R.id.button_str_tv).text = bean.bottomStr
                yuDingActivity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.VISIBLE
                yuDingActivity.findViewById<TextView>(R.id.button_str_tv).visibility = View.GONE
                yuDingActivity.findViewById<TextView>(R.id.yuding_title_tv).text = Html.fromHtml(bean.topStr)
            }
            "5" -> {
                // Case 5 never sets button_str_tv visibility, so it keeps whatever state it
                // already had. A typeStr outside "1" to "5" matches no branch and leaves every
                // view as it was.
                yuDingActivity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.VISIBLE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.VISIBLE
                yuDingActivity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.GONE
                yuDingActivity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.VISIBLE
                yuDingActivity.findViewById<TextView>(R.id.button_str_tv).text = bean.bottomStr
                yuDingActivity.findViewById<TextView>(R.id.yuding_title_tv).text = Html.fromHtml(bean.topStr)
            }
        }

        // This runs after every branch, so no_zuijingfabu always ends up hidden. For example,
        // typeStr "2" sets it VISIBLE, and this line then sets it GONE.
        yuDingActivity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.GONE
        // lu collects one "dep 至 des" label per route, in the same order the rows are added. If
        // preCargoInfo or listitem is null, lu stays empty and no rows are added.
        val lu = ArrayList<String>()
        if (bean.preCargoInfo != null) {
            if (bean.preCargoInfo!!.listitem != null) {
                for (xlbean in bean.preCargoInfo!!.listitem!!) {
                    yuDingActivity.addXianLuHuo(xlbean)
                    lu.add(xlbean.dep + " 至 " + xlbean.des)
                }
            }
        }
        // Each response replaces the listener, so it holds that response's labels and bean.
        yuDingActivity.findViewById<TextView>(R.id.shanchu).setOnClickListener(YudingHuoClickListener(this, lu, bean))
        // This is called only after every route row has been added.
        yuDingActivity.huanyipiHuo()
    }

}
