/*
 * Exposes navigation actions for use from the rider filter sheet. Each one is a one-line
 * pass-through to the matching function of RiderNavGraphDirections and returns its NavDirections
 * unchanged. No state is kept here, and no argument is checked before it is forwarded.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.RiderFilterArgsModel
import com.bridatix.login.RiderNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.reservation.payment.domain.ReservationPaymentArgsModel
import com.bridatix.rider.domain.RiderMainArgsModel
import com.bridatix.rider_checklist.end.domain.RideEndChecklistArgsModel
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor keeps the class from being instantiated, so the actions are reached only
 * through the companion object.
 */
class RiderFilterBottomSheetDirections private constructor() {
  companion object {
    /**
     * The dialog and bottom sheet actions both take DynamicDialogsArgsModel; only the destination
     * differs.
     */
    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RiderNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        RiderNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RiderNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    /**
     * Takes the same model type that this sheet reads through RiderFilterBottomSheetArgs.
     */
    fun actionRiderFilterBottomSheet(argsModel: RiderFilterArgsModel): NavDirections =
        RiderNavGraphDirections.actionRiderFilterBottomSheet(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        RiderNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * Actions without parameters, here and below, forward no arguments, so their destinations
     * receive none from this class.
     */
    fun actionGlobalPaymentOtpFR(): NavDirections =
        RiderNavGraphDirections.actionGlobalPaymentOtpFR()

    fun actionReservationPayment(argsModel: ReservationPaymentArgsModel): NavDirections =
        RiderNavGraphDirections.actionReservationPayment(argsModel)

    fun actionRiderQr(argsModel: RiderQRCodeArgsModel): NavDirections =
        RiderNavGraphDirections.actionRiderQr(argsModel)

    fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        RiderNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        RiderNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionChecklistEnd(argsModel: RideEndChecklistArgsModel): NavDirections =
        RiderNavGraphDirections.actionChecklistEnd(argsModel)

    fun actionSuperMemberFR(): NavDirections =
        RiderNavGraphDirections.actionSuperMemberFR()

    fun actionGlobalPaymentThreeDFR(): NavDirections =
        RiderNavGraphDirections.actionGlobalPaymentThreeDFR()

    fun actionPaymentMethodSheet(): NavDirections =
        RiderNavGraphDirections.actionPaymentMethodSheet()

    /**
     * Two main-screen actions exist; this one carries no model, unlike actionGlobalRiderMainFr
     * below.
     */
    fun actionGlobalMainFr(): NavDirections =
        RiderNavGraphDirections.actionGlobalMainFr()

    /**
     * argsModel defaults to null, so this can be called with no argument, and null is forwarded as
     * is.
     */
    fun actionGlobalRiderMainFr(argsModel: RiderMainArgsModel? = null): NavDirections =
        RiderNavGraphDirections.actionGlobalRiderMainFr(argsModel)

    /**
     * Takes the agreement model, a separate type from the one the dynamic dialog actions use.
     */
    fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
            NavDirections =
        RiderNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
  }
}
