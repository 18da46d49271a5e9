/*
 * Wraps one required ReceiptNavArgsModel stored under the key "argsModel" and converts it to and
 * from a Bundle or a SavedStateHandle. The two companion factories read that key and build the
 * wrapper. They reject a missing key or a null value with IllegalArgumentException. The two
 * instance methods write the model back under the same key. Every path first checks whether the
 * model's class is Parcelable or Serializable and throws UnsupportedOperationException if it is
 * neither, so the key string must match in all four methods for a round trip to work.
 */
package com.bridatix.menu.activities.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.activities.domain.entity.ReceiptNavArgsModel
import java.io.Serializable

/**
 * argsModel is non-null, so each factory either finds a non-null value under the key or throws;
 * there is no default.
 */
data class ActivityReceiptFRArgs(
    val argsModel: ReceiptNavArgsModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityReceiptFRArgs {
            // The class loader is set before the read so the app's own model class can be resolved
            // when the bundle unparcels the stored value.
            bundle.classLoader = ActivityReceiptFRArgs::class.java.classLoader
            val __argsModel : ReceiptNavArgsModel?
            if (bundle.containsKey("argsModel")) {
                // This check depends only on the class, not on the stored value, so it gives the
                // same outcome on every call; when it fails, nothing is read.
                if (Parcelable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java)) {
                    __argsModel = bundle.get("argsModel") as ReceiptNavArgsModel?
                } else {
                    throw UnsupportedOperationException(ReceiptNavArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is treated apart from a missing key and
                // gets its own message.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ActivityReceiptFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityReceiptFRArgs {
            val __argsModel : ReceiptNavArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java)) {
                    // This follows the same order as fromBundle: key presence, then class type,
                    // then null value.
                    __argsModel = savedStateHandle.get<ReceiptNavArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(ReceiptNavArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ActivityReceiptFRArgs(__argsModel)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a model class that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(ReceiptNavArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle but writes into a fresh SavedStateHandle, the form that
     * fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(ReceiptNavArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
