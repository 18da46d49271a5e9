/*
 * Binds a location step's title and already formatted time into a row. When accessibility is on,
 * it gives the root a "title, time" description and marks both text views decorative.
 */
package com.bridatix.publictransport.presentation.viewholder

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.login.databinding.ItemStepLocationBinding
import com.bridatix.publictransport.util.StepItem

internal class LocationStepViewHolder(
    private val binding: ItemStepLocationBinding,
    private val isAccessibilityEnabled: Boolean,
) : BaseStepViewHolder(binding.root) {
    override fun bind(step: StepItem) {
        val locationStep = step as StepItem.LocationStep
        binding.tvLocation.text = locationStep.title
        binding.tvTime.text = locationStep.time
        configureAccessibility(locationStep)
    }

    private fun configureAccessibility(item: StepItem.LocationStep) {
        // The flag is fixed per holder, so a holder either sets these on every bind or never does.
        if (!isAccessibilityEnabled) return
        val contentDescription = "${item.title}, ${item.time}"
        binding.root.accessibility {
            describe(contentDescription)
        }
        binding.tvLocation.accessibility { decorative() }
        binding.tvTime.accessibility { decorative() }
    }
}
