/*
 * Builds the NavDirections for each navigation that can start from OtherOptionsFR. Only
 * actionOtherOptionsFRToDeleteAccountFR is local: it wraps an action id in ActionOnlyNavDirections
 * and carries no arguments. Every other function passes its arguments unchanged to the function of
 * the same name in MenuNavGraphDirections, so the menu graph's global actions can also be reached
 * from this screen. Callers use only the companion functions and never create an instance.
 */
package com.bridatix.menu.profile.other.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.login.R
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor blocks instantiation, so every entry point is a companion function.
 */
class OtherOptionsFRDirections private constructor() {
  companion object {
    /**
     * R here is com.bridatix.login.R, not the com.bridatix.resource.R that OtherOptionsFR uses for
     * colours and drawables. The action id must exist in that module's graph for navigate to
     * succeed.
     */
    public fun actionOtherOptionsFRToDeleteAccountFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherOptionsFR_to_deleteAccountFR)

    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    /**
     * This takes the same DynamicDialogsArgsModel as actionGlobalDynamicBottomSheetFR, so the
     * caller chooses the presentation by which function it calls, not by the argument.
     */
    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * The name ends in "Fr", not "FR", and must match the MenuNavGraphDirections function exactly
     * as written.
     */
    public
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * Like actionGlobalPaymentOtpFR, this takes no arguments, so any data that destination needs
     * has to come from somewhere other than these directions.
     */
    public fun actionGlobalPaymentThreeDFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

    public fun actionGlobalPaymentOtpFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentOtpFR()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MenuNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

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
     * The name has no Global prefix, but the function still forwards to the menu graph like the
     * functions around it.
     */
    public fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

    /**
     * The vehicle type travels as a plain Int, not as an args model, and is passed through without
     * any check.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
  }
}
