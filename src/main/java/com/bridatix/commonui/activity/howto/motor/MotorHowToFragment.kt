/*
 * Inflates one motor walkthrough page, chosen by the index stored in the fragment's arguments.
 * newInstance is where that index is set.
 */
package com.bridatix.commonui.activity.howto.motor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bridatix.commonui.R

/**
 * Page index comes from the arguments newInstance sets, so a page the system recreates keeps it,
 * and picks the layout for the adapter's 6 motor pages.
 */
class MotorHowToFragment : Fragment() {

    /**
     * The index is read from the arguments on each access; if there are no arguments it falls back
     * to 0, the first page.
     */
    private val position: Int
        get() = arguments?.getInt("position") ?: 0

    companion object {
        fun newInstance(position: Int): MotorHowToFragment {
            return MotorHowToFragment().apply {
                arguments = bundleOf("position" to position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Index 4 reuses the scooter layout, and index 5 or any larger index uses motor_how_to_5,
        // so the adapter's 6 pages map to 6 layouts.
        val layout = when (position) {
            0 -> R.layout.motor_how_to_1
            1 -> R.layout.motor_how_to_2
            2 -> R.layout.motor_how_to_3
            3 -> R.layout.motor_how_to_4
            4 -> R.layout.scooter_how_to_5
            else -> R.layout.motor_how_to_5
        }

        return LayoutInflater.from(context)
            .inflate(layout, container, false)
            .apply {
                // The inflated view is tagged with its page index.
                tag = position
            }
    }
}
