/*
 * Builds the navigation actions used from the package-history screen by handing each call on to
 * the global action of the same name on MapNavGraphDirections. Every argument is passed through
 * unchanged, so callers can name this screen's own class instead of the shared map graph. No state
 * is kept: each function is a stateless one-line pass-through in the companion object, and the
 * caller gives the result to its navigation controller. Where a function here declares a default,
 * that default applies before forwarding, because every argument is passed on explicitly.
 */
package com.bridatix.menu.supermember.presentation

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
import com.bridatix.login.MapNavGraphDirections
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
 * The private constructor means the class cannot be instantiated, so the actions are reached only
 * through the companion, for example PackageHistoryFRDirections.actionGlobalMainFr().
 */
class PackageHistoryFRDirections private constructor() {
    companion object {
        /**
         * The return type is inferred from the forwarded call, so if MapNavGraphDirections changes
         * a signature, the functions here change with it.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) = MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) = MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs) = MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel) = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * Calling actionGlobalPaymentOtpFR() with no argument forwards false, the same as passing
         * false explicitly.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false) = MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        /**
         * This mirrors the OTP action above, including the default of false for the timer flag.
         */
        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false) = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel) = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel) = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel) = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * If no source is given, the literal "Menu" is forwarded, so a caller from another origin
         * must pass its own value.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu") = MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel) = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * The vehicle type id has no default and is forwarded unchecked, so any Int, including
         * zero or a negative value, reaches the target.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int) = MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required; the notes default to null and the read-only flag to false.
         * All three are forwarded positionally, so their order must match the target's parameter
         * order.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false,
        ) = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId,
            transferNotes,
            isReadOnly,
        )

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel) = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * This takes no arguments, so it can be called directly without building an args model.
         */
        fun actionGlobalMainFr() = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs) = MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel) = MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel) = MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel) = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * The args model is nullable but has no default, so a caller who wants a blank form must
         * pass null explicitly.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?) = MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel) = MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel) = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * With no arguments, this forwards PlannedTripsType.MAIN and false for
         * isCameFromResSummary.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false,
        ) = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * Omitting the argument selects SelectedDateType.ACTION_NOW before forwarding.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW) =
            MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Unlike the courier form, this nullable model has a default of null, so
         * actionGlobalSelectAddress() is a valid call.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null) = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel) = MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        /**
         * Both reservation activity and transfer list take no arguments and forward nothing.
         */
        fun actionGlobalReservationActivity() = MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList() = MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel) = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel) = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        /**
         * The body sits on a continuation line only for length; it forwards the same way as the
         * single-line functions.
         */
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel) =
            MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * The trip confirm model defaults to null, so it can be omitted like the select-address
         * model.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null) = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        /**
         * This clone action takes no arguments, unlike actionGlobalPlannedTrips, which forwards a
         * type and a flag.
         */
        fun actionGlobalPlannedTripsClone() = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * This is the only function that declares NavDirections as its return type; the others
         * leave their return type to inference. Its defaults are TransferPlannedTripsType.MAIN and
         * false.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        /**
         * The transfer pickup, summary, confirm and detail actions each take exactly one required
         * args model and forward it unchanged.
         */
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel) = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel) = MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel) = MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel) = MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * As the last action, the review bottom sheet follows the same rule: one required model,
         * forwarded as given.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel) = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
