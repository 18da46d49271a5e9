/*
 * Gathers the navigation actions offered from this destination as factory functions. Each function
 * forwards its arguments unchanged to the MapNavGraphDirections function of the same name and
 * returns the NavDirections built there, which carries the action id and argument bundle. No state
 * is kept and no call order is required. The parameter defaults declared here are always passed on
 * explicitly, so these defaults, not any in MapNavGraphDirections, decide what a caller who omits
 * an argument gets.
 */
package com.bridatix.trip.presentation.sharetrip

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
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor means the type is never instantiated, and every action is reached
 * through the companion object.
 */
class ShareTripStatusBSDirections private constructor() {
    companion object {
        /**
         * Every function below is a one-line delegation. The return type is the NavDirections
         * interface, so callers cannot depend on the concrete action class that
         * MapNavGraphDirections returns.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)
        }

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)
        }

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)
        }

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
         * When the flag is omitted, false is sent. The same default applies to the three-D variant
         * below.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)
        }

        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)
        }

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)
        }

        /**
         * This action targets the destination whose arguments ShareTripStatusBSArgs reads. The
         * argsModel given here is the value that fromBundle later finds under "argsModel".
         */
        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)
        }

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)
        }

        /**
         * Omitting source sends the literal "Menu", so callers reaching this from elsewhere must
         * pass their own value to be told apart.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections {
            return MapNavGraphDirections.actionGlobalTrustedContactsFR(source)
        }

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)
        }

        /**
         * vehicleTypeId has no default and is passed straight through, so no range or validity
         * check happens at this layer.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections {
            return MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)
        }

        /**
         * Only transferId is required. Calling with just an id sends null notes and isReadOnly
         * false. For example, actionGlobalTransferNotesBottomSheetFR(42) forwards (42, null,
         * false).
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
                transferId,
                transferNotes,
                isReadOnly
            )
        }

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)
        }

        /**
         * This action takes no arguments, so the returned NavDirections carries only its action
         * id.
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
         * argsModel is nullable but has no default. Callers must still pass null explicitly,
         * unlike actionGlobalSelectAddress, where omitting it sends null.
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
         * With both arguments omitted, this forwards PlannedTripsType.MAIN and false.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)
        }

        /**
         * Omitting the date type sends SelectedDateType.ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)
        }

        /**
         * A null default lets callers open address selection with no prefilled model.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections {
            return MapNavGraphDirections.actionGlobalSelectAddress(argsModel)
        }

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalPickUpTime(argsModel)
        }

        /**
         * This is argument-free, like actionGlobalTransferList below. Both return directions with
         * an empty argument set.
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
         * The nullable default means actionGlobalTripConfirm() forwards null for
         * tripConfirmArgsModel.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections {
            return MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)
        }

        /**
         * This is a distinct action from actionGlobalPlannedTrips and takes none of its type or
         * flag arguments.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections {
            return MapNavGraphDirections.actionGlobalPlannedTripsClone()
        }

        /**
         * Defaults mirror actionGlobalPlannedTrips, but with the transfer enum: omitting both
         * sends TransferPlannedTripsType.MAIN and false.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferPlannedTrips(
                type,
                isCameFromTransferSummary
            )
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
         * Like every function in this companion, this adds no validation and passes argsModel
         * through unchanged.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
        }
    }
}
