/*
 * Carries the arguments for opening a review screen, such as trip details, the caller's role and
 * values to prefill when editing, across Android component boundaries. Parceling is hand-written:
 * writeToParcel emits the fields in a fixed order, and Creator.createFromParcel reads them back in
 * exactly that order. Any field that is added, removed or reordered must therefore change both
 * methods together.
 */
package com.bridatix.review.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

data class ReviewArgsModel(
    val origin: String,
    val destination: String,
    val endDate: String,
    val tripId: Int,
    val isPassenger: Boolean,
    val type: BusinessType = BusinessType.TAG,
    val isFavoriteDriver: Boolean = false,
    val isAlreadyFavoriteDriver: Boolean = false,
    val isEditMode: Boolean = false,
    val prefillScore: Int = 0,
    val prefillFeedbacks: List<Int> = emptyList(),
    val prefillDescription: String? = null,
    val isBlacklisted: Boolean = false,
    val isFavorited: Boolean = false
) : Parcelable {

    /**
     * Reads must mirror writeToParcel one for one; a mismatch shifts every later value instead of
     * failing cleanly.
     */
    class Creator : Parcelable.Creator<ReviewArgsModel> {
        override fun createFromParcel(parcel: Parcel): ReviewArgsModel {
            val origin = parcel.readString()
            val destination = parcel.readString()
            val endDate = parcel.readString()
            val tripId = parcel.readInt()
            // Booleans travel as ints, written as 1 for true and 0 for false, and any nonzero
            // value reads back as true.
            val isPassenger = parcel.readInt() != 0
            // The enum is stored by name, so renaming a BusinessType constant makes valueOf throw
            // for parcels written with the old name.
            val type = BusinessType.valueOf(parcel.readString()!!)
            val isFavoriteDriver = parcel.readInt() != 0
            val isAlreadyFavoriteDriver = parcel.readInt() != 0
            val isEditMode = parcel.readInt() != 0
            val prefillScore = parcel.readInt()
            // The list is length-prefixed: prefillFeedbacks [3, 7] is written as 2, 3, 7, so the
            // size is read first and drives the loop.
            val feedbackSize = parcel.readInt()
            val feedbacks = mutableListOf<Int>().apply {
                repeat(feedbackSize) { add(parcel.readInt()) }
            }
            val prefillDescription = parcel.readString()
            val isBlacklisted = parcel.readInt() != 0
            val isFavorited = parcel.readInt() != 0
            return ReviewArgsModel(
                origin!!, destination!!, endDate!!, tripId, isPassenger, type,
                isFavoriteDriver, isAlreadyFavoriteDriver,
                isEditMode, prefillScore, feedbacks, prefillDescription,
                isBlacklisted, isFavorited
            )
        }

        override fun newArray(size: Int): Array<ReviewArgsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by that
         * name when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewArgsModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeString(destination)
        dest.writeString(endDate)
        dest.writeInt(tripId)
        dest.writeInt(if (isPassenger) 1 else 0)
        dest.writeString(type.name)
        dest.writeInt(if (isFavoriteDriver) 1 else 0)
        dest.writeInt(if (isAlreadyFavoriteDriver) 1 else 0)
        dest.writeInt(if (isEditMode) 1 else 0)
        dest.writeInt(prefillScore)
        dest.writeInt(prefillFeedbacks.size)
        prefillFeedbacks.forEach { dest.writeInt(it) }
        dest.writeString(prefillDescription)
        dest.writeInt(if (isBlacklisted) 1 else 0)
        dest.writeInt(if (isFavorited) 1 else 0)
    }
}
