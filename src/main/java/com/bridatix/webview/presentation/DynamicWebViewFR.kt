/*
 * Shows a web page from navigation arguments in a WebView with a title, a back button and an
 * optional approve button. initView loads the URL and applies the arguments to the views. When
 * isUsingDisabledButton is set, the approve button starts disabled and is enabled once the page is
 * scrolled, or already fits, to within 10 px of its bottom. Tapping approve, or finishing a load
 * whose URL contains "dismiss", posts true under args.key and pops back. Both back paths step
 * through the WebView history before leaving.
 */
package com.bridatix.webview.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentDynamicWebViewBinding
import com.bridatix.resource.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
 class DynamicWebViewFR :
    Hilt_DynamicWebViewFR<FragmentDynamicWebViewBinding, DynamicWebViewVM>(){

    /**
     * Set by handlePhoneCall before the permission request so the launcher callback knows which
     * number to dial once the user answers.
     */
    private var lastPhoneNumber: String? = null

    /**
     * The getter creates a new navArgs lazy on each access, so every read parses the fragment
     * arguments again.
     */
    private val args : DynamicWebViewArgsModel
        get() = navArgs<DynamicWebViewFRArgs>().value.argsModel

    override fun initObservers() = Unit

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val requestCallPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    lastPhoneNumber?.let { dialNumberDirectly(it) }
                } else {
                    showCustomToast("Arama izni reddedildi.")
                }
            }

    override fun initView() {
        setupWebView(args.url)
        setupView()
      }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
            btnApprove.root.accessibility { asButton(btnApprove.btnApply.text.toString()) }
        }
    }

    override fun initListeners() {
        binding.backButton.setOnClickListener {
                    handleBackButton()
                }
                binding.btnApprove.btnApply.setOnClickListener {
                    // Publishes true under the caller-supplied key before popping, so the caller
                    // can observe approval; the dismiss branch in onPageFinished posts the same
                    // result.
                    setFragmentResult(args.key, bundleOf("result_key" to true))
                    popBackWithBundle("triggerCustomerHasRide",true)
                }
                // Registers the system back callback here, tied to the view lifecycle.
                handleBackPress()
           }

    private fun setupWebView(url: String) {
        binding.webView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            val webView = v as WebView  // WebView'a dönüştür
            val webViewHeight = webView.height
            // contentHeight is in CSS pixels, so it is multiplied by scale to compare with view
            // pixels.
            val contentHeight = webView.contentHeight * webView.scale

            // Enables the button when the viewport bottom is within 10 px of the content end. For
            // example, a height of 1000 and a scrollY of 1500 give 2500, while a contentHeight of
            // 1200 at scale 2 gives 2390, so the button is enabled. The button is never disabled
            // again.
            if (webViewHeight + scrollY >= contentHeight - 10 && args.isUsingDisabledButton) {
                binding.btnApprove.btnApply.isEnabled = true
                binding.btnApprove.btnApply.isClickable = true
                binding.btnApprove.btnApply.asPrimaryButton()
            }
        }

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request gives the string "null", which matches no branch.
                    val url = request?.url.toString()

                    when {
                        url.startsWith("tel:") || url.startsWith("tel://") -> {
                            val phoneNumber = Uri.parse(url.replace("tel://", "tel:")).schemeSpecificPart
                            handlePhoneCall(phoneNumber)
                            return true
                        }
                        // https links are reloaded in this same WebView; every other scheme falls
                        // through and is consumed without loading.
                        request?.url?.scheme == "https" -> {
                            view?.loadUrl(request.url.toString())
                            return true
                        }
                    }
                    return true
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Any certificate error cancels the load rather than proceeding.
                    handler?.cancel()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Skips the work once the fragment is detached or its view is below STARTED,
                    // so binding is not touched after the view is gone.
                    if (!isAdded || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
                    // A page that fits without scrolling counts as read to the bottom.
                    if (args.isUsingDisabledButton && view != null && view.contentHeight > 0 &&
                        view.height >= view.contentHeight * view.scale - 10) {
                        binding.btnApprove.btnApply.isEnabled = true
                        binding.btnApprove.btnApply.isClickable = true
                        binding.btnApprove.btnApply.asPrimaryButton()
                    }
                    // The check is case-insensitive, so any finished URL containing "dismiss"
                    // closes the screen with a positive result.
                    if (url?.contains("dismiss", true) == true) {
                        setFragmentResult(args.key, bundleOf("result_key" to true))
                        popBackWithBundle("triggerCustomerHasRide", true)
                    }
                }

            }

            // Only https URLs are loaded initially; any other URL leaves the WebView blank.
            if (url.startsWith("https://")) {
                loadUrl(url)
            }
        }
    }

    private fun handleBackButton() {
        // Goes back through the page history first and leaves the screen only when there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            popBackWithBundle("triggerCustomerHasRide",true)
        }
    }

    private fun handleBackPress() {
        // Because it is bound to viewLifecycleOwner, the callback is removed when the view is
        // destroyed, so it never runs against a stale binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                popBackWithBundle("triggerCustomerHasRide",true)
            }
        }
    }

    private fun setupView() = viewBindingScope {
                // The message is hidden when btnUpperTextMsg is null or empty.
                tvMsg.visibleIf(args.btnUpperTextMsg.isNullOrEmpty().not())
                tvMsg.text = args.btnUpperTextMsg
                tvTitle.text = args.titleText
        btnApprove.btnApply.visibleIf(args.isApproveButtonVisible)

        // This sets the button's starting state; the scroll and page-finished handlers later
        // promote it to primary.
        if (args.isUsingDisabledButton) {
                    btnApprove.btnApply.isEnabled = false
                    btnApprove.btnApply.isClickable = false
                    btnApprove.btnApply.asSecondaryButton(isDisabled = true)
                }else{
                    btnApprove.btnApply.isEnabled = true
                    btnApprove.btnApply.isClickable = true
                    btnApprove.btnApply.asPrimaryButton()
                }
                // A null approveButtonText keeps the text from the layout.
                args.approveButtonText?.let {
                    binding.btnApprove.btnApply.text = it
                }


                args.startIcon?.let { iconRes ->
                    binding.backButton.setSafeDrawable(iconRes)
                }
        // A null startIcon or an unlisted drawable falls to the else branch and is announced as
        // CLOSE.
        if (accessibilityEnabled()) {
            backButton.setAccessibilityNavigationButton(
                when (args.startIcon) {
                    R.drawable.ic_close -> NavigationButtonType.CLOSE
                    R.drawable.ic_close_mini -> NavigationButtonType.CLOSE
                    R.drawable.ic_arrow_left -> NavigationButtonType.BACK
                    else -> NavigationButtonType.CLOSE
                },
            )
        }
    }

    private fun handlePhoneCall(phoneNumber: String) {
        lastPhoneNumber = phoneNumber

        when {
            // If permission is already granted, the number is dialed at once; otherwise the
            // launcher callback dials lastPhoneNumber if the user grants it.
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED -> {
                dialNumberDirectly(phoneNumber)
            }
            else -> {
                requestCallPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    private fun dialNumberDirectly(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(intent)
    }

}
