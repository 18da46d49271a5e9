/*
 * Runs collectLocation while the view lifecycle is at least CREATED, restarting it each time the
 * lifecycle returns to that state.
 */
package com.bridatix.map.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MapFR.initListenersRepeat() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.apply {
            collectLocation()
        }
    }
}
