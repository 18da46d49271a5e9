/*
 * Carries one required reservation summary model as a navigation argument, under the key
 * "argsModel". It writes the model to a Bundle or SavedStateHandle and reads it back from either
 * one. Writers and readers must use the same key. Each path stores the model as Parcelable if its
 * class implements Parcelable, otherwise as Serializable, and throws UnsupportedOperationException
 * if it implements neither. Readers throw IllegalArgumentException when the key is missing or
 * holds null, so an instance always holds a non-null model.
 */
package com.bridatix.tag_reservation.reservation_summary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.tag_reservation.domain.ReservationSummaryArgsModel
import java.io.Serializable

public data class ReservationSummaryArgs(
  public val argsModel: ReservationSummaryArgsModel,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check runs first, so a model class that implements both interfaces is stored
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(ReservationSummaryArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and key as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(ReservationSummaryArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReservationSummaryArgs {
      // Sets the class loader before reading, so the bundle can create the model's class when it
      // unparcels the value.
      bundle.classLoader = ReservationSummaryArgs::class.java.classLoader
      val __argsModel : ReservationSummaryArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java)) {
          // If a non-null value of another type sits under the key, this cast throws
          // ClassCastException rather than one of the argument errors below.
          __argsModel = bundle.get("argsModel") as ReservationSummaryArgsModel?
        } else {
          throw UnsupportedOperationException(ReservationSummaryArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key, so the two
        // failures give different messages.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return ReservationSummaryArgs(__argsModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationSummaryArgs {
      val __argsModel : ReservationSummaryArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java)) {
          // Unlike fromBundle, no class loader is set here, because the handle holds values that
          // are already objects.
          __argsModel = savedStateHandle["argsModel"]
        } else {
          throw UnsupportedOperationException(ReservationSummaryArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return ReservationSummaryArgs(__argsModel)
    }
  }
}
