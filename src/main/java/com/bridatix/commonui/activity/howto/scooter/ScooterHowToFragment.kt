/*
 * Shows one page of a scooter how-to sequence: newInstance stores a page index in the fragment
 * arguments, and onCreateView reads it back to choose one of six layouts. Keeping the index in the
 * arguments means it survives recreation.
 */
package com.bridatix.commonui.activity.howto.scooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bridatix.commonui.R

class ScooterHowToFragment : Fragment() {

    /**
     * Read from the arguments newInstance sets, so a page the system recreates keeps its layout.
     */
    private val position: Int
        get() = arguments?.getInt("position") ?: 0

    companion object {
        fun newInstance(position: Int): ScooterHowToFragment {
            val fragment = ScooterHowToFragment()
            fragment.arguments = bundleOf("position" to position)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Indexes 0 to 4 map to the first five layouts, and any other value, for example 5, 9 or
        // -1, falls through to the sixth.
        val layoutInflater = when (position) {
            0 -> R.layout.scooter_how_to_1
            1 -> R.layout.scooter_how_to_2
            2 -> R.layout.scooter_how_to_3
            3 -> R.layout.scooter_how_to_4
            4 -> R.layout.scooter_how_to_5
            else -> R.layout.scooter_how_to_6
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Here the container only supplies layout params.
        val view = LayoutInflater.from(context).inflate(
            layoutInflater, container, false
        )
        view.tag = position
        return view
    }
}
