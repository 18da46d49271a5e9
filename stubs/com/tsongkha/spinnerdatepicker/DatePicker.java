// Stand-in for the SpinnerDatePicker library (not served by any registry): day, month and year spinners.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/** Day, month and year spinners; the date stays within the maximum date. */
public class DatePicker extends LinearLayout {

    private static final int YEARS_BACK = 120;

    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final Calendar maxDate = Calendar.getInstance();
    private Runnable onDateChanged;

    public DatePicker(Context context, boolean showDaySpinner) {
        super(context);
        setOrientation(HORIZONTAL);
        daySpinner = new NumberPicker(context);
        monthSpinner = new NumberPicker(context);
        yearSpinner = new NumberPicker(context);
        monthSpinner.setMinValue(0);
        monthSpinner.setMaxValue(11);
        monthSpinner.setDisplayedValues(new DateFormatSymbols().getShortMonths());
        NumberPicker.OnValueChangeListener clamp = (picker, oldValue, newValue) -> updateRanges();
        daySpinner.setOnValueChangedListener(clamp);
        monthSpinner.setOnValueChangedListener(clamp);
        yearSpinner.setOnValueChangedListener(clamp);
        if (showDaySpinner) {
            addView(daySpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(monthSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(yearSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Calendar today = Calendar.getInstance();
        init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows the given date ({@code month} from 0), kept within the maximum date. */
    public void init(int year, int month, int dayOfMonth) {
        yearSpinner.setMinValue(maxDate.get(Calendar.YEAR) - YEARS_BACK);
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        yearSpinner.setValue(year);
        monthSpinner.setValue(month);
        updateRanges();
        daySpinner.setValue(dayOfMonth);
        updateRanges();
    }

    /** The latest date that can be picked ({@code month} from 0). */
    public void setMaxDate(int year, int month, int dayOfMonth) {
        maxDate.clear();
        maxDate.set(year, month, dayOfMonth);
        init(getYear(), getMonth(), getDayOfMonth());
    }

    /** Run after each change of the shown date. */
    void setOnDateChanged(Runnable onDateChanged) {
        this.onDateChanged = onDateChanged;
    }

    public int getYear() {
        return yearSpinner.getValue();
    }

    /** The month, from 0. */
    public int getMonth() {
        return monthSpinner.getValue();
    }

    public int getDayOfMonth() {
        return daySpinner.getValue();
    }

    private void updateRanges() {
        int year = yearSpinner.getValue();
        boolean maxYear = year >= maxDate.get(Calendar.YEAR);
        monthSpinner.setMaxValue(maxYear ? maxDate.get(Calendar.MONTH) : 11);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(year, monthSpinner.getValue(), 1);
        int lastDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxYear && monthSpinner.getValue() == maxDate.get(Calendar.MONTH)) {
            lastDay = Math.min(lastDay, maxDate.get(Calendar.DAY_OF_MONTH));
        }
        daySpinner.setMinValue(1);
        daySpinner.setMaxValue(lastDay);
        if (onDateChanged != null) {
            onDateChanged.run();
        }
    }
}
