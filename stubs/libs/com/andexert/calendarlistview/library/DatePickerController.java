// Stand-in for CalendarListView (com.andexert.calendarlistview), not the real library.
package com.andexert.calendarlistview.library;

public interface DatePickerController {
    /** Last year the picker shows. */
    int getMaxYear();
    /** month is zero-based, as in java.util.Calendar. */
    void onDayOfMonthSelected(int year, int month, int day);
    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}
