/*
 * Carries the single argsModel navigation argument for the courier form and converts it to and
 * from a Bundle or a SavedStateHandle under the key "argsModel". Each direction picks its storage
 * call by checking at runtime whether CourierFormArgsModel is Parcelable, then Serializable, and
 * throws UnsupportedOperationException if it is neither. The fromBundle and fromSavedStateHandle
 * factories require the key to be present but accept a null value, so a null model survives a
 * round trip.
 */
package com.bridatix.courier.presentation.form

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.courier.domain.model.CourierFormArgsModel
import java.io.Serializable

/**
 * argsModel may be null; null is still written under its key, so the factories find the key and
 * return null instead of throwing.
 */
public data class CourierFormFRArgs(
    public val argsModel: CourierFormArgsModel?,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a model implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CourierFormArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CourierFormArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable?)
        } else {
            throw UnsupportedOperationException(CourierFormArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, writing the same key into a fresh SavedStateHandle with set.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CourierFormArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CourierFormArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable?)
        } else {
            throw UnsupportedOperationException(CourierFormArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CourierFormFRArgs {
            // Setting the class loader lets the Bundle unparcel a CourierFormArgsModel using this
            // module's classes.
            bundle.setClassLoader(CourierFormFRArgs::class.java.classLoader)
            val __argsModel : CourierFormArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CourierFormArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourierFormArgsModel::class.java)) {
                    // The cast is unchecked at compile time; a value of another type under the key
                    // fails here with ClassCastException.
                    __argsModel = bundle.get("argsModel") as CourierFormArgsModel?
                } else {
                    throw UnsupportedOperationException(CourierFormArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key throws; a present key holding null yields
                // CourierFormFRArgs(null).
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return CourierFormFRArgs(__argsModel)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CourierFormFRArgs {
            val __argsModel : CourierFormArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CourierFormArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourierFormArgsModel::class.java)) {
                    __argsModel = savedStateHandle.get<CourierFormArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(CourierFormArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return CourierFormFRArgs(__argsModel)
        }
    }
}
