/*
 * Supplies a fragment's arguments Bundle as a no-argument function, throwing IllegalStateException
 * when the fragment has no arguments.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
