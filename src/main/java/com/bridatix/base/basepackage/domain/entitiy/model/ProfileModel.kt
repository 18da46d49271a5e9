/*
 * Carries a user's profile fields and flattens them into an Android Parcel; the Parcel constructor
 * reads back what writeToParcel writes, field by field, and CREATOR hands that constructor to the
 * framework.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.GendersType

data class ProfileModel(
	val birthdate               : String?,
	val email                   : String?,
	val mobilePhone             : String?,
	val mobilePhoneCountryCode  : String?,
	val name                    : String?,
	val surname                 : String?,
	val gender                  : GendersType?,
	val tckn                    : String?,
	val tcknValid               : Boolean,
	val idState                 : Int
): Parcelable {
	/**
	 * Reads in exactly the order writeToParcel writes; changing a field on one side only shifts
	 * every later read onto the wrong value.
	 */
	constructor(source: Parcel) : this(
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		if (source.readInt()==0) null else GendersType.valueOf(source.readString()!!),
		source.readString(),
		source.readInt()!=0,
		source.readInt()
	)

	override fun describeContents() = 0

	override fun writeToParcel(writeBuilder: Parcel, flags: Int) = with(writeBuilder) {
		writeString(birthdate)
		writeString(email)
		writeString(mobilePhone)
		writeString(mobilePhoneCountryCode)
		writeString(name)
		writeString(surname)
		// A 0 or 1 flag says whether a gender name follows, so null round-trips as null; valueOf
		// turns the name back into the enum constant.
		if (gender == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeString(gender.name)
		}
		writeString(tckn)
		writeInt((if (tcknValid) 1 else 0))
		writeInt(idState)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProfileModel> = object : Parcelable.Creator<ProfileModel> {
			override fun createFromParcel(source: Parcel): ProfileModel  = ProfileModel(source)
			override fun newArray(size: Int): Array<ProfileModel?>       = arrayOfNulls(size)
		}
	}
}
