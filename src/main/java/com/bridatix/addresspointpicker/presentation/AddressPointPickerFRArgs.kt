/*
 * Wraps one AddressPointPickerArgsModel as Navigation NavArgs and moves it into and out of a
 * Bundle or a SavedStateHandle under the single key "argsModel". toBundle and toSavedStateHandle
 * write the model, and the companion's fromBundle and fromSavedStateHandle read it back, so the
 * writing and reading sides must use the same key. Each path checks at runtime whether the model
 * class is Parcelable or Serializable, and because @Parcelize makes it Parcelable, the Parcelable
 * branches are the ones taken. Reading throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.bridatix.addresspointpicker.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.addresspointpicker.domain.AddressPointPickerArgsModel
import java.io.Serializable

data class AddressPointPickerFRArgs(
    val argsModel : AddressPointPickerArgsModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored with
        // putParcelable, not putSerializable.
        if (Parcelable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
                throw UnsupportedOperationException(
                    AddressPointPickerArgsModel::class.java.name + " must implement Parcelable or Serializable or must be" +
                            " an Enum."
                )
            }
            result.putSerializable("argsModel", this.argsModel as Serializable)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
            // The model is stored under the same key that fromSavedStateHandle looks up.
            result["argsModel"] = this.argsModel as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
                throw UnsupportedOperationException(
                    AddressPointPickerArgsModel::class.java.name + " must implement Parcelable or Serializable or must be " +
                            "an Enum."
                )
            }
            result["argsModel"] = this.argsModel as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressPointPickerFRArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // model class; without it, the lookup can throw ClassNotFoundException.
            bundle.classLoader = AddressPointPickerFRArgs::class.java.classLoader
            val argsModelValue : AddressPointPickerArgsModel?

            if (!bundle.containsKey("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
                    throw UnsupportedOperationException(
                        AddressPointPickerArgsModel::class.java.name + " must implement Parcelable or Serializable or must be " +
                                "an Enum."
                    )
                }

                // Casting to a nullable type lets a stored null reach the check below instead of
                // failing in the cast, while a value of another class still throws
                // ClassCastException.
                argsModelValue = bundle["argsModel"] as AddressPointPickerArgsModel?

                if (argsModelValue == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            }

            // argsModelValue is non-null here, because every other path above throws.
            return AddressPointPickerFRArgs(argsModelValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressPointPickerFRArgs {
            val argsModelValue : AddressPointPickerArgsModel?
            if (!savedStateHandle.contains("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
                    throw UnsupportedOperationException(
                        AddressPointPickerArgsModel::class.java.name + " must implement Parcelable or Serializable or must " +
                                "be an Enum."
                    )
                }

                argsModelValue = savedStateHandle["argsModel"] as AddressPointPickerArgsModel?

                if (argsModelValue == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            }

            return AddressPointPickerFRArgs(argsModelValue)
        }
    }
}
