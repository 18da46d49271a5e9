/*
 * Binds a destination step into a row with its stop name, address and already formatted arrival
 * time. When accessibility is on, it joins these into one root description and marks the three
 * text views decorative.
 */
package com.bridatix.publictransport.presentation.viewholder

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.login.databinding.ItemStepDestinationBinding
import com.bridatix.publictransport.util.StepItem

internal class DestinationStepViewHolder(
    private val binding: ItemStepDestinationBinding,
    private val isAccessibilityEnabled: Boolean,
) : BaseStepViewHolder(binding.root) {

    override fun bind(step: StepItem) {
        // Throws ClassCastException if the adapter hands this holder any other step type.
        val dest = step as StepItem.DestinationStep
        with(binding) {
            tvArrivalTitle.text = dest.stopName
            tvArrivalDesc.text = dest.address
            tvArrivalTime.text = dest.arrivalTimeFormatted
        }
        configureAccessibility(dest)
    }

    private fun configureAccessibility(item: StepItem.DestinationStep) {
        if (!isAccessibilityEnabled) return
        val contentDescription = buildString {
            append(item.stopName)
            // A blank address is skipped, so the description reads "Central, 14:05" rather than
            // "Central, , 14:05".
            if (item.address.isNotBlank()) append(", ${item.address}")
            append(", ${item.arrivalTimeFormatted}")
        }
        binding.root.accessibility {
            describe(contentDescription)
        }
        binding.tvArrivalTitle.accessibility { decorative() }
        binding.tvArrivalDesc.accessibility { decorative() }
        binding.tvArrivalTime.accessibility { decorative() }
    }
}
