/*
 * Carries the single required navigation argument of the transfer detail screen and converts it to
 * and from a Bundle and a SavedStateHandle under the key "argsModel". The writing methods choose a
 * storage form by checking, through reflection on the declared class TransferDetailArgsModel,
 * whether it is Parcelable first and Serializable second. The reading methods check three things
 * in order: the key is present, the class is one of those two kinds, and the stored value is not
 * null. Only after all three pass do they build a new instance.
 */
package com.bridatix.menu.activities.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import java.io.Serializable

/**
 * The data class holds one non-null property, so an instance cannot exist without an argsModel.
 */
data class TransferDetailFRArgs(
    val argsModel: TransferDetailArgsModel
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The test uses the declared class, not the runtime object, so every call takes the same
        // branch. A type that implements both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
            result.putParcelable(
                "argsModel",
                this.argsModel as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
            result.putSerializable(
                "argsModel",
                this.argsModel as Serializable
            )
        } else {
            // This is reached only if the type implements neither interface, and then no Bundle is
            // returned at all.
            throw UnsupportedOperationException(TransferDetailArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The branch order matches toBundle, so both containers store the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
            result.set(
                "argsModel",
                this.argsModel as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
            result.set(
                "argsModel",
                this.argsModel as Serializable
            )
        } else {
            throw UnsupportedOperationException(TransferDetailArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferDetailFRArgs {
            // The loader is set before any read so that the bundle can resolve this app's classes
            // when it unpacks the stored value.
            bundle.classLoader = TransferDetailFRArgs::class.java.classLoader
            val __argsModel: TransferDetailArgsModel?
            if (!bundle.containsKey("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        TransferDetailArgsModel::class.java)) {
                    throw UnsupportedOperationException(TransferDetailArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast is to a nullable type, so a stored null gets through here and is
                // rejected just below. A value of some other type fails the cast with a
                // ClassCastException.
                __argsModel = bundle.get("argsModel") as TransferDetailArgsModel?
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }

                return TransferDetailFRArgs(__argsModel)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferDetailFRArgs {
            val __argsModel: TransferDetailArgsModel?
            if (!savedStateHandle.contains("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        TransferDetailArgsModel::class.java)) {
                    throw UnsupportedOperationException(TransferDetailArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Unlike fromBundle, no class loader is set before this read.
                __argsModel = savedStateHandle.get<TransferDetailArgsModel>("argsModel")
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                } else {
                    return TransferDetailFRArgs(__argsModel)
                }
            }
        }
    }
}
