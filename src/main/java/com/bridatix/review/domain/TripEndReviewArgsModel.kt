/*
 * Packs the arguments for the end-of-trip review step into a Parcelable so they can pass between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: the enum name, the review type, the two nested parcelables, then three booleans
 * stored as ints.
 */
package com.bridatix.review.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.EndRideModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

data class TripEndReviewArgsModel(
    val type: BusinessType,
    val reviewType: Int,
    val rideEndModel: EndRideModel?,
    val cardListModel: CardListModel?,
    val isFavoriteDriver:Boolean=false,
    val isAlreadyFavoriteDriver:Boolean=false,
    val isTransfer:Boolean=false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name) // Enum'ı String olarak yazın
        dest.writeInt(reviewType)
        dest.writeParcelable(rideEndModel, flags)
        dest.writeParcelable(cardListModel, flags)
        dest.writeInt(if (isFavoriteDriver) 1 else 0)
        dest.writeInt(if (isAlreadyFavoriteDriver) 1 else 0)
        dest.writeInt(if (isTransfer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripEndReviewArgsModel> {
        override fun createFromParcel(parcel: Parcel): TripEndReviewArgsModel {
            // The enum name written above is turned back into a constant here; a null or unknown
            // name throws instead of giving a default type.
            val type = BusinessType.valueOf(parcel.readString()!!)
            val reviewType = parcel.readInt()
            // Both nested models use this class's class loader; a null written by writeParcelable
            // is read back as null.
            val rideEndModel = parcel.readParcelable<EndRideModel>(TripEndReviewArgsModel::class.java.classLoader)
            val cardListModel = parcel.readParcelable<CardListModel>(TripEndReviewArgsModel::class.java.classLoader)
            // Each boolean was written as 1 or 0, so any nonzero int reads as true.
            val isFavoriteDriver = parcel.readInt() != 0
            val isAlreadyFavoriteDriver = parcel.readInt() != 0
            val isTransfer = parcel.readInt() != 0
            return TripEndReviewArgsModel(type, reviewType, rideEndModel, cardListModel, isFavoriteDriver,isAlreadyFavoriteDriver,isTransfer)
        }

        override fun newArray(size: Int): Array<TripEndReviewArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
