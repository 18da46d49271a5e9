/*
 * Finds the primary navigation fragment of a NavHostFragment nested in this fragment and casts it,
 * returning null when the host, that fragment or the cast is absent.
 */
package com.bridatix.base.utils.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bridatix.base.base.ui.ParentToChildInterface

// Generic version - returns T?
inline fun <reified T> Fragment.findActiveChildFragment(navHostId: Int): T? {
    val fragment =
        (childFragmentManager.findFragmentById(navHostId) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment
    return fragment as? T
}

// Specific version for ParentToChildInterface
fun Fragment.findActiveChildFragment(): ParentToChildInterface? {
    // Searches only while added with a view, taking the first NavHostFragment child found.
    val navHosts = if (isAdded && view != null) {
        childFragmentManager.fragments.firstNotNullOfOrNull { it as? NavHostFragment }
    } else {
        null
    }
    val fragment = navHosts?.childFragmentManager?.primaryNavigationFragment
    return fragment as? ParentToChildInterface
}
