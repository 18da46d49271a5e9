/*
 * Holds what the user entered for a review as a Parcelable: the rating, chosen tags, comment text,
 * compliment and flags. The write and read methods must keep the same field order, and nullable
 * fields survive the round trip as null.
 */
package com.bridatix.review.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CommentArgsModel(
    val rating:Float=0f,
    val selectedTags: Array<String>? = null,
    val commentText: String? = null,
    val fromInAppReview:Boolean=false,
    val complimentTag: String? = null,
    val complimentIndex: Int = -1,
    val isBlacklisted: Boolean = false,
    val isFavoriteDriver:Boolean=false
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(rating)
        // A null array is allowed here, and createStringArray below returns null for it.
        parcel.writeStringArray(selectedTags)
        parcel.writeString(commentText)
        parcel.writeInt(if (fromInAppReview) 1 else 0)
        parcel.writeString(complimentTag)
        parcel.writeInt(complimentIndex)
        parcel.writeInt(if (isBlacklisted) 1 else 0)
        parcel.writeInt(if (isFavoriteDriver) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentArgsModel> {
        override fun createFromParcel(parcel: Parcel): CommentArgsModel {
            val rating=parcel.readFloat()
            val selectedTags= parcel.createStringArray()
            val commentText=parcel.readString()
            // Booleans are stored as 1 or 0, so any nonzero value reads as true; for example,
            // fromInAppReview true is written as 1 and read back as true.
            val fromInAppReview=parcel.readInt()!=0
            val complimentTag=parcel.readString()
            val complimentIndex= parcel.readInt()
            val isBlacklisted=parcel.readInt()!=0
            val isFavoriteDriver=parcel.readInt()!=0
            return CommentArgsModel(rating,selectedTags,commentText,fromInAppReview,complimentTag,complimentIndex,isBlacklisted,isFavoriteDriver)
        }

        override fun newArray(size: Int): Array<CommentArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
