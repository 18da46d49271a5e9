/*
 * Carries one required TrustedContactItem as navigation arguments, converting it to and from a
 * Bundle or a SavedStateHandle under the key "contact". The write methods choose Parcelable or
 * Serializable storage by checking the item's class at runtime. The read methods check the same
 * capability, then reject a missing key or a null value with IllegalArgumentException. All four
 * methods must use the same key string so that a round trip restores the same contact.
 */
package com.bridatix.menu.trustedcontacts.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import java.io.Serializable

data class TrustedContactDetailFRArgs(
    val contact: TrustedContactItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, toBundle throws UnsupportedOperationException
        // instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(TrustedContactItem::class.java)) {
            result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrustedContactItem::class.java)) {
            result.putSerializable("contact", this.contact as Serializable)
        } else {
            throw UnsupportedOperationException(TrustedContactItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same branch order as toBundle, so both write paths store the contact in
        // the same form under "contact".
        if (Parcelable::class.java.isAssignableFrom(TrustedContactItem::class.java)) {
            result.set("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrustedContactItem::class.java)) {
            result.set("contact", this.contact as Serializable)
        } else {
            throw UnsupportedOperationException(TrustedContactItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedContactDetailFRArgs {
            // Setting the class loader lets the Bundle unmarshal the app's TrustedContactItem
            // class when the stored value is read.
            bundle.classLoader = TrustedContactDetailFRArgs::class.java.classLoader
            val contact: TrustedContactItem?
            if (bundle.containsKey("contact")) {
                if (!Parcelable::class.java.isAssignableFrom(TrustedContactItem::class.java) && !Serializable::class.java.isAssignableFrom(
                        TrustedContactItem::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TrustedContactItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast target is nullable, so a key that is present but holds null reaches the
                // explicit null check below instead of failing in the cast.
                contact = bundle["contact"] as TrustedContactItem?
                if (contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value are reported separately, each with its own
                // IllegalArgumentException message.
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }

            // contact is non-null here because every other path has already thrown above.
            return TrustedContactDetailFRArgs(contact!!)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrustedContactDetailFRArgs {
            val contact: TrustedContactItem?
            if (savedStateHandle.contains("contact")) {
                if (!Parcelable::class.java.isAssignableFrom(TrustedContactItem::class.java) && !Serializable::class.java.isAssignableFrom(
                        TrustedContactItem::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TrustedContactItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Unlike fromBundle, no class loader is set here; the value is read as it is held
                // in the handle.
                contact = savedStateHandle.get<TrustedContactItem?>("contact")
                if (contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }

            return TrustedContactDetailFRArgs(contact!!)
        }
    }
}
