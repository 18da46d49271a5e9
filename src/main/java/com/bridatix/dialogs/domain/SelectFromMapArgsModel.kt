/*
 * Bundles the texts, start point, flags and ids for a map selection dialog into a Parcelable.
 * writeToParcel writes the ten properties in declaration order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so adding or moving a
 * field means changing both.
 */
package com.bridatix.dialogs.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class SelectFromMapArgsModel constructor(

    /**
     * dialog title text
     * */
    val titleText: String?=null,

    /**
     * dialog description text
     * */
    val descText: String?=null,

    val btnText: String?=null,

    val startPointLatLng: LatLng? = null,

    val cameFromTripConfirm: Boolean = false,

    val confirmPickupButtonText: Boolean = false,

    val isToros: Boolean = false,

    val screenName: String = "",

    val vehicleTypeId: Int = -1,

    val confirmPickupVariant: Int = 1,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectFromMapArgsModel> =
            object : Parcelable.Creator<SelectFromMapArgsModel> {
                override fun createFromParcel(source: Parcel): SelectFromMapArgsModel =
                    SelectFromMapArgsModel(source)

                override fun newArray(size: Int): Array<SelectFromMapArgsModel?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Booleans are restored by treating any nonzero int as true. screenName is asserted non-null,
     * which holds for parcels from writeToParcel because the property is a non-null String.
     */
    private constructor(source: Parcel) : this(
         source.readString(),
        source.readString(),
         source.readString(),
         source.readParcelable<LatLng?>(SelectFromMapArgsModel::class.java.classLoader),
         0 != source.readInt(),
         0 != source.readInt(),
         0 != source.readInt(),
         source.readString()!!,
         source.readInt(),
         source.readInt(),

    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(titleText)
        writeString(descText)
        writeString(btnText)
        // LatLng is itself Parcelable, so a null start point is written as a null marker and comes
        // back as null from readParcelable.
        writeParcelable(startPointLatLng, flags)
        writeInt((if (cameFromTripConfirm) 1 else 0))
        writeInt((if (confirmPickupButtonText) 1 else 0))
        writeInt((if (isToros) 1 else 0))
        writeString(screenName)
        writeInt(vehicleTypeId)
        writeInt(confirmPickupVariant)
    }
}
