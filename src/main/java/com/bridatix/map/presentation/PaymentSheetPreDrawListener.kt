/*
 * Runnable that acts only while the inner navigation shows the trip confirmation screen. It
 * reveals the payment and button panel, publishes that panel's measured height to the active child
 * fragment, reapplies the bottom sheet configuration for the vehicle type, and then asks the sheet
 * container to lay out again.
 */
package com.bridatix.map.presentation

import android.view.View
import androidx.core.os.bundleOf
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.visible
import com.bridatix.login.R

class PaymentSheetPreDrawListener(
    private val view: View,
    private val mapFragment: MapFR,
    private val vehicleOptionsModel: VehicleOptionsModel
) : Runnable {
    override fun run() {
        val navInner = with(mapFragment) { innerNavController }
        val isPaymentSheetVisible = navInner?.currentDestination?.id == R.id.tripConfirmFR
        // On any other destination, the panel and the sheet are left untouched.
        if (!isPaymentSheetVisible) {
            return
        }

        mapFragment.binding.includePaymentAndButton.root.visible()
        mapFragment.findActiveChildFragment()?.let { parent ->
            parent.getParentResult(
                "paymentSheetHeight",
                bundleOf("paymentSheetHeight" to mapFragment.binding.includePaymentAndButton.root.measuredHeight)
            )
        }

        // Reapplied after the height is published.
        mapFragment.bottomSheetController.reapplyCurrentConfig(
            vehicleType = vehicleOptionsModel.vehicleType?.id
        )

        // If the binding is no longer available, the relayout step is skipped.
        val binding = with(mapFragment) { bindingOrNull }
        if (binding != null) {
            binding.bottomSheetContainer.post(BottomSheetRequestLayoutRunnable(binding))
        }
    }
}
