/*
 * Exposes the global navigation actions of MenuNavGraphDirections under this screen's own
 * directions type, so code holding this screen can build those actions by its name. Every function
 * in the companion forwards its arguments unchanged and returns whatever MenuNavGraphDirections
 * returns, with no checks or state added here.
 */
package com.bridatix.menu.commpref.presentation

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
 * The private constructor allows no instances, so every action is reached through the companion.
 */
class CommPrefsFRDirections private constructor() {
    companion object {
        /**
         * Model-based actions like this one pass the model object straight through, so any
         * validation has to happen before the call or at the destination.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel) =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel) =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Takes no arguments, so the target gets nothing from this call.
         */
        fun actionGlobalPaymentThreeDFR() =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR() =
            MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        /**
         * The parameter is named chatBotArgs rather than argsModel, but it is forwarded the same
         * way.
         */
        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs) =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel) =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

        fun actionGlobalReservationActivity() =
            MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel) =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel) =
            MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTransferList() =
            MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel) =
            MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm() =
            MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone() =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Unlike its neighbours, this name has no Global prefix, yet it forwards to
         * MenuNavGraphDirections in the same way.
         */
        fun actionSuperMemberFR() =
            MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * vehicleTypeId is forwarded as a plain Int with no range check here, so 0 or a negative
         * id reaches the action exactly as given.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId:Int) =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * pdfArgs is passed through as is, the same as the other model-based actions.
         */
        fun actionGlobalPdfViewerFR(pdfArgs:PdfViewerArgs) =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
