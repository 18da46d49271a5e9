/*
 * Gives the app-language screen factory functions for global navigation actions from the menu
 * graph. Each function passes its arguments unchanged to the method of the same name on
 * MenuNavGraphDirections and returns that NavDirections. The result goes to a NavController to
 * open the destination. No state is kept, and the functions can be called in any order.
 */
package com.bridatix.menu.applang.presentation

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
 * The private constructor blocks instances, so callers use only the companion functions, for
 * example AppLangFRDirections.actionGlobalPdfViewerFR(args).
 */
public class AppLangFRDirections private constructor() {
  public companion object {
    /**
     * The web view args model goes through as is; this function does not check or change any of
     * its fields.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    /**
     * This takes the same args type as the bottom-sheet action below; only the chosen action
     * differs, so a caller picks the dialog style by which function it calls.
     */
    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * The lowercase "Fr" ending matches the MenuNavGraphDirections method exactly, so renaming one
     * side alone breaks the call.
     */
    public
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * This action takes no parameters, so nothing from the caller is passed on.
     */
    public fun actionGlobalPaymentThreeDFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

    public fun actionGlobalPaymentOtpFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentOtpFR()

    /**
     * Here the parameter is named chatBotArgs, not argsModel, but it is forwarded the same way.
     */
    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MenuNavGraphDirections.actionGlobalReservationActivity()

    public
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    public fun actionGlobalTransferList(): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalTripConfirm(): NavDirections =
        MenuNavGraphDirections.actionGlobalTripConfirm()

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MenuNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * This is the only action here without "Global" in its name, yet it still goes through the
     * shared MenuNavGraphDirections.
     */
    public fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

    public
        /**
         * vehicleTypeId is a plain Int forwarded without a range or zero check, so any value,
         * including 0 or a negative one, reaches the destination.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * PdfViewerArgs is passed through unchanged.
     */
    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
  }
}
