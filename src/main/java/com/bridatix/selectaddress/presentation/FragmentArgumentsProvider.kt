/*
 * Exposes a Fragment's arguments as a no-argument function returning a Bundle. Invoking it throws
 * IllegalStateException when the fragment has no arguments.
 */
package com.bridatix.selectaddress.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
