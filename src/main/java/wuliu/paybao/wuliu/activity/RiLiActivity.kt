/*
 * Lets the user pick one day on a MaterialCalendarView and returns it. The calendar starts with
 * today selected. When confirm is tapped, the code splits the selection into year, 1-based month
 * and day, and adds those plus a joined year-month-day string as extras. It then sets RESULT_OK
 * and finishes. If any exception occurs while reading the selection, the code shows a toast and
 * keeps the screen open.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_rili.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity

class RiLiActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_rili
    }

    override fun startAction() {
        setTitleCenter("日历")
        showLeftBackButton()
        right_text.visibility = View.VISIBLE
        right_text.text = "确定"
        right_text.setTextColor(resources.getColor(R.color.white))
        right_text.setOnClickListener {
            try {
                val inn = Intent()
                val calendarView = findViewById<MaterialCalendarView>(R.id.calendarView)
                // With no selection this is null, and the next line throws into the catch below.
                val date = calendarView.selectedDate
                val year = date.calendar[Calendar.YEAR]
                val month = date.calendar[Calendar.MONTH] + 1
                val day = date.calendar[Calendar.DAY_OF_MONTH]
                inn.putExtra("year",year.toString())
                inn.putExtra("month","" + month)
                inn.putExtra("date","" + day)
                // Month and day are unpadded here, for example year-3-5.
                inn.putExtra("riqi",year.toString() +"-" +month +"-" +day)
                setResult(Activity.RESULT_OK,inn)
                finish()
            } catch (e: Exception) {
                Toast.makeText(this,"请选择日期",Toast.LENGTH_SHORT).show()
            }

        }
        // This preselects today, so tapping confirm without choosing a day returns today.
        calendarView.setSelectedDate(Date())
    }
}
