/*
 * Wraps MultiStopRowBinding.inflate as a function object with the (inflater, parent,
 * attachToParent) signature. It can be passed wherever a row-binding factory of that shape is
 * expected.
 */
package com.bridatix.multistop.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bridatix.login.databinding.MultiStopRowBinding

internal object MultiStopRowInflater : (LayoutInflater, ViewGroup?, Boolean) -> MultiStopRowBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MultiStopRowBinding {
        return  MultiStopRowBinding.inflate(inflater, parent, attachToParent)
    }
}
