package com.bridatix.menu.supportcenter.presentation

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.login.databinding.FragmentSupportCenterWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the help center page whose address arrives under the "url" argument. Links open inside
 * the same web view; back first walks the page history, then leaves the screen.
 */
@AndroidEntryPoint
class SupportCenterWebViewFR :
    Hilt_SupportCenterWebViewFR<FragmentSupportCenterWebViewBinding, SupportCenterWebViewVM>() {

    override fun initView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl(arguments?.getString("url").orEmpty())
        }
    }

    override fun initObservers() = Unit

    override fun initListeners() {
        binding.ivBack.setOnClickListener { goBack() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { goBack() }
    }

    private fun goBack() {
        val webView: WebView = binding.webView
        if (webView.canGoBack()) webView.goBack() else navigateBack()
    }
}
