/*
 * Carries one required RideEndChecklistArgsModel between navigation destinations and converts it
 * to and from a Bundle or a SavedStateHandle under the key "argsModel". The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) must use the same key,
 * because a reader finds the value only where a writer put it. Every path checks at runtime
 * whether the model type implements Parcelable or Serializable, tries Parcelable first, and throws
 * UnsupportedOperationException if it implements neither. The readers also throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.bridatix.rider_checklist.end

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.rider_checklist.end.domain.RideEndChecklistArgsModel
import java.io.Serializable

data class RideEndChecklistFRArgs(
    val argsModel: RideEndChecklistArgsModel,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the model's class, not on the instance, so every call takes the same
        // branch. A model that implements both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            // Reached only when the model type implements neither interface; in that case no
            // Bundle is returned.
            throw UnsupportedOperationException(RideEndChecklistArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same branch order as toBundle, so either reader can read back what
     * either writer stored.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(RideEndChecklistArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RideEndChecklistFRArgs {
            // Setting the class loader before reading lets the Bundle find the model's class while
            // unparcelling. Without it, reading a custom Parcelable can fail with a
            // class-not-found error.
            bundle.classLoader = RideEndChecklistFRArgs::class.java.classLoader
            val __argsModel : RideEndChecklistArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java)) {
                    // The cast to the nullable type lets a stored null reach the explicit null
                    // check below. A stored value of another type throws ClassCastException here
                    // instead.
                    __argsModel = bundle.get("argsModel") as RideEndChecklistArgsModel?
                } else {
                    throw UnsupportedOperationException(RideEndChecklistArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, which tells it apart
                // from the missing-key case handled further down.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a caller must always supply the argument.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return RideEndChecklistFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RideEndChecklistFRArgs {
            val __argsModel : RideEndChecklistArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java)) {
                    __argsModel = savedStateHandle["argsModel"]
                } else {
                    throw UnsupportedOperationException(RideEndChecklistArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return RideEndChecklistFRArgs(__argsModel)
        }
    }
}
