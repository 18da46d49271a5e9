/*
 * Holds the one navigation argument of the 3-D Secure screen, which says whether the instruction
 * timer applies. It converts that value to and from a Bundle or a SavedStateHandle under the key
 * "isInInstructionTimer". Both readers treat a missing key as false. Only the SavedStateHandle
 * reader rejects a key that is present but null.
 */
package com.bridatix.paymentverification.threedsecure.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentThreeDFRArgs(
    val isInInstructionTimer: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isInInstructionTimer", this.isInInstructionTimer)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isInInstructionTimer", this.isInInstructionTimer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentThreeDFRArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = PaymentThreeDFRArgs::class.java.classLoader
            val __isInInstructionTimer : Boolean
            // An absent key falls back to false. For example, an empty Bundle gives
            // PaymentThreeDFRArgs(false).
            if (bundle.containsKey("isInInstructionTimer")) {
                __isInInstructionTimer = bundle.getBoolean("isInInstructionTimer")
            } else {
                __isInInstructionTimer = false
            }
            return PaymentThreeDFRArgs(__isInInstructionTimer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentThreeDFRArgs {
            val __isInInstructionTimer : Boolean?
            if (savedStateHandle.contains("isInInstructionTimer")) {
                __isInInstructionTimer = savedStateHandle["isInInstructionTimer"]
                // A key that is present but stored as null throws here, while an absent key yields
                // false.
                if (__isInInstructionTimer == null) {
                    throw IllegalArgumentException("Argument \"isInInstructionTimer\" of type boolean does not support null values")
                }
            } else {
                __isInInstructionTimer = false
            }
            return PaymentThreeDFRArgs(__isInInstructionTimer)
        }
    }
}
