/*
 * Gives the dynamic bottom sheet screen its navigation directions by forwarding every call to
 * RideFlowNavGraphDirections, so the actions and destinations are the ones the ride-flow graph
 * defines. Each function passes its argument model through unchanged, and the functions that take
 * no argument return the graph's argument-free directions.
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

/**
 * The private constructor blocks instances, so the companion functions are the only entry point.
 */
class DynamicBottomSheetDialogFragmentFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalPaymentOtpFR(): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections = RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

        /**
         * Takes the same DynamicDialogsArgsModel as actionGlobalDynamicDialogFR below; the two
         * differ only in which graph action they return.
         */
        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        /**
         * Switch dialogs take their own DynamicSwitchDialogsArgsModel rather than the plain dialog
         * model.
         */
        fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel): NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections = RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
