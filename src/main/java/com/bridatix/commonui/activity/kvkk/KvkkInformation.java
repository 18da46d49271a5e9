/*
 * Privacy-notice screen that logs open, scroll and close events and loads the notice by locale
 * into a JavaScript-enabled web view. It shows the same URL as a tappable, underlined link.
 * Outside the menu flow it offers an accept button that returns "kvvkIsRead" = true with
 * RESULT_OK. As the view side of the presenter contract, it shows non-empty errors and marks the
 * stored config as read after a successful save.
 */
package com.bridatix.commonui.activity.kvkk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridatix.base.legacybase.BaseActivity;
import com.bridatix.common.data.CommonLocalData;
import com.bridatix.common.data.StaticUrls;
import com.bridatix.common.utils.CustomWebView;
import com.bridatix.common.utils.EventTypes;
import com.bridatix.common.utils.Utils;
import com.bridatix.commonui.R;
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel;

import java.util.Locale;

public class KvkkInformation extends BaseActivity implements KvkkViewContract$View {
    public CustomWebView wv;
    /**
     * Keeps the scroll logging to at most once per activity instance.
     */
    private Boolean isScrolled = false;
    private final KvkkViewContract$Presenter presenter = new KvkkPresenter(this);
    @BindView(R.id.appTitle)
    public TextView appTitleText;
    @BindView(R.id.tv_url)
    public TextView urlText;

    private void configureUrlView(String url){
        urlText.setText(url);
        urlText.setMovementMethod(LinkMovementMethod.getInstance());
        urlText.getPaint().setUnderlineText(true);
        // The lambda captures the URL that is displayed, so the link text and the opened address
        // always match.
        urlText.setOnClickListener(v -> onUrlClicked(url, v));
    }

    /**
     * Opens the link in another app through a chooser with an empty title; if no app can handle
     * it, the exception is swallowed and nothing happens.
     */
    private void onUrlClicked(String url, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW
                , Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            startActivity(Intent.createChooser(intent,""));
        }
        catch (ActivityNotFoundException ignored){

        }
    }

    /**
     * Fires on the first scroll that starts at the top, logging both the register and the menu
     * variant of the event.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (oldScrollY == 0 && !isScrolled) {
            logEvent(EventTypes.REGISTER_PRIVACYPOLICY_SCROLL);
            logEvent(EventTypes.MENU_PRIVACYPOLICY_SCROLL);
            isScrolled = true;
        }
    }

    private void logEvent(EventTypes eventTypes) {
        Utils.logEvent(this, eventTypes);
    }

    @OnClick(R.id.backIcon)
    public void fnClose() {
        logEvent(EventTypes.REGISTER_PRIVACYPOLICY_CLOSE);
        logEvent(EventTypes.MENU_PRIVACYPOLICY_CLOSE);
        finish();
    }

    @OnClick(R.id.btnReadKvvk)
    public void fnReadKvkk() {
        logEvent(EventTypes.REGISTER_PRIVACYPOLICY_ACCEPT);
        Utils.insiderLog(EventTypes.REGISTER_PRIVACYPOLICY_ACCEPT);
        setResult(RESULT_OK,new Intent().putExtra("kvvkIsRead",true));
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_kvvk;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        logEvent(EventTypes.MENU_PRIVACYPOLICY_OPEN);
        wv = findViewById(R.id.wv);
        logEvent(EventTypes.REGISTER_PRIVACYPOLICY_OPEN);
        appTitleText.setText(getResources().getString(R.string.app_title_kvkk));
        setSnackBarView(findViewById(R.id.rootLayout));

        // Defaults to false, so callers that send no extra get the accept button.
        boolean isMenu = getIntent().getBooleanExtra("isMenu", false);
        wv.setBackgroundColor(0);
        wv.getSettings().setJavaScriptEnabled(true);

        String current_url;
        // Only the exact tag "en" picks the English URL; "en-US", "tr-TR" or any other tag gets
        // the Turkish one.
        if("en".equals(Locale.getDefault().toLanguageTag())){
            current_url = StaticUrls.INSTANCE.getKVKK_EN_URL();
        }
        else{
            current_url = StaticUrls.INSTANCE.getKVKK_TR_URL();
        }

        wv.loadUrl(current_url);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            wv.setOnScrollChangeListener(this::onScrollChanged);
        }
        // The accept button is only shown outside the menu flow
        if (!isMenu) {
            findViewById(R.id.btnReadKvvk).setVisibility(View.VISIBLE);
        }

        configureUrlView(current_url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the activity's own teardown in super.onDestroy.
        wv.destroy();
    }

    @Override
    public void onError(String error) {
        // The presenter sends an empty string for failures without a message, and that suppresses
        // the alert.
        if(!"".equals(error))
            showAlert(error);
    }

    @Override
    public void onSaveSuccess() {
        hideContentProgress();
        ConfigModel configModel = CommonLocalData.getInstance().getConfig();
        // Without a stored config nothing is saved and the screen stays open.
        if(configModel != null) {
            configModel.setKvkkRead(true);
            CommonLocalData.getInstance().setConfig(configModel);
            finish();
        }
    }
}
