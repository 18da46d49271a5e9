/*
 * Carries the one required navigation argument of the ride-started screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "argsModel". When writing, it checks at run
 * time which interface the model class implements and stores it as Parcelable or Serializable to
 * match. When reading, it makes the same check and then casts the value back. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so an instance always has a
 * model.
 */
package com.bridatix.rider.startride

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.bridatix.rider.startride.domain.RideStartedArgsModel

import java.io.Serializable

data class RideStartedFRArgs(
    val argsModel: RideStartedArgsModel
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, and the Parcelable branch wins if
        // the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(RideStartedArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RideStartedArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            // This is reached only when the model implements neither interface, and then nothing
            // is written.
            throw UnsupportedOperationException(RideStartedArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RideStartedArgsModel::class.java)) {
            // Uses the same branching as toBundle, so both stores hold the value under the same
            // key and in the same form.
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RideStartedArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(RideStartedArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RideStartedFRArgs {
            // Setting the class loader before reading lets the bundle rebuild the model's class
            // when it unparcels the value.
            bundle.setClassLoader(RideStartedFRArgs::class.java.classLoader)
            val __argsModel : RideStartedArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(RideStartedArgsModel::class.java) || Serializable::class.java.isAssignableFrom(RideStartedArgsModel::class.java)) {
                    // A value of another type under this key fails here with a ClassCastException,
                    // not with the IllegalArgumentException below.
                    __argsModel = bundle.get("argsModel") as RideStartedArgsModel?
                } else {
                    throw UnsupportedOperationException(RideStartedArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return RideStartedFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RideStartedFRArgs {
            val __argsModel : RideStartedArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(RideStartedArgsModel::class.java) || Serializable::class.java.isAssignableFrom(RideStartedArgsModel::class.java)) {
                    // Unlike fromBundle, this sets no class loader and simply returns whatever
                    // object the handle stores for the key.
                    __argsModel = savedStateHandle.get<RideStartedArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(RideStartedArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return RideStartedFRArgs(__argsModel)
        }
    }
}
