/*
 * Wraps the single required navigation argument, a ShareTripStatusArgsModel stored under the key
 * "argsModel", and converts it to and from a Bundle or a SavedStateHandle. Writing checks at
 * runtime whether the model class is Parcelable or Serializable and stores it with the matching
 * call. Reading repeats that check, then requires the key to be present and its value to be
 * non-null. Every failure is thrown as an exception rather than returned, so callers get either a
 * complete instance or an error.
 */
package com.bridatix.trip.presentation.sharetrip

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ShareTripStatusBSArgs(
    val argsModel: ShareTripStatusArgsModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared model class, not on the instance, so every call takes
        // the same branch. Parcelable is tested first, so a model that implements both interfaces
        // is always written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(ShareTripStatusArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java)) {
            // The value goes under the same "argsModel" key that fromSavedStateHandle looks up, so
            // the two functions round-trip with each other.
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(ShareTripStatusArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareTripStatusBSArgs {
            // The Bundle needs a class loader that can see the model class before it can unmarshal
            // a custom Parcelable, so it is set before any read.
            bundle.classLoader = ShareTripStatusBSArgs::class.java.classLoader
            val argsModel: ShareTripStatusArgsModel
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java)) {
                    throw UnsupportedOperationException(ShareTripStatusArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get is followed by a nullable cast. A key holding null reaches the
                // elvis and throws IllegalArgumentException. A value of an unrelated type fails
                // the cast with ClassCastException instead.
                argsModel = bundle.get("argsModel") as ShareTripStatusArgsModel?
                    ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
            } else {
                // A missing key is treated as an error because the argument has no default to fall
                // back on.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return ShareTripStatusBSArgs(argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareTripStatusBSArgs {
            val argsModel: ShareTripStatusArgsModel
            // This mirrors fromBundle, with one difference: a SavedStateHandle holds live objects,
            // so no class loader needs to be set first.
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java)) {
                    throw UnsupportedOperationException(ShareTripStatusArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                argsModel = savedStateHandle.get<ShareTripStatusArgsModel?>("argsModel")
                    ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return ShareTripStatusBSArgs(argsModel)
        }
    }
}
