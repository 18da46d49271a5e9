/*
 * Gives the payment confirmation bottom sheet a set of navigation actions, each forwarding its
 * parameters unchanged to the same-named function on MapNavGraphDirections and returning that
 * NavDirections. No state is kept; each call builds a new direction object. Destination, argument
 * keys and bundle layout are all decided by MapNavGraphDirections. Where a parameter has a default
 * here, the value is still passed on explicitly. So when a caller omits it, this file's default
 * takes effect, not the one in MapNavGraphDirections, and the two must be kept in step by hand.
 */
package com.bridatix.trip.presentation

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
 * The private constructor leaves the companion object as the only way in; the class is never
 * instantiated.
 */
class PaymentConfirmBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * Parameter types must match MapNavGraphDirections exactly, since each value is passed
         * straight through with no conversion.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Takes the same DynamicDialogsArgsModel as actionGlobalDynamicBottomSheetFR, so one model
         * can be routed to either target; only the chosen action differs.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
                MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * A call with no arguments forwards false explicitly.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        /**
         * Same rule as actionGlobalPaymentOtpFR: the false default is forwarded explicitly when
         * omitted.
         */
        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * Forwards the literal "Menu" unless the caller supplies another source string.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"):
                NavDirections = MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * vehicleTypeId has no default and no range check here; any Int, including zero or
         * negative, is forwarded as given.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int):
                NavDirections = MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required; a call with just an id forwards null notes and isReadOnly
         * false.
         */
        fun actionGlobalTransferNotesBottomSheetFR(transferId: Int, transferNotes: String? = null,
                                                   isReadOnly: Boolean = false): NavDirections =
                MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId,
                        transferNotes, isReadOnly)

        /**
         * Targets the payment confirm dialog itself, taking the same PaymentConfirmArgsModel type
         * that PaymentConfirmBottomSheetDialogArgs wraps.
         */
        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * Takes no parameters, so nothing is carried from this screen to the target.
         */
        fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
                MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * argsModel is nullable but has no default, so every caller must pass it explicitly, even
         * when passing null.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
                MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * A bare call forwards PlannedTripsType.MAIN and false; either can be overridden on its
         * own by naming it.
         */
        fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
                                     isCameFromResSummary: Boolean = false):
                NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type,
                        isCameFromResSummary)

        /**
         * Forwards SelectedDateType.ACTION_NOW when the caller gives no date type.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
                                                        SelectedDateType.ACTION_NOW):
                NavDirections = MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Unlike actionGlobalCourierForm, the nullable model here has a default, so it can be left
         * out and null is forwarded.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
                MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        /**
         * Takes no parameters and forwards none.
         */
        fun actionGlobalReservationActivity(): NavDirections =
                MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        /**
         * The model is required and non-null, unlike the optional models of
         * actionGlobalSelectAddress and actionGlobalTripConfirm.
         */
        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * May be called with no argument, in which case null is forwarded as tripConfirmArgsModel.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
                NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        fun actionGlobalPlannedTripsClone(): NavDirections =
                MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Mirrors actionGlobalPlannedTrips but uses TransferPlannedTripsType; a bare call forwards
         * MAIN and false.
         */
        fun actionGlobalTransferPlannedTrips(
                type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
                isCameFromTransferSummary: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type,
                isCameFromTransferSummary)

        /**
         * Required, non-null model with no default, forwarded as is.
         */
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        /**
         * Required, non-null model with no default, forwarded as is.
         */
        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * Like most actions here, the model has no default, so the caller must always supply one.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
