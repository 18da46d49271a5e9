/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException when none were set.
 */
package com.bridatix.trip.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.navArgsBundle(): Bundle =
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
