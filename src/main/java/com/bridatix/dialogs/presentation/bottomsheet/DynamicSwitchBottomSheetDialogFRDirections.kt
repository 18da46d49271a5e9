/*
 * Offers this sheet's navigation actions, and each one hands its arguments unchanged to the
 * matching method of RideFlowNavGraphDirections. Callers get back a NavDirections to pass to a
 * NavController. The private constructor leaves the companion as the only way in, and three of the
 * actions take no arguments.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class DynamicSwitchBottomSheetDialogFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalPaymentOtpFR(): NavDirections =
                RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        /**
         * Unlike actionStartReservationFR, this action carries no model, so nothing reaches the
         * reservation destination through it.
         */
        fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

        /**
         * The bottom sheet form and the dialog form below take the same DynamicDialogsArgsModel
         * type, so one model can feed either one.
         */
        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        /**
         * Takes the same model type that DynamicSwitchBottomSheetDialogFRArgs reads under
         * "argsModel", so a value read there can be passed straight back here.
         */
        fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel):
                NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
                RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections =
                RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
