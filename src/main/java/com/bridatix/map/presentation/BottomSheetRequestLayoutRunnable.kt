/*
 * Runnable that asks the map screen's bottom sheet container to measure and lay itself out again.
 */
package com.bridatix.map.presentation

import com.bridatix.login.databinding.FragmentMapBinding

internal class BottomSheetRequestLayoutRunnable(
    private val binding: FragmentMapBinding
) : Runnable {
    override fun run() {
        binding.bottomSheetContainer.requestLayout()
    }
}
