/*
 * Carries one required navigation argument, a PayDebtDetailArgsModel, stored under the key
 * "argsModel". toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle
 * read it back, so writer and reader must use that same key. Each method checks at runtime whether
 * the model class is Parcelable or Serializable, trying Parcelable first, and throws
 * UnsupportedOperationException if it is neither. The readers throw IllegalArgumentException when
 * the key is missing or holds null.
 */
package com.bridatix.menu.payment.presentation.paydebt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.base.basepackage.domain.entitiy.model.PayDebtDetailArgsModel
import java.io.Serializable

data class PayDebtDetailFRArgs(
    val argsModel: PayDebtDetailArgsModel
) : NavArgs {
    /**
     * The class check picks the storage form; a model that is both Parcelable and Serializable is
     * always stored with putParcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PayDebtDetailArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching as toBundle but fills a fresh SavedStateHandle that
     * fromSavedStateHandle can read.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PayDebtDetailArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayDebtDetailFRArgs {
            // Setting the class loader lets the Bundle unparcel the model class, which the default
            // loader may not find.
            bundle.classLoader = PayDebtDetailFRArgs::class.java.classLoader
            val __argsModel : PayDebtDetailArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java) ||
                       Serializable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java)) {
                    // Both storage forms are read with one untyped get and a cast; a value of
                    // another type under the key fails with ClassCastException.
                    __argsModel = bundle.get("argsModel") as PayDebtDetailArgsModel?
                } else {
                    throw UnsupportedOperationException(PayDebtDetailArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing one, with a
                // different message.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // __argsModel is non-null here because every other path has thrown.
            return PayDebtDetailFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayDebtDetailFRArgs {
            val __argsModel : PayDebtDetailArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java)) {
                    // The typed get needs no class loader setup, unlike the Bundle path.
                    __argsModel = savedStateHandle.get<PayDebtDetailArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(PayDebtDetailArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            // Reading back what toSavedStateHandle wrote gives an equal data class instance.
            return PayDebtDetailFRArgs(__argsModel)
        }
    }
}
