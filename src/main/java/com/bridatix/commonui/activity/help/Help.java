/*
 * Help screen that logs its opening, loads a help page chosen by device language into a
 * JavaScript-enabled WebView, and logs the first scroll and the back tap. ButterKnife binds the
 * title, WebView and back icon in initView before any of them is used.
 */
package com.bridatix.commonui.activity.help;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridatix.base.legacybase.BaseActivity;
import com.bridatix.common.data.StaticUrls;
import com.bridatix.common.utils.EventTypes;
import com.bridatix.common.utils.Utils;
import com.bridatix.commonui.R;

import java.util.Locale;

public class Help extends BaseActivity {
    @BindView(R.id.appTitle)
    public TextView appTitle;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Set once the first scroll from the top is logged and never reset, so each activity instance
     * logs it at most once.
     */
    private Boolean isScrolled = false;

    @OnClick(R.id.backIcon)
    public void exit() {
        Utils.logEvent(getContext(), EventTypes.MENU_HELP_BACK);
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_terms_page;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        ButterKnife.bind(this);
        Utils.logEvent(getContext(), EventTypes.MENU_HELP_OPEN);
        appTitle.setText(getString(R.string.help_app_title));
        setSnackBarView(findViewById(R.id.rootLayout));
        // Zero is a fully transparent color, letting the layout background show through.
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        // View.setOnScrollChangeListener exists only from API 23, so older devices log no scroll
        // event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Logs the scroll event only once per screen
            webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // An oldScrollY of zero means the scroll started at the top of the page.
                if (oldScrollY == 0 && !isScrolled) {
                    Utils.logEvent(getContext(), EventTypes.MENU_HELP_SCROLL);
                    isScrolled = true;
                }
            });
        }

        // Any locale whose language is "tr", with or without a region such as "tr-TR", gets the
        // Turkish URL.
        if (Locale.getDefault().getLanguage().equals("tr")){
            webView.loadUrl(StaticUrls.INSTANCE.getHELP_URL_TR());
        }else {
            webView.loadUrl(StaticUrls.INSTANCE.getHELP_URL_EN());
        }
    }

    /**
     * Both getters return this activity, so callers asking for an Activity or a Context get the
     * same object.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
