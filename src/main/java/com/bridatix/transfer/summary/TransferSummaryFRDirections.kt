/*
 * Gives the transfer summary screen its own navigation entry points. Each function forwards its
 * arguments unchanged, in the same order, to the same-named global action on MapNavGraphDirections
 * and returns that action's result. Callers on this screen can therefore reach shared destinations
 * without naming the graph class. Nothing is stored, so calls may come in any order and any number
 * of times.
 */
package com.bridatix.transfer.summary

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
import com.bridatix.trip.domain.PaymentConfirmArgsModel
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor blocks instances, so the class is reached only through its companion, as
 * TransferSummaryFRDirections.actionGlobalX(...).
 */
class TransferSummaryFRDirections private constructor() {
    companion object {
        /**
         * No return type is declared, so Kotlin infers it from the forwarded call. If the graph
         * action's signature changes, this one changes with it, and every caller here must still
         * compile against it.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) =
            MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) =
            MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * This one and the bottom-sheet action below take the same DynamicDialogsArgsModel. Only
         * the graph action chosen differs, so one built model can be sent to either.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) =
            MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs) =
            MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) =
            MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel) =
            MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * The timer flag defaults to false here. A caller that omits it always sends false,
         * whatever default the graph action may declare.
         */
        fun actionGlobalPaymentOtpFR(
            isInInstructionTimer: Boolean = false
        ) = MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        /**
         * This has the same default and forwarding as the OTP action above, so an omitted flag
         * also becomes false here.
         */
        fun actionGlobalPaymentThreeDFR(
            isInInstructionTimer: Boolean = false
        ) = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel) =
            MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel) =
            MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel) =
            MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * An omitted source becomes the literal "Menu", even when the call comes from this
         * transfer screen. Pass the value explicitly when another source must be reported.
         */
        fun actionGlobalTrustedContactsFR(
            source: String = "Menu"
        ) = MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel) =
            MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * The vehicle type id is a plain Int with no default or range check here. Whatever value
         * the caller gives, including 0 or a negative, reaches the graph action unchanged.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int) =
            MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * The three arguments are forwarded by position, not by name. If the graph action reorders
         * its parameters, the notes and read-only values could swap silently only where types
         * match. A call with just an id sends null notes and isReadOnly false.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ) = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId,
            transferNotes,
            isReadOnly
        )

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel) =
            MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * This takes no arguments, so the destination gets nothing from this screen.
         */
        fun actionGlobalMainFr() = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs) = MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel) = MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel) =
            MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel) =
            MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * The model is nullable but has no default. Callers must write null explicitly to open the
         * form without a model, unlike the select-address and trip-confirm actions, which default
         * to null.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?)
                = MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel)
                = MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel)
                = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * Omitting both arguments sends PlannedTripsType.MAIN and false for the came-from-summary
         * flag.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        )
                = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * An omitted date type becomes SelectedDateType.ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(
            selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW
        )
                = MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Calling with no argument forwards null as the model.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null)
                = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel)
                = MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalReservationActivity()
                = MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList()
                = MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel)
                = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel)
                = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel)
                = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * This also forwards null when no model is given.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null)
                = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        fun actionGlobalPlannedTripsClone()
                = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * This is the transfer variant of planned trips. It uses TransferPlannedTripsType, a
         * different type from the PlannedTripsType above, so values from one cannot be passed to
         * the other. Omitting both arguments sends TransferPlannedTripsType.MAIN and false.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        )
                = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel)
                = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        /**
         * TransferSummaryArgsModel is used without an import, so it resolves from this same
         * package. This action targets the transfer summary destination itself.
         */
        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel)
                = MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel)
                = MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel)
                = MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * The review model is forwarded as given, and no default is supplied, so every caller must
         * build a ReviewArgsModel.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel)
                = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }

}
