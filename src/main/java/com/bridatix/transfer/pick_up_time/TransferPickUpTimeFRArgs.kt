/*
 * Wraps one TransferPickUpTimeArgsModel for Navigation and moves it to and from a Bundle or a
 * SavedStateHandle under the single key "argsModel". The to-methods store the model and the
 * companion's from-methods read it back, so both sides must use the same key. Reading throws
 * IllegalArgumentException when the key is absent or holds null, since the argument has no
 * default. Because the model is Parcelable, each type check takes its Parcelable or combined
 * branch.
 */
package com.bridatix.transfer.pick_up_time

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class TransferPickUpTimeFRArgs(
  public val argsModel: TransferPickUpTimeArgsModel,
) : NavArgs {
  /**
   * Writes the model as a Parcelable under "argsModel". fromBundle is the reader that expects this
   * key.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(TransferPickUpTimeArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }


  /**
   * Stores the model the same way as toBundle, but into a new SavedStateHandle that
   * fromSavedStateHandle reads.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(TransferPickUpTimeArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransferPickUpTimeFRArgs {
      // The class loader must be set before get. Otherwise, unparceling the model can fail to find
      // app classes when the Bundle was restored from a parcel.
      bundle.setClassLoader(TransferPickUpTimeFRArgs::class.java.classLoader)
      val __argsModel : TransferPickUpTimeArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
          // A stored value of another type raises ClassCastException here, not the
          // IllegalArgumentException below.
          __argsModel = bundle.get("argsModel") as TransferPickUpTimeArgsModel?
        } else {
          throw UnsupportedOperationException(TransferPickUpTimeArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, so the returned
        // argsModel is never null.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return TransferPickUpTimeFRArgs(__argsModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferPickUpTimeFRArgs {
      val __argsModel : TransferPickUpTimeArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
          __argsModel = savedStateHandle.get<TransferPickUpTimeArgsModel?>("argsModel")
        } else {
          throw UnsupportedOperationException(TransferPickUpTimeArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These null and missing-key checks mirror fromBundle, so both readers accept and reject
        // the same inputs.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return TransferPickUpTimeFRArgs(__argsModel)
    }
  }
}
