/*
 * Bundles a compliment screen's rating, tags, comment, business type, chosen compliment and driver
 * flags into one Parcelable value. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild the model.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

data class ComplimentArgsModel(
    val rating: Float = 0f,
    val selectedTags: Array<String>? = null,
    val commentText: String? = null,
    val type: BusinessType = BusinessType.TAG,
    val complimentTag: String? = null,
    val complimentIndex: Int = -1,
    val isBlacklisted: Boolean = false,
    val isFavoriteDriver: Boolean = false,
    val isAlreadyFavoriteDriver: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel exactly, because a parcel stores no
     * field names, so moving or adding one write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(rating)
        dest.writeStringArray(selectedTags)
        dest.writeString(commentText)
        dest.writeString(type.name)
        dest.writeString(complimentTag)
        dest.writeInt(complimentIndex)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        dest.writeInt(if (isBlacklisted) 1 else 0)
        dest.writeInt(if (isFavoriteDriver) 1 else 0)
        dest.writeInt(if (isAlreadyFavoriteDriver) 1 else 0)

    }

    /**
     * Naming the companion CREATOR gives the class a static field of that name, which is where
     * Android looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<ComplimentArgsModel> {
        override fun createFromParcel(parcel: Parcel): ComplimentArgsModel {
            val rating = parcel.readFloat()
            val selectedTags = parcel.createStringArray()
            val commentText = parcel.readString()
            // The type was written by its enum name, so valueOf restores it and throws if the name
            // matches no BusinessType constant.
            val type = BusinessType.valueOf(parcel.readString()!!)
            val complimentTag = parcel.readString()
            val complimentIndex = parcel.readInt()
            val isBlacklisted = parcel.readInt() != 0
            val isFavoriteDriver = parcel.readInt() != 0
            val isAlreadyFavoriteDriver = parcel.readInt() != 0
            return ComplimentArgsModel(
                rating,
                selectedTags,
                commentText,
                type,
                complimentTag,
                complimentIndex,
                isBlacklisted,
                isFavoriteDriver,
                isAlreadyFavoriteDriver,
            )
        }

        override fun newArray(size: Int): Array<ComplimentArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
