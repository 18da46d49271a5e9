/*
 * Carries one TripEndReviewArgsModel as a navigation argument, turning it into a Bundle or
 * SavedStateHandle and back under the fixed key "argsModel". The writers store the model as
 * Parcelable if its class implements Parcelable, else as Serializable, and otherwise throw
 * UnsupportedOperationException. The readers need the key to be present and its value to be
 * non-null, and throw IllegalArgumentException if not. The key string is written out in every
 * method, so all of them must change together.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.review.domain.TripEndReviewArgsModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TripEndReviewFRArgs(val argsModel: TripEndReviewArgsModel) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored as
        // Parcelable; the test looks at the declared class, not at the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                throw UnsupportedOperationException(TripEndReviewArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("argsModel", this.argsModel as Serializable)
        }

        return result
    }

    /**
     * Uses the same Parcelable-then-Serializable choice as toBundle, but puts the single entry
     * into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                throw UnsupportedOperationException(TripEndReviewArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("argsModel", this.argsModel as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripEndReviewFRArgs {
            var argsModel: TripEndReviewArgsModel
            // Sets the loader before any read, so that unparceling the stored model resolves its
            // class through this class's loader.
            bundle.classLoader = TripEndReviewFRArgs::class.java.classLoader
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        TripEndReviewArgsModel::class.java)
                ) {
                    throw UnsupportedOperationException(TripEndReviewArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Uses the untyped getter and then casts: a key that holds null throws here, and a
                // value of another type fails the cast with ClassCastException.
                argsModel = bundle[ "argsModel"] as TripEndReviewArgsModel? ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
            } else {
                // There is no default to fall back on, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return TripEndReviewFRArgs(argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripEndReviewFRArgs {
            val argsModel: TripEndReviewArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        TripEndReviewArgsModel::class.java)
                ) {
                    throw UnsupportedOperationException(TripEndReviewArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // contains() already showed that the key exists, so a null here means a null value
                // was stored.
                argsModel = savedStateHandle.get<TripEndReviewArgsModel>("argsModel") ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return TripEndReviewFRArgs(argsModel)
        }
    }
}
