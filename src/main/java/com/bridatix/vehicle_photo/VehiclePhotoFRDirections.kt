/*
 * Provides this screen's navigation actions by forwarding each one to RideFlowNavGraphDirections.
 * The screen can then reach the ride-flow global destinations through its own directions type.
 * Every function passes its argument model through unchanged, holds no state and returns
 * NavDirections for use with NavController.navigate.
 */
package com.bridatix.vehicle_photo

import androidx.navigation.NavDirections

import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor blocks instances, so callers can only use the companion functions, for
 * example VehiclePhotoFRDirections.actionReservation().
 */
class VehiclePhotoFRDirections private constructor() {
    companion object {
        /**
         * argsModel is not checked or copied here; any validation belongs to the destination that
         * reads it.
         */
        fun actionGlobalDynamicWebViewFR(
            argsModel: DynamicWebViewArgsModel
        ): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(
            argsModel: PaymentMethodArgsModel
        ): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Takes no arguments, so the destination gets nothing from this screen.
         */
        fun actionGlobalPaymentOtpFR(): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
            RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        fun actionReservation(): NavDirections =
            RideFlowNavGraphDirections.actionReservation()

        /**
         * This and actionGlobalDynamicDialogFR take the same DynamicDialogsArgsModel; the caller
         * chooses bottom sheet or dialog by which action it calls.
         */
        fun actionGlobalDynamicBottomSheetFR(
            argsModel: DynamicDialogsArgsModel
        ): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicDialogFR(
            argsModel: DynamicDialogsArgsModel
        ): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicSwitchBottomSheetFR(
            argsModel: DynamicSwitchDialogsArgsModel
        ): NavDirections =
            RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        /**
         * This is the action that carries VehiclePhotoArgsModel.
         */
        fun actionVehicleDialogFR(
            argsModel: VehiclePhotoArgsModel
        ): NavDirections =
            RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections =
            RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
