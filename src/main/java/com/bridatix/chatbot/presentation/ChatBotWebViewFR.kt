package com.bridatix.chatbot.presentation

import android.webkit.WebViewClient
import androidx.activity.addCallback
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.login.databinding.FragmentChatbotBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The help bot's web view, opened through action_global_chatbotFr with a ChatBotArgs. It loads the
 * bot's page for the signed-in rider (the uuid of the saved passenger info): the rider's bot for the
 * rental types (a ride, a past ride), the other bot for the rest. While it is shown, the view model
 * turns the socket's trip messages into notifications. Back first walks the page history, then
 * leaves the screen.
 */
@AndroidEntryPoint
class ChatBotWebViewFR : BaseFragment<FragmentChatbotBinding, ChatBotVM>() {

    override fun initView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
        @Suppress("DEPRECATION")
        val type = requireArguments().getParcelable<ChatBotArgs>("chatBotArgs")?.type
        val uuid = viewModel.getPassengerInfoLocal()?.uuid.orEmpty()
        binding.webView.loadUrl(
            when (type) {
                ChatBotNavigateType.RIDER, ChatBotNavigateType.MM, ChatBotNavigateType.TRIP_HISTORY_MM -> StaticUrls.getRiderChatbotUrl(requireContext(), uuid)
                else -> StaticUrls.getChatbotUrl(requireContext(), uuid)
            }
        )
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
