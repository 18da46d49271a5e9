package com.bridatix.dispatch

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts DispatchFR.maskAddressRow to a (View) -> Unit bound to one DispatchFR receiver.
 */
internal class MaskAddressRowReference(funcDelegate: DispatchFR) :
    FunctionReferenceImpl(1, funcDelegate, DispatchFR::class.java, "maskAddressRow", "maskAddressRow(Landroid/view/View;)V", 0),
    (View) -> Unit {
    override fun invoke(p1: View, ) {
        (receiver as DispatchFR).maskAddressRow(p1)
    }
}
