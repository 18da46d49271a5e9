/*
 * Offers the navigation actions reachable from this screen. Each one delegates to the same-named
 * function on MenuNavGraphDirections and returns that NavDirections unchanged. Nothing is stored
 * and calls need no order. Argument models flow straight through, so a change to an action's
 * parameters has to be matched on both sides.
 */
package com.bridatix.menu.activities.presentation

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
 * The private constructor leaves the companion functions as the only entry points, and the class
 * itself is never instantiated.
 */
class ActivityReceiptFRDirections private constructor() {
    companion object {
        /**
         * argsModel is passed through untouched; any bundling of it happens inside
         * MenuNavGraphDirections, not here.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        /**
         * The dialog action and the bottom-sheet action below both take a DynamicDialogsArgsModel,
         * so the same model can be sent to either destination.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Parameterless actions like this one carry no arguments from this side.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        /**
         * This takes a ChatBotArgs rather than an ArgsModel type but is forwarded in the same way.
         */
        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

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

        fun actionGlobalTripConfirm(): NavDirections = MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Unlike its neighbours, this name has no Global prefix, yet it resolves through the same
         * MenuNavGraphDirections object.
         */
        fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * The vehicleTypeId Int is forwarded as is, with no range check here, so any value,
         * including zero or a negative number, reaches the destination.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int):
                NavDirections = MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * The PdfViewerArgs is forwarded unchanged, like the argument models above.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
                MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
