/*
 * Gives the agreement screen a set of navigation actions, each returning the NavDirections built
 * by the matching MenuNavGraphDirections action, with the same argument passed through unchanged.
 * The class cannot be instantiated, and every action lives on the companion object, so callers use
 * them as static calls. None of the actions adds logic of its own, so the destinations, argument
 * types and any defaults all come from the menu graph's directions.
 */
package com.bridatix.menu.agreement.presentation

import androidx.navigation.NavDirections

import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor leaves the companion's functions as the only way to use this type.
 */
public class AgreementFRDirections private constructor() {
  public companion object {
    /**
     * Carries a DynamicWebViewArgsModel to the web view destination, the same kind of argument the
     * agreement screen builds when it opens an agreement.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * Note the lowercase "Fr" in this name and in actionGlobalChatbotFr. Callers must use these
     * names exactly as declared, since they mirror the MenuNavGraphDirections names.
     */
    public fun
        actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * This action and the other argument-free ones pass nothing to their destinations.
     */
    public fun actionGlobalPaymentThreeDFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

    public fun actionGlobalPaymentOtpFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentOtpFR()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MenuNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    public fun actionGlobalTransferList(): NavDirections = MenuNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalTripConfirm(): NavDirections = MenuNavGraphDirections.actionGlobalTripConfirm()

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MenuNavGraphDirections.actionGlobalPlannedTripsClone()

    public fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

    /**
     * Passes only the vehicle type id as a plain Int, and no check on its value is made here.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Forwards the PdfViewerArgs object unchanged to the PDF viewer destination.
     */
    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
  }
}
