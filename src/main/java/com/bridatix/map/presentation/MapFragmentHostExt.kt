/*
 * Finds the MapFR that hosts a fragment. It first looks for the nearest MapFR ancestor through
 * parentFragment. If there is none, it searches depth-first through the activity's root fragments
 * and their children and returns the first match in list order. It returns null when there is no
 * activity or no MapFR.
 */
package com.bridatix.map.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.findHostMapFR(): MapFR? {
    val hostFromParent =
        generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<MapFR>()
            .firstOrNull()
    return hostFromParent ?: findMapFRInRootFragments(activity)
}

private fun findMapFRInRootFragments(activity: FragmentActivity?): MapFR? {
    if (activity == null) return null
    for (root in activity.supportFragmentManager.fragments) {
        val map = findMapFRRecursive(root)
        if (map != null) return map
    }
    return null
}

private fun findMapFRRecursive(fragment: Fragment): MapFR? {
    // This check runs before the children are searched, so the outermost MapFR in a branch wins.
    if (fragment is MapFR) return fragment
    for (child in fragment.childFragmentManager.fragments) {
        val found = findMapFRRecursive(child)
        if (found != null) return found
    }
    return null
}
