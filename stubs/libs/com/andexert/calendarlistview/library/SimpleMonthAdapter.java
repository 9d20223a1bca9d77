// Stand-in for CalendarListView (com.andexert.calendarlistview), not the real library: holds the day
// and range types that DayPickerView hands to its DatePickerController.
package com.andexert.calendarlistview.library;

import java.util.Calendar;
import java.util.Date;

/**
 * Here the adapter only holds these two types, while the library's SimpleMonthAdapter is the
 * RecyclerView adapter that draws the months.
 */
public class SimpleMonthAdapter {
    public static class CalendarDay {
        /** month is zero-based, as in java.util.Calendar. */
        public final int year, month, day;

        public CalendarDay(int year, int month, int day) { this.year = year; this.month = month; this.day = day; }

        public Date getDate() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            return c.getTime();
        }

        @Override public boolean equals(Object o) {
            return o instanceof CalendarDay && ((CalendarDay) o).year == year && ((CalendarDay) o).month == month && ((CalendarDay) o).day == day;
        }

        @Override public int hashCode() { return (year * 12 + month) * 31 + day; }

        @Override public String toString() { return year + "-" + (month + 1) + "-" + day; }
    }

    public static class SelectedDays<K> {
        private K first, last;

        public K getFirst() { return first; }
        public void setFirst(K first) { this.first = first; }
        public K getLast() { return last; }
        public void setLast(K last) { this.last = last; }
    }
}
