/*
 * Lists the navigation actions available from the ride-started screen. Each function only
 * delegates to the ride-flow nav graph's directions function of the same name with the same
 * arguments, so destinations and argument keys are defined there. The private constructor leaves
 * the companion functions as the only way to use the class.
 */
package com.bridatix.rider.startride

import androidx.navigation.NavDirections

import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class RideStartedFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(
            argsModel
        )

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Actions with no arguments carry no model, so callers navigate straight away with the
         * returned NavDirections.
         */
        fun actionGlobalPaymentOtpFR(): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        /**
         * There are two reservation actions: this one takes the start model, while
         * actionReservation below takes none.
         */
        fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

        /**
         * The bottom sheet and dialog actions take the same DynamicDialogsArgsModel type, so one
         * model is accepted for either presentation.
         */
        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections = RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
