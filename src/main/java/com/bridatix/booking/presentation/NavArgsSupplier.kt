/*
 * Exposes a fragment's arguments Bundle as a no-argument function that reads it at each call, not
 * at construction.
 */
package com.bridatix.booking.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's navigation arguments.
 */
class NavArgsSupplier(private val fragment: Fragment) : () -> Bundle {
    /**
     * Null arguments fail fast with IllegalStateException instead of returning an empty Bundle.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
