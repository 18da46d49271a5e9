/*
 * Carries the single required argsModel argument into and out of the sheet, as either a Bundle or
 * a SavedStateHandle. Both writers and both readers use the key "argsModel", so each pair must
 * stay in step. Whether the model is stored as Parcelable or Serializable is decided at runtime
 * from the interfaces RiderFilterArgsModel implements, and a class implementing neither makes
 * every method throw.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.dialogs.domain.RiderFilterArgsModel
import java.io.Serializable

data class RiderFilterBottomSheetArgs(
    val argsModel: RiderFilterArgsModel,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            when {
                // Parcelable is tested first, so a model class that implements both interfaces is
                // written with putParcelable.
                Parcelable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java) -> {
                    putParcelable("argsModel", this@RiderFilterBottomSheetArgs.argsModel as Parcelable)
                }

                Serializable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java) -> {
                    putSerializable("argsModel", this@RiderFilterBottomSheetArgs.argsModel as Serializable)
                }

                else -> throw UnsupportedOperationException(RiderFilterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same Parcelable-first check and the same
     * key.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java) -> {
                    set("argsModel", this@RiderFilterBottomSheetArgs.argsModel as Parcelable)
                }

                Serializable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java) -> {
                    set("argsModel", this@RiderFilterBottomSheetArgs.argsModel as Serializable)
                }

                else -> throw UnsupportedOperationException(RiderFilterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiderFilterBottomSheetArgs {
            // The bundle's class loader is set to this class's loader before reading, so the model
            // class can be resolved when the value is unparcelled.
            bundle.classLoader = RiderFilterBottomSheetArgs::class.java.classLoader
            val __argsModel : RiderFilterArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java)
                ) {
                    // The value comes back untyped and is cast to the nullable model type; a
                    // stored value of another type fails this cast.
                    __argsModel = bundle.get("argsModel") as RiderFilterArgsModel?
                } else {
                    throw UnsupportedOperationException(RiderFilterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected just like a missing key, though with
                // a different message.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            // Reached only when the key was present and its value non-null, so the non-null
            // constructor parameter is satisfied.
            return RiderFilterBottomSheetArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RiderFilterBottomSheetArgs {
            val __argsModel : RiderFilterArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java)
                ) {
                    // Read with SavedStateHandle's generic get, its type taken from the declared
                    // variable.
                    __argsModel = savedStateHandle["argsModel"]
                } else {
                    throw UnsupportedOperationException(RiderFilterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return RiderFilterBottomSheetArgs(__argsModel)
        }
    }
}
