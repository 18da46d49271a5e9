package com.bridatix.booking.presentation

import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getParentResultExtOnce
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateClearingAbove
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.resource.R as ResourceR
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripConfirmFR :
    BaseFragment<FragmentTripConfirmBinding, TripConfirmVM>(), ParentToChildInterface,
    ChildToParentInterface {

    /**
     * lazy defers requireActivity() until first use, since calling it before the fragment is
     * attached throws.
     */
    private val menuHost: MenuHost by lazy {
        requireActivity()
    }
    override val viewModel: TripConfirmVM by viewModels()
    override val bindingClass: Class<FragmentTripConfirmBinding>
        get() = FragmentTripConfirmBinding::class.java

    private val args: TripConfirmFRArgs by navArgs()
    /**
     * Back press is always consumed here and routed through navBack(), so the default back
     * handling never runs for this screen.
     */
    override fun canHandleBackPress(): Boolean {
        navBack()
        return true
    }

    private var selectedVehicleType: TripVehicleTypes? = null
    private var isPromoCodeApplied = false

    override fun configureAccessibility() {
        super.configureAccessibility()

        val backBtn = requireActivity().findViewById<ImageView>(R.id.ivBack)

        // The focus event is posted so it is sent after the current layout pass. The null check
        // covers an activity without ivBack.
        backBtn?.post {
            backBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }


    private companion object

    private fun navigateOtpRequired() {
        val action = TripConfirmFRDirections.actionGlobalPaymentOtpFR()
        findNavController().navigate(action)
    }

    private fun navigateThreeDRequired() {
        val action = TripConfirmFRDirections.actionGlobalPaymentThreeDFR()
        findNavController().navigate(action)
    }

    private fun actionAddPaymentView(masterpassType: MasterpassType) {
        Handler(Looper.getMainLooper()).postDelayed({
            // This check runs inside the delayed block, not before it. A payment method selection
            // dialog opened during the 300 ms wait stops a second one from stacking on top.
            if (isCurrentDialogVisible(this,R.id.paymentMethodSelectionDialogFR)) return@postDelayed
            navigateTo(
                this,
                R.id.action_tripConfirmFR_to_paymentMethodSelectionDialogFR,
                bundleOf(
                    "map_to_trip_confirm_add_payment" to true,
                    "msterpassType" to masterpassType,
                    "cashVisible" to false

                )
            )
        }, 300)
    }

    private var shouldRecreateBookingAfterCampaignClaim = false
    private var isCampaignClaimBookingRecreateInProgress = false

    private fun fragmentResultListener() {
        getParentResultExt(this, "transferGeofencePopup") { bundle ->
            val result = bundle?.getBoolean("result") ?: false
            if (result) {
                navBack()
                return@getParentResultExt
            }
        }

        // The bundle content is ignored, so any result closes this screen after 200 ms.
        getParentResultExt(this, "reservationOutOfRangeMessage") { bundle ->
            Handler(Looper.getMainLooper()).postDelayed({
                navigateBack(this)
            }, 200)
        }

        getParentResultExt(this, "reservationUnknownLocationListenerKey") { bundle ->
            if (!isAdded || parentFragmentManager.isDestroyed) return@getParentResultExt
            // The result is set before navigating so the listener under selectAddressFR has it
            // queued when that screen shows again.
            parentFragmentManager.setFragmentResult(
                "reservationUnknownLocation",
                bundleOf("reservationUnknownLocation" to SelectedDateType.RESERVE)
            )
            navigateClearingAbove(this, R.id.selectAddressFR)
        }

        getParentResultExt(this, "tripConfirmListEmpty") { bundle ->
            val result = bundle?.getBoolean("result")
            val dialogCloseButton = bundle?.getBoolean("dialogCloseButton", false) ?: false
            // A null bundle gives a null result, and the comparison with true treats that as a
            // refusal.
            if (true == result) requestBookingInfoIfAllowed()

            if (dialogCloseButton) {
                viewModel.cancelBooking()
            }
        }
        
        getParentResultExt(this,"campaignClaimResult") { bundle ->
            val isEligible = bundle?.getBoolean("campaignIsEligible") == true

            if (isEligible) {
                // The booking is cancelled so that it can be recreated with the claimed campaign
                isPromoCodeApplied = true
                // The flags are set before cancelBooking() so that anything reacting to the
                // cancellation already sees the recreate request and the in-progress state.
                shouldRecreateBookingAfterCampaignClaim = true
                isCampaignClaimBookingRecreateInProgress = true
                viewModel.cancelBooking()
            }
        }

        getParentResultExt(this, "tripConfirmListEmptyCourier") { bundle ->
            val result = bundle?.getBoolean("result")
            val dialogCloseButton = bundle?.getBoolean("dialogCloseButton", false) ?: false

            if (true == result) viewModel.cancelBooking()
            if (dialogCloseButton) {
                viewModel.cancelBooking()
            }
        }

        getParentResultExt(this, "no_available_driver_bottom_sheet") { bundle ->
            val result = bundle?.getBoolean("result")
            val alternativeResult = bundle?.getBoolean("result_alternative", false)
            val dialogCloseButton = bundle?.getBoolean("dialogCloseButton", false) ?: false

            // The close button returns early so it triggers exactly one cancelBooking(), whatever
            // the other flags hold.
            if (dialogCloseButton) {
                viewModel.cancelBooking()
                return@getParentResultExt
            }

            if (true == result) viewModel.cancelBooking()
            if (true == alternativeResult) viewModel.cancelBooking()
        }

        // Because this listener fires once, a token delivered through the back stack shows the
        // toast and opens the payment screen only one time.
        getPopBackBundleOnce(this, "masterpassToken", String::class.java) {
            showCustomToast(
                context = this,
                message = PoKeys.get(PoKeyProperties.masterpassLinkSuccessfullToastMessage)
            )
            // The 200 ms delay leaves the toast and the returning back stack entry time to settle
            // before the payment method screen opens.
            Handler(Looper.getMainLooper()).postDelayed({
                navigateTo(
                    this,
                    TripConfirmFRDirections.actionTripConfirmFRToPaymentMethodFR(
                        PaymentMethodArgsModel(
                            "",
                            "TAG",
                            viewModel.cashConfig().value ?: false,
                            false,
                            0f,
                            selectedVehicleType,
                            campaignVisible = viewModel.campaignVisible.value,
                            viewModel.cashCampaignTitle.value,
                            viewModel.cardCampaignTitle.value
                        )
                    )
                )
            }, 200)
        }

        getPopBackBundleOnce(this, "promoCodeVerified", Boolean::class.java) {
            if (it) {
                viewModel.trackEvent(
                    EventTypesNew.CAMPAIGN_PAGE_CODE_APPLIED,
                    targets = listOf(EventTarget.DENGAGE, EventTarget.AMPLITUDE, EventTarget.FIREBASE)
                )
                onPromoCodeVerified()
            }
        }

        // This key must match the "msterpassType" bundle key sent to the payment method selection
        // dialog, typo included.
        getParentResultExtOnce(this, "msterpassType") {
            val isMasterpassLinked = it.getBoolean("result")
            if (isMasterpassLinked) {
                viewModel.linkCardToClient()
            }
        }

        getParentResultExtOnce(this, "isCameFromPublicTransport") {
            viewModel.setCameFromPublicTransport(
                isCameFromPublicTransport = it.getBoolean("isCameFromPublicTransport", false)
            )

            // The value is read back from the view model after being stored, so the decision
            // follows what the view model kept.
            if (viewModel.isCameFromPublicTransport()) {
                requestBookingInfoIfAllowed()
            }
        }

        getParentResultExt(this, "taxiCashWarningDialog") { bundle ->
            val result = bundle?.getBoolean("result_key")
            val dialogCloseButton = bundle?.getBoolean("dialogCloseButton", false) ?: false

            // The 250 ms delay lets the warning dialog finish dismissing before the next
            // navigation starts.
            Handler(Looper.getMainLooper()).postDelayed({
                // The close button takes precedence over result_key. When result_key is absent and
                // the close button was not pressed, none of the branches run and no event is
                // tracked.
                if (dialogCloseButton) {
                    viewModel.trackEvent(EventTypesNew.CREDIT_CARD_REMINDER_POPUP_DISMISS_CLICKED)
                    navigateToConfirmPickUp()
                } else if (result == true) {
                    viewModel.trackEvent(
                        EventTypesNew.CREDIT_CARD_REMINDER_POPUP_APPROVE_CLICKED
                    )
                    navigateToAddCard()
                } else if (result == false) {
                    viewModel.trackEvent(
                        EventTypesNew.CREDIT_CARD_REMINDER_POPUP_LATER_CLICKED
                    )
                    navigateToConfirmPickUp()
                }
            }, 250)
        }
    }

    private fun bookingModelEmptyList() {
        // The bottom sheet is opened before the empty result is sent to "trip_confirm_to_main", so
        // the sheet is already in place when the parent reacts.
        navigateTripConfirmVehicleOptionsEmptyList()
        parentFragmentManager.setFragmentResult(
            "trip_confirm_to_main",
            bundleOf()
        )
    }

    private fun navigateTripConfirmVehicleOptionsEmptyList() {
        safeNavigate(
            this,
            TripConfirmFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = ResourceR.drawable.ic_trip_empty_list_image,
                    title = PoKeys.get(
                        PoKeyProperties.noAvalibleVehicleBottomSheetTitle.takeIf {
                            // Anything other than COURIER, including a missing args model or a
                            // null businessType, gets the vehicle texts. The courier texts are
                            // used only when businessType is exactly COURIER.
                            args.tripConfirmArgsModel?.businessType !=
                                    BusinessType.COURIER
                        } ?: PoKeyProperties.noAvaliableCourierBottomSheetTitle
                    ),
                    titleColor = ResourceR.color.text_primary,
                    subtitle = PoKeys.get(
                        PoKeyProperties.noAvalibleVehicleBottomSheetDescription.takeIf {
                            args.tripConfirmArgsModel?.businessType !=
                                    BusinessType.COURIER
                        } ?: PoKeyProperties.noAvaliableCourierBottomSheetDescription
                    ),
                    buttonText = PoKeys.get(
                        PoKeyProperties.tryAgainButton.takeIf {
                            args.tripConfirmArgsModel?.businessType !=
                                    BusinessType.COURIER
                        } ?: PoKeyProperties.noAvaliableCourierBottomSheetButtonTitle
                    ),
                    shouldHaveCloseButton = true,
                    isCancelable = true,
                    isCanceledOnTouchOutside = true,
                    resultKey = "tripConfirmListEmpty",
                    textColor = ResourceR.color.text_on_color,
                    hasIcon = true,
                    hasSecondButton = false
                )
            ),
        )

    }

    private fun showTransferAddressBlockedDialog(
        description: String?,
        title: String? = null,
        resultKey: String = "reservationAddressNotSupportedMessage",
    ) {
        // Any visible dynamicBottomSheetFR blocks this one, even a sheet opened for a different
        // reason.
        if (isCurrentDialogVisible(this,R.id.dynamicBottomSheetFR)) return

        safeNavigate(
            this,
            TripConfirmFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = ResourceR.drawable.ic_reservation_out_of_fence,
                    title = title,
                    hasTitle = false,
                    titleColor = ResourceR.color.text_primary,
                    subtitle = description,
                    subtitleColor = ResourceR.color.text_primary,
                    buttonText = PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetButton),
                    shouldHaveCloseButton = true,
                    isDraggable = false,
                    isCancelable = true,
                    isCanceledOnTouchOutside = true,
                    resultKey = resultKey,
                    iconWidth = 120,
                    iconHeight = 120,
                    hasIcon = true
                )
            )
        )
    }

    private fun showOutOfRangePopUp(
        text: String?,
        resultKey: String = "reservationOutOfRangeMessage",
        icon: Int = ResourceR.drawable.ic_reservation_out_of_range
    ) {
        // The event is tracked before navigating, so it is recorded even if safeNavigate does not
        // show the dialog.
        viewModel.trackEvent(
            EventTypesNew.RESERVATION_CONFLICT_POP_UP_VIEWED,
        )

        safeNavigate(
            this,
            TripConfirmFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    icon = icon,
                    title = null,
                    titleColor = ResourceR.color.text_primary,
                    subtitle = text ?: PoKeys.get(PoKeyProperties.reservationOverlapMessage),
                    buttonText = PoKeys.get(PoKeyProperties.reservationOverlapButtonText),
                    shouldHaveCloseButton = true,
                    isCancelable = true,
                    isCanceledOnTouchOutside = true,
                    resultKey = resultKey,
                    textColor = ResourceR.color.text_on_color,
                    iconWidth = 120,
                    iconHeight = 120,
                    hasIcon = true,
                    hasSecondButton = false,
                )
            )
        )
    }
}
