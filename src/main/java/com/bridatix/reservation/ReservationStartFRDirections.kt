/*
 * Lists the navigation actions available from the reservation start screen as NavDirections
 * factories. Only the first has a destination of its own, the reservation screen, and it passes no
 * arguments. Every other factory forwards unchanged to the matching global action in
 * RideFlowNavGraphDirections, so those targets and their argument packing are defined there.
 */
package com.bridatix.reservation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.R
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class ReservationStartFRDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
         * argument bundle.
         */
        fun actionReservationStartFRToReservationFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reservationStartFR_to_reservationFR)

        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalPaymentOtpFR(): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        /**
         * Takes a ReservationStartArgsModel, the type ReservationStartFRArgs carries, and hands it
         * to the global action unchanged.
         */
        fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        fun actionReservation(): NavDirections=RideFlowNavGraphDirections.actionReservation()

        /**
         * The bottom sheet and dialog actions share DynamicDialogsArgsModel; only the switch
         * variant takes DynamicSwitchDialogsArgsModel.
         */
        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
