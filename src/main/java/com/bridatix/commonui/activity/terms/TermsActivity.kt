/*
 * Shows the terms of use in a WebView and, when opened from outside the menu, lets the user accept
 * them. onCreate logs the open event and reads the launch extras to decide whether the accept
 * button shows. It then sets up the toolbar and the WebView, and only after that wires the button.
 * Accepting returns RESULT_OK with a "kvvkIsRead" flag to the caller and closes the screen.
 */
package com.bridatix.commonui.activity.terms

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityTermsBinding
import java.util.Locale

class TermsActivity :
    BaseActivity<ActivityTermsBinding, TermsViewModel>(ActivityTermsBinding::class, TermsViewModel::class) {

    /**
     * Set once the first scroll has been logged, so the scroll event is sent at most once per
     * activity instance.
     */
    private var isScrolled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.logEvent(this, EventTypes.MENU_TERMSOFUSE_OPEN)
        getArguments()
        initUI()
        initListeners()
    }

    private fun getArguments() {
        // A missing "isMenu" extra counts as false, so the accept button shows unless the caller
        // passes true.
        val menu = intent.getBooleanExtra("isMenu", false)
        with(KtxUtils) {
            viewBinding.btnReadTerms.visibleIf(!menu)
        }
    }

    private fun initListeners() = with(viewBinding) {
        btnReadTerms.setOnClickListener { acceptTerms() }
    }

    private fun acceptTerms() {
        Utils.logEvent(this, EventTypes.REGISTER_USERAGREEMENT_ACCEPT)
        Utils.insiderLog(EventTypes.REGISTER_USERAGREEMENT_ACCEPT)
        val result = Intent()
        // Callers read this extra from the result Intent to learn that the terms were accepted.
        result.putExtra("kvvkIsRead", true)
        setResult(RESULT_OK, result)
        finish()
    }

    private fun initUI() {
        initToolbar()
        viewBinding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The View scroll listener needs API 23, so older devices never send the scroll
                // event. The event fires when a scroll starts from the very top (oldScrollY of 0)
                // and has not been logged yet.
                setOnScrollChangeListener { _, _, _, _, oldScrollY ->
                    if (oldScrollY == 0 && !isScrolled) {
                        Utils.logEvent(this@TermsActivity, EventTypes.MENU_TERMSOFUSE_SCROLL)
                        isScrolled = true
                    }
                }
            }
            // Only a Turkish default locale gets the Turkish page; every other language gets the
            // English one.
            if (Locale.getDefault().language == "tr") {
                loadUrl(StaticUrls.TERMS_URL_TR)
            } else {
                loadUrl(StaticUrls.TERMS_URL_EN)
            }
        }
    }

    private fun initToolbar() = with(viewBinding.include2) {
        tvPackageName.text = getString(R.string.terms_and_services_app_title)
        btnBack.isBackButton {
            Utils.logEvent(this@TermsActivity, EventTypes.MENU_TERMSOFUSE_BACK)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView after the base teardown so that its loaded page and resources are
        // released along with the screen.
        viewBinding.webView.destroy()
    }
}
