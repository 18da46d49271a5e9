/*
 * Holds the single navigation argument for the add-card screen and moves it in and out of a Bundle
 * or a SavedStateHandle under the key "argsModel". Writers and readers must use that same key. The
 * readers reject both a missing key and a stored null.
 */
package com.bridatix.payment.addcard.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.payment.addcard.domain.entity.AddCardArgsModel
import java.io.Serializable

data class AddCardFRArgs(
    val argsModel: AddCardArgsModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so every call takes the same
        // branch. If the class is both Parcelable and Serializable, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(AddCardArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
            // Uses the same key and the same Parcelable-first order as toBundle, so
            // fromSavedStateHandle can read back what is stored here.
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(AddCardArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardFRArgs {
            // Sets the class loader before any read, so a Parcelable value can be unmarshalled
            // with the class loader that loaded these args.
            bundle.setClassLoader(AddCardFRArgs::class.java.classLoader)
            // Telling a missing key apart from a stored null gives two different
            // IllegalArgumentException messages for the two failures.
            return if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(AddCardArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
                    throw UnsupportedOperationException(AddCardArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast is to a nullable type, so a stored null reaches the explicit check
                // below. A value of some other type would throw ClassCastException here instead.
                val argsModel = bundle.get("argsModel") as AddCardArgsModel?
                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                } else {
                    AddCardFRArgs(argsModel)
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCardFRArgs {
            // contains only checks that the key is present. A key holding null still passes, and
            // it is rejected after the read.
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(AddCardArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        AddCardArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(AddCardArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val argsModel = savedStateHandle.get("argsModel") as AddCardArgsModel?
                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                } else {
                    return AddCardFRArgs(argsModel)
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
