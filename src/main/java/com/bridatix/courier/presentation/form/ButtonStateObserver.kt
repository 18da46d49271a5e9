/*
 * Drives the apply button from a list of boolean flows by updating its enabled, clickable and
 * background state on each combined result. observe suspends while it collects, so it runs until
 * its coroutine is cancelled.
 */
package com.bridatix.courier.presentation.form

import com.bridatix.login.databinding.FragmentCourierFormBinding
import com.bridatix.resource.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class ButtonStateObserver(
    private val allFlows: List<Flow<Boolean>>,
    private val binding: FragmentCourierFormBinding,
) {
    // The apply button is enabled only while every flow reports true.
    suspend fun observe() {
        // combine emits nothing until each flow has emitted once, then re-evaluates on any new
        // value: [true, false] disables the button and [true, true] enables it.
        combine(allFlows) { values -> values.all { it } }
            .collect { isEnabled ->
                with(binding.btnApply) {
                    root.isEnabled = isEnabled
                    root.isClickable = isEnabled
                    btnRootView.setBackgroundResource(
                        if (isEnabled) R.drawable.background_rectangle_radius_full_8_color_button_primary
                        else R.drawable.background_rectangle_radius_full_8_color_button_secondary
                    )
                }
            }
    }
}
