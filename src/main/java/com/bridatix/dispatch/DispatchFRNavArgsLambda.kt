package com.bridatix.dispatch

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment's arguments bundle to navArgs(), failing when none were set.
class DispatchFRNavArgsLambda(private val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {

    override fun invoke(): Bundle {
        // Null arguments throw rather than yield an empty bundle, so misnavigation fails on first
        // read.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
