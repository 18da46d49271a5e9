/*
 * Wraps one DynamicDialogsArgsModel as navigation arguments and copies it to and from a Bundle or
 * a SavedStateHandle under the key "argsModel". The two writers pick Parcelable or Serializable
 * storage by checking the model's declared class at runtime. The two readers require that key to
 * be present and its value non-null, so a writer and its reader must use the same key string.
 */
package com.bridatix.dialogs.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import java.io.Serializable

data class DynamicDialogFRArgs(val argsModel: DynamicDialogsArgsModel) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a model class that implements both is
        // stored as a Parcelable. The test looks at the declared model class, not at the instance
        // held in argsModel.
        if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
            // Same choice as toBundle: the Parcelable branch wins when both interfaces apply, and
            // the value goes into the handle under the same key.
            result["argsModel"] = this.argsModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Serializable
        } else {
            throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicDialogFRArgs {
            // A Bundle needs a class loader that can see the model's class before it can unmarshal
            // a custom Parcelable. This call sets one before any value is read.
            bundle.setClassLoader(DynamicDialogFRArgs::class.java.classLoader)
            // A missing key fails here with IllegalArgumentException. A key that is present but
            // holds null passes this check and fails later at requireNotNull.
            if (!bundle.containsKey("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
                throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast is to a nullable type, so a stored null reaches the requireNotNull
                // check below. A stored value of another type throws ClassCastException instead.
                val argsModel = bundle.get("argsModel") as DynamicDialogsArgsModel?
                requireNotNull(argsModel) { "Argument \"argsModel\" is marked as non-null but was passed a null value." }
                return DynamicDialogFRArgs(argsModel)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicDialogFRArgs {
            // Uses the same missing-key and null-value checks as fromBundle, but sets no class
            // loader first.
            if (!savedStateHandle.contains("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    DynamicDialogsArgsModel::class.java)) {
                throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Returns null both for a stored null and for a value of the wrong type being read
                // as this type. Either way requireNotNull below rejects it.
                val argsModel = savedStateHandle.get<DynamicDialogsArgsModel?>("argsModel")
                requireNotNull(argsModel) { "Argument \"argsModel\" is marked as non-null but was passed a null value" }
                return DynamicDialogFRArgs(argsModel)
            }
        }
    }
}
