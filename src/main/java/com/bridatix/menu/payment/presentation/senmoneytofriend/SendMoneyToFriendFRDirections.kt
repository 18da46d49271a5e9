/*
 * Gives the send-money-to-friend screen a directions object whose factory functions each return
 * the NavDirections produced by the same-named function on MenuNavGraphDirections. No routing
 * logic lives here: every function forwards its argument, if any, unchanged and returns the result
 * as is, so the action id and bundle come entirely from the menu graph's class. A caller hands the
 * returned NavDirections to a NavController to move to that shared destination. If an action in
 * the menu graph is renamed or its parameters change, the matching forwarder here must change with
 * it, since it calls that function by name.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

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
 * The private constructor keeps the class from being instantiated, so callers reach these
 * functions only through the companion object, as static-style calls.
 */
class SendMoneyToFriendFRDirections private constructor() {
    companion object {
        /**
         * The args model is passed straight through with no checks here, so any validation of its
         * contents has to happen before this call.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(
                argsModel
            )
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(
                argsModel
            )

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(
                argsModel
            )

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(
                argsModel
            )
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
                argsModel
            )

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(
                argsModel
            )

        /**
         * The no-argument forwarders like this one add nothing of their own, and any arguments the
         * destination gets come from the menu graph's function.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(
                argsModel
            )

        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(
                argsModel
            )

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivityDetail(
                argsModel
            )
        fun actionGlobalTransferList(): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm(): NavDirections =
            MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        fun actionSuperMemberFR(): NavDirections =
            MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * vehicleTypeId is the only Int parameter in this class and is forwarded as is, with no
         * range check.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId :Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * This is written as a single-line expression but behaves exactly like the other
         * forwarders.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections = MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
