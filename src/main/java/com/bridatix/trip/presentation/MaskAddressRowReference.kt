package com.bridatix.trip.presentation

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class MaskAddressRowReference(receiver: TripFragment) :
    FunctionReferenceImpl(1, receiver, TripFragment::class.java, "maskAddressRow", MASK_ADDRESS_ROW_SIG, 0),
    Function1<View, Unit> {
    override fun invoke(view: View) {
        (receiver as TripFragment).maskAddressRow(view)
    }

    companion object {
        /**
         * JVM descriptor for maskAddressRow taking one View and returning void; keep it in step
         * with that method's parameters.
         */
        private const val MASK_ADDRESS_ROW_SIG: String = ("maskAddressRow" +
                "(Landroid/view/View;)V")
    }
}
