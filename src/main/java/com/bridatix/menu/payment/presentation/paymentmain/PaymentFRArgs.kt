/*
 * Holds the single string argument the payment screen receives under the key "isCameFrom", and
 * converts it to and from a Bundle or a SavedStateHandle. When the key is absent, both readers
 * fall back to an empty string, so a missing argument and an explicit empty one look the same to
 * callers. A key that is present but holds null is rejected instead.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentFRArgs(
    val isCameFrom: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("isCameFrom", this.isCameFrom)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCameFrom", this.isCameFrom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFRArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = PaymentFRArgs::class.java.classLoader
            val __isCameFrom : String?
            if (bundle.containsKey("isCameFrom")) {
                __isCameFrom = bundle.getString("isCameFrom")
                // Unlike a missing key, a key that is present with a null value throws instead of
                // defaulting to "".
                if (__isCameFrom == null) {
                    throw IllegalArgumentException("Argument \"isCameFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __isCameFrom = ""
            }
            return PaymentFRArgs(__isCameFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFRArgs {
            val __isCameFrom : String?
            if (savedStateHandle.contains("isCameFrom")) {
                __isCameFrom = savedStateHandle["isCameFrom"]
                // Same rule as the Bundle reader: a stored null is an error, not a default.
                if (__isCameFrom == null) {
                    throw IllegalArgumentException("Argument \"isCameFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                __isCameFrom = ""
            }
            return PaymentFRArgs(__isCameFrom)
        }
    }
}
