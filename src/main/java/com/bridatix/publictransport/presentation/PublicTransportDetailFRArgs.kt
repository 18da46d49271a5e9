/*
 * Carries one required Route argument, selectedRoute, between screens by writing it into a Bundle
 * or SavedStateHandle and rebuilding the args object from either one. The two to-methods and the
 * two from-methods work as pairs and share the literal key "selectedRoute", so renaming the key in
 * one place breaks the round trip. Which storage form is used depends only on whether Route's
 * class implements Parcelable or Serializable, and Parcelable is checked first.
 */
package com.bridatix.publictransport.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.base.basepackage.domain.entitiy.response.Route
import java.io.Serializable

data class PublicTransportDetailFRArgs(
    val selectedRoute: Route
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested before Serializable, so a Route that implements both is stored as
        // Parcelable; the else branch is reached only if Route implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
            __result.putParcelable("selectedRoute", this.selectedRoute as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
            __result.putSerializable("selectedRoute", this.selectedRoute as Serializable)
        } else {
            throw UnsupportedOperationException(Route::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Uses the same key and the same Parcelable-before-Serializable order as toBundle, so
     * fromSavedStateHandle can read what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
            __result.set("selectedRoute", this.selectedRoute as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
            __result.set("selectedRoute", this.selectedRoute as Serializable)
        } else {
            throw UnsupportedOperationException(Route::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublicTransportDetailFRArgs {
            // Set before reading so that the Route value inside the bundle is unpacked with this
            // class's loader.
            bundle.classLoader = PublicTransportDetailFRArgs::class.java.classLoader
            val __selectedRoute : Route?
            if (bundle.containsKey("selectedRoute")) {
                if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
                    Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    // If a value of another type sits under the key, this cast throws
                    // ClassCastException rather than IllegalArgumentException.
                    __selectedRoute = bundle.get("selectedRoute") as Route?
                } else {
                    throw UnsupportedOperationException(Route::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected separately from a missing
                // key, because the constructor takes a non-null Route.
                if (__selectedRoute == null) {
                    throw IllegalArgumentException("Argument \"selectedRoute\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedRoute\" is missing and does not have an android:defaultValue")
            }
            return PublicTransportDetailFRArgs(__selectedRoute)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PublicTransportDetailFRArgs {
            val __selectedRoute : Route?
            if (savedStateHandle.contains("selectedRoute")) {
                if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
                    Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    __selectedRoute = savedStateHandle["selectedRoute"]
                } else {
                    throw UnsupportedOperationException(Route::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedRoute == null) {
                    throw IllegalArgumentException("Argument \"selectedRoute\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedRoute\" is missing and does not have an android:defaultValue")
            }
            return PublicTransportDetailFRArgs(__selectedRoute)
        }
    }
}
