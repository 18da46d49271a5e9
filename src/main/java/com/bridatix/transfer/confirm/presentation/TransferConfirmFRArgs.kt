/*
 * Wraps a TransferConfirmArgsModel as navigation arguments and moves it in and out of a Bundle or
 * a SavedStateHandle under the single key "argsModel". The to-methods write the model, and the
 * companion's from-methods read it back, so both sides must use that same key. Because the model
 * implements Parcelable, the Parcelable branch is always taken; the Serializable and
 * UnsupportedOperationException paths apply only if that type stops implementing it. Reading
 * throws IllegalArgumentException when the key is absent or maps to null.
 */
package com.bridatix.transfer.confirm.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.transfer.confirm.domain.TransferConfirmArgsModel
import java.io.Serializable

data class TransferConfirmFRArgs(
    val argsModel: TransferConfirmArgsModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, so the branch depends only on the
        // model type, and here putParcelable stores it.
        if (Parcelable::class.java.isAssignableFrom(TransferConfirmArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TransferConfirmArgsModel::class.java)) {
                throw UnsupportedOperationException(
                    TransferConfirmArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("argsModel", this.argsModel as Serializable)
        }
        return result
    }

    /**
     * Uses the same key and branch order as toBundle, so fromSavedStateHandle can read back a
     * handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferConfirmArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(TransferConfirmArgsModel::class.java)) {
                throw UnsupportedOperationException(
                    TransferConfirmArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result["argsModel"] = this.argsModel as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferConfirmFRArgs {
            // Sets the class loader before any read so the bundle can unparcel the model class
            // from this app's classes.
            bundle.setClassLoader(TransferConfirmFRArgs::class.java.classLoader)
            val argsModel: TransferConfirmArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(TransferConfirmArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        TransferConfirmArgsModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        TransferConfirmArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // This is an untyped lookup followed by a nullable cast; a value of another type
                // under this key throws ClassCastException instead of reaching the null check.
                argsModel = bundle["argsModel"] as TransferConfirmArgsModel?
                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default to fall back on, so a bundle without the key is
                // rejected.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return TransferConfirmFRArgs(argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferConfirmFRArgs {
            val argsModel: TransferConfirmArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(TransferConfirmArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        TransferConfirmArgsModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        TransferConfirmArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored null passes the cast and is then rejected by the check below, the same
                // as in fromBundle.
                argsModel = savedStateHandle.get("argsModel") as TransferConfirmArgsModel?
                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return TransferConfirmFRArgs(argsModel)
        }
    }
}
