/*
 * Carries a customer's subscription state and ride-right counts between Android components through
 * a Parcel. writeToParcel and createFromParcel must handle the same fields in the same order.
 * Adding a property or reordering them means changing both methods, or fields will be read into
 * the wrong slots.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcel
import android.os.Parcelable

data class CustomerDetails (
	val isActiveForCustomer: Boolean? = false,
	val customerExpireDate: String?,
	val totalSubscriptionRightCountForRide: Int?,
	val usedSubscriptionRightCountForRide: Int?,
	val remainingSubscriptionRightCountForRide: Int?,
): Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Each nullable primitive is written as a presence flag followed by its value. A null
		// writes only 0, so true becomes the pair 1, 1 and false becomes 1, 0.
		if (isActiveForCustomer == null) dest.writeInt(0) else {
			dest.writeInt(1)
			dest.writeInt(if (isActiveForCustomer) 1 else 0)
		}

		dest.writeString(customerExpireDate)

		if (totalSubscriptionRightCountForRide == null) dest.writeInt(0) else {
			dest.writeInt(1)
			dest.writeInt(totalSubscriptionRightCountForRide)
		}
		if (usedSubscriptionRightCountForRide == null) dest.writeInt(0) else {
			dest.writeInt(1)
			dest.writeInt(usedSubscriptionRightCountForRide)
		}
		if (remainingSubscriptionRightCountForRide == null) dest.writeInt(0) else {
			dest.writeInt(1)
			dest.writeInt(remainingSubscriptionRightCountForRide)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CustomerDetails> {
		/**
		 * For each nullable field, reads the flag first and reads the value int only when the flag
		 * is non-zero, mirroring writeToParcel.
		 */
		override fun createFromParcel(parcel: Parcel): CustomerDetails = CustomerDetails(
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt()
		)

		override fun newArray(size: Int): Array<CustomerDetails?> = arrayOfNulls(size)
	}
}
