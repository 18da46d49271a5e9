package com.bridatix.booking.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bridatix.login.databinding.FragmentTripConfirmBinding

/**
 * Measures the vehicle-detail overlay content height and notifies the parent.
 */
internal class VehicleDetailOverlayMeasurer(
    private val fragment: TripConfirmFR,
) : (FragmentTripConfirmBinding) -> Unit {

    /**
     * This reads measured sizes, so it gives meaningful values only after layout, since heights
     * are zero before that.
     */
    override fun invoke(binding: FragmentTripConfirmBinding) {
        // Calculate total content height starting from the bottom of the top divider
        var totalHeight = binding.dividerTop.bottom
        // Icon and title are always counted, with their top margins
        totalHeight += binding.ivVehicleDetailIcon.height +
            ((binding.ivVehicleDetailIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        totalHeight += binding.tvVehicleDetailTitle.height +
            ((binding.tvVehicleDetailTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        // Add heights and top margins of the remaining elements that are visible
        val elements = listOf(
            binding.tvVehicleDetailClock to binding.tvVehicleDetailClock.layoutParams as? ViewGroup.MarginLayoutParams,
            binding.tvVehicleDetailDesc1 to binding.tvVehicleDetailDesc1.layoutParams as? ViewGroup.MarginLayoutParams,
            binding.tvVehicleDetailDesc2 to binding.tvVehicleDetailDesc2.layoutParams as? ViewGroup.MarginLayoutParams,
            binding.tvVehicleDetailDesc3 to binding.tvVehicleDetailDesc3.layoutParams as? ViewGroup.MarginLayoutParams,
            binding.tvVehicleDetailDesc4 to binding.tvVehicleDetailDesc4.layoutParams as? ViewGroup.MarginLayoutParams
        )
        // Invisible and gone views add neither height nor margin. Example: divider bottom 40, icon
        // 24+8, title 20+4 and one visible description 18+6 give 120.
        elements.forEach { (element, margins) ->
            if (element.visibility == View.VISIBLE) {
                val elementHeight = element.height
                totalHeight += elementHeight + (margins?.topMargin ?: 0)
            }
        }
        // Store the content height for later use
        fragment.lastOverlayContentHeight = totalHeight
        // Notify parent with the calculated content height
        val childToParentInterface = fragment.childToParentInterface
        // Without a parent callback the height is still stored, but nobody is notified.
        if (childToParentInterface != null) {
            val bundle = Bundle().apply {
                putBoolean("isVisible", true)
                putInt("contentHeight", totalHeight)
            }
            // The parent receives the "vehicleDetailOverlay" key with visibility true and the
            // summed height.
            childToParentInterface.getChildResult("vehicleDetailOverlay", bundle)
        }
    }
}
