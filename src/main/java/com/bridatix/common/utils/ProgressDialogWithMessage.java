/*
 * A titleless dialog, as wide as the screen and as tall as its content, showing a text in the
 * layout's progress_message view. setMessage stores the text and writes it straight into that
 * view, so it must be called after onCreate has set the content, e.g. after show().
 */
package com.bridatix.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatix.common.R;

public class ProgressDialogWithMessage extends Dialog {

    /**
     * Only applied through setMessage; onCreate does not write it, so a message stored earlier is
     * not shown.
     */
    private String message="";

    public ProgressDialogWithMessage(@NonNull Context context) {
        super(context);
    }

    public ProgressDialogWithMessage(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProgressDialogWithMessage(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void setupUi() {
        ((TextView)findViewById(R.id.progress_message)).setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.progress_with_content);
        if (getWindow() != null) {
            // Applied after setContentView so the window takes full width while its height follows
            // the layout.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public ProgressDialogWithMessage setMessage(String message){
        this.message = message;
        setupUi();
        return this;
    }
}
