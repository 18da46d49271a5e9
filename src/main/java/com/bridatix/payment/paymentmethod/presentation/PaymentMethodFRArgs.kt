/*
 * Holds the one required PaymentMethodArgsModel argument for a navigation destination and converts
 * it to and from a Bundle or a SavedStateHandle under the key "argsModel". When writing, it stores
 * the model as Parcelable if it can and falls back to Serializable, judging by the declared class
 * rather than the runtime object. When reading, it checks that the key is present, then that the
 * type is supported, then that the value is non-null, and throws on the first failure. All four
 * methods use only that one key string, so it must stay the same in each of them.
 */
package com.bridatix.payment.paymentmethod.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import java.io.Serializable

data class PaymentMethodFRArgs(
    val argsModel: PaymentMethodArgsModel,
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a model that implements both is stored as
     * Parcelable; the test looks at the declared class, so every instance takes the same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            // Reached only if the model class implements neither interface, and then it throws on
            // every call, whatever the value.
            throw UnsupportedOperationException(PaymentMethodArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order and key as toBundle, so fromSavedStateHandle can read back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentMethodArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodFRArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // model class when it restores a Parcelable.
            bundle.setClassLoader(PaymentMethodFRArgs::class.java.getClassLoader())
            val argsModel: PaymentMethodArgsModel
            // A missing key gives IllegalArgumentException, an unsupported model class gives
            // UnsupportedOperationException, and a key that is present but holds null gives
            // IllegalArgumentException.
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        PaymentMethodArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(PaymentMethodArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Bundle.get returns an untyped value; casting it to the nullable type and
                    // then using the elvis operator turns a stored null into an exception, while a
                    // value of the wrong type fails the cast with ClassCastException instead.
                    argsModel = bundle.get("argsModel") as PaymentMethodArgsModel?
                        ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                    return PaymentMethodFRArgs(argsModel)
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentMethodFRArgs {
            // Runs the same three checks as fromBundle, but sets no class loader here.
            val argsModel: PaymentMethodArgsModel
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        PaymentMethodArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(PaymentMethodArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    argsModel = savedStateHandle.get<PaymentMethodArgsModel>("argsModel")
                        ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                    return PaymentMethodFRArgs(argsModel)
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
