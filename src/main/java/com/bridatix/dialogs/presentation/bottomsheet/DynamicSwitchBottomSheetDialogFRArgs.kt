/*
 * Carries one required model for this bottom sheet and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "argsModel". The two writers pick Parcelable first and then
 * Serializable, based on the model's declared class. The two readers require the key to be present
 * and its value to be non-null, and throw IllegalArgumentException otherwise. Writers and readers
 * share the same key string, so changing it on one side alone breaks the round trip.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import java.io.Serializable

data class DynamicSwitchBottomSheetDialogFRArgs(
    val argsModel: DynamicSwitchDialogsArgsModel
) : NavArgs {

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // The check is made on the declared class, not on the runtime instance, so every call
        // takes the same branch, and a model that is both Parcelable and Serializable is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java)) {
            __outBundle.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java)) {
            __outBundle.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            // This branch is reached only when the model type implements neither interface, and no
            // Bundle is returned.
            throw UnsupportedOperationException(DynamicSwitchDialogsArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    /**
     * Uses the same branch order as toBundle, but writes into a fresh SavedStateHandle instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java)) {
            __outSavedStateHandle.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java)) {
            __outSavedStateHandle.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicSwitchDialogsArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicSwitchBottomSheetDialogFRArgs {
            // The class loader is set before any value is read, so unparceling can resolve the
            // model class through this class's loader.
            bundle.classLoader = DynamicSwitchBottomSheetDialogFRArgs::class.java.classLoader
            val __argsModel : DynamicSwitchDialogsArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java)) {
                    // bundle.get returns an untyped value, so a different type stored under the
                    // key fails here with ClassCastException, not with the
                    // IllegalArgumentException below.
                    __argsModel = bundle.get("argsModel") as DynamicSwitchDialogsArgsModel?
                } else {
                    throw UnsupportedOperationException(DynamicSwitchDialogsArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, so every instance built here
                // holds a non-null model.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return DynamicSwitchBottomSheetDialogFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DynamicSwitchBottomSheetDialogFRArgs {
            val __argsModel : DynamicSwitchDialogsArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java)) {
                    __argsModel = savedStateHandle.get<DynamicSwitchDialogsArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(DynamicSwitchDialogsArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return DynamicSwitchBottomSheetDialogFRArgs(__argsModel)
        }
    }
}
