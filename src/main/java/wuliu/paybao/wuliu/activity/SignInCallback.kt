/*
 * Handles the sign-in info response for QianDaoActivity and writes straight into that activity's
 * views. It first marks today. It then marks every returned sign date and notes whether one of
 * them equals today's formatted date. It fills three text views from the response, then decides
 * whether the dialog_fra overlay is shown: always when MyActivity.isFirst is true, otherwise only
 * if today is not among the sign dates.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.view.View

import java.util.Date

import kotlinx.android.synthetic.main.activity_qiandao.*

import wuliu.paybao.wuliu.bean.GetMySignInfo
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class SignInCallback(private val activity: QianDaoActivity, context: Context, clazz: Class<GetMySignInfo>, flag: Boolean): OkGoStringCallBack<GetMySignInfo>(context, clazz, flag) {
    override fun onSuccess2Bean(beann: GetMySignInfo) {
        var haveQianDao = false
        val hii = QianDaoActivity.HighlightWeekendsDecorator2()
        // Formatting and then parsing drops the time of day, leaving local midnight so that the
        // decorator's string match can hit today's cell.
        val date = activity.sdf.parse(activity.sdf.format(Date()))
        hii.setList(date)
        activity.calendarView.addDecorators(hii)
        // If any sign date fails to parse, the loop stops and hi is never added. haveQianDao then
        // keeps whatever value it had reached, while today's mark and the texts still appear.
        try {
            val hi = QianDaoActivity.HighlightWeekendsDecorator()
            for (item in beann.signDate.listitem) {
                val date = activity.sdf.parse(item.signdate)
                hi.setList(date)
                // This compares strings, so a server date counts as today only if its text exactly
                // matches the zero-padded yyyy-MM-dd form.
                if (item.signdate == activity.sdf.format(Date())) {
                    haveQianDao = true
                }
            }
            activity.calendarView.addDecorators(hi)
        } catch (e: Exception) {
        }

        activity.tv1.text = beann.memo1
        activity.tv2.text = beann.memo2
        activity.tv.text = beann.signTips

        if (MyActivity.isFirst) {
            activity.dialog_fra.visibility = View.VISIBLE
            // Tapping the overlay hides it.
            activity.dialog_fra.setOnClickListener {
                activity.dialog_fra.visibility = View.GONE
            }
        }
        else if (!haveQianDao) {
            activity.dialog_fra.visibility = View.VISIBLE

            activity.dialog_fra.setOnClickListener {
                activity.dialog_fra.visibility = View.GONE
            }
        } else {
            activity.dialog_fra.visibility = View.GONE
        }
        // Set false after every successful response, so later responses use only the signed-today
        // check.
        MyActivity.isFirst = false
    }
}
