/*
 * Gives the pick-up-time screen a set of navigation actions. Each forwards its arguments unchanged
 * to the same-named MapNavGraphDirections function and returns the resulting NavDirections, the
 * object a NavController's navigate call takes. Nothing is stored between calls, and no function
 * validates or transforms its input. Defaults for optional parameters are declared here and always
 * passed on explicitly, so defaults on the MapNavGraphDirections side never apply through these
 * wrappers.
 */
package com.bridatix.tag_reservation.pick_up_time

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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class PickUpTimeFRDirections private constructor() {
    companion object {
        /**
         * Adds no checks of its own. A model that the destination cannot accept is passed through
         * as is.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)
        }

        fun actionGlobalPaymentMethodFR(
            argsModel: PaymentMethodArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentMethodFR(
                argsModel
            )
        }

        /**
         * Takes the same DynamicDialogsArgsModel type as actionGlobalDynamicBottomSheetFR, so one
         * model can be sent to either action. The function the caller picks is what selects the
         * destination.
         */
        fun actionGlobalDynamicDialogFR(
            argsModel: DynamicDialogsArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicDialogFR(
                argsModel
            )
        }

        fun actionGlobalPdfViewerFR(
            pdfArgs: PdfViewerArgs
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalPdfViewerFR(
                pdfArgs
            )
        }

        fun actionGlobalDynamicBottomSheetFR(
            argsModel: DynamicDialogsArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(
                argsModel
            )
        }

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel: DynamicAgreementDialogsArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
                argsModel
            )
        }

        /**
         * isInInstructionTimer defaults to false, and that value is passed on explicitly, so a
         * call with no argument always forwards false.
         */
        fun actionGlobalPaymentOtpFR(
            isInInstructionTimer: Boolean = false
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentOtpFR(
                isInInstructionTimer
            )
        }

        /**
         * Same parameter and false default as actionGlobalPaymentOtpFR. A call with no argument
         * forwards false.
         */
        fun actionGlobalPaymentThreeDFR(
            isInInstructionTimer: Boolean = false
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentThreeDFR(
                isInInstructionTimer
            )
        }

        fun actionGlobalSecurityCenterBottomSheetDialog(
            argsModel: SecurityCenterArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(
                argsModel
            )
        }

        fun actionGlobalShareTripStatusBS(
            argsModel: ShareTripStatusArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalShareTripStatusBS(
                argsModel
            )
        }

        fun actionGlobalAddTrustedContactFR(
            argsModel: AddTrustedContactArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalAddTrustedContactFR(
                argsModel
            )
        }

        /**
         * source defaults to the literal string Menu. A call without an argument forwards that
         * exact spelling and case.
         */
        fun actionGlobalTrustedContactsFR(
            source: String = "Menu"
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTrustedContactsFR(
                source
            )
        }

        fun actionGlobalCancelBottomSheetDialogFR(
            argsModel: CancelArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(
                argsModel
            )
        }

        /**
         * vehicleTypeId is a plain Int with no default, so every caller must supply one. No range
         * check is made before forwarding.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(
            vehicleTypeId: Int
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(
                vehicleTypeId
            )
        }

        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ): NavDirections {
            // Only transferId is required. A call with just an id forwards null notes and false
            // for isReadOnly, in that parameter order.
            return MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
                transferId, transferNotes, isReadOnly
            )
        }

        fun actionGlobalPaymentConfirmBottomSheetDialog(
            argsModel: PaymentConfirmArgsModel,
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(
                argsModel
            )
        }

        /**
         * Parameterless, like actionGlobalReservationActivity, actionGlobalTransferList and
         * actionGlobalPlannedTripsClone. It simply returns the shared action with nothing to
         * forward.
         */
        fun actionGlobalMainFr(): NavDirections {
            return MapNavGraphDirections.actionGlobalMainFr()
        }

        fun actionGlobalChatbotFr(
            chatBotArgs: ChatBotArgs,
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)
        }

        fun actionGlobalChatFR(
            argsModel: ChatArgsModel,
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalChatFR(argsModel)
        }

        // review fr
        fun actionGlobalTripEndReviewFR(
            argsModel: TripEndReviewArgsModel,
        ): NavDirections {
            // Takes TripEndReviewArgsModel, a different type from the ReviewArgsModel of
            // actionGlobalReviewBottomSheetFR, so the compiler keeps the two review arguments
            // apart.
            return MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)
        }

        // campaign
        fun actionGlobalCampaignDetailFR(
            campaignNavArgsModel: CampaignNavArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)
        }

        /**
         * argsModel is nullable but has no default, so callers must pass a value or an explicit
         * null, which is forwarded as is.
         */
        fun actionGlobalCourierForm(
            argsModel: CourierFormArgsModel?
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalCourierForm(argsModel)
        }

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCourierDetail(argsModel)
        }

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)
        }


        /**
         * Called with no arguments, this forwards PlannedTripsType.MAIN and false, in the order
         * type then isCameFromResSummary.
         */
        fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN, isCameFromResSummary: Boolean = false): NavDirections {
            return MapNavGraphDirections.actionGlobalPlannedTrips(type,isCameFromResSummary)
        }

        /**
         * A call with no argument forwards SelectedDateType.ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)
        }


        /**
         * Defaults to null, so a call with no argument forwards a null argsModel. Unlike
         * actionGlobalCourierForm, the argument may be omitted.
         */
        fun actionGlobalSelectAddress(
            argsModel:SelectAddressArgsModel? = null
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalSelectAddress(argsModel)
        }

        /**
         * Takes the same PickUpTimeArgsModel type that PickUpTimeFRArgs wraps, so an existing
         * PickUpTimeFRArgs.argsModel can be passed straight in.
         */
        fun actionGlobalPickUpTime(
            argsModel: PickUpTimeArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalPickUpTime(argsModel)
        }

        fun actionGlobalReservationActivity(): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationActivity()
        }

        fun actionGlobalTransferList(): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferList()
        }

        fun actionGlobalDriverProfileBottomSheetFR(
            argsModel: DriverProfileArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)
        }

        fun actionGlobalReservationSummary(
            argsModel:ReservationSummaryArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationSummary(argsModel)
        }

        fun actionGlobalReservationActivityDetail(
            argsModel:ReservationActivityDetailFRArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)
        }

        /**
         * Defaults to null like actionGlobalSelectAddress, so a call with no argument forwards a
         * null tripConfirmArgsModel.
         */
        fun actionGlobalTripConfirm(
            tripConfirmArgsModel: TripConfirmArgsModel? = null,
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)
        }

        fun actionGlobalPlannedTripsClone(): NavDirections {
            return MapNavGraphDirections.actionGlobalPlannedTripsClone()
        }

        // transfer
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ): NavDirections {
            // Called with no arguments, this forwards TransferPlannedTripsType.MAIN and false. It
            // has the same shape as actionGlobalPlannedTrips but uses its own enum type, so a
            // PlannedTripsType value is rejected at compile time.
            return MapNavGraphDirections.actionGlobalTransferPlannedTrips(
                type, isCameFromTransferSummary
            )
        }

        fun actionGlobalTransferPickUpTime(
            argsModel: TransferPickUpTimeArgsModel
        ): NavDirections {
            // Takes TransferPickUpTimeArgsModel, not PickUpTimeArgsModel, so this screen's own
            // model cannot be passed here by mistake.
            return MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)
        }

        fun actionGlobalTransferSummary(
            argsModel: TransferSummaryArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferSummary(argsModel)
        }

        fun actionGlobalTransferConfirm(
            argsModel: TransferConfirmArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)
        }

        fun actionGlobalTransferDetail(
            argsModel:TransferDetailArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferDetail(argsModel)
        }
        fun actionGlobalReviewBottomSheetFR(
            argsModel: ReviewArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
        }
    }
}
