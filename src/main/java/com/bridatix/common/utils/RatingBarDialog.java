/*
 * A titleless full-screen dialog built from the rate_us_dialog layout, drawn over a dimmed screen.
 * It has two buttons: rateNow calls Utils.openMarketUrl with the dialog's context and then cancels
 * the dialog, and btnLater only cancels it.
 */
package com.bridatix.common.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bridatix.common.R;

public class RatingBarDialog extends Dialog {

    public RatingBarDialog(@NonNull Context context) {
        super(context);
    }

    private void handleRateNow(View view) {
        Utils.openMarketUrl(getContext());
        // cancel, unlike dismiss, also runs any cancel listener before dismissing.
        cancel();
    }

    private void handleLater(View view) {
        cancel();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.rate_us_dialog);
        if (getWindow() != null) {
            // The window is sized to the whole screen with a transparent background, so only the
            // layout's own views are drawn.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // dimAmount runs from 0 (no dimming) to 1 (fully black); 0.6 darkens the screen behind
            // to 60%.
            lp.dimAmount = 0.6f;
            getWindow().setAttributes(lp);
        }

        findViewById(R.id.rateNow).setOnClickListener(this::handleRateNow);
        findViewById(R.id.btnLater).setOnClickListener(this::handleLater);
    }
}
