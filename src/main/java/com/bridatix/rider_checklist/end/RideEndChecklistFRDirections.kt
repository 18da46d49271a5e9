/*
 * Lists the navigation actions that can start from the ride-end checklist screen, as NavDirections
 * factories. Only actionRideEndChecklistToCameraFR builds its own argument-free action from a
 * resource id. Every other method hands its arguments unchanged to the method of the same name on
 * RiderNavGraphDirections, so those global actions behave as they do from any destination in that
 * graph. The private constructor with a companion object means callers use the methods through the
 * class name and never create an instance.
 */
package com.bridatix.rider_checklist.end

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.RiderFilterArgsModel
import com.bridatix.login.R
import com.bridatix.login.RiderNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.reservation.payment.domain.ReservationPaymentArgsModel
import com.bridatix.rider.domain.RiderMainArgsModel
import com.bridatix.rider_checklist.end.domain.RideEndChecklistArgsModel
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class RideEndChecklistFRDirections private constructor() {
  companion object {
    /**
     * The only action defined locally. It carries no arguments, so ActionOnlyNavDirections with
     * just the action id is enough.
     */
    fun actionRideEndChecklistToCameraFR(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_rideEndChecklist_to_cameraFR)

    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RiderNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        RiderNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RiderNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    fun actionRiderFilterBottomSheet(argsModel: RiderFilterArgsModel): NavDirections =
        RiderNavGraphDirections.actionRiderFilterBottomSheet(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        RiderNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * This action and the other argument-free forwards below take no input, so the destination has
     * to get anything it needs from somewhere other than navigation arguments.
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

    /**
     * Takes the same RideEndChecklistArgsModel type that RideEndChecklistFRArgs stores under
     * "argsModel".
     */
    fun actionChecklistEnd(argsModel: RideEndChecklistArgsModel): NavDirections =
        RiderNavGraphDirections.actionChecklistEnd(argsModel)

    fun actionSuperMemberFR(): NavDirections = RiderNavGraphDirections.actionSuperMemberFR()

    fun actionGlobalPaymentThreeDFR(): NavDirections =
        RiderNavGraphDirections.actionGlobalPaymentThreeDFR()

    fun actionPaymentMethodSheet(): NavDirections =
        RiderNavGraphDirections.actionPaymentMethodSheet()

    fun actionGlobalMainFr(): NavDirections = RiderNavGraphDirections.actionGlobalMainFr()

    /**
     * The default of null lets a caller build the rider-main action without a model; the null is
     * passed on as is.
     */
    fun actionGlobalRiderMainFr(argsModel: RiderMainArgsModel? = null): NavDirections =
        RiderNavGraphDirections.actionGlobalRiderMainFr(argsModel)

    fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
            NavDirections =
        RiderNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
  }
}
