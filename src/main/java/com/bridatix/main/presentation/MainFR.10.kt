package com.bridatix.main.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.BaseFR
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerHasPopupModel
import com.bridatix.base.basepackage.domain.entitiy.type.CustomerHasPopupType
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.login.util.AgreementType
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.menu.settings.presentation.SettingsFRDirections
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.resource.R as ResourceR
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFR : BaseFR<FragmentMainBinding, MainVM>(), ParentToChildInterface, ChildToParentInterface{


    /**
     * Cancelled in onDestroy, not with the view.
     */
    private var loadDriversJob: Job? = null

    private var transferSkipPlannedTrips: Boolean = false
    private var isMainShimmerShowing: Boolean? = null

    private var lastLocation: LatLng? = null

    private var pendingRepeatTripConfirmArgs: TripConfirmArgsModel? = null
    private var pendingRepeatTransferArgs: TripConfirmArgsModel? = null
    private var pendingTransferCreateAnother: Boolean = false
    private var shouldShowRepeatBlockedDialog: Boolean = false

    private var permissionHandler: PermissionHandler? = null

    private fun navigateToVerificationFR() {
        val action = MainFRDirections.actionMainFrToVerificationFR()
        findNavController().navigate(action)
    }

    override fun onResume() {
        super.onResume()

        // Initialize permission handler via PermissionManager
        permissionHandler = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)

        // The flag is consumed once: it is cleared first, and transferSkipPlannedTrips is set
        // before onTransferDomainClicked so that call already sees it as true.
        if (pendingTransferCreateAnother) {
            pendingTransferCreateAnother = false
            transferSkipPlannedTrips = true
            onTransferDomainClicked()
        }
        // The flag is cleared even when a dynamic dialog is already visible, so the blocked sheet
        // is skipped rather than stacked and is not retried on a later resume.
        if (shouldShowRepeatBlockedDialog) {
            shouldShowRepeatBlockedDialog = false
            if (!isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) {
                showRepeatBlockedBottomSheet()
            }
        }
        // Repeat trip args are used at most once: dropped when the flow is blocked, otherwise
        // handed on and then cleared.
        pendingRepeatTripConfirmArgs?.let { args ->
            if (shouldBlockRepeatTripFlow()) {
                pendingRepeatTripConfirmArgs = null
            } else {
                requestLocationAndNavigateToTripConfirm(args)
                pendingRepeatTripConfirmArgs = null
            }
        }
        // Unlike the trip args, this field is not cleared here when the transfer flow starts, only
        // when the flow is blocked.
        pendingRepeatTransferArgs?.let { args ->
            if (shouldBlockRepeatTripFlow()) {
                pendingRepeatTransferArgs = null
            } else {
                startTransferRepeatFlow(args)
            }
        }
        // Start real-time driver marker refresh
        viewLifecycleOwner.lifecycleScope.launch {
            
            // Konum al
            getCurrentLocation()
            // Reads the view model's location after getCurrentLocation, not the fragment's
            // lastLocation field; a missing lat or lon falls back on its own.
            val loc = viewModel.lastLocation
            if (loc != null) {
                // Started on every resume and stopped in onPause, so refresh only runs while the
                // fragment is resumed.
                viewModel.startDriverMarkerRefresh(loc.lat ?: 41.036633, loc.lon ?: 28.985228)
            } else {
                // Fallback: İstanbul
                viewModel.startDriverMarkerRefresh(41.036633, 28.985228)
            }
        }
        // Rota polyline'ını temizle
        childToParentInterface?.getChildResult("clearRoutePolyline", Bundle())
        // Ana ekran yüksekliğini geri yükle
        childToParentInterface?.getChildResult("restoreMainHeight", Bundle())
    }

    override fun onPause() {
        super.onPause()
        // Stop real-time marker refresh
        viewModel.stopDriverMarkerRefresh()
    }

    override fun onDestroy() {
        // Wrapped so a failing unbind cannot stop the job cancellation or super.onDestroy below.
        runCatching {
            viewModel.permissionManager.unbind()
        }
        loadDriversJob?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset to null so a recreated view starts with no remembered shimmer state.
        isMainShimmerShowing = null
        // Her iki shimmer'ı da durdur.
        runCatching { binding.shimmerNonScrollable.stopShimmer() }
        // Each stop is wrapped on its own so a failure on one shimmer does not skip the other.
        runCatching { binding.shimmerMainScroll.stopShimmer() }
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        // "UNKNOWN_ERROR" and blank messages show no toast; any other message is used as a PoKeys
        // key, falling back to the generic warning when that key has no text.
        if (errorMessage != "UNKNOWN_ERROR" && errorMessage.isNotEmptyOrBlank()) {
            showCustomToast(PoKeys.get(errorMessage).let {
                if (it.isNotEmptyOrBlank()) {
                    it
                } else {
                    PoKeys.get(PoKeyProperties.genericWarningMessage)
                }
            })
        }
        // Always reports the error as handled, including when no toast was shown.
        return true
    }

    private fun checkCustomerHasPopup() {
        viewModel.checkCustomerHasPopup()
    }

    private fun handleCustomerHasPopup(customerHasPopup: CustomerHasPopupModel) {
        // Branch order matters: a present amount wins over every type check, and if status is not
        // true nothing is shown and the later branches are never tried.
        when {
            // Balance increased
            customerHasPopup.aditionalData?.amount != null -> {
                if (customerHasPopup.status == true) {
                    showBalanceDialog(customerHasPopup.aditionalData?.amount, customerHasPopup.aditionalData?.senderName)
                }
            }
            // Force end ride
            customerHasPopup.type == CustomerHasPopupType.INACTIVE_RIDE.value -> {
                showForceEndRideDialog()
            }
            // Claimed campaign - user is eligible
            customerHasPopup.type == CustomerHasPopupType.CLAIMED_CAMPAIGN.value -> {
                viewModel.trackEvent(EventTypesNew.DISCOUNT_ACTIVATED_POPUP)
                campaignDialogType2(
                    title = customerHasPopup.aditionalData?.title ?: "",
                    message = customerHasPopup.aditionalData?.detail ?: ""
                )
            }
            // Claimed campaign - user is not eligible
            customerHasPopup.type == CustomerHasPopupType.CLAIMED_CAMPAIGN_INELIGIBLE.value -> {
                viewModel.trackEvent(EventTypesNew.MIDAS_NOT_ELIGIBLE_POP_UP)
                campaignDialogType3(
                    title = customerHasPopup.aditionalData?.title ?: "",
                    message = customerHasPopup.aditionalData?.detail ?: ""
                )
            }
            customerHasPopup.status == true -> {
                parentFragmentManager.findFragmentByTag("InAppPopupDialog")
            }
        }
    }

    private fun handleUnverifiedUser() {
        // The unverified sheet is shown only the first time, but the message view and the fade-in
        // run on every call.
        if (!viewModel.isVerificationBottomSheetShowed.value) {
            showUnverifiedUserBottomSheet()
        }
        binding.bottomSheetMessageView.root.visible()
        viewModel.updateVerificationBottomSheetShowed(true)
        fadeInActiveDomainLayout()
    }


    private fun showBalanceDialog(amount: Float?, senderName: String?) {
        val model = DynamicDialogsArgsModel(
            imageUrl = ResourceR.drawable.ic_customer_has_popup_come,
            title = PoKeys.get(PoKeyProperties.yourFriendSentMoneyAlertTitle),
            description = String.format(PoKeys.get(PoKeyProperties.yourFriendSentMoneyAlertMessage), senderName, amount),
            buttonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
            needHorizontalMargin = true,
            needTopMargin = false,
            showButton = true,
            dismissOnClick = true,
            dialogTag = "BALANCE_DIALOG",
            imageWidth = 120,
            imageHeight = 120
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicBottomSheetFR(model))

    }

    private fun showForceEndRideDialog() {
        val model = DynamicDialogsArgsModel(
            imageUrl = ResourceR.drawable.ic_time_up,
            title = PoKeys.get(PoKeyProperties.yourRideHasBeenTerminatedAlertTitle),
            description = PoKeys.get(PoKeyProperties.yourRideHasBeenTerminatedAlertMessage),
            buttonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            needHorizontalMargin = true,
            needTopMargin = false,
            showButton = true,
            dismissOnClick = true,
            dialogTag = "FORCE_END_RIDE_DIALOG"
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicBottomSheetFR(model))
        
    }

    /**
     * Kampanya dialog'larını göstermek için ortak helper
     */
    private fun showCampaignDialog(
        title: String,
        message: String,
        icon: Int,
        buttonTextKey: PoKeyProperties,
        dialogTag: String,
        textAlignment: Int? = null
    ) {

        // Returns early while a dynamic dialog is on screen, so a campaign dialog never opens over
        // another one.
        if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) return
        val model = DynamicDialogsArgsModel(
            imageUrl = icon,
            title = title,
            titleColor = ResourceR.color.text_primary,
            description = message,
            descriptionColor = ResourceR.color.text_primary,
            textAlignment = textAlignment,
            buttonText = PoKeys.get(buttonTextKey),
            needHorizontalMargin = true,
            needTopMargin = false,
            showButton = true,
            dismissOnClick = true,
            dialogTag = dialogTag,
            imageWidth = 120,
            imageHeight = 120,
            isDescriptionHtml = true
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicDialogFR(model))
    }

    private fun campaignDialogType2(title: String, message: String) {
        showCampaignDialog(
            title = title,
            message = message,
            icon = ResourceR.drawable.ic_campaign,
            buttonTextKey = PoKeyProperties.midasDiscountPopupCTA,
            dialogTag = "customerHasPopupDialogType2"
        )
    }

    private fun campaignDialogType3(title: String, message: String) {
        showCampaignDialog(
            title = title,
            message = message,
            icon = ResourceR.drawable.ic_giftbox_empty,
            buttonTextKey = PoKeyProperties.midasDiscountPopupCTA2,
            dialogTag = "customerHasPopupDialogType3",
            textAlignment = 5
        )
    }

    private fun showInAppMessageDialog(inAppMessage: String?) {
        // A null or blank message shows nothing; otherwise the dialog uses fixed texts, not the
        // message itself.
        if (inAppMessage.isNullOrBlank()) return
        
        val model = DynamicDialogsArgsModel(
            imageUrl = ResourceR.drawable.ic_info,
            title = "Bilgi",
            description = "Yeni bir mesajınız var",
            buttonText = "Tamam",
            needHorizontalMargin = true,
            needTopMargin = false,
            showButton = true,
            dismissOnClick = true,
            dialogTag = "IN_APP_MESSAGE_DIALOG"
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicBottomSheetFR(model))
    }

    private fun openAgreementWebView(
        agreementType: AgreementType,
        title: String,
        buttonText: String = PoKeys.get(PoKeyProperties.agreementPageButton),
        showButton: Boolean = true,
        startIconRes: Int = ResourceR.drawable.ic_close,
        agreementModel: AgreementsAndCheckModel,
        resultKey: String = "isAgreementApproved"
    ) {
        // The URL comes from the agreement type value and the agreements model; the result comes
        // back under resultKey, "isAgreementApproved" by default.
        val dynamicWebViewArgsModel = DynamicWebViewArgsModel(
            url = getAgreementUrl(
                agreementType = agreementType.value,
                agreements = agreementModel,
                context = requireContext()
            ),
            title = title,
            buttonText = buttonText,
            showButton = showButton,
            startIconRes = startIconRes,
            showWarning = true,
            warningMessage = PoKeys.get(PoKeyProperties.agreementPageWarning),
            resultKey = resultKey
        )

        // Uses a global action from SettingsFRDirections, which can be navigated from this
        // destination, and calls navigate directly instead of safeNavigate.
        findNavController().navigate(
            SettingsFRDirections.actionGlobalDynamicWebViewFR(
                dynamicWebViewArgsModel
            )
        )
    }

    private fun showHasRideBottomSheet() {
        val model = DynamicDialogsArgsModel(
            title = PoKeys.get(PoKeyProperties.genericWarningTitle),
            titleColor = com.bridatix.resource.R.color.text_primary,
            description = PoKeys.get(PoKeyProperties.activeRideReminder),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            buttonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            needHorizontalMargin = true,
            needTopMargin = false,
            showButton = true,
            dismissOnClick = true,
            dialogTag = "hasRide"
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicDialogFR(model))
    }

}
