/*
 * WebView that passes scroll changes to an optional ScrollChangeListener before the normal
 * handling. Every constructor sends its context through getFixedContext, which below API 23
 * replaces it with a configuration context built from a default Configuration.
 */
package com.bridatix.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.bridatix.common.listeners.ScrollChangeListener;

public class CustomWebView extends WebView {
    private ScrollChangeListener scrollListener;

    /**
     * Below API 23 returns a context created with a default Configuration,
     * otherwise the given context.
     */
    private static Context getFixedContext(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context
                : context.createConfigurationContext(new Configuration());
    }

    public CustomWebView(Context context) {
        super(getFixedContext(context));
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        // The listener sees the new and old left and top offsets before the superclass runs its
        // own handling.
        if (scrollListener != null)
            scrollListener.onScroll(l, t, oldl, oldt);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Register a callback to be invoked when the view is scrolled.
     *
     * @param scrollChangeListener The callback that will run
     */
    public void setScrollChangeListener(ScrollChangeListener scrollChangeListener) {
        // Passing null stops the forwarding, since onScrollChanged checks for null.
        this.scrollListener = scrollChangeListener;
    }
}
