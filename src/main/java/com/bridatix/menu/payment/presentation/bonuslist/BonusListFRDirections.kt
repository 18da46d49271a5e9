/*
 * Supplies navigation directions for the bonus list screen by delegating to
 * MenuNavGraphDirections. Each companion function passes its arguments unchanged to the function
 * of the same name there and returns the resulting NavDirections. The targets include web view,
 * dialog, payment, chatbot, review, reservation, transfer, trip and PDF viewer destinations. The
 * functions hold no state, so they can be called in any order. NavDirections values like these are
 * what NavController.navigate accepts.
 */
package com.bridatix.menu.payment.presentation.bonuslist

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
 * The private constructor means this class is never instantiated; the companion functions are the
 * only way to use it.
 */
class BonusListFRDirections private constructor() {
    companion object {
        
        fun actionGlobalDynamicWebViewFR(
            argsModel: DynamicWebViewArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)
        
        /**
         * The dialog action and the bottom sheet action below take the same
         * DynamicDialogsArgsModel, so one args object can be shown either way depending on which
         * action is chosen.
         */
        fun actionGlobalDynamicDialogFR(
            argsModel: DynamicDialogsArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)
        
        fun actionGlobalDynamicBottomSheetFR(
            argsModel: DynamicDialogsArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)
        
        fun actionGlobalCancelBottomSheetDialogFR(
            argsModel: CancelArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)
        
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel: DynamicAgreementDialogsArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
        
        fun actionGlobalPaymentMethodFR(
            argsModel: PaymentMethodArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)
        
        /**
         * This payment action and the next one take no arguments, so their destinations receive
         * nothing through these directions.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()
        
        fun actionGlobalPaymentOtpFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentOtpFR()
        
        /**
         * The parameter is named chatBotArgs instead of argsModel, but it is forwarded in the same
         * way.
         */
        fun actionGlobalChatbotFr(
            chatBotArgs: ChatBotArgs
        ): NavDirections = MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)
        
        fun actionGlobalReviewBottomSheetFR(
            argsModel: ReviewArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
        
        /**
         * Like the trip, transfer list and planned trips actions, this builds directions with no
         * arguments.
         */
        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()
        
        fun actionGlobalTransferPickUpTime(
            argsModel: TransferPickUpTimeArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)
        
        fun actionGlobalReservationActivityDetail(
            argsModel: ReservationActivityDetailFRArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)
        
        fun actionGlobalTransferList(): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferList()
        
        fun actionGlobalPickUpTime(
            argsModel: PickUpTimeArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)
        
        fun actionGlobalTripConfirm(): NavDirections =
            MenuNavGraphDirections.actionGlobalTripConfirm()
        
        fun actionGlobalPlannedTripsClone(): NavDirections =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()
        
        /**
         * This name lacks the Global prefix, yet it still delegates to the function of the same
         * name in MenuNavGraphDirections.
         */
        fun actionSuperMemberFR(): NavDirections =
            MenuNavGraphDirections.actionSuperMemberFR()
        
        /**
         * This is the only primitive argument in the class. vehicleTypeId is passed through as a
         * plain Int with no range check, so zero or negative values go through unchanged.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(
            vehicleTypeId: Int
        ): NavDirections = MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)
        
        /**
         * The PDF viewer args are forwarded as is; nothing here checks their content.
         */
        fun actionGlobalPdfViewerFR(
            pdfArgs: PdfViewerArgs
        ): NavDirections = MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
