/*
 * Exposes, under the top-up screen's own directions type, the global navigation actions of
 * MenuNavGraphDirections, reaching shared destinations such as web views, dialogs, payment,
 * chatbot, review, reservation, transfer and PDF screens. Every function is a one-line
 * pass-through: it forwards its single argument, or none, to the same-named MenuNavGraphDirections
 * function and returns the NavDirections built there. Nothing is stored or computed here.
 */
package com.bridatix.menu.payment.presentation.topupbalance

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
 * The private constructor blocks instances, so call sites reach the actions only through the
 * companion, as TopUpBalanceFRDirections.actionX(...).
 */
class TopUpBalanceFRDirections private constructor() {
    companion object {
        /**
         * Web-view and dialog actions pass their args model on unchanged; the dialog and
         * bottom-sheet actions take the same DynamicDialogsArgsModel and differ only in which
         * graph action they resolve to.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)
        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)
        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
        /**
         * Of the payment actions only the payment-method one carries arguments; the 3-D and OTP
         * actions forward none.
         */
        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)
        fun actionGlobalPaymentThreeDFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()
        fun actionGlobalPaymentOtpFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentOtpFR()
        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
        /**
         * Reservation, transfer and trip actions; the ones without parameters forward no values
         * from this screen.
         */
        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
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
         * Unlike its neighbours this name has no Global prefix, yet it still delegates to the
         * same-named MenuNavGraphDirections function.
         */
        fun actionSuperMemberFR(): NavDirections =
            MenuNavGraphDirections.actionSuperMemberFR()
        /**
         * The only action taking a primitive; the vehicle type id is forwarded as-is with no range
         * check here.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)
        /**
         * PdfViewerArgs is handed through unchanged, like the other args models.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
