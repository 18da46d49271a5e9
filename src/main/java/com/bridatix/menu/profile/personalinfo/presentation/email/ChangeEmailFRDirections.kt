/*
 * Provides the navigation actions reachable from the change-email screen as NavDirections
 * factories. Each companion method forwards its parameters unchanged to the method with the same
 * name on MenuNavGraphDirections and returns that result. The caller passes the result to a
 * NavController. Apart from argument pass-through, this class adds no logic, so any change to an
 * action's arguments has to be made in MenuNavGraphDirections as well.
 */
package com.bridatix.menu.profile.personalinfo.presentation.email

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
 * The private constructor prevents instances; all access goes through the companion object.
 */
class ChangeEmailFRDirections private constructor() {
  companion object {
    /**
     * The DynamicWebViewArgsModel is handed on as-is; any validation happens in
     * MenuNavGraphDirections or at the destination.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    /**
     * Takes the same DynamicDialogsArgsModel type as actionGlobalDynamicBottomSheetFR below; only
     * the delegated action differs.
     */
    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * The name uses "Fr" rather than "FR" and must match the MenuNavGraphDirections method
     * exactly, because the call is delegated by that name.
     */
    fun
        actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * Takes no arguments, so the returned directions carry none.
     */
    fun actionGlobalPaymentThreeDFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

    fun actionGlobalPaymentOtpFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentOtpFR()

    /**
     * The parameter is named chatBotArgs rather than argsModel, but it is forwarded in the same
     * way.
     */
    fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

    fun actionGlobalReservationActivity(): NavDirections =
        MenuNavGraphDirections.actionGlobalReservationActivity()

    fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    fun
        actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    fun actionGlobalTransferList(): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferList()

    fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

    fun actionGlobalTripConfirm(): NavDirections =
        MenuNavGraphDirections.actionGlobalTripConfirm()

    fun actionGlobalPlannedTripsClone(): NavDirections =
        MenuNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * This is the only name without the "Global" prefix, yet it still delegates to
     * MenuNavGraphDirections in the same way.
     */
    fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

    /**
     * The Int vehicleTypeId is passed through without any range check.
     */
    fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * PdfViewerArgs goes straight through to the PDF viewer action.
     */
    fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
  }
}
