/*
 * Builds the NavDirections values that code on the transfer confirm screen uses to navigate, with
 * each one produced by MapNavGraphDirections. The class holds no fields, so calls share no state
 * and can be made in any order, as often as needed. Each returned NavDirections is a value that
 * the AndroidX NavController.navigate overload for NavDirections accepts. Default parameter values
 * on several functions let callers leave out arguments, and those defaults are what the global
 * actions receive.
 */
package com.bridatix.transfer.confirm.presentation

import androidx.navigation.NavDirections

import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.courier.domain.model.CourierAgreementsArgsModel
import com.bridatix.courier.domain.model.CourierFormArgsModel
import com.bridatix.courier.domain.model.CourierPackageDetailArgsModel
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.domain.ReservationSummaryArgsModel
import com.bridatix.tag_reservation.planned_trips.PlannedTripsType
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.confirm.domain.TransferConfirmArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.transfer.planned_trips.TransferPlannedTripsType
import com.bridatix.transfer.summary.TransferSummaryArgsModel
import com.bridatix.trip.domain.PaymentConfirmArgsModel
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * Holder for navigation from the transfer confirm screen. The private constructor keeps it from
 * being created, so it is only used through its companion functions. Each function passes its
 * arguments straight to the matching global action in com.bridatix.login.MapNavGraphDirections
 * and returns that result, so the target and argument checks are the ones that class defines.
 */
class TransferConfirmFRDirections private constructor() {
    /**
     * Kotlin companion members can be called on the class name alone, as in
     * TransferConfirmFRDirections.actionGlobalMainFr(). Since no instance can exist, this object
     * is the only way to reach these functions.
     */
    companion object {
        /**
         * The args model goes through unchanged. This function adds no validation of its own, so
         * any rule about its contents is the one MapNavGraphDirections applies.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * This and actionGlobalDynamicBottomSheetFR both take a DynamicDialogsArgsModel. The same
         * model reaches either destination, and only the choice of function decides which one is
         * used.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        /**
         * This function takes the agreement-specific args model rather than
         * DynamicDialogsArgsModel, so the compiler rejects plain dialog args here.
         */
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
                argsModel
            )

        /**
         * isInInstructionTimer defaults to false, so calling actionGlobalPaymentOtpFR() forwards
         * false. actionGlobalPaymentThreeDFR below uses the same default.
         */
        fun actionGlobalPaymentOtpFR(
            isInInstructionTimer: Boolean = false
        ): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        fun actionGlobalPaymentThreeDFR(
            isInInstructionTimer: Boolean = false
        ): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(
                argsModel
            )

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * If no source is given, the literal string "Menu" is forwarded. A caller on this screen
         * that needs a different source value must pass it explicitly, and the string is passed on
         * as is.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * vehicleTypeId is required and has no default. No range check happens here, so any Int,
         * including zero or a negative value, is forwarded.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(
                vehicleTypeId
            )

        /**
         * Arguments are forwarded by position as transferId, transferNotes, isReadOnly, so
         * reordering them here would swap values at the target. For example,
         * actionGlobalTransferNotesBottomSheetFR(42) forwards (42, null, false).
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId, transferNotes, isReadOnly
        )

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(
                argsModel
            )

        /**
         * This function takes no arguments, so the resulting NavDirections carries no arguments
         * from this function.
         */
        fun actionGlobalMainFr(): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalMainFr()
        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * argsModel is nullable but has no default. A caller that wants the form without data must
         * write actionGlobalCourierForm(null) explicitly, unlike actionGlobalSelectAddress, where
         * null is the default.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * With no arguments, this forwards (PlannedTripsType.MAIN, false). The Boolean only
         * changes when a caller sets isCameFromResSummary.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * SelectedDateType.ACTION_NOW is used when the caller gives nothing. Any other value has
         * to be chosen explicitly.
         */
        fun actionGlobalReservationTimeSelector(
            selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW
        ): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Omitting argsModel forwards null, so actionGlobalSelectAddress() and
         * actionGlobalSelectAddress(null) produce the same call.
         */
        fun actionGlobalSelectAddress(
            argsModel: SelectAddressArgsModel? = null
        ): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(
            argsModel: PickUpTimeArgsModel
        ): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        /**
         * This function has no parameters, and the same applies to actionGlobalTransferList below.
         */
        fun actionGlobalReservationActivity(): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList(): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * tripConfirmArgsModel is optional and defaults to null, which is forwarded as is when it
         * is left out.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        /**
         * This is a separate, argument-free action from actionGlobalPlannedTrips. Neither the type
         * nor the isCameFromResSummary flag is forwarded here.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * This function mirrors actionGlobalPlannedTrips but takes TransferPlannedTripsType, which
         * is a separate enum, so values from one cannot be passed to the other. With no arguments,
         * it forwards (TransferPlannedTripsType.MAIN, false).
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalTransferPlannedTrips(
            type,
            isCameFromTransferSummary
        )

        /**
         * This function takes TransferPickUpTimeArgsModel from the transfer package, not the
         * PickUpTimeArgsModel used by actionGlobalPickUpTime. The two functions are not
         * interchangeable.
         */
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        /**
         * This function accepts the TransferConfirmArgsModel type from the transfer confirm domain
         * and forwards it unchanged.
         */
        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
            com.bridatix.login.MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * ReviewArgsModel is required here. This is a different type from the
         * TripEndReviewArgsModel that actionGlobalTripEndReviewFR takes, even though both come
         * from the review domain package.
         */
        fun actionGlobalReviewBottomSheetFR(
            argsModel: ReviewArgsModel
        ): NavDirections = com.bridatix.login.MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
