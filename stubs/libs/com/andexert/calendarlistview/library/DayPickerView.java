// Stand-in for CalendarListView's DayPickerView (com.andexert.calendarlistview), not the real library:
// a scrolling list of months from the current one to December of the controller's getMaxYear().
// A tap on a day selects it (onDayOfMonthSelected); a second tap closes the range
// (onDateRangeSelected, earlier day first); a third tap starts a new range. Each day cell is a
// TextView tagged with its SimpleMonthAdapter.CalendarDay.
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.andexert.calendarlistview.library.SimpleMonthAdapter.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Here it is a ScrollView of plain TextView rows with no recycling, so every month up to December
 * of getMaxYear() is built at once. The library's DayPickerView is a RecyclerView.
 */
public class DayPickerView extends ScrollView {
    private static final int SELECTED = 0xFF2196F3, IN_RANGE = 0x552196F3;
    private final LinearLayout months;
    private final List<TextView> cells = new ArrayList<>();
    private final SimpleMonthAdapter.SelectedDays<CalendarDay> selected = new SimpleMonthAdapter.SelectedDays<>();
    private DatePickerController controller;

    public DayPickerView(Context context) { this(context, null); }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setController(DatePickerController controller) {
        this.controller = controller;
        months.removeAllViews();
        cells.clear();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        while (c.get(Calendar.YEAR) <= controller.getMaxYear()) {
            addMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.add(Calendar.MONTH, 1);
        }
    }

    private void addMonth(int year, int month, int blanks, int days) {
        TextView title = new TextView(getContext());
        title.setText(year + "-" + (month + 1));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 12);
        months.addView(title);
        LinearLayout row = null;
        for (int i = 0; i < blanks + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(7);
                months.addView(row);
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            if (i >= blanks) {
                final CalendarDay day = new CalendarDay(year, month, i - blanks + 1);
                cell.setText(String.valueOf(day.day));
                cell.setTag(day);
                cell.setOnClickListener(new OnClickListener() { @Override public void onClick(View v) { onDayClick(day); } });
                cells.add(cell);
            }
            row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void onDayClick(CalendarDay day) {
        if (selected.getFirst() == null || selected.getLast() != null) {
            selected.setFirst(day);
            selected.setLast(null);
        } else if (day.getDate().before(selected.getFirst().getDate())) {
            selected.setLast(selected.getFirst());
            selected.setFirst(day);
        } else selected.setLast(day);
        for (TextView cell : cells) {
            CalendarDay d = (CalendarDay) cell.getTag();
            boolean end = d.equals(selected.getFirst()) || d.equals(selected.getLast());
            boolean in = selected.getLast() != null && d.getDate().after(selected.getFirst().getDate()) && d.getDate().before(selected.getLast().getDate());
            cell.setSelected(end);
            cell.setBackgroundColor(end ? SELECTED : in ? IN_RANGE : Color.TRANSPARENT);
        }
        controller.onDayOfMonthSelected(day.year, day.month, day.day);
        if (selected.getLast() != null) controller.onDateRangeSelected(selected);
    }
}
