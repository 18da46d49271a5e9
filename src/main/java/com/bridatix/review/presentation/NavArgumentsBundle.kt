/*
 * Returns the fragment's arguments bundle and throws IllegalStateException when none were set.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal fun Fragment.navArgumentsBundle(): Bundle {
    return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
