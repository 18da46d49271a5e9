/*
 * Gives the add-card screen named entry points for each navigation it can take. Each function just
 * forwards to the matching action in RideFlowNavGraphDirections and returns its NavDirections, so
 * the destinations and arguments are defined there.
 */
package com.bridatix.payment.addcard.presentation

import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor stops anyone creating an instance, so the functions are reached only
 * through the companion.
 */
class AddCardFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(
            argsModel: DynamicWebViewArgsModel,
        ): NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(
            argsModel: PaymentMethodArgsModel,
        ): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Takes no argument model, so the resulting NavDirections carries no arguments from this
         * screen.
         */
        fun actionGlobalPaymentOtpFR(): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionStartReservationFR(
            argsModel: ReservationStartArgsModel,
        ): NavDirections = RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

        /**
         * Takes the same argument type as actionGlobalDynamicDialogFR, so one model can open
         * either the bottom sheet or the dialog form.
         */
        fun actionGlobalDynamicBottomSheetFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicDialogFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicSwitchBottomSheetFR(
            argsModel: DynamicSwitchDialogsArgsModel,
        ): NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        fun actionVehicleDialogFR(
            argsModel: VehiclePhotoArgsModel,
        ): NavDirections = RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
