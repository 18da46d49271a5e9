package com.bridatix.commonui.activity.howto.moped

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bridatix.commonui.R

/**
 * Page index comes from the arguments newInstance sets, so a page the system recreates keeps it,
 * and picks the layout; it must cover the adapter's 5 moped pages.
 */
class MopedHowToFragment : Fragment() {
    private val position: Int
        get() = arguments?.getInt("position") ?: 0

    companion object {
        fun newInstance(position: Int): MopedHowToFragment {
            val instance = MopedHowToFragment()
            instance.arguments = bundleOf("position" to position)
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = when (position) {
            0 -> R.layout.moped_how_to_1
            1 -> R.layout.moped_how_to_2
            2 -> R.layout.moped_how_to_3
            // Page 3 reuses a scooter layout; index 4 and above fall to moped_how_to_4.
            3 -> R.layout.scooter_how_to_5
            else -> R.layout.moped_how_to_4
        }

        return LayoutInflater.from(context).inflate(layout, container, false).apply {
            tag = position
        }
    }
}
