package com.bridatix.chatbot.presentation

import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.login.databinding.FragmentChatbotBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The help bot's web view, opened through action_global_chatbotFr with a ChatBotArgs. It loads the
 * help centre's page with isChatBot set (the rider's for a ride, the menu's for a past ride, TAG's
 * otherwise, as each caller's fallback without the bot), under the index's domain and with the
 * user's token. While it is shown, the view model turns the socket's trip messages into
 * notifications. Back first walks the page history, then leaves the screen.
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
        viewLifecycleOwner.lifecycleScope.launch {
            StaticUrls.updateAccessToken(viewModel.getToken())
            val domain = viewModel.getDomain()
            binding.webView.loadUrl(
                when (type) {
                    ChatBotNavigateType.RIDER, ChatBotNavigateType.MM -> StaticUrls.getRiderHelpCenterUrl(requireContext(), domain, isChatBot = true)
                    ChatBotNavigateType.TRIP_HISTORY_MM -> StaticUrls.getMenuHelpCenterUrl(requireContext(), domain, isChatBot = true)
                    else -> StaticUrls.getTagHelpCenterUrl(requireContext(), domain, isChatBot = true)
                }
            )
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
