/*
 * Process-wide singleton Toast with a custom layout whose text, icon and background are set
 * through chained calls. setContentView must run first: it inflates the layout, looks up R.id.text
 * and R.id.icon and installs the layout as the toast view. Until then the other view setters throw
 * IllegalStateException. Since one instance is reused, settings from an earlier toast remain
 * unless overwritten.
 */
package com.bridatix.common.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.bridatix.common.R;

public class MartiToast extends Toast {

    // region fields
    @SuppressLint("StaticFieldLeak")
    private static MartiToast instance;

    private final Context context;
    private View layout;
    private TextView text;
    private ImageView icon;
    /**
     * Off by default, so show hides the icon unless iconEnabled(true) was called.
     */
    private boolean iconEnabled = false;
    // endregion fields

    // region lifecycle
    private MartiToast(Context context) {
        super(context);
        this.context = context;
    }

    public synchronized static MartiToast getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context so the static instance holds no Activity; later calls
            // ignore their context argument.
            instance = new MartiToast(context.getApplicationContext());
        }
        return instance;
    }
    // endregion lifecycle

    // region internal
    private void throwException() {
        throw new IllegalStateException("You must have set a contentView first.");
    }
    // endregion

    // region api
    public MartiToast iconEnabled(boolean status) {
        this.iconEnabled = status;
        return this;
    }

    public MartiToast setBackgroundColor(@ColorInt final int color, boolean rounded) {
        if (layout == null) {
            throwException();
        }
        if (rounded) {
            // Posted so that the layout has been measured; a corner radius of half the height
            // gives rounded ends, e.g. a 48 px height gives radius 24.
            layout.post(() -> {
                int height = layout.getMeasuredHeight();
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(height / 2);
                gradientDrawable.setColor(color);
                layout.setBackground(gradientDrawable);
            });

        } else {
            layout.setBackgroundColor(color);
        }
        return this;
    }

    public MartiToast setContentView(@LayoutRes int layoutResourceId, ViewGroup root) {
        // With a non-null root, inflate attaches the layout to root and returns root, so the ids
        // are then looked up under root.
        layout = LayoutInflater.from(context).inflate(layoutResourceId, root);
        text = layout.findViewById(R.id.text);
        icon = layout.findViewById(R.id.icon);
        setView(layout);
        return this;
    }

    public MartiToast setIconResource(@DrawableRes int drawableRes) {
        if (layout == null) {
            throwException();
        }
        icon.setImageResource(drawableRes);
        return this;
    }

    public MartiToast setIconSize(int width, int height) {
        if (layout == null) {
            throwException();
        }
        // Relies on the icon having layout params from the inflated layout.
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        icon.setLayoutParams(layoutParams);
        return this;
    }

    public MartiToast setMessage(String message) {
        if (layout == null) {
            throwException();
        }
        text.setText(message);
        return this;
    }

    public MartiToast setTextColor(@ColorInt int color) {
        if (layout == null) {
            throwException();
        }
        text.setTextColor(color);
        return this;
    }

    public MartiToast setTextGravity(int gravity) {
        if (layout == null) {
            throwException();
        }
        text.setGravity(gravity);
        return this;
    }

    // endregion

    @Override
    public void show() {

        // The icon is hidden here rather than in iconEnabled, so the flag can be set at any point
        // before show.
        if (!iconEnabled) {
            icon.setVisibility(View.GONE);
        }

        super.show();
    }

    @TargetApi(21)
    public MartiToast setClipRect(boolean clipRect) {
        return this;
    }
}
