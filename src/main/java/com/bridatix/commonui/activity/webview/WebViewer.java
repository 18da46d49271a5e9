/*
 * Shows a web page whose URL and title come from the "data" and "appTitle" extras, logging
 * analytics events on open, on the first scroll and on close. A progress indicator is shown before
 * loading and hidden when the page finishes. The scroll listener is registered only on API 23 and
 * above, so older devices never log the scroll event.
 */
package com.bridatix.commonui.activity.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridatix.base.legacybase.BaseActivity;
import com.bridatix.common.utils.CustomWebView;
import com.bridatix.common.utils.EventTypes;
import com.bridatix.common.utils.Utils;
import com.bridatix.commonui.R;
import com.bridatix.commonui.R2;

public class WebViewer extends BaseActivity {
    @BindView(R2.id.appTitle)
    public TextView appTitle;
    @BindView(R2.id.webView)
    public CustomWebView webView;

    /**
     * Set after the first scroll is logged, so that event fires at most once per activity
     * instance.
     */
    private Boolean isScrolled = false;

    @Override
    public int getContentView() {
        return R.layout.activity_terms_page;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        ButterKnife.bind(this);

        Utils.logEvent(getContext(), EventTypes.MENU_SAFETY_OPEN);


        String url = getIntent().getStringExtra("data");
        String titleName = getIntent().getStringExtra("appTitle");

        appTitle.setText(titleName);
        setSnackBarView(findViewById(R.id.rootLayout));
        // Fully transparent, so the layout's own background shows through the page.
        webView.setBackgroundColor(0x00000000);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the progress indicator started just before loadUrl.
                hideProgress();
            }
        });
        
        
        // setOnScrollChangeListener on View exists only from API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }

        showProgress();
        webView.loadUrl(url);
    }

    private void onScrollChanged(View webViewScroller, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
         // Logs only a scroll that starts at the top, e.g. 0 to 40; the flag then blocks any
         // repeat.
         if (oldScrollY == 0 && !isScrolled) {
            Utils.logEvent(getContext(), EventTypes.MENU_SAFETY_SCROLL);
            isScrolled = true;
        }
    }

    @OnClick(R2.id.backIcon)
    public void exit() {
        Utils.logEvent(getContext(), EventTypes.MENU_SAFETY_CLOSE);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
