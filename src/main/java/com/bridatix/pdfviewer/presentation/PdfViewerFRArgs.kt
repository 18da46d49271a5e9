/*
 * Carries the viewer's single argument and converts it to and from a `Bundle` and a
 * `SavedStateHandle` under the key "pdfArgs". Each writer stores the value under the same key that
 * its reader expects. `PdfViewerArgs` implements `Parcelable`, so the `Parcelable` branch is the
 * one taken at runtime for both writing and reading. The readers throw `IllegalArgumentException`
 * when the key is absent or maps to null, so a built instance always holds a non-null `pdfArgs`.
 */
package com.bridatix.pdfviewer.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class PdfViewerFRArgs(
  public val pdfArgs: PdfViewerArgs
) : NavArgs {
  /**
   * Produces the bundle form that `fromBundle` reads back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // This check is true for `PdfViewerArgs`, so the value is stored with `putParcelable`.
    if (Parcelable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
      result.putParcelable("pdfArgs", this.pdfArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
      result.putSerializable("pdfArgs", this.pdfArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PdfViewerArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Produces the saved-state form that `fromSavedStateHandle` reads back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
      result.set("pdfArgs", this.pdfArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
      result.set("pdfArgs", this.pdfArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PdfViewerArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PdfViewerFRArgs {
      // The class loader must be set so the parcel can rebuild `PdfViewerArgs` from the app's
      // classes.
      bundle.setClassLoader(PdfViewerFRArgs::class.java.getClassLoader())
      val __pdfArgs : PdfViewerArgs?
      if (bundle.containsKey("pdfArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PdfViewerArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
          // The stored object is cast back to `PdfViewerArgs`. A key that is present but holds
          // null passes this cast and is rejected just below.
          __pdfArgs = bundle.get("pdfArgs") as PdfViewerArgs?
        } else {
          throw UnsupportedOperationException(PdfViewerArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pdfArgs == null) {
          throw IllegalArgumentException("Argument \"pdfArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A bundle without "pdfArgs" cannot produce arguments, because there is no default value.
        throw IllegalArgumentException("Required argument \"pdfArgs\" is missing and does not have an android:defaultValue")
      }
      return PdfViewerFRArgs(__pdfArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdfViewerFRArgs {
      val __pdfArgs : PdfViewerArgs?
      if (savedStateHandle.contains("pdfArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PdfViewerArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
          // The stored object is read back with its type inferred from `__pdfArgs`.
          __pdfArgs = savedStateHandle["pdfArgs"]
        } else {
          throw UnsupportedOperationException(PdfViewerArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pdfArgs == null) {
          throw IllegalArgumentException("Argument \"pdfArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        // As with bundles, a handle without "pdfArgs" throws instead of using a default.
        throw IllegalArgumentException("Required argument \"pdfArgs\" is missing and does not have an android:defaultValue")
      }
      return PdfViewerFRArgs(__pdfArgs)
    }
  }
}
