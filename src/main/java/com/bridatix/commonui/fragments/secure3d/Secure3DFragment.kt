/*
 * Shows a full-screen dialog that back presses and outside touches cannot cancel. Its WebView
 * renders base64-encoded HTML passed to newInstance, and results go back through Secure3dCallback.
 * onViewCreated sets up the WebView and loads content. The inner WebViewClient checks each
 * finished page, and when the URL starts with a fixed callback prefix it calls onSecureCompleted
 * and dismisses. Every dismissal, whether from that match, the back button or empty content, ends
 * in onDismiss, which forwards to callback.onDismiss.
 */
package com.bridatix.commonui.fragments.secure3d

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bridatix.base.BaseDialogFragment
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.FragmentSecure3dBinding

class Secure3DFragment :
    BaseDialogFragment<FragmentSecure3dBinding, Secure3DViewModel>(
        FragmentSecure3dBinding::class,
        Secure3DViewModel::class,
    ) {

    /**
     * Must be set before the view is created, because setUpWebView reads it once.
     */
    var content: String? = null
    var callback: Secure3dCallback? = null
    private var isPageLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is built, so it comes ahead of super.onCreate.
        setStyle(STYLE_NORMAL, R.style.Secure3DDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.also {
            // requestWindowFeature has to happen before any content is set on the window, which is
            // why it is called here in onCreateDialog.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Back presses and outside touches no longer close the dialog. It closes only through the
        // back button, the completion redirect or empty content.
        dialog.setCancelable(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs after a completed flow, so a callback sees onSecureCompleted followed by
        // onDismiss.
        callback?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpWebView()
        with(viewBinding) {
            backButton.setOnClickListener(::onBackClick)
        }
    }

    private fun onBackClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Enables JavaScript and turns off caching before anything loads. With null or empty content
     * the dialog closes at once, so the callback gets onDismiss without onSecureCompleted.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        with(viewBinding.webView3dSecure) {
            settings.apply {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webViewClient = Secure3dWebViewClient()
        }
        if (content.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        } else {
            // The "base64" encoding argument makes loadData decode content before rendering, so
            // content must already be base64-encoded HTML.
            viewBinding.webView3dSecure.loadData(
                content!!,
                "text/html; charset=utf-8",
                "base64",
            )
        }
    }

    inner class Secure3dWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Acts only when the page reports progress 100. A URL with the callback prefix signals
         * completion, and the dialog is dismissed if it is still attached and showing. Other URLs
         * go to the default handling, and pages that finish below 100 are ignored.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            if (view != null && view.progress == 100) {
                if (url?.startsWith("https://callback.example/prod/callback") == true) {
                    callback?.onSecureCompleted()
                    if (activity != null && dialog != null && dialog?.isShowing == true) {
                        dismissAllowingStateLoss()
                    }
                } else {
                    super.onPageFinished(view, url)
                }
            }
        }
    }

    inner class Secure3dWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, progress: Int) {
            isPageLoaded = progress == 100
        }
    }

    /**
     * The host implements this to learn when the flow completed and when the dialog closed.
     */
    interface Secure3dCallback {
        fun onSecureCompleted()
        fun onDismiss()
    }

    companion object {
        /**
         * Builds a dialog that carries the given HTML and callback. With the default null
         * callback, no events are reported.
         */
        @JvmStatic
        fun newInstance(
            secureHtml: String?,
            callback: Secure3dCallback? = null,
        ): Secure3DFragment = Secure3DFragment().apply {
            this.callback = callback
            this.content = secureHtml
        }
    }
}
