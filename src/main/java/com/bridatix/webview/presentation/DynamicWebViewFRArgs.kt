/*
 * Carries one DynamicWebViewArgsModel between navigation destinations and rebuilds it on the
 * receiving side. toBundle and toSavedStateHandle store the model under the key "argsModel", and
 * fromBundle and fromSavedStateHandle read that same key back, so renaming the key means changing
 * all four methods together. Every method throws UnsupportedOperationException when the model type
 * is neither Parcelable nor Serializable. The two readers also throw IllegalArgumentException when
 * the key is absent or holds null.
 */
package com.bridatix.webview.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

data class DynamicWebViewFRArgs(
    val argsModel: DynamicWebViewArgsModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. A model type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicWebViewArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DynamicWebViewArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DynamicWebViewFRArgs {
            // Setting the class loader before reading lets the bundle resolve the model's own
            // class when its parcel is read back.
            bundle.classLoader = DynamicWebViewFRArgs::class.java.classLoader
            val __argsModel : DynamicWebViewArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
                    // The untyped get is deprecated, hence the suppression. A stored value of some
                    // other type makes this cast throw ClassCastException before it reaches the
                    // null check.
                    __argsModel = bundle.get("argsModel") as DynamicWebViewArgsModel?
                } else {
                    throw UnsupportedOperationException(DynamicWebViewArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args always hold a non-null model.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return DynamicWebViewFRArgs(__argsModel)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicWebViewFRArgs {
            val __argsModel : DynamicWebViewArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
                    // Reads the same key that toSavedStateHandle writes.
                    __argsModel = savedStateHandle.get<DynamicWebViewArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(DynamicWebViewArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return DynamicWebViewFRArgs(__argsModel)
        }
    }
}
