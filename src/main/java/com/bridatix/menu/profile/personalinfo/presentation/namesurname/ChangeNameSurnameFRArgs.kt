/*
 * Carries the one required ChangeNameSurnameArgsModel argument into a navigation destination, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "argsModel". The two
 * to-methods choose Parcelable or Serializable storage by checking the model's declared class. The
 * two from-methods run the same class check, then read the key back, and reject a missing key or a
 * null value with IllegalArgumentException. Each to-method pairs with the from-method of the same
 * container, because both sides use the same key string.
 */
package com.bridatix.menu.profile.personalinfo.presentation.namesurname

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.profile.personalinfo.domain.ChangeNameSurnameArgsModel
import java.io.Serializable

/**
 * Every instance built by the from-methods has already passed the missing-key and null checks,
 * because the model is a non-null val.
 */
data class ChangeNameSurnameFRArgs(
    val argsModel: ChangeNameSurnameArgsModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime object, so the branch is fixed for
        // the model type. If the class implements both interfaces, Parcelable is used.
        if (Parcelable::class.java.isAssignableFrom(ChangeNameSurnameArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeNameSurnameArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            // Reached only when the model class implements neither interface, and then no Bundle
            // is returned.
            throw UnsupportedOperationException(ChangeNameSurnameArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChangeNameSurnameArgsModel::class.java)) {
            // Stored under the same key that fromSavedStateHandle reads.
            result["argsModel"] = this.argsModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ChangeNameSurnameArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Serializable
        } else {
            throw UnsupportedOperationException(ChangeNameSurnameArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeNameSurnameFRArgs {
            // The loader is set before reading so the Bundle can unmarshal the model class when
            // get is called.
            bundle.setClassLoader(ChangeNameSurnameFRArgs::class.java.classLoader)
            val argsModel: ChangeNameSurnameArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(ChangeNameSurnameArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        ChangeNameSurnameArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ChangeNameSurnameArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // get returns Any?, and the nullable cast lets a stored null reach the explicit
                // check below. A value of another type would throw ClassCastException here
                // instead.
                argsModel = bundle.get("argsModel") as ChangeNameSurnameArgsModel?
                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key always fails, because there is no fallback value.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return ChangeNameSurnameFRArgs(argsModel = argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeNameSurnameFRArgs {
            // Mirrors fromBundle, with the same key, class check and errors, but reads from the
            // handle and sets no class loader.
            val argsModel: ChangeNameSurnameArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(ChangeNameSurnameArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        ChangeNameSurnameArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ChangeNameSurnameArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                argsModel = savedStateHandle.get<Any?>("argsModel") as ChangeNameSurnameArgsModel?
                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return ChangeNameSurnameFRArgs(argsModel = argsModel)
        }
    }
}
