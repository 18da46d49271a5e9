/*
 * Carries one required argument, a VehiclePhotoArgsModel, to and from a Bundle or a
 * SavedStateHandle under the key argsModel. The write methods store it as Parcelable or
 * Serializable, depending on what the model's class implements. The read methods cast it back and
 * reject a missing key or a null value. All four methods share this key, so renaming it in one
 * place breaks the round trip.
 */
package com.bridatix.vehicle_photo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import java.io.Serializable

public data class VehiclePhotoFRArgs(
  public val argsModel: VehiclePhotoArgsModel,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model class that implements both interfaces is stored as
    // Parcelable. The test is on the declared class, not on the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      // Reached only when the class is neither Parcelable nor Serializable. Enum classes take the
      // Serializable branch because Java enums implement Serializable.
      throw UnsupportedOperationException(VehiclePhotoArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(VehiclePhotoArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): VehiclePhotoFRArgs {
      // The class loader is set before reading so that a Parcelable model can be rebuilt with this
      // app's classes.
      bundle.classLoader = VehiclePhotoFRArgs::class.java.classLoader
      val __argsModel : VehiclePhotoArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
          // If a value of another type is stored under the key, this cast throws
          // ClassCastException.
          __argsModel = bundle.get("argsModel") as VehiclePhotoArgsModel?
        } else {
          throw UnsupportedOperationException(VehiclePhotoArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a null value both throw IllegalArgumentException, so a caller gets
        // either complete args or an exception, never a null model.
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return VehiclePhotoFRArgs(__argsModel)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VehiclePhotoFRArgs {
      val __argsModel : VehiclePhotoArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
          __argsModel = savedStateHandle.get<VehiclePhotoArgsModel?>("argsModel")
        } else {
          throw UnsupportedOperationException(VehiclePhotoArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return VehiclePhotoFRArgs(__argsModel)
    }
  }
}
