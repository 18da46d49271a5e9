// Stand-in for the SpinnerDatePicker library (not served by any registry): the date picking dialog.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;

/** A dialog with a {@link DatePicker}; OK hands the picked date to its listener. */
public class DatePickerDialog extends AlertDialog {

    /** Told the picked date ({@code monthOfYear} from 0). */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, boolean showTitle, boolean showDaySpinner) {
        super(context);
        Context spinnerContext = spinnerTheme == 0 ? getContext() : new ContextThemeWrapper(getContext(), spinnerTheme);
        datePicker = new DatePicker(spinnerContext, showDaySpinner);
        setView(datePicker);
        if (showTitle) {
            // The title shows the picked date.
            datePicker.setOnDateChanged(() -> {
                Calendar date = Calendar.getInstance();
                date.clear();
                date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(date.getTime()));
            });
        }
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (callback != null) {
                datePicker.clearFocus();
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> cancel());
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }
}
