/*
 * Carries the single selectedDateType argument of a navigation destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "selectedDateType". The to* methods write the
 * value and the companion's from* functions read it back, so fromBundle(args.toBundle()) gives
 * equal args when the type is Parcelable or Serializable. A missing key reads as ACTION_NOW, while
 * a key holding null throws IllegalArgumentException.
 */
package com.bridatix.tag_reservation.reservation_selection_drop_down

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ReservationTimeSelectorBottomSheetArgs(
    val selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; if it implements neither, the Bundle stays empty and fromBundle would return
        // ACTION_NOW.
        if (Parcelable::class.java.isAssignableFrom(SelectedDateType::class.java)) {
            result.putParcelable("selectedDateType", this.selectedDateType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedDateType::class.java)) {
            result.putSerializable("selectedDateType", this.selectedDateType as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectedDateType::class.java)) {
            // Mirrors the branch order of toBundle; with neither interface nothing is set, and
            // fromSavedStateHandle falls back to ACTION_NOW.
            result.set("selectedDateType", this.selectedDateType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedDateType::class.java)) {
            result.set("selectedDateType", this.selectedDateType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationTimeSelectorBottomSheetArgs {
            // The class loader must be set before get, otherwise unmarshalling a Parcelable of an
            // app class can fail to find that class.
            bundle.setClassLoader(ReservationTimeSelectorBottomSheetArgs::class.java.classLoader)
            val selectedDateType = when {
                bundle.containsKey("selectedDateType") -> {
                    if (Parcelable::class.java.isAssignableFrom(SelectedDateType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedDateType::class.java)
                    ) {
                        // A key that is present but holds null fails here instead of falling back,
                        // whereas an absent key takes the else branch and yields ACTION_NOW.
                        bundle.get("selectedDateType") as SelectedDateType?
                            ?: throw IllegalArgumentException("Argument \"selectedDateType\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            SelectedDateType::class.java.getName()
                                .toString() + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                else -> SelectedDateType.ACTION_NOW

            }
            return ReservationTimeSelectorBottomSheetArgs(selectedDateType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationTimeSelectorBottomSheetArgs {
            val selectedDateType = when {
                savedStateHandle.contains("selectedDateType") -> {
                    if (Parcelable::class.java.isAssignableFrom(SelectedDateType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedDateType::class.java)
                    ) {
                        // Unlike fromBundle, no class loader is set; the value is read by key and
                        // cast to SelectedDateType, and null is rejected the same way.
                        savedStateHandle.get<SelectedDateType>("selectedDateType")
                            ?: throw IllegalArgumentException("Argument \"selectedDateType\" is marked as non-null but was passed a null value")
                    } else {
                        throw UnsupportedOperationException(
                            SelectedDateType::class.java.getName()
                                .toString() + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                else -> SelectedDateType.ACTION_NOW

            }
            return ReservationTimeSelectorBottomSheetArgs(selectedDateType)
        }
    }
}
