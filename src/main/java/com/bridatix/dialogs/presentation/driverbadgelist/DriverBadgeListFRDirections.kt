/*
 * Offers, for the driver badge list screen, a set of global navigation actions, each returning the
 * NavDirections built by the matching MapNavGraphDirections factory with its arguments passed
 * unchanged. The private constructor leaves the companion object as the only entry point, so calls
 * take the form DriverBadgeListFRDirections.actionGlobalX(...). No state is kept and no call order
 * matters: every method is a single delegation. The only logic that lives here is the Kotlin
 * default values, which are filled in before delegating and so always reach the graph as explicit
 * arguments. The returned NavDirections carries the action id and argument bundle that
 * NavController.navigate consumes.
 */
package com.bridatix.dialogs.presentation.driverbadgelist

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
 * No instance can be created from outside; every action is reached through the companion object.
 */
class DriverBadgeListFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)
        }
        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)
        }

        /**
         * Takes the same argument type as actionGlobalDynamicBottomSheetFR, so which destination
         * opens depends only on which of the two methods is called, not on the model.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)
        }

        /**
         * The parameter is named pdfArgs here and is passed positionally, so its name need not
         * match the graph argument's name.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections {
            return MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
        }

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)
        }

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
        }

        /**
         * With no argument this forwards false, so actionGlobalPaymentOtpFR() and
         * actionGlobalPaymentOtpFR(false) produce the same directions.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)
        }

        /**
         * Same default as the OTP action: a bare call forwards isInInstructionTimer = false.
         */
        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)
        }

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)
        }

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)
        }

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)
        }

        /**
         * A bare call forwards the literal "Menu" as source; any other string passes through
         * unchanged, including an empty one.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections {
            return MapNavGraphDirections.actionGlobalTrustedContactsFR(source)
        }

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)
        }

        /**
         * vehicleTypeId has no default, so every caller must supply an Int; the value is not
         * range-checked here.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections {
            return MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)
        }

        /**
         * Only transferId is required; for example actionGlobalTransferNotesBottomSheetFR(42)
         * forwards (42, null, false), meaning no notes and an editable sheet as far as this layer
         * passes it.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false,
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes, isReadOnly)
        }

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)
        }

        /**
         * Takes no arguments, so the directions carry only the action id.
         */
        fun actionGlobalMainFr(): NavDirections {
            return MapNavGraphDirections.actionGlobalMainFr()
        }

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections {
            return MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)
        }

        fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalChatFR(argsModel)
        }

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)
        }

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)
        }

        /**
         * The model is nullable but has no default, so callers must write null explicitly when
         * there is none, unlike actionGlobalSelectAddress and actionGlobalTripConfirm.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections {
            return MapNavGraphDirections.actionGlobalCourierForm(argsModel)
        }

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCourierDetail(argsModel)
        }

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)
        }

        /**
         * Both values have defaults: a bare call forwards (PlannedTripsType.MAIN, false), and
         * passing only a type keeps isCameFromResSummary false.
         */
        fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN, isCameFromResSummary: Boolean = false): NavDirections {
            return MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)
        }

        /**
         * A bare call forwards SelectedDateType.ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)
        }

        /**
         * Defaults to null, so a bare call forwards a null model to the graph.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections {
            return MapNavGraphDirections.actionGlobalSelectAddress(argsModel)
        }

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalPickUpTime(argsModel)
        }

        /**
         * No arguments; the directions carry only the action id.
         */
        fun actionGlobalReservationActivity(): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationActivity()
        }

        fun actionGlobalTransferList(): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferList()
        }

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)
        }

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationSummary(argsModel)
        }

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)
        }

        /**
         * Defaults to null, so actionGlobalTripConfirm() forwards a null model.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections {
            return MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)
        }

        /**
         * No arguments; kept separate from actionGlobalPlannedTrips, which takes a type and a
         * flag.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections {
            return MapNavGraphDirections.actionGlobalPlannedTripsClone()
        }

        /**
         * Mirrors actionGlobalPlannedTrips with the transfer types: a bare call forwards
         * (TransferPlannedTripsType.MAIN, false).
         */
        fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)
        }

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)
        }

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferSummary(argsModel)
        }

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)
        }

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferDetail(argsModel)
        }

        /**
         * Like every other action here, the model is handed over as is; no validation or copying
         * happens at this level.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
        }
    }
}
