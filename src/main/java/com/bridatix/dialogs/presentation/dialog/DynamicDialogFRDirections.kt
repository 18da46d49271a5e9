/*
 * Lists the navigation actions that can be taken from the dynamic dialog. Each function passes its
 * argument unchanged to the function of the same name on RideFlowNavGraphDirections and returns
 * that result, so every target is an action of that graph. Callers hand the returned NavDirections
 * to a navigation controller.
 */
package com.bridatix.dialogs.presentation.dialog

import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor prevents instances, so only the companion functions are used.
 */
class DynamicDialogFRDirections private constructor() {
	companion object {
		public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

		public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
				RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

		/**
		 * Like actionReservation and actionGlobalPaymentThreeDFR, this action takes no arguments,
		 * so the target screen gets nothing from this call.
		 */
		public fun actionGlobalPaymentOtpFR(): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

		public fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
				RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

		public fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

		/**
		 * This action and actionGlobalDynamicDialogFR both take a DynamicDialogsArgsModel, so the
		 * same model can open either the bottom sheet or the dialog.
		 */
		public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
				RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

		public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
				RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

		/**
		 * The switch bottom sheet takes its own DynamicSwitchDialogsArgsModel, not the model the
		 * other dynamic screens use.
		 */
		public fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel): NavDirections =
				RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

		public fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
				RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

		public fun actionGlobalPaymentThreeDFR(): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
	}
}
