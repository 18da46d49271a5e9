/*
 * Converts the retry screen's single argsModel argument to and from a Bundle or a SavedStateHandle
 * under the key "argsModel". Both read paths throw IllegalArgumentException when the key is absent
 * or maps to null. Both read and write paths check the Parcelable branch first, then the
 * Serializable branch, and throw UnsupportedOperationException if the model is neither. The check
 * is made on the VerificationRetryFRArgsModel class, not on the instance, so every call takes the
 * same branch.
 */
package com.bridatix.menu.menuverification.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.menuverification.domain.VerificationRetryFRArgsModel
import java.io.Serializable

/**
 * Wrapper class used to pass navigation arguments ([VerificationRetryFRArgsModel]) to [VerificationRetryFR].
 */
@Suppress("TooManyFunctions")
data class VerificationRetryFRArgs(
    val argsModel: VerificationRetryFRArgsModel,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationRetryFRArgs {
            // Points the bundle at the app's class loader so that unparcelling the model can
            // resolve the app's own class; the default loader may not find it.
            bundle.classLoader = VerificationRetryFRArgs::class.java.classLoader
            if (!bundle.containsKey("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            // Both branches read the value the same way; the when exists only to reject model
            // types that are neither Parcelable nor Serializable. A stored value of another type
            // fails the cast with ClassCastException.
            val parcelableModel = when {
                Parcelable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java) -> {
                    bundle.get("argsModel") as VerificationRetryFRArgsModel?
                }

                Serializable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java) -> {
                    bundle.get("argsModel") as VerificationRetryFRArgsModel?
                }

                else -> throw UnsupportedOperationException("${VerificationRetryFRArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // This is reached when the key is present but was stored with a null value.
            if (parcelableModel == null) {
                throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
            }
            return VerificationRetryFRArgs(parcelableModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerificationRetryFRArgs {
            if (!savedStateHandle.contains("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            // This mirrors fromBundle, with the same branch order and error messages, so the same
            // missing or null cases fail here.
            val parcelableModel = when {
                Parcelable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java) -> {
                    savedStateHandle.get<VerificationRetryFRArgsModel>("argsModel")
                }

                Serializable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java) -> {
                    savedStateHandle.get<VerificationRetryFRArgsModel>("argsModel")
                }

                else -> throw UnsupportedOperationException("${VerificationRetryFRArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (parcelableModel == null) {
                throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
            }
            return VerificationRetryFRArgs(parcelableModel)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException("${VerificationRetryFRArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This builds a new handle under the same key that fromSavedStateHandle reads, so the two
     * calls round-trip the model.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Serializable
        } else {
            throw UnsupportedOperationException("${VerificationRetryFRArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
