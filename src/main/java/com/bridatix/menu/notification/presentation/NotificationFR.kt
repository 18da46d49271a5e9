/*
 * Lists the user's notifications and opens the screen linked to a tapped item. initView asks the
 * view model to fetch, and initObservers collects its notifications flow, rebuilding the list on
 * each emission. A tap with an action marks an unread item read, then follows its deep link,
 * handing links the nav graph cannot resolve to the host map fragment.
 */
package com.bridatix.menu.notification.presentation

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.NotificationModel
import com.bridatix.base.utils.DeepLinkManager
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMenuNotificationBinding
import com.bridatix.map.presentation.findHostMapFR

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFR :
    Hilt_NotificationFR<FragmentMenuNotificationBinding, NotificationVM>() {

    private lateinit var notificationListAdapter: NotificationListAdapter

    /**
     * Only starts the fetch; results arrive through the notifications flow collected in
     * initObservers.
     */
    override fun initView() {
        viewModel.fetchNotifications()
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener {
                navigateBack()
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            viewModel.notifications.collectFlow { notificationModel ->
                initNotificationListAdapter(notificationModel)
            }
        }
    }

    /**
     * Taps without an action do nothing; with one, only unread items send a read request, and
     * navigation proceeds without waiting for that request.
     */
    fun onItemClicked(model: NotificationModel, hasAction: Boolean) {
        if (hasAction) {
            if (!model.isRead) viewModel.readNotification(model.id)
            navigateToDeeplinkPath(model.deeplinkPath)
        }

    }

    /**
     * Each emission builds a new adapter and layout manager, so the scroll position is not kept
     * between emissions.
     */
    private fun initNotificationListAdapter(data: List<NotificationModel>) {
        notificationListAdapter = NotificationListAdapter { model, hasAction ->
            onItemClicked(model, hasAction)
        }
        binding.rvNotification.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNotification.adapter = notificationListAdapter

        notificationListAdapter.submitList(data)
    }

    /**
     * Returns without navigating when DeepLinkManager gives no URI for the type, or when the graph
     * lacks the link and no host map fragment is found.
     */
    private fun navigateToDeeplinkPath(deeplinkPath: Int) {
        val uri = DeepLinkManager.getDeeplinkUriFromType(deeplinkPath) ?: return
        val request: NavDeepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        if (findNavController().graph.hasDeepLink(request)) {
            findNavController().navigate(request)
            return
        }
        // A link the graph holds no screen for (the address screen, how to ride) is MapFR's
        // to route, as from the home: stored, back on the home, then consumed there.
        val mapHost = findHostMapFR() ?: return
        mapHost.sharedPrefManager.saveUnhandledDeeplink(uri.toString())
        navigateBackTo(R.id.mainFr)
        // Runs the back navigation's pending transactions at once, so the main screen is in place
        // before the stored link is consumed.
        parentFragmentManager.executePendingTransactions()
        mapHost.consumeStoredDeeplinkNow()
    }
}
