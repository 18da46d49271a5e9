/*
 * Converts the single optional RideDetailArgsModel argument between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "rideDetailArgsModel". The two read methods
 * give a null field when the key is absent. They throw UnsupportedOperationException when the
 * model class is neither Parcelable nor Serializable. The two write methods use that same key,
 * preferring Parcelable over Serializable, so a value written by one side is found by the other.
 */
package com.bridatix.searchdriver.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.searchdriver.domain.entity.RideDetailArgsModel
import java.io.Serializable

data class RideDetailsFRArgs(
    val rideDetailArgsModel: RideDetailArgsModel? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RideDetailsFRArgs {
            // Sets the bundle's class loader to this class's loader so the model class can be
            // resolved when the value is read.
            bundle.classLoader = RideDetailsFRArgs::class.java.classLoader
            val __rideDetailArgsModel =
                if (bundle.containsKey("rideDetailArgsModel")) {
                    // The check looks at the declared model class, not the stored value, so every
                    // bundle gives the same result.
                    if (Parcelable::class.java.isAssignableFrom(RideDetailArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(RideDetailArgsModel::class.java)
                    ) {
                        // A key that is present but holds null yields a null field; a value of
                        // another type under this key fails the cast here.
                        bundle.get("rideDetailArgsModel") as com.bridatix.searchdriver.domain.entity.RideDetailArgsModel?
                    } else {
                        throw UnsupportedOperationException(
                            RideDetailArgsModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                } else {
                    null
                }
            return RideDetailsFRArgs(__rideDetailArgsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RideDetailsFRArgs {
            val __rideDetailArgsModel: com.bridatix.searchdriver.domain.entity.RideDetailArgsModel? = if (savedStateHandle.contains("rideDetailArgsModel")) {
                if (Parcelable::class.java.isAssignableFrom(RideDetailArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RideDetailArgsModel::class.java)
                ) {
                    // Uses the same key and type rule as fromBundle, with the value read through
                    // the handle's indexed get.
                    savedStateHandle["rideDetailArgsModel"]
                } else {
                    throw UnsupportedOperationException(
                        RideDetailArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                null
            }
            return RideDetailsFRArgs(__rideDetailArgsModel)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is written with
        // putParcelable; a null model is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(RideDetailArgsModel::class.java)) {
            __result.putParcelable("rideDetailArgsModel", this.rideDetailArgsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RideDetailArgsModel::class.java)) {
            __result.putSerializable("rideDetailArgsModel", this.rideDetailArgsModel as Serializable?)
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Follows the same order as toBundle; if neither interface applies, no key is written and
        // reading back gives a null field.
        if (Parcelable::class.java.isAssignableFrom(RideDetailArgsModel::class.java)) {
            __result["rideDetailArgsModel"] = this.rideDetailArgsModel as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(RideDetailArgsModel::class.java)) {
            __result["rideDetailArgsModel"] = this.rideDetailArgsModel as Serializable?
        }
        return __result
    }
}
