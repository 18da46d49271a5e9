package com.bridatix.main.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.type.PromoCodeCampaignType
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.goneSmooth
import com.bridatix.base.utils.extensions.hideShimmerSmooth
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showShimmerSmooth
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleSmooth
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.main.domain.model.BannerState
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.UserPropertyName
import com.bridatix.notification.getPushType
import com.bridatix.notification.getTypeFromNestedData
import com.bridatix.notification.NotificationPayload
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class  MainFR : ReminderBindingFR<FragmentMainBinding, MainVM>(),
    ParentToChildInterface, ChildToParentInterface {
    /**
     * Null means the shimmer state has not been set yet, so the first setMainShimmerVisible call
     * always applies, whichever value it gets.
     */
    private var isMainShimmerShowing: Boolean? = null

    private fun observeNotifications() {
        viewModelScope {
            collectFlow(viewModel.notificationEventBus.notifications) { notification: NotificationPayload ->
                when {
                    // This nested type is checked before any push type, so such a notification
                    // never reaches handleNotification and its hasPopup value is ignored.
                    notification.data.getTypeFromNestedData() == 5000 -> {
                        checkFraudStateFlow.value = Event(true)
                    }
                    // Push types 50 and 51 restore the sheet height and recheck both reminder
                    // kinds, but skip handleNotification, so hasPopup is not read for them.
                    notification.data.getPushType() == 50 || notification.data.getPushType() == 51 -> {
                        getChildToParentInterface()?.getChildResult("restoreMainHeight", Bundle())
                        viewModel.checkReservationReminders()
                        viewModel.checkTransferReminders()
                    }
                    // Type 52 runs the popup check and then hides the reminder UI.
                    notification.data.getPushType() == 52 -> {
                        handleNotification(notification)
                        hideReminderUi()
                    }
                    else ->{
                        handleNotification(notification)
                    }
                }
            }
        }
    }

    private fun handleNotification(notification: NotificationPayload) {
        Timber.tag("notificationqweqwe").d("observeNotifications: $notification")
        // The value must be a String or absent; a value of any other type makes this cast throw.
        // Only the exact text "true" triggers the popup check.
        val hasPopupValue = notification.data["hasPopup"] as String?
        Timber.tag("CustomerHasPopup").d("hasPopup value: '$hasPopupValue', type: ${hasPopupValue?.javaClass?.simpleName}")
        if (hasPopupValue == "true") {
            Timber.tag("CustomerHasPopup").d("hasPopup=true detected, calling customerHasPopup()")
            checkCustomerHasPopup()
        } else {
            Timber.tag("CustomerHasPopup").d("hasPopup not true: '$hasPopupValue'")
        }
    }

    private fun setFirebaseUserProperties() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing advertising id becomes empty and is then left out of the map, not sent as
            // a blank value.
            val advertisingId = viewModel.advertisingId ?: ""
            viewModel.adjustRepository.getAdjustId { adjustId ->
                val firebaseProperties = mutableMapOf<String, String>().apply {
                    if (advertisingId.isNotEmpty()) {
                        put(UserPropertyName.ADVERTISING_ID.propertyName, advertisingId)
                    }
                    // The Adjust id goes to Mixpanel only when present; Firebase gets it under a
                    // separate property name.
                    if (!adjustId.isNullOrEmpty()) {
                        put(UserPropertyName.FIREBASE_ADJUST_ID.propertyName, adjustId)
                        viewModel.setMixpanelUserProperties(
                            mapOf(UserPropertyName.ADJUST_ID.propertyName to adjustId)
                        )
                    }
                }
                // This runs even when both ids are missing, passing an empty map.
                viewModel.setUserPropertiesFirebase(firebaseProperties)
            }
        }
    }

    private fun updateCampaignBanner(state: BannerState) = viewBindingScope {
        when (state) {
            is BannerState.Invite -> {
                bottomSheetTopBanner.llBottomSheetTopView.visible()
                bottomSheetTopBanner.bottomSheetTopViewButton.visible()
                bottomSheetTopBanner.llCampaignBannerContent.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.gone()
            }
            is BannerState.Campaign -> {
                bottomSheetTopBanner.llBottomSheetTopView.gone()
                bottomSheetTopBanner.bottomSheetTopViewButton.gone()
                bottomSheetTopBanner.llCampaignBannerContent.visible()
                bottomSheetTopBanner.btnCampaignBannerAction.visible()
                bottomSheetTopBanner.tvCampaignBannerTitle.text = state.title
                bottomSheetTopBanner.tvCampaignBannerSubtitle.text = state.subtitle
                // An empty subtitle hides its row instead of leaving a blank line.
                bottomSheetTopBanner.tvCampaignBannerSubtitle.visibility = if (state.subtitle.isEmpty()) View.GONE else View.VISIBLE
                bottomSheetTopBanner.btnCampaignBannerAction.text =
                    PoKeys.get(PoKeyProperties.mainPageGreenWallButtonText)
                // The listener is replaced on every Campaign state, so a click always uses the
                // latest banner.
                bottomSheetTopBanner.btnCampaignBannerAction.setOnClickListener {
                    navigateToCampaignDetail(state)
                }
            }
        }
    }

    private fun navigateToCampaignDetail(state: BannerState.Campaign) {
        // MIDAS campaigns with a reference id are resolved through the view model
        if (
            state.campaignType != PromoCodeCampaignType.MIDAS.value ||
            state.refId == null
        ) {
            val campaignNavArgs = CampaignNavArgsModel(
                state.campaignId,
                state.title,
                null,
                state.subtitle,
                null,
                false,
                null,
                state.campaignSource,
                0,
                0,
                0,
                "",
                0
            )
            safeNavigate(MainFRDirections.actionGlobalCampaignDetailFR(campaignNavArgs))
            return
        }

        // refId is non-null here because the branch above returns when it is null.
        viewModel.fetchMidasCampaignDetail(state.refId)
    }

    private fun passengerInit(userLocation: LatLonModel) =
        viewModel.passengerInit(userLocation)

    private fun openTagOnboardingWebView() {
        viewModel.trackEvent(
            EventTypesNew.ONBOARDING_POPUP_VIEWED,
            mapOf(
                PropertyName.SOURCE.toString() to "auto"
            )
        )
        val tagOnboardingUrl = StaticUrls.getTagOnboardingURL(
            requireContext(),
            runBlocking { viewModel.preferencesManager.getBaseUrls()?.domain }
        )
        safeNavigate(
            MainFRDirections.actionGlobalDynamicWebViewFR(
                DynamicWebViewArgsModel(
                    tagOnboardingUrl,
                    "",
                    null,
                    false,
                    null,
                    false,
                    null,
                    "tagOnboardingWebView"
                )
            )
        )
    }

    private fun setMainShimmerVisible(isVisible: Boolean) = viewBindingScope {
        // Nothing to do when the shimmer is already in the requested state
        if (isMainShimmerShowing == isVisible) return@viewBindingScope
        isMainShimmerShowing = isVisible
        if (isVisible) {
            shimmerNonScrollable.showShimmerSmooth()
            bottomSheetTopBanner.root.gone()
            bottomSheetTopView.root.gone()
            shimmerMainScroll.showShimmerSmooth()
            mainScrollContent.goneSmooth()
        } else {
            shimmerNonScrollable.hideShimmerSmooth()
            bottomSheetTopBanner.root.visible()
            bottomSheetTopView.root.visible()
            shimmerMainScroll.hideShimmerSmooth()
            mainScrollContent.visibleSmooth()
        }
        // The sheet can be dragged only while the shimmer is hidden.
        getChildToParentInterface()?.getChildResult(
            "main_sheet_draggable",
            bundleOf("main_sheet_draggable" to !isVisible)
        )
    }

    private fun shouldShowMainShimmer(): Boolean {
        val areMainCampaignsLoaded = !viewModel.campaignListFlow.value.isNullOrEmpty()
        val areShortcutsLoaded = viewModel.shortcutAddressFlow.value.isNotEmpty()
        val isActiveUpdateDataLoaded = viewModel.getDebt.value != null
        // The shimmer shows only while all three sources are empty. A null campaign list counts as
        // not loaded, and any one loaded source hides it.
        return !areMainCampaignsLoaded && !areShortcutsLoaded && !isActiveUpdateDataLoaded
    }

    internal fun hideMainShimmer() {
        setMainShimmerVisible(false)
        // The height restore is sent on every call, even when the shimmer was already hidden.
        getChildToParentInterface()?.getChildResult("restoreMainHeight", Bundle())
    }


}
