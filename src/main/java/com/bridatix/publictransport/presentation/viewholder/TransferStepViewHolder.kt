/*
 * Shows a transfer row whose content comes from its layout rather than from the step. When
 * accessibility is on, it sets the root description from the walk text and marks the icon, line
 * and text decorative.
 */
package com.bridatix.publictransport.presentation.viewholder

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.login.databinding.ItemStepTransferBinding
import com.bridatix.publictransport.util.StepItem

internal class TransferStepViewHolder(
    private val binding: ItemStepTransferBinding,
    private val isAccessibilityEnabled: Boolean,
) : BaseStepViewHolder(binding.root) {
    override fun bind(step: StepItem) {
        configureAccessibility()
    }

    private fun configureAccessibility() {
        if (!isAccessibilityEnabled) return
        // Uses whatever text tvWalkInfo holds at bind time, since bind writes no text to it.
        val contentDescription = binding.tvWalkInfo.text.toString()
        binding.root.accessibility {
            describe(contentDescription)
        }
        binding.ivWalkIcon.accessibility { decorative() }
        binding.ivRouteLine.accessibility { decorative() }
        binding.tvWalkInfo.accessibility { decorative() }
    }
}
