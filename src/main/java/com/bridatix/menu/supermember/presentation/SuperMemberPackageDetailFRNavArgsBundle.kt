/*
 * Returns a fragment's arguments Bundle when invoked, and throws IllegalStateException instead of
 * returning null when the fragment has none.
 */
package com.bridatix.menu.supermember.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class SuperMemberPackageDetailFRNavArgsBundle(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke() = thisNavArgs.arguments ?: throw IllegalStateException(
        "Fragment $thisNavArgs has null arguments"
    )
}
