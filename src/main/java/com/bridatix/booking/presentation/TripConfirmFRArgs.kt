/*
 * Holds the trip confirm screen's navigation arguments and moves the single optional
 * TripConfirmArgsModel into and out of a Bundle or a SavedStateHandle under the key
 * "tripConfirmArgsModel". The writers and the readers both check the model class at runtime for
 * Parcelable or Serializable. The readers throw UnsupportedOperationException only when the key is
 * present and the class is neither. A missing key reads back as a null model, so each writer and
 * reader pair round-trips through the same key.
 */
package com.bridatix.booking.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.bridatix.booking.domain.entity.TripConfirmArgsModel

import java.io.Serializable

data class TripConfirmFRArgs(
    val tripConfirmArgsModel: TripConfirmArgsModel? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that is both is stored as Parcelable. A null
        // model is still written, as a key with a null value.
        if (Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
            result.putParcelable("tripConfirmArgsModel", this.tripConfirmArgsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
            result.putSerializable("tripConfirmArgsModel", this.tripConfirmArgsModel as Serializable?)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
            result["tripConfirmArgsModel"] = this.tripConfirmArgsModel as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
            result["tripConfirmArgsModel"] = this.tripConfirmArgsModel as Serializable?
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripConfirmFRArgs {
            // The class loader is set before reading so the Bundle can rebuild the model's own
            // class.
            bundle.classLoader = TripConfirmFRArgs::class.java.classLoader
            val tripConfirmArgsModel = if (bundle.containsKey("tripConfirmArgsModel")) {
                // This check runs only for a present key; an absent key never throws.
                if (!Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        TripConfirmArgsModel::class.java)
                ) {
                    throw UnsupportedOperationException(TripConfirmArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key stored with a null value yields a null model here.
                bundle["tripConfirmArgsModel"] as TripConfirmArgsModel?
            } else {
                null
            }

            return TripConfirmFRArgs(tripConfirmArgsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripConfirmFRArgs {
            val tripConfirmArgsModel = if (savedStateHandle.contains("tripConfirmArgsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
                    throw UnsupportedOperationException(TripConfirmArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // This is the same lookup as fromBundle, but no class loader is needed for a
                // SavedStateHandle.
                savedStateHandle["tripConfirmArgsModel"] as TripConfirmArgsModel?
            } else {
                null
            }

            return TripConfirmFRArgs(tripConfirmArgsModel)
        }
    }
}
