/*
 * Gives EmptyFragment its navigation actions by forwarding each call, with the argument model
 * unchanged, to the matching RideFlowNavGraphDirections action. Callers can then reach the
 * ride-flow graph's routes from this fragment's scope.
 */
package com.bridatix.rider

import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * With a private constructor and only companion members, this class serves as a holder of
 * static-style factories and is never instantiated.
 */
class EmptyFragmentDirections private constructor() {
  companion object {
    /**
     * Each method returns the NavDirections that RideFlowNavGraphDirections builds, so changing a
     * destination or its arguments means changing the graph, not this class.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    public fun actionGlobalPaymentOtpFR(): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

    public fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

    public fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    /**
     * Takes DynamicSwitchDialogsArgsModel, unlike the two dynamic dialog actions above, which both
     * take DynamicDialogsArgsModel.
     */
    public fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

    public fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

    public fun actionGlobalPaymentThreeDFR(): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
  }
}
