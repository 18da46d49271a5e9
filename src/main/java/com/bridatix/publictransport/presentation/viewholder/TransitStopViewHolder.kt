package com.bridatix.publictransport.presentation.viewholder

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.login.databinding.ItemStepTransitStopBinding
import com.bridatix.publictransport.util.StepItem

/**
 * The stop where a transit line is boarded, with the icon of that line's kind.
 */
internal class TransitStopViewHolder(
    private val binding: ItemStepTransitStopBinding,
    private val isAccessibilityEnabled: Boolean,
) : BaseStepViewHolder(binding.root) {

    override fun bind(step: StepItem) {
        val stop = step as StepItem.TransitStopStep
        binding.tvStopName.text = stop.stopName
        binding.ivTransitIcon.setImageResource(lineIcon(stop.type))
        configureAccessibility(stop)
    }

    private fun configureAccessibility(stop: StepItem.TransitStopStep) {
        if (!isAccessibilityEnabled) return
        binding.root.accessibility { describe(stop.stopName) }
        binding.ivTransitIcon.accessibility { decorative() }
        binding.tvStopName.accessibility { decorative() }
    }
}
