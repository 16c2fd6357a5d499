/*
 * A popup holding a month calendar, full width and as tall as its content, that passes day
 * selection and month paging to the listeners given.
 */
package com.ixvelor.zhmd.features.main.message.popupWindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvelor.zhmd.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

/**
 * A calendar that reports the day chosen, up to today.
 */
public class CalendarPopupWindow extends PopupWindow {
    public CalendarPopupWindow(Activity activity, OnDateSelectedListener dateListener, OnMonthChangedListener monthListener) {
        // The last constructor argument makes the popup focusable, so it takes key input such as
        // back while it is shown.
        super(View.inflate(activity, R.layout.popup_calendar, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        MaterialCalendarView calendarView = getContentView().findViewById(R.id.calendar_view);
        // Days after today cannot be picked; the limit is set once, when the popup is built.
        calendarView.state().edit().setMaximumDate(CalendarDay.today()).commit();
        calendarView.setSelectedDate(CalendarDay.today());
        calendarView.setOnDateChangedListener(dateListener);
        calendarView.setOnMonthChangedListener(monthListener);
    }
}
