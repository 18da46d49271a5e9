/*
 * Gives the notification screen one place to build navigation requests. Each companion function
 * takes the argument its destination needs, passes it unchanged to the function of the same name
 * on MenuNavGraphDirections, and returns the resulting NavDirections for the caller to pass to a
 * navigation controller. No state is kept between calls, so the functions can be called in any
 * order.
 */
package com.bridatix.menu.notification.presentation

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
 * The private constructor means no instance can exist, so callers reach every function through the
 * class name, as in NotificationFRDirections.actionGlobalPdfViewerFR(args).
 */
class NotificationFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        /**
         * This dialog action and the bottom-sheet action below both take DynamicDialogsArgsModel,
         * so one model can be shown either way by picking the function.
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
         * This function takes no parameters, so the returned directions carry no arguments from
         * this screen; the OTP action below works the same way.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentOtpFR()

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

        fun actionGlobalTransferList(): NavDirections = MenuNavGraphDirections.actionGlobalTransferList()

        /**
         * There are two pick-up-time actions: this one takes PickUpTimeArgsModel and
         * actionGlobalTransferPickUpTime takes TransferPickUpTimeArgsModel, so passing the other
         * model does not compile.
         */
        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm(): NavDirections = MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * The name lacks the Global part its neighbours have, but it forwards to
         * MenuNavGraphDirections.actionSuperMemberFR in the same way.
         */
        fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * The vehicle type is passed as a bare Int rather than an argument model, and there is no
         * range check here, so any Int, including zero or a negative value, reaches the
         * destination as given.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
