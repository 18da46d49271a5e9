/*
 * Holds the two navigation arguments of the planned trips screen and converts them to and from a
 * Bundle or SavedStateHandle under the keys "type" and "isCameFromResSummary". A missing key falls
 * back to MAIN or false, the same as the constructor defaults. `type` is stored as Parcelable or
 * Serializable, depending on which interface its class implements. If it implements neither, the
 * writers leave it out, and the readers throw for a present key.
 */
package com.bridatix.tag_reservation.planned_trips

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PlannedTripsFRArgs(
  val type: PlannedTripsType = PlannedTripsType.MAIN,
  val isCameFromResSummary: Boolean = false
) : NavArgs {
  /**
   * The Parcelable check runs first, so a type implementing both interfaces is stored as
   * Parcelable. The boolean is always written.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PlannedTripsType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlannedTripsType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    result.putBoolean("isCameFromResSummary", this.isCameFromResSummary)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PlannedTripsType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlannedTripsType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    result.set("isCameFromResSummary", this.isCameFromResSummary)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlannedTripsFRArgs {
      // Setting the class loader lets the Bundle unmarshal a Parcelable `type` whose class comes
      // from the app.
      bundle.setClassLoader(PlannedTripsFRArgs::class.java.getClassLoader())
      val __type : PlannedTripsType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(PlannedTripsType::class.java) ||
                Serializable::class.java.isAssignableFrom(PlannedTripsType::class.java)) {
          // A key that is present but holds null is rejected, because `type` is non-null. Only a
          // missing key yields the MAIN default.
          __type = bundle.get("type") as PlannedTripsType?
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PlannedTripsType::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = PlannedTripsType.MAIN
      }
      val __isCameFromResSummary : Boolean
      if (bundle.containsKey("isCameFromResSummary")) {
        // `getBoolean` is reached only when the key exists, so a missing key falls to the explicit
        // false below.
        __isCameFromResSummary = bundle.getBoolean("isCameFromResSummary")
      } else {
        __isCameFromResSummary = false
      }
      return PlannedTripsFRArgs(__type, __isCameFromResSummary)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlannedTripsFRArgs {
      val __type : PlannedTripsType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(PlannedTripsType::class.java) ||
                Serializable::class.java.isAssignableFrom(PlannedTripsType::class.java)) {
          // The generic getter infers PlannedTripsType? from the declared variable and casts the
          // stored value to it.
          __type = savedStateHandle["type"]
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PlannedTripsType::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = PlannedTripsType.MAIN
      }
      // This is nullable, unlike the Bundle path, because a SavedStateHandle can hold an explicit
      // null, which is then rejected below.
      val __isCameFromResSummary : Boolean?
      if (savedStateHandle.contains("isCameFromResSummary")) {
        __isCameFromResSummary = savedStateHandle["isCameFromResSummary"]
        if (__isCameFromResSummary == null) {
          throw IllegalArgumentException("Argument \"isCameFromResSummary\" of type boolean does not support null values")
        }
      } else {
        __isCameFromResSummary = false
      }
      // Both locals are smart-cast to non-null after the checks above, so they fit the non-null
      // constructor parameters.
      return PlannedTripsFRArgs(__type, __isCameFromResSummary)
    }
  }
}
