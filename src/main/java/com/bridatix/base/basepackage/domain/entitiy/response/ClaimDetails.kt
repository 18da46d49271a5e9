/*
 * Holds a claim's eligibility flag, expiry text and three ride counts, and flattens them into an
 * Android Parcel so they can be passed between components. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order and with the same flag layout, or
 * every later read is misaligned; CREATOR is what Android uses to rebuild instances.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcel
import android.os.Parcelable

data class ClaimDetails(
    val canClaim: Boolean?,
    val claimExpireDate: String?,
    val requiredRideCount: Int?,
    val validRideCount: Int?,
    val remainingRideCountForClaim: Int?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Fields are written in declaration order to match the constructor's reads. For example,
     * canClaim = true, claimExpireDate set, requiredRideCount = null writes 1, 1, the string, then
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (canClaim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes out as 1 or 0 and is read back as != 0, so true and false both
            // survive the round trip.
            parcel.writeInt(if (canClaim) 1 else 0)
        }
        parcel.writeString(claimExpireDate)
        if (requiredRideCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requiredRideCount)
        }
        if (validRideCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validRideCount)
        }
        if (remainingRideCountForClaim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainingRideCountForClaim)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimDetails> {
        override fun createFromParcel(parcel: Parcel): ClaimDetails {
            return ClaimDetails(parcel)
        }

        override fun newArray(size: Int): Array<ClaimDetails?> {
            return arrayOfNulls(size)
        }
    }
}
