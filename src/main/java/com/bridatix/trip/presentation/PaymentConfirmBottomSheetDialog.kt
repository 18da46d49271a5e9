/*
 * Shows a full-height bottom sheet that asks the rider to approve or reject a trip fare for the
 * payment method given in the navigation arguments. initView fills the card row and fare labels
 * from those arguments, masks the card name and number for session replay, and logs a viewed
 * event. initListeners wires the card-change, reject and approve clicks, each of which calls the
 * view model and logs analytics. initObservers closes the sheet once the view model's fare
 * approval data reports success. The card row's accessibility label is built from text that initUi
 * sets, so it is rebuilt after that text is filled.
 */
package com.bridatix.trip.presentation

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.popNavigateWithBundle
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentPaymentConfirmBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentConfirmBottomSheetDialog :
    Hilt_PaymentConfirmBottomSheetDialog<FragmentPaymentConfirmBinding, PaymentConfirmBottomSheetDialogVM>() {
    /**
     * Every cash check in this class compares argsModel.paymentInfoModel.type with
     * PaymentMethodTypes.CASH.type, and any other type counts as a card.
     */
    private val args: PaymentConfirmBottomSheetDialogArgs by navArgs()
    override fun initView() {
        initUi()
        maskPaymentSensitiveViews()
        // Uses the same payment-method and fare properties as the approve and reject click events.
        paymentApproveViewedEvent()
    }

    override fun initListeners() {
        navigateCardScreen()
        setRejectButton()
        setAcceptButton()
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(it.fareApprovalData) { data ->
                when {
                    // Only a non-null value with isSuccess true closes the sheet; null or
                    // unsuccessful results leave it open with both buttons still active.
                    data?.isSuccess == true -> dismiss()
                }
            }
        }
    }

    override fun onStart() {
        // The dialog and its design_bottom_sheet container exist by onStart; if the dialog is not
        // a BottomSheetDialog or the view is missing, nothing below runs.
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                // Expanded, not draggable, collapsed state skipped and not hideable, so the sheet
                // cannot be swiped down or partly collapsed.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
                skipCollapsed = true
                isHideable = false
            }
            bottomSheet.layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            // requestLayout is needed for the new MATCH_PARENT height to take effect on a view
            // that is already attached.
            bottomSheet.requestLayout()
        }
    }

    private fun initUi() {
        viewBindingScope {
            with(paymentConfirmButton.btnApply) {
                text = PoKeys.get(PoKeyProperties.paymentApproveApproveButton)
                setSafeColor(com.bridatix.resource.R.color.text_on_color)
            }
            with(paymentRejectButton.btnCancel) {
                text = PoKeys.get(PoKeyProperties.paymentApproveCancelButton)
                setSafeColor(com.bridatix.resource.R.color.text_red)
            }
            with(paymentCardItem) {
                // For cash there is no card, so the number and arrow are hidden and the icon uses
                // provider 0. This matches navigateCardScreen, which makes the row clickable only
                // for non-cash types.
                if (args.argsModel.paymentInfoModel.type == PaymentMethodTypes.CASH.type) {
                    tvCardName.text =
                        PoKeys.get(PoKeyProperties.paymentOptionsCash)
                    tvCardNumber.gone()
                    ivCardIcon.setImageResource(
                        setCreditCardImage(0)
                    )
                    ivArrowRight.gone()
                } else {
                    // A null detail gives an empty label and provider 0; the card number may be
                    // set to null.
                    tvCardName.text = args.argsModel.paymentInfoModel.detail?.cardLabel ?: ""
                    tvCardNumber.text = args.argsModel.paymentInfoModel.detail?.cardNumber
                    ivCardIcon.setImageResource(
                        setCreditCardImage(
                            args.argsModel.paymentInfoModel.detail?.cardProvider ?: 0
                        )
                    )
                    ivArrowRight.visible()
                }
                ivCardRecurringIcon.gone()
                divider.gone()
            }
            // Both labels show the same fare in its string form after the lira sign, for example a
            // fare of 125.5 shows as "₺125.5".
            tvTripAmount.text = "₺${args.argsModel.fare}"
            tvTotalPrice.text = "₺${args.argsModel.fare}"
            // Called after the card texts are set, so the accessibility label reflects the final
            // card name and number.
            updatePaymentMethodAccessibility()
        }
    }

    private fun maskPaymentSensitiveViews() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                arrayOf(paymentCardItem.tvCardNumber, paymentCardItem.tvCardName),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    private fun navigateCardScreen() {
        if (args.argsModel.paymentInfoModel.type != PaymentMethodTypes.CASH.type) {
            // The listener is attached only inside this non-cash branch, so a cash row stays
            // unclickable.
            binding.paymentCardItem.root.setOnClickListener {
                // Posted before navigating, so a listener on the parent fragment manager under
                // this key learns that the card is being changed.
                parentFragmentManager.setFragmentResult(
                    "FARE_APPROVAL_CARD_CHANGED",
                    bundleOf("result" to true)
                )
                popNavigateWithBundle(
                    "openPaymentConfirm",
                    args.argsModel.fare,
                    PaymentConfirmBottomSheetDialogDirections.actionGlobalPaymentMethodFR(
                        PaymentMethodArgsModel(
                            source = "isCameFromBookingOrTrip",
                            isCashVisible = args.argsModel.paymentInfoModel.type == PaymentMethodTypes.CASH.type,
                            tripVehicleTypes = TripVehicleTypes.TAXI,
                        )
                    )
                )
            }
        }
    }

    private fun setRejectButton() {
        binding.paymentRejectButton.btnCancel.setOnClickListener {
            // The sheet is not dismissed here; it closes only when fareApprovalData later reports
            // success.
            viewModel.fareApprovalReject()
            // Any non-cash payment type is reported as the CREDIT_CARD event string.
            viewModel.trackEvent(
                EventTypesNew.PAYMENT_APPROVE_PAGE_REJECT_CLICKED,
                mapOf(
                    PropertyName.PAYMENT_METHOD.toString() to if (args.argsModel.paymentInfoModel.type == PaymentMethodTypes.CASH.type) PaymentMethodTypes.CASH.eventString else PaymentMethodTypes.CREDIT_CARD.eventString,
                    PropertyName.TRIP_AMOUNT.toString() to args.argsModel.fare
                )
            )
        }
    }

    private fun setAcceptButton() {
        binding.paymentConfirmButton.btnApply.setOnClickListener {
            // As with reject, closing waits for a successful fareApprovalData emission.
            viewModel.fareApprovalApprove()
            viewModel.trackEvent(
                EventTypesNew.PAYMENT_APPROVE_PAGE_APPROVE_CLICKED,
                mapOf(
                    PropertyName.PAYMENT_METHOD.toString() to if (args.argsModel.paymentInfoModel.type == PaymentMethodTypes.CASH.type) PaymentMethodTypes.CASH.eventString else PaymentMethodTypes.CREDIT_CARD.eventString,
                    PropertyName.TRIP_AMOUNT.toString() to args.argsModel.fare
                )
            )
        }
    }

    private fun paymentApproveViewedEvent() {
        viewModel.trackEvent(
            EventTypesNew.PAYMENT_APPROVE_PAGE_VIEWED,
            mapOf(
                PropertyName.PAYMENT_METHOD.toString() to if (args.argsModel.paymentInfoModel.type == PaymentMethodTypes.CASH.type) PaymentMethodTypes.CASH.eventString else PaymentMethodTypes.CREDIT_CARD.eventString,
                PropertyName.TRIP_AMOUNT.toString() to args.argsModel.fare
            )
        )
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            paymentConfirmButton.root.accessibility {
                // The labels copy the current button text, which initUi sets from PoKeys.
                asButton(label = paymentConfirmButton.btnApply.text.toString())
            }
            paymentRejectButton.root.accessibility {
                asButton(label = paymentRejectButton.btnCancel.text.toString())
            }
            updatePaymentMethodAccessibility()
        }
    }

    private fun updatePaymentMethodAccessibility() {
        // Returns early when accessibility is off, so the card row then gets no custom label.
        if (!accessibilityEnabled()) return
        viewBindingScope {
            // Kart bilgilerini birleştir
            val parts = mutableListOf<String>()
            paymentCardItem.tvCardName.text?.let { parts.add(it.toString()) }
            // An empty card number is skipped. A name "Visa" with number "**** 1234" joins to
            // "Visa, **** 1234", while a name alone gives just the name.
            paymentCardItem.tvCardNumber.text?.toString()?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
            val label = parts.joinToString(", ")
            // When both texts are empty, no label is applied and the row keeps its existing
            // accessibility settings.
            if (label.isNotEmpty()) {
                paymentCardItem.root.accessibility {
                    asButton(label = label)
                }
            }
        }
    }
}
