/*
 * Holds the single required argsModel argument and converts it to and from a Bundle and a
 * SavedStateHandle, always under the key "argsModel". The storage kind is chosen at runtime by
 * reflection: Parcelable is tried first, then Serializable. If the model type implements neither,
 * every method throws UnsupportedOperationException. Reading also demands that the key be present
 * and hold a non-null value, otherwise IllegalArgumentException is thrown. The fragment obtains an
 * instance through navArgs.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class DynamicAgreementBottomSheetDialogFrArgs(
  val argsModel: DynamicAgreementDialogsArgsModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(DynamicAgreementDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(DynamicAgreementDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DynamicAgreementBottomSheetDialogFrArgs {
      // Sets this class's loader on the bundle so the stored model can be rebuilt from its class
      // when the bundle has been restored from a parcel.
      bundle.setClassLoader(DynamicAgreementBottomSheetDialogFrArgs::class.java.classLoader)
      val `__argsModel`: DynamicAgreementDialogsArgsModel?
      if (bundle.containsKey("argsModel")) {
        // The same interface check as the writers; it rejects an unsupported model type even when
        // the key is present.
        if (Parcelable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java) || Serializable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
          // bundle.get returns the value whichever way it was stored, and the cast restores the
          // model type; a value of any other type under this key fails the cast.
          `__argsModel` = bundle.get("argsModel") as DynamicAgreementDialogsArgsModel?
          if (`__argsModel` == null) {
            throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DynamicAgreementDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return DynamicAgreementBottomSheetDialogFrArgs(`__argsModel`)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicAgreementBottomSheetDialogFrArgs {
      val `__argsModel`: DynamicAgreementDialogsArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java) || Serializable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
          // Unlike fromBundle, no class loader is set here; the handle returns the object it
          // holds.
          `__argsModel` = savedStateHandle.get<DynamicAgreementDialogsArgsModel?>("argsModel")
          if (`__argsModel` == null) {
            throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DynamicAgreementDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return DynamicAgreementBottomSheetDialogFrArgs(`__argsModel`)
    }
  }
}
