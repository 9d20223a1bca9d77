/*
 * Lets the user pick a date range in a list-style month picker and returns it to the caller. The
 * picker reports the range through onDateRangeSelected, which splits the first and last day into
 * year, month and day strings and stores them in six fields. When the confirm button is tapped it
 * reads those fields. If a range was chosen, it returns them plus two joined year-month-day
 * strings as result extras and finishes. pickerView.setController must run in startAction so that
 * the picker reaches this class's callbacks.
 */
package wuliu.paybao.wuliu.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.andexert.calendarlistview.library.DatePickerController
import com.andexert.calendarlistview.library.SimpleMonthAdapter

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_rili2.*

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity

class RiLi2Activity : BaseActivity(), DatePickerController {
    override fun setLayoutId(): Int {
        return R.layout.activity_rili2
    }

    /**
     * The picker offers no year after next year.
     */
    override fun getMaxYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR) + 1
    }

    override fun onDateRangeSelected(selectedDays: SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay>?) {
        val calendar = Calendar.getInstance()
        val date1 = selectedDays?.first?.date
        calendar.setTime(date1)
        year1 = calendar.get(Calendar.YEAR).toString()
        // Calendar.MONTH counts from zero, hence the +1. The month is stored without padding, so
        // January becomes "1".
        month1 = "" + (calendar.get(Calendar.MONTH) + 1).toString()
        // this. is required here because the local val date1 shadows the field.
        this.date1 = calendar.get(Calendar.DAY_OF_MONTH).toString()

        val date2 = selectedDays?.last?.date
        calendar.setTime(date2)
        year2 = calendar.get(Calendar.YEAR).toString()
        month2 = "" + (calendar.get(Calendar.MONTH) + 1).toString()
        this.date2 = calendar.get(Calendar.DAY_OF_MONTH).toString()


    }



    /**
     * Single-day taps are ignored, and only the range callback feeds the result.
     */
    override fun onDayOfMonthSelected(year: Int, month: Int, day: Int) {

    }

    /**
     * An empty string means nothing has been picked yet. The confirm check relies on this.
     */
    var year1 =""
    var month1 =""
    var date1= ""
    var year2 =""
    var month2 =""
    var date2= ""

    override fun startAction() {
        setTitleCenter("日历")
        showLeftBackButton()
        right_text.visibility = View.VISIBLE
        right_text.text = "确定"
        right_text.setTextColor(resources.getColor(R.color.white))
        right_text.setOnClickListener {
            // Checking the years is enough, because onDateRangeSelected sets all six fields
            // together.
            if (year1.length == 0 || year2.length == 0) {
                Toast.makeText(this,"请选择日期", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val inn = Intent()
            inn.putExtra("year1",year1)
            inn.putExtra("month1",month1)
            inn.putExtra("date1",date1)
            inn.putExtra("riqi1",year1 +"-" +month1 +"-" +date1)
            inn.putExtra("year2",year2)
            inn.putExtra("month2",month2)
            inn.putExtra("date2",date2)
            // The joined strings are unpadded, so month 3 day 5 produces year-3-5 rather than
            // year-03-05.
            inn.putExtra("riqi2",year2 +"-" +month2 +"-" +date2)
            // The result goes to whichever activity started this one for a result.
            setResult(Activity.RESULT_OK,inn)
            finish()
        }
        pickerView.setController(this)
    }
}
