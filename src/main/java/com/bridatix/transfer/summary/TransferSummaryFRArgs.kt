/*
 * Carries the summary screen's single navigation argument under the key "argsModel" and converts
 * it to and from a Bundle or a SavedStateHandle. Writing tries Parcelable first, then
 * Serializable, and throws for neither. Reading requires the key to exist and hold a non-null
 * value, and throws IllegalArgumentException otherwise. Both directions use the same key, so a
 * value written by toBundle is read back by fromBundle.
 */
package com.bridatix.transfer.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransferSummaryFRArgs(
  val argsModel: TransferSummaryArgsModel
) : NavArgs {
  /**
   * The warning is suppressed because the compiler cannot see that the isAssignableFrom check
   * guarding each branch makes the cast valid.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // TransferSummaryArgsModel implements Parcelable, so this branch is the one taken for this
    // type.
    if (Parcelable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(TransferSummaryArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but stores the same key into a new SavedStateHandle, so fromSavedStateHandle
   * can read it back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(TransferSummaryArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): TransferSummaryFRArgs {
      // The class loader is set before reading so the parcelable model's class can be resolved
      // when the bundle is unparcelled.
      bundle.classLoader = TransferSummaryFRArgs::class.java.classLoader
      val __argsModel : TransferSummaryArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java)) {
          // A value of another type stored under the key would fail this cast with a
          // ClassCastException, not with the argument errors below.
          __argsModel = bundle.get("argsModel") as TransferSummaryArgsModel?
          if (__argsModel == null) {
            throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TransferSummaryArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is reported here, apart from a key present with a null value, which the
        // check above rejects with its own message.
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return TransferSummaryFRArgs(__argsModel)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferSummaryFRArgs {
      val __argsModel : TransferSummaryArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java)) {
          // The value is read as the nullable type, so a stored null reaches the check below
          // instead of failing the read.
          __argsModel = savedStateHandle["argsModel"]
          if (__argsModel == null) {
            throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(TransferSummaryArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return TransferSummaryFRArgs(__argsModel)
    }
  }
}
