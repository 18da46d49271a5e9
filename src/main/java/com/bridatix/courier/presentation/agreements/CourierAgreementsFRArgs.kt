/*
 * Carries the single required argument, a CourierAgreementsArgsModel, and converts it to and from
 * a Bundle or a SavedStateHandle, always under the key "argsModel". Writing chooses Parcelable or
 * Serializable storage by checking the model's class, not the instance, and throws
 * UnsupportedOperationException if the class implements neither. Reading throws
 * IllegalArgumentException when the key is absent or its value is null, so a successfully built
 * instance always holds a non-null model.
 */
package com.bridatix.courier.presentation.agreements

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.courier.domain.model.CourierAgreementsArgsModel
import java.io.Serializable

data class CourierAgreementsFRArgs(
    val argsModel: CourierAgreementsArgsModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model class that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(CourierAgreementsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java)) {
            // Uses the same key and the same Parcelable-first order as toBundle, so either
            // container can be read back by the matching from method.
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(CourierAgreementsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourierAgreementsFRArgs {
            // The bundle's class loader is set so that the stored model's class can be resolved
            // when the value is read.
            bundle.classLoader = CourierAgreementsFRArgs::class.java.classLoader
            val tmpArgsModel : com.bridatix.courier.domain.model.CourierAgreementsArgsModel?
            if (bundle.containsKey("argsModel")) {
                // This only checks that the type is supported; the stored value is then cast
                // directly to the model type.
                if (Parcelable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java) || Serializable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java)) {
                    tmpArgsModel = bundle.get("argsModel") as CourierAgreementsArgsModel?
                } else {
                    throw UnsupportedOperationException(CourierAgreementsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here with a message distinct from the
                // missing-key case below.
                if (tmpArgsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return CourierAgreementsFRArgs(tmpArgsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CourierAgreementsFRArgs {
            val tmpArgsModel : com.bridatix.courier.domain.model.CourierAgreementsArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java) || Serializable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java)) {
                    // Unlike fromBundle, this path sets no class loader and reads the typed value
                    // straight from the handle.
                    tmpArgsModel = savedStateHandle.get<CourierAgreementsArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(CourierAgreementsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (tmpArgsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                // There is no default value, so a missing key always ends in this exception.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return CourierAgreementsFRArgs(tmpArgsModel)
        }
    }
}
