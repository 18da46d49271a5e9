/*
 * Holds one address or stop entry and its display and list state, and lets it pass between Android
 * components as a Parcelable. The validity helpers read the location coordinates and place id, and
 * the title helper reads the address parts. writeToParcel and Creator.createFromParcel must handle
 * the same fields in the same order, since the Creator reads them back by position into the
 * constructor. CREATOR exposes that Creator to the platform.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import java.util.UUID

/**
 * As a data class, equals and hashCode include both random UUID keys, so two separately built
 * instances with identical fields are unequal, while copy() keeps the keys.
 */
data class MyAddressesModel(

	var addressId: Int? = null,
	var title: String? = null,
	val addressType:AddressType? = null,

	var mainText: String? = null,
	val placeId: String? = null,
	var location: MyLocation? = null,
	val country: String? = null,
	val city: String? = null,
	val district: String? = null,
	val street: String? = null,
	var isSelected: Boolean = false,
	var selectAddressType: SelectAddressType? = null,
	var positionInList:Int = 0,
	var isCloseIconVisible:Boolean = false,
	var isMyLocation:Boolean = false,
	var isArrived:Boolean = false,
	var dragInvisible:Boolean = false,
	var isDeleted:Boolean = false,
	var isCameFromTrip:Boolean = false,
	var isAddNewStop:Boolean = false,
	val creationId: String = UUID.randomUUID().toString(),
	val validityUniqueKey: String = UUID.randomUUID().toString(),
	val lat: Double? = null,
	val lon: Double? = null,
) : BaseModel(), Parcelable {

	/**
	 * Checks only location, not the lat/lon fields. A blank placeId of "" counts as absent.
	 */
	fun isValid(): Boolean =
		(location?.latitude != null && location?.longitude != null) ||
			placeId.isNullOrEmpty().not()

	/**
	 * A null part prints as "null", so with no place and no location the key is "null:null:null:"
	 * plus the UUID. The UUID makes keys differ between separately built instances.
	 */
	fun validityKey(): String =
		"$placeId:${location?.latitude}:${location?.longitude}:$validityUniqueKey"

	/**
	 * Takes the first non-null part, from most to least specific. An empty street string is still
	 * returned.
	 */
	fun addressTitle(): String =
		street ?: district ?: city ?: country.orEmpty()

	// Nullable values are written as a 0/1 presence flag followed by the value.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The local copy of the mutable property lets Kotlin smart-cast it to non-null. The same
		// is done at 68 and 80.
		val addressId = addressId
		if (addressId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(addressId)
		}
		parcel.writeString(title)
		// Enums are stored by name and read back with valueOf, which throws if the name no longer
		// exists.
		if (addressType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(addressType.name)
		}
		parcel.writeString(mainText)
		parcel.writeString(placeId)
		val location = location
		if (location == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			location.writeToParcel(parcel, flags)
		}
		parcel.writeString(country)
		parcel.writeString(city)
		parcel.writeString(district)
		parcel.writeString(street)
		parcel.writeInt(if (isSelected) 1 else 0)
		val selectAddressType = selectAddressType
		if (selectAddressType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(selectAddressType.name)
		}
		parcel.writeInt(positionInList)
		parcel.writeInt(if (isCloseIconVisible) 1 else 0)
		parcel.writeInt(if (isMyLocation) 1 else 0)
		parcel.writeInt(if (isArrived) 1 else 0)
		parcel.writeInt(if (dragInvisible) 1 else 0)
		parcel.writeInt(if (isDeleted) 1 else 0)
		parcel.writeInt(if (isCameFromTrip) 1 else 0)
		parcel.writeInt(if (isAddNewStop) 1 else 0)
		parcel.writeString(creationId)
		parcel.writeString(validityUniqueKey)
		if (lat == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(lat)
		}
		if (lon == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(lon)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<MyAddressesModel> {
		override fun createFromParcel(parcel: Parcel): MyAddressesModel {
			// Arguments are positional and follow the write order exactly. The !! reads rely on
			// the two keys always being written non-null, which keeps them across parceling.
			return MyAddressesModel(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else AddressType.valueOf(parcel.readString()!!),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else MyLocation.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else SelectAddressType.valueOf(parcel.readString()!!),
				parcel.readInt(),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString()!!,
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readDouble()
			)
		}

		override fun newArray(size: Int): Array<MyAddressesModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MyAddressesModel> = Creator()
	}
}
