/*
 * Supplies the wallet transactions screen's navigation actions by forwarding each call to the
 * same-named factory in MenuNavGraphDirections. Every destination here is a global action of the
 * menu graph, and the result comes from that factory. Functions that take an argument model pass
 * it straight through, and the parameterless ones call their factory with no arguments. The class
 * cannot be instantiated, so callers use only the companion object's functions.
 */
package com.bridatix.menu.payment.presentation.wallettransactions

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
 * The private constructor leaves the companion object as the only entry point.
 */
class WalletTransactionsFRDirections private constructor() {
    companion object {
        /**
         * Each function name matches its MenuNavGraphDirections counterpart exactly, including the
         * mixed "FR"/"Fr" suffixes, so renaming an action in the graph requires the matching
         * rename here.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) = MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        /**
         * The dialog and the bottom sheet below take the same DynamicDialogsArgsModel type, so one
         * argument model can open either presentation.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) = MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) = MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel) = MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel) = MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) = MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * The 3-D and OTP payment actions take no arguments, so anything those screens need must
         * reach them some other way than through this call.
         */
        fun actionGlobalPaymentThreeDFR() = MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR() = MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs) = MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel) = MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

        /**
         * Like the transfer list, trip confirm, cloned planned trips and super member actions
         * below, this passes nothing through.
         */
        fun actionGlobalReservationActivity() = MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel) = MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel) = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTransferList() = MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel) = MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm() = MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone() = MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        fun actionSuperMemberFR() = MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * This is the only action here that takes a bare Int instead of an argument model, and it
         * forwards the vehicle type id unchanged.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int) = MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs) = MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
