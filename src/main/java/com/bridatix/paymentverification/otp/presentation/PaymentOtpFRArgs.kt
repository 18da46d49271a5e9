/*
 * Holds the OTP screen's single navigation argument, isInInstructionTimer, and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. Both readers fall back to false when the
 * key is absent, which matches the constructor default.
 */
package com.bridatix.paymentverification.otp.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentOtpFRArgs(
    val isInInstructionTimer: Boolean = false
) : NavArgs {
    /**
     * Uses the same key that fromBundle and fromSavedStateHandle read, so a round trip gives back
     * an equal instance.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isInInstructionTimer", this.isInInstructionTimer)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("isInInstructionTimer", this.isInInstructionTimer)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentOtpFRArgs {
            bundle.classLoader = PaymentOtpFRArgs::class.java.classLoader
            val __isInInstructionTimer : Boolean
            if (bundle.containsKey("isInInstructionTimer")) {
                __isInInstructionTimer = bundle.getBoolean("isInInstructionTimer")
            } else {
                __isInInstructionTimer = false
            }
            return PaymentOtpFRArgs(__isInInstructionTimer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentOtpFRArgs {
            val __isInInstructionTimer : Boolean?
            if (savedStateHandle.contains("isInInstructionTimer")) {
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // because the argument is a non-null boolean; only a missing key falls back to
                // false.
                __isInInstructionTimer = savedStateHandle["isInInstructionTimer"]
                if (__isInInstructionTimer == null) {
                    throw IllegalArgumentException("Argument \"isInInstructionTimer\" of type boolean does not support null values")
                }
            } else {
                __isInInstructionTimer = false
            }
            return PaymentOtpFRArgs(__isInInstructionTimer)
        }
    }
}
