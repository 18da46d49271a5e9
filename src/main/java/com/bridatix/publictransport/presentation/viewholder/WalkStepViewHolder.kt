/*
 * Shows one walking leg of a route as a single line that joins the localized walking time with a
 * distance. When accessibility is on, the whole row is read as one description instead. bind casts
 * its argument to WalkStep, so any other StepItem subtype throws ClassCastException.
 */
package com.bridatix.publictransport.presentation.viewholder

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemStepWalkBinding
import com.bridatix.publictransport.util.StepItem

class WalkStepViewHolder(
    private val binding: ItemStepWalkBinding,
    private val isAccessibilityEnabled: Boolean
) : BaseStepViewHolder(binding.root) {

    override fun bind(step: StepItem) {
        step as StepItem.WalkStep
        // From 1000 m up the distance is shown in kilometres with one decimal, following the
        // default locale. For example, 1500 becomes "1.5 km" and 999 stays "999 m".
        val distanceText = if (step.distanceInMeters >= 1000) {
            "%.1f km".format(step.distanceInMeters / 1000.0)
        } else {
            "${step.distanceInMeters} m"
        }

        binding.tvWalkInfo.text =
            PoKeys.withArgs(PoKeyProperties.publicTransportWalkingTime.toString(), step.durationInMinutes) + " (${distanceText})"

        configureAccessibility(step, distanceText)
    }

    private fun configureAccessibility(item: StepItem.WalkStep, distanceText: String) {
        if (!isAccessibilityEnabled) {
            return
        }

        val durationText = String.format(
            PoKeys[PoKeyProperties.accessibilityWalkingTime],
            item.durationInMinutes
        )

        val accessibilityText = "$durationText, $distanceText"

        // The row speaks the combined text once, and its child views are marked decorative so they
        // are not read again.
        binding.root.accessibility { describe(accessibilityText) }
        binding.ivWalkIcon.accessibility { decorative() }
        binding.ivRouteLine.accessibility { decorative() }
        binding.tvWalkInfo.accessibility { decorative() }
    }
}
