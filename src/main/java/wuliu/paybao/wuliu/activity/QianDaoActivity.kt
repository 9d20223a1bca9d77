/*
 * Shows a daily sign-in calendar for the logged-in user. On start it builds a request from the
 * stored user's member number and mob field, and passes it to WoDeMapper.GetMySignInfo with a
 * SignInCallback bound to this activity. That callback later marks days on the calendar using the
 * two nested decorators. Each decorator keeps its own list of Dates and paints every matching day
 * with a fixed colour. The sdf field is shared with the callback, which uses it both to format
 * today and to parse server dates.
 */
package wuliu.paybao.wuliu.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.text.SimpleDateFormat
import java.util.Date

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMySignInfo
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.GetMySignInfoRequset

class QianDaoActivity : BaseActivity() {
    /**
     * Formatting a Date with this pattern and parsing the result back gives local midnight of that
     * day, which is what the decorators' string match relies on.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    override fun setLayoutId(): Int {
        return R.layout.activity_qiandao
    }

    override fun startAction() {
        setTitleCenter("每日签到")
        showLeftBackButton()
        val getMySignInfoRequset = GetMySignInfoRequset()
        // getUser(this)!! throws if no user is stored, so this screen needs a logged-in user.
        getMySignInfoRequset.MemberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getMySignInfoRequset.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        // The callback keeps this activity so that it can reach the calendar, the text views and
        // sdf.
        WoDeMapper.GetMySignInfo(getMySignInfoRequset, SignInCallback(this,this, GetMySignInfo::class.java,false))
    }
    class HighlightWeekendsDecorator : DayViewDecorator {

        /**
         * setList only appends to this list, so duplicates are kept and shouldDecorate scans every
         * entry.
         */
        private val listDate: ArrayList<Date> = ArrayList()
        //设置要突出显示的时间
        fun setList(date: Date) {
            listDate.add(date)
        }


        override fun shouldDecorate(day: CalendarDay): Boolean {
            for (item in listDate) {
                // A day matches only when both Dates print the same text, so the same instant is
                // needed. Dates parsed through sdf sit at local midnight.
                if (item.toString() == day.date.toString()) {
                    return true
                }
            }
            return false
        }

        override fun decorate(view: DayViewFacade) {
            view.setBackgroundDrawable(highlightDrawable)
            // Besides the colour, matched days can no longer be selected.
            view.setDaysDisabled(true);
        }

        companion object {
            private val color = Color.parseColor("#A9ADAE")
        }

        /**
         * This single drawable instance is used for every day this decorator matches.
         */
        private val highlightDrawable: Drawable = ColorDrawable(color)

    }
    /**
     * This decorator works the same way with a second colour. SignInCallback uses it only for
     * today's date.
     */
    class HighlightWeekendsDecorator2 : DayViewDecorator {

        private val listDate: ArrayList<Date> = ArrayList()
        //设置要突出显示的时间
        fun setList(date: Date) {
            listDate.add(date)
        }


        override fun shouldDecorate(day: CalendarDay): Boolean {
            for (item in listDate) {
                if (item.toString() == day.date.toString()) {
                    return true
                }
            }
            return false
        }

        override fun decorate(view: DayViewFacade) {
            view.setBackgroundDrawable(highlightDrawable)
            view.setDaysDisabled(true);
        }

        companion object {
            private val color = Color.parseColor("#E98F36")
        }

        private val highlightDrawable: Drawable = ColorDrawable(color)

    }
}
