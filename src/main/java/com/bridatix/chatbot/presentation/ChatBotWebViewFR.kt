package com.bridatix.chatbot.presentation

import android.webkit.WebViewClient
import androidx.activity.addCallback
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.login.databinding.FragmentChatbotBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The help bot's web view, opened through action_global_chatbotFr with a ChatBotArgs. While it is
 * shown, the view model turns the socket's trip messages into notifications. The code keeps no
 * address for the bot's page, so the web view opens empty. Back first walks the page history,
 * then leaves the screen.
 */
@AndroidEntryPoint
class ChatBotWebViewFR : BaseFragment<FragmentChatbotBinding, ChatBotVM>() {

    override fun initView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
    }

    override fun initObservers() {
        viewModel.socketIncoming()
    }

    override fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val webView = binding.webView
            if (webView.canGoBack()) webView.goBack() else navigateBack()
        }
    }
}
