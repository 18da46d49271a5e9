/*
 * Offers the navigation actions reachable from the dynamic web view screen as NavDirections
 * factories. Every function passes its argument on unchanged, or passes nothing, to the function
 * of the same name on RideFlowNavGraphDirections. The destination, the action and the way
 * arguments are encoded are therefore decided there, not here.
 */
package com.bridatix.webview.presentation

import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class DynamicWebViewFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * This action, actionReservation and actionGlobalPaymentThreeDFR take no arguments, so
         * callers cannot pass any data through them.
         */
        fun actionGlobalPaymentOtpFR(): NavDirections =
                RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

        /**
         * The bottom sheet and dialog actions both take DynamicDialogsArgsModel, so the same model
         * value can go to either destination. The switch bottom sheet variant needs
         * DynamicSwitchDialogsArgsModel instead.
         */
        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections
                = RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel):
                NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections =
                RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
