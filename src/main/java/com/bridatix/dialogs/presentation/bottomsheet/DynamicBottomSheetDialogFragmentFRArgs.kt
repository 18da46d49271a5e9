/*
 * Carries the single required DynamicDialogsArgsModel for the dynamic bottom sheet and converts it
 * to and from a Bundle or a SavedStateHandle under the key "argsModel". The write and read paths
 * must use that same key. Each path prefers Parcelable over Serializable and throws
 * UnsupportedOperationException when the model class is neither. Reading throws
 * IllegalArgumentException both when the key is absent and when it maps to null, so a built
 * instance holds a non-null model.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.bridatix.dialogs.domain.DynamicDialogsArgsModel

import java.io.Serializable

data class DynamicBottomSheetDialogFragmentFRArgs(
    val argsModel: DynamicDialogsArgsModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the model class, not the instance, so every call takes the same
        // branch. A class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branch order as toBundle, so the handle holds the same kind of value a
        // Bundle built from this instance would.
        if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)
        ) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicBottomSheetDialogFragmentFRArgs {
            // The class loader is set before any read so the Bundle can rebuild the model class
            // when it unparcels the stored value.
            bundle.classLoader = DynamicBottomSheetDialogFragmentFRArgs::class.java.classLoader
            val __argsModel: DynamicDialogsArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (
                    Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)
                ) {
                    // A key that is present but holds null is reported separately from a missing
                    // key, which is handled in the outer else, so the two failures give distinct
                    // messages.
                    __argsModel = bundle.get("argsModel") as DynamicDialogsArgsModel?
                    if (__argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        DynamicDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            // Every null path above has thrown, so Kotlin smart-casts __argsModel to non-null and
            // it can be passed to the non-null constructor parameter.
            return DynamicBottomSheetDialogFragmentFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicBottomSheetDialogFragmentFRArgs {
            // Unlike fromBundle, no class loader is set before reading here.
            val __argsModel: DynamicDialogsArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (
                    Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)
                ) {
                    // The value is read with the handle's indexed getter and typed to the nullable
                    // local, so a stored null reaches the check below instead of failing here.
                    __argsModel = savedStateHandle["argsModel"]
                    if (__argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        DynamicDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return DynamicBottomSheetDialogFragmentFRArgs(__argsModel)
        }
    }
}
