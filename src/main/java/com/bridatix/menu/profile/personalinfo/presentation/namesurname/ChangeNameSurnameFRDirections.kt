/*
 * Gives this screen the global navigation actions by forwarding each call unchanged to
 * MenuNavGraphDirections. Each method takes the same arguments as its MenuNavGraphDirections
 * counterpart and returns the NavDirections that counterpart builds. Action IDs and argument
 * packing are therefore decided there, not here. The private constructor and the companion object
 * mean callers use these methods statically, and the class holds no state between calls.
 */
package com.bridatix.menu.profile.personalinfo.presentation.namesurname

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
 * The private constructor stops any instance from being created, so the class serves only as a
 * namespace for the companion's methods.
 */
class ChangeNameSurnameFRDirections private constructor() {
    companion object {
        /**
         * Each call returns a new NavDirections value, the object NavController.navigate accepts
         * to move to a destination.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections {
            return MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)
        }

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections {
            return MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)
        }

        /**
         * Takes the same DynamicDialogsArgsModel type as actionGlobalDynamicDialogFR. Which
         * destination this returns is decided inside MenuNavGraphDirections.
         */
        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections {
            return MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)
        }

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections {
            return MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)
        }

        /**
         * The trailing comma after the single parameter is allowed by Kotlin and does not change
         * the call.
         */
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel: DynamicAgreementDialogsArgsModel,
        ): NavDirections {
            return MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
                argsModel,
            )
        }

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections {
            return MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)
        }

        /**
         * Takes no arguments, so the returned NavDirections carries no data from this screen.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections {
            return MenuNavGraphDirections.actionGlobalPaymentThreeDFR()
        }

        fun actionGlobalPaymentOtpFR(): NavDirections {
            return MenuNavGraphDirections.actionGlobalPaymentOtpFR()
        }

        /**
         * The parameter is named chatBotArgs rather than argsModel, but it is forwarded the same
         * way.
         */
        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections {
            return MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)
        }

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections {
            return MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
        }

        fun actionGlobalReservationActivity(): NavDirections {
            return MenuNavGraphDirections.actionGlobalReservationActivity()
        }

        /**
         * The transfer pick-up action takes TransferPickUpTimeArgsModel, while
         * actionGlobalPickUpTime below takes PickUpTimeArgsModel, so callers must pick the
         * matching model type.
         */
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections {
            return MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)
        }

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections {
            return MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)
        }

        fun actionGlobalTransferList(): NavDirections {
            return MenuNavGraphDirections.actionGlobalTransferList()
        }

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections {
            return MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)
        }

        fun actionGlobalTripConfirm(): NavDirections {
            return MenuNavGraphDirections.actionGlobalTripConfirm()
        }

        fun actionGlobalPlannedTripsClone(): NavDirections {
            return MenuNavGraphDirections.actionGlobalPlannedTripsClone()
        }

        fun actionSuperMemberFR(): NavDirections {
            return MenuNavGraphDirections.actionSuperMemberFR()
        }

        /**
         * vehicleTypeId is passed on as a plain Int, with no range or validity check here.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections {
            return MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)
        }

        /**
         * The PdfViewerArgs value is handed on unchanged, and this class does not read or alter
         * it.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections {
            return MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
        }
    }
}
