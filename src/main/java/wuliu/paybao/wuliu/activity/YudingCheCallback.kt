/*
 * Handles a successful response carrying a LoadPreTransInfo and lays out the activity's booking
 * screen from it. The typeStr code decides which sections and buttons are visible, and the top and
 * bottom strings fill the header and footer texts. Each route item is then handed to the activity,
 * and a matching "dep 至 des" label is collected for it. The labels and the bean go to the delete
 * click listener, and the activity's huanyipiChe runs last.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.LoadPreTransInfo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Keeps the owning activity so the network callback can reach its views; context, bean class and
 * flag pass straight to the base callback.
 */
class YudingCheCallback(activity: YuDingActivity, context: Context?, clazz: Class<LoadPreTransInfo>?, flag: Boolean) : OkGoStringCallBack<LoadPreTransInfo>(context, clazz, flag) {

    val activity :YuDingActivity

    init {
        this.activity = activity
    }
    /**
     * Runs on the parsed bean; every view change goes through findViewById on the stored activity,
     * so the activity's layout must already be set.
     */
    override fun onSuccess2Bean(bean: LoadPreTransInfo) {
        // Show or hide the booking sections depending on the returned type
        if(bean.typeStr!=null){
            // Only the five literal codes below change visibility; any other string leaves every
            // section as it was before this response.
            when(bean.typeStr){
                "1"->{
                    activity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.button_str_tv).setText(bean.bottomStr)
                    activity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.yuding_title_tv).setText(Html.fromHtml(bean.topStr))
                }
                "2"->{
                    activity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.button_str_tv).setText(bean.bottomStr)
                    activity.findViewById<TextView>(R.id.yuding_title_tv).setText(Html.fromHtml(bean.topStr))
                }
                "3"->{
                    // Codes 3 and 4 set the bottom text and then hide its view, while code 5 sets
                    // the same text and leaves that view visible.
                    activity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.button_str_tv).setText(bean.bottomStr)
                    activity.findViewById<TextView>(R.id.button_str_tv).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.yuding_title_tv).setText(Html.fromHtml(bean.topStr))
                }
                "4"->{
                    activity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.button_str_tv).setText(bean.bottomStr)
                    activity.findViewById<TextView>(R.id.button_str_tv).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.yuding_title_tv).setText(Html.fromHtml(bean.topStr))
                }
                "5"->{
                    activity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.no_yudingluxian).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.no_yuding).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tianjiayuding_btn_2).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.button_str_tv).setText(bean.bottomStr)
                    activity.findViewById<TextView>(R.id.yuding_title_tv).setText(Html.fromHtml(bean.topStr))
                }
            }
        }
        activity.findViewById<LinearLayout>(R.id.no_zuijingfabu).visibility = View.GONE
        // Labels are added in listitem order, so position n in the delete list names item n of the
        // bean; an item with dep A and des B gives "A 至 B".
        val arrayList = ArrayList<String>()
        // If preCargoInfo or listitem is null, the loop is skipped and the delete listener gets an
        // empty label list.
        bean.preCargoInfo?.listitem?.forEach {
            activity.addXianLuChe(it)
            arrayList.add(it.dep+" 至 "+it.des)
        }
        // Replaces any earlier listener, so a repeated response binds the delete button to the
        // newest bean and labels.
        activity.findViewById<TextView>(R.id.shanchu).setOnClickListener(YuDingCheDeleteClickListener(this, arrayList,bean))
        // Called after all items have been added, including when the list was empty or missing.
        activity.huanyipiChe()
    }
}
