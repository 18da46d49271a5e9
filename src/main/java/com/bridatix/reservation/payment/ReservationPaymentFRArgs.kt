/*
 * Carries the single ReservationPaymentArgsModel argument for the reservation payment screen and
 * converts it to and from a Bundle or a SavedStateHandle, always under the key "argsModel". The
 * writers (toBundle, toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) must
 * agree on that key, so renaming it on one side only makes every read fail with the
 * missing-argument error. The storage kind is chosen by testing the model's class, Parcelable
 * before Serializable, so a model implementing both is stored as Parcelable. Reads reject both a
 * missing key and a key holding null.
 */
package com.bridatix.reservation.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.reservation.payment.domain.ReservationPaymentArgsModel
import java.io.Serializable

/**
 * The argument is non-null, and both factory methods throw rather than build an instance without
 * it.
 */
data class ReservationPaymentFRArgs(
    val argsModel: ReservationPaymentArgsModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch; only a change to the model's interfaces switches it.
        if (Parcelable::class.java.isAssignableFrom(ReservationPaymentArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationPaymentArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(ReservationPaymentArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReservationPaymentArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ReservationPaymentArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Serializable
        } else {
            throw UnsupportedOperationException(ReservationPaymentArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationPaymentFRArgs {
            // Setting the class loader lets the bundle unmarshal a Parcelable model whose class
            // the framework's default loader may not see.
            bundle.setClassLoader(ReservationPaymentFRArgs::class.java.classLoader)
            val argsModel: ReservationPaymentArgsModel
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(ReservationPaymentArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        ReservationPaymentArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ReservationPaymentArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that exists but maps to null passes the containsKey check and is rejected
                // here instead.
                argsModel = bundle.get("argsModel") as ReservationPaymentArgsModel?
                    ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                return ReservationPaymentFRArgs(argsModel)
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationPaymentFRArgs {
            val argsModel: ReservationPaymentArgsModel
            // contains is true even when null was stored under the key, which is why a second null
            // check follows.
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(ReservationPaymentArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        ReservationPaymentArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ReservationPaymentArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                argsModel = savedStateHandle["argsModel"] as ReservationPaymentArgsModel?
                    ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return ReservationPaymentFRArgs(argsModel)
        }
    }
}
