/*
 * Carries the trip screen's one required argument, a TripFragmentArgsModel, across navigation.
 * toBundle and toSavedStateHandle store it under the key argsModel, choosing Parcelable or
 * Serializable storage by checking the model class at runtime. fromBundle and fromSavedStateHandle
 * read it back under the same key. Every path throws UnsupportedOperationException when the model
 * class implements neither interface, and both readers throw IllegalArgumentException when the key
 * is absent or holds null.
 */
package com.bridatix.trip.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.trip.domain.TripFragmentArgsModel
import java.io.Serializable

data class TripFragmentArgs(
  val argsModel: TripFragmentArgsModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(TripFragmentArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and key as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(TripFragmentArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripFragmentArgs {
      // Setting the class loader lets the bundle unparcel the model class when the value is read.
      bundle.classLoader = TripFragmentArgs::class.java.classLoader
      val __argsModel : TripFragmentArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __argsModel = bundle.get("argsModel") as TripFragmentArgsModel?
        } else {
          throw UnsupportedOperationException(TripFragmentArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, which keeps argsModel non-null.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no default value, a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return TripFragmentArgs(__argsModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripFragmentArgs {
      // Runs the same checks in the same order as fromBundle: key present, supported type,
      // non-null value. No class loader is set here.
      val __argsModel : TripFragmentArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
          __argsModel = savedStateHandle.get<TripFragmentArgsModel?>("argsModel")
        } else {
          throw UnsupportedOperationException(TripFragmentArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return TripFragmentArgs(__argsModel)
    }
  }
}
