/*
 * Holds the single navigation argument "source" for the trusted-contacts screen, which defaults to
 * "Menu". It converts that argument to and from a Bundle or a SavedStateHandle under the same key,
 * and both readers fall back to the default only when the key is absent.
 */
package com.bridatix.menu.trustedcontacts.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TrustedContactsFRArgs(
    val source: String = "Menu",
) : NavArgs {

    @Suppress("CPD-START")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("source", this.source)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Writes under the same "source" key that fromSavedStateHandle reads, so a round trip
        // gives back an equal instance.
        result["source"] = this.source
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedContactsFRArgs {
            bundle.classLoader = TrustedContactsFRArgs::class.java.classLoader
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                __source = "Menu"
            }
            return TrustedContactsFRArgs(__source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrustedContactsFRArgs {
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle["source"]
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                __source = "Menu"
            }
            return TrustedContactsFRArgs(__source)
        }
    }
}
