/*
 * Builds the navigation actions available from the OTP payment screen. Each function delegates to
 * the matching action on RideFlowNavGraphDirections and returns that NavDirections unchanged.
 * Callers therefore get the ride-flow graph's global routes, such as web view, payment method,
 * reservation, dialogs, vehicle photo and 3-D Secure, through this class alone. Each function
 * takes the argument model its destination expects, or none.
 */
package com.bridatix.paymentverification.otp.presentation

import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor stops instances from being made, so the companion functions are the only
 * way in.
 */
class PaymentOtpFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Takes no argument model, so the caller supplies nothing to the OTP destination here.
         */
        fun actionGlobalPaymentOtpFR(): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        /**
         * Unlike most actions here, this one neither takes an argument model nor carries a Global
         * prefix.
         */
        fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        /**
         * Leads to PaymentThreeDFR and passes no value for its isInInstructionTimer argument.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
