/*
 * An EditText that pushes the cursor back to the end of its text whenever the selection moves, so
 * the user cannot select a range or place the caret mid-text; the constructors only pass through
 * to AppCompatEditText.
 */
package com.bridatix.common.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class NotSelectableEditText extends AppCompatEditText {

    public NotSelectableEditText(Context context) {
        super(context);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Move cursor to end instead
        setSelection(length());
    }

    public NotSelectableEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NotSelectableEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
