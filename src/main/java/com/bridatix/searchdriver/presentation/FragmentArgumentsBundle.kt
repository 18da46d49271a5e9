/*
 * Supplies a fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none, so callers never receive null.
 */
package com.bridatix.searchdriver.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsBundle(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        if (result != null) {
            return result
        } else {
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }
}
